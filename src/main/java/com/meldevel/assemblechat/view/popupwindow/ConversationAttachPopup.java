/*
 * Shows a popup anchored to a tapped conversation with four actions: pin or unpin, mark read, hide
 * and delete. The pinned flag given to the constructor only picks the pin button's label; the
 * listener gets the same topping() call either way. Views are found and wired in onCreate, and
 * every tap then goes through the one onClick switch, which dismisses the popup before calling the
 * matching listener method.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 消息列表点击会话的弹窗
 */
public class ConversationAttachPopup extends AttachPopupView implements View.OnClickListener {
    /**
     * May be null; a tap still dismisses the popup, just with no callback.
     */
    private ConversationAttachPopupListener listener;
    private TextView tvBtnTop, tvBtnMarkRead, tvBtnDonotSee, tvBtndeleteChat;
    private boolean isPinned;

    public ConversationAttachPopup(Context context, boolean isPinned,
                                   ConversationAttachPopupListener listener) {
        super(context);
        this.listener = listener;
        this.isPinned = isPinned;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_conversation_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvBtnTop = (TextView) findViewById(R.id.tv_btn_top_chat);
        // True gives the unpin label and false the pin label; read only here, so the value fixed
        // at construction holds for this popup's life.
        tvBtnTop.setText(isPinned ? "取消置顶" : "置顶聊天");
        tvBtnMarkRead = (TextView) findViewById(R.id.tv_btn_mark_read);
        tvBtnDonotSee = (TextView) findViewById(R.id.tv_btn_do_not_see);
        tvBtndeleteChat = (TextView) findViewById(R.id.tv_btn_delete_chat);

        tvBtnTop.setOnClickListener(this);
        tvBtnMarkRead.setOnClickListener(this);
        tvBtnDonotSee.setOnClickListener(this);
        tvBtndeleteChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_btn_top_chat:
                this.dismiss();
                if (listener != null)
                    listener.topping();
                break;
            case R.id.tv_btn_mark_read:
                dismiss();
                if (listener != null)
                    listener.markRead();
                break;
            case R.id.tv_btn_do_not_see:
                dismiss();
                if (listener != null)
                    listener.doNotSee();
                break;
            case R.id.tv_btn_delete_chat:
                dismiss();
                if (listener != null)
                    listener.deleteChat();
                break;
        }
    }

    /**
     * Implemented by the caller to act on the chosen conversation; each method is called right
     * after dismiss().
     */
    public interface ConversationAttachPopupListener {
        void topping();

        void markRead();

        void doNotSee();

        void deleteChat();
    }
}
