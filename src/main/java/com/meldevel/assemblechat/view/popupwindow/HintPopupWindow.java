/*
 * Centered two-button prompt whose title, button texts and button colors are set with chained
 * setters before it is shown. onCreate finds the views, refreshUI applies the settings with
 * defaults for any left unset, and initListener wires the buttons. Both buttons close the popup
 * only when a callback is set, and then call clickLeft or clickRight after dismissing. refreshUI
 * runs only once, so setters called after creation have no visible effect.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 提示的弹窗
 */
public class HintPopupWindow extends CenterPopupView {

    private TextView tvPopHintTitle;
    private TextView tvBtnPopHintLeft;
    private TextView tvBtnPopHintRight;
    private BtnClickListener clickListener;

    private String mTitle;
    private String mRightBtnText;
    private String mLeftBtnText;
    /**
     * Color resource ids; 0 means unset and falls back to the default dark text color.
     */
    private int rightBtnColor, leftBtnColor;
    private Context mContext;

    /**
     * 按钮点击的回调接口
     */
    public interface BtnClickListener {
        void clickLeft();

        void clickRight();
    }


    public HintPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // View基本
        tvPopHintTitle = findViewById(R.id.tv_pop_hint_title);
        tvBtnPopHintLeft = findViewById(R.id.tv_btn_pop_hint_left);
        tvBtnPopHintRight = findViewById(R.id.tv_btn_pop_hint_right);
        refreshUI();
        initListener();
    }


    /**
     * 根据设置刷新UI
     */
    private void refreshUI() {
        // A non-zero value is looked up as a color resource id, not used as a color itself.
        tvBtnPopHintRight.setTextColor(rightBtnColor == 0 ? mContext.getResources().getColor(R.color.text_black_333333) : mContext.getResources().getColor(rightBtnColor));
        tvBtnPopHintLeft.setTextColor(leftBtnColor == 0 ? mContext.getResources().getColor(R.color.text_black_333333) : mContext.getResources().getColor(leftBtnColor));
        // Null or empty strings fall back to 标题, 确定 and 取消.
        tvPopHintTitle.setText(TextUtils.isEmpty(mTitle) ? "标题" : mTitle);
        tvBtnPopHintRight.setText(TextUtils.isEmpty(mRightBtnText) ? "确定" : mRightBtnText);
        tvBtnPopHintLeft.setText(TextUtils.isEmpty(mLeftBtnText) ? "取消" : mLeftBtnText);
    }

    /**
     * 初始化Listener
     */
    private void initListener() {
        //取消
        tvBtnPopHintLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 确认
        tvBtnPopHintRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap leaves the popup open.
                if (clickListener != null) {
                    dismiss();
                    clickListener.clickRight();
                }
            }
        });
        // 取消
        tvBtnPopHintLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    dismiss();
                    clickListener.clickLeft();
                }
            }
        });
    }


    /**
     * 设置按钮点击的回调接口
     */
    public HintPopupWindow setKeyBordClickListener(BtnClickListener listener) {
        // Sets the callback used by both buttons; returns this for chaining.
        this.clickListener = listener;
        return this;
    }

    /**
     * Expects a color resource id, the same as setLeftBtnColor.
     */
    public HintPopupWindow setRightColor(int color) {
        this.rightBtnColor = color;
        return this;
    }

    public HintPopupWindow setLeftBtnColor(int color) {
        this.leftBtnColor = color;
        return this;
    }

    public HintPopupWindow setTitle(String title) {
        mTitle = title;
        return this;
    }

    public HintPopupWindow setRightBtnText(String text) {
        mRightBtnText = text;
        return this;
    }

    public HintPopupWindow setLeftBtnText(String text) {
        mLeftBtnText = text;
        return this;
    }
}
