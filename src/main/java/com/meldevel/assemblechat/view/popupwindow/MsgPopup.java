/*
 * A positioned popup showing a user's avatar and name, as for a message notice. The name and
 * avatar come from the three-argument constructor and are applied once in onCreate; the
 * one-argument constructor leaves both null.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.lxj.xpopup.core.PositionPopupView;

/**
 * @desc 消息提示弹窗（头像和名称）
 */
public class MsgPopup extends PositionPopupView {

    private ConstraintLayout layoutOut;
    private AppCompatImageView ivHead;
    private TextView tvName;
    private String mUserName;
    private String mAvatar;

    public MsgPopup(Context context) {
        super(context);
    }

    public MsgPopup(Context context, String name, String avatar) {
        super(context);
        this.mUserName = name;
        this.mAvatar = avatar;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layoutOut = findViewById(R.id.layout_parent);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        // Loads the avatar through GlideUtils with a corner value of 4.
        GlideUtils.loadRoundCircleImage(getContext(), mAvatar, ivHead, 4.0F);

        // A null or empty name falls back to the anonymous label.
        tvName.setText(TextUtils.isEmpty(mUserName) ? "佚名" : mUserName);

        layoutOut.setOnClickListener(v -> {

        });
    }

}
