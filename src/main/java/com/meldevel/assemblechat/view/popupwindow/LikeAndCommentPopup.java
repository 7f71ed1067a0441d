/*
 * A popup attached beside an anchor that offers a like toggle and an optional comment action for
 * one item. The constructor fixes the liked state, the comment visibility and the listener.
 * onCreate builds the labels from them and wires both rows, each of which reports to the listener
 * if one is set and then dismisses the popup.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

/**
 * @desc 点赞评论弹框
 */
public class LikeAndCommentPopup extends HorizontalAttachPopupView {

    TextView tvLike;
    LinearLayout llComment;
    private boolean isLiked;
    private boolean isShowComment;
    private onPopupClickListener onPopupClickListener;

    public LikeAndCommentPopup(Context context, boolean isLiked, boolean isShowComment, onPopupClickListener onPopupClickListener) {
        super(context);
        this.isLiked = isLiked;
        this.isShowComment = isShowComment;
        this.onPopupClickListener = onPopupClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_like_and_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();

    }

    private void initView() {
        tvLike = findViewById(R.id.tv_like);
        llComment = findViewById(R.id.ll_comment);

        // Shows the cancel label when the item is already liked, otherwise the like label.
        tvLike.setText(isLiked ? "取消" : "点赞");
        llComment.setVisibility(isShowComment ? VISIBLE : GONE);
    }

    private void initListener() {
        findViewById(R.id.ll_like).setOnClickListener(v -> {
            if (null != onPopupClickListener) {
                // Passes the state given at construction, that is, before this tap, so the
                // listener decides whether to like or unlike.
                onPopupClickListener.onLikeClick(isLiked);
            }
            dismiss();
        });

        llComment.setOnClickListener(v -> {
            if (null != onPopupClickListener) {
                onPopupClickListener.onCommentClick();
            }
            dismiss();
        });
    }

    public interface onPopupClickListener {
        void onLikeClick(boolean isLike);

        void onCommentClick();
    }
}
