/*
 * Bottom sheet for typing a friend-circle comment or reply, with a hint naming whom it answers.
 * Views are wired in onShow rather than onCreate, so the hint and send handler are set again each
 * time the sheet appears. Non-blank text goes to the listener and closes the sheet; blank text
 * only shows a toast.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class FriendCircleCommentPopup extends BottomPopupView {
    private String textHint;
    private OnsendCommenOstListener onSendCommentListener;
    private String replyId;


    public FriendCircleCommentPopup(Context context, String textHint, String replyId, OnsendCommenOstListener onSendCommentListener) {
        super(context);
        this.textHint = textHint;
        this.replyId = replyId;
        this.onSendCommentListener = onSendCommentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow() {
        super.onShow();
        EditText editText = findViewById(R.id.et_input);
        TextView tvSend = findViewById(R.id.tv_send);
        // The hint is 回复： followed by the given text.
        editText.setHint("回复：" + textHint);

        //发送
        tvSend.setOnClickListener(v -> {
            // Blank or whitespace-only input is not sent; the toast then depends on replyId, where
            // "0" picks the comment message and any other value the reply message, so replyId must
            // not be null.
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                onSendCommentListener.onSendComment(editText.getText().toString().trim());
                // The keyboard is hidden after the listener has the text and before the sheet
                // closes.
                KeyboardUtils.hideSoftInput(editText);
                dismiss();
            } else {
                if (replyId.equals("0"))
                    ToastUtils.show("评论内容不能为空");
                else
                    ToastUtils.show("回复内容不能为空");
            }
        });
    }

    //回复监听
    public interface OnsendCommenOstListener {
        void onSendComment(String content);
    }
}
