/*
 * Shows an attached popup menu of six chat actions and passes a tap on any of them to a listener
 * supplied by the caller. The library inflates the layout named by getImplLayoutId. onCreate then
 * wires every row to this class's onClick, which dismisses the popup and calls the matching
 * listener method.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 聊天附加功能弹窗
 */
public class ChatAttachPopup extends AttachPopupView implements View.OnClickListener {

    /**
     * Optional, and stays null when the one-argument constructor is used; taps then only close the
     * popup.
     */
    private ChatAttachPopupListener listener;

    /**
     * One callback per menu row; onClick maps each row id to exactly one of these methods.
     */
    public interface ChatAttachPopupListener {

        void createGroupChat();

        void addFriend();

        void scan();

        void mailList();

        void collectionCode();

        void groupSend();
    }


    public ChatAttachPopup(Context context) {
        super(context);
    }

    public ChatAttachPopup(Context context, ChatAttachPopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_attach_chat;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs once when the popup is created; each row id must exist in popup_attach_chat, because
     * findViewById returns null for an id that is not found.
     */
    private void initView() {
        //发起群聊
        findViewById(R.id.clayout_group_chat).setOnClickListener(this);
        //添加朋友
        findViewById(R.id.clayout_add_friend).setOnClickListener(this);
        //扫一扫
        findViewById(R.id.clayout_scan).setOnClickListener(this);
        //邮件列表
        findViewById(R.id.clayout_mail_list).setOnClickListener(this);
        findViewById(R.id.clayout_collection_code).setOnClickListener(this);
        //群发消息
        findViewById(R.id.clayout_collection_groupsend).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; an id not listed here does nothing and leaves the
        // popup open.
        switch (v.getId()) {
            case R.id.clayout_add_friend://添加朋友
                // Every branch dismisses before calling back, so the menu is already closing when
                // the listener acts.
                dismiss();
                if (listener != null)
                    listener.addFriend();
                break;
            case R.id.clayout_collection_code:
                dismiss();
                if (listener != null)
                    listener.collectionCode();
                break;
            case R.id.clayout_collection_groupsend://群发消息
                dismiss();
                if (listener != null)
                    listener.groupSend();
                break;
            case R.id.clayout_group_chat://发起群聊
                dismiss();
                if (listener != null)
                    listener.createGroupChat();
                break;
            case R.id.clayout_mail_list://邮件列表
                dismiss();
                if (listener != null)
                    listener.mailList();
                break;
            case R.id.clayout_scan://扫一扫
                dismiss();
                if (listener != null)
                    listener.scan();
                break;
        }
    }
}
