/*
 * Confirmation dialog for forwarding a message to a user, showing the target's avatar and name,
 * the message text and an optional note field. Settings come from the constructor and
 * showLeaveMessage and are applied once in initView, so they must be in place before the popup is
 * shown. Cancel only dismisses; send dismisses and hands the trimmed note to the callback.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 会话中 转发的弹窗
 */
public class ForwardPopup extends CenterPopupView implements View.OnClickListener {
    private TextView tvBtnLeft, tvBtnRight;
    private TextView tvMsg, tvName;
    private EditText etWords;
    private ImageView ivHead;
    private PopupCallBack mCallBack;
    private boolean isLeaveMessage;
    private Context mContext;
    private ImUserInfoBean mUserInfo;
    private String msgConent;

    /**
     * Optional; without it, send only closes the popup.
     */
    public void setmCallBack(PopupCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public ForwardPopup(Context context) {
        super(context);
    }

    /**
     * The one-argument constructor leaves the user null, in which case initView only wires the
     * buttons.
     */
    public ForwardPopup(Context context, ImUserInfoBean userInfo, String content) {
        super(context);
        this.mContext = context;
        this.mUserInfo = userInfo;
        this.msgConent = content;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_transmit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    private void initView() {
        ivHead = findViewById(R.id.iv_popup_transmit_userhead);
        tvName = findViewById(R.id.tv_popup_transmit_username);
        tvMsg = findViewById(R.id.tv_popup_transmit_content);
        etWords = findViewById(R.id.et_input_popup_transmit_friendmessage);
        tvBtnLeft = findViewById(R.id.tv_btn_popup_transmit_cancel);
        tvBtnRight = findViewById(R.id.tv_btn_popup_transmit_send);
        tvBtnLeft.setOnClickListener(this);
        tvBtnRight.setOnClickListener(this);

        // With no user info, the avatar, name, message text and note visibility keep their layout
        // defaults.
        if (mUserInfo == null)
            return;
        // When showLeaveMessage(true) was set, the note field is hidden.
        etWords.setVisibility(isLeaveMessage ? GONE : VISIBLE);
        GlideUtils.loadRoundCircleImage(mContext, mUserInfo.getAvatar(), ivHead, 4f);
        tvName.setText(mUserInfo.showName());
        tvMsg.setText(StringUtils.judgeNullStr(msgConent));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_popup_transmit_cancel:
                dismiss();
                break;
            case R.id.tv_btn_popup_transmit_send:
                dismiss();
                // Read after dismiss; it may be empty, and the callback still receives it.
                String msg = etWords.getText().toString().trim();
                if (mCallBack != null)
                    mCallBack.onSure(msg);
                break;
        }
    }

    /**
     * @param leaveMessage 为 true 时隐藏留言输入框
     */
    public ForwardPopup showLeaveMessage(boolean leaveMessage) {
        this.isLeaveMessage = leaveMessage;
        return this;
    }

    public interface PopupCallBack {
        void onSure(String words);
    }
}
