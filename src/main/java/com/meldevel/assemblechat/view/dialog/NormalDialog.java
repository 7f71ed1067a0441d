/*
 * Shows a confirm-style dialog with an optional title, message and top image and one or two
 * buttons, at four fifths of the screen width. Setters stage values. onCreate, run by the first
 * show, finds the views, applies the values through refreshView and wires the buttons; show does
 * not refresh again, so later setter calls have no visible effect. autoDismiss decides whether a
 * button tap closes the dialog before its listener runs, and isDestroyOnDismiss makes every
 * dismiss clear the staged values and listeners. The back key is consumed unless cancelOutside is
 * true.
 */
package com.meldevel.assemblechat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.dialog.DialogUtils;

public class NormalDialog extends Dialog {
    private LinearLayout layout_dialog;
    private TextView tv_title;
    private ImageView iv_top;
    private TextView tv_content;
    private TextView tv_btn_left;
    private View view_line;
    private TextView tv_btn_right;

    private String title, content, leftBtnStr, rightBtnStr;
    /**
     * -1 means unset, and refreshView skips these. The color values are passed straight to
     * setTextColor, so they are taken as ARGB colors, not resource ids.
     */
    private int imageResId = -1, leftBtnColorResId = -1, rightBtnColorResId = -1;

    private Drawable dialogDrawable;
    private boolean isSingle = false;
    private boolean cancelOutside = false;
    /**
     * When true, every dismiss resets the fields through destroy.
     */
    private boolean isDestroyOnDismiss = false;
    /**
     * When true, each button dismisses the dialog before its listener is called.
     */
    private boolean autoDismiss = false;
    private Context mContext;

    public NormalDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public NormalDialog setOnOneClickListener(OnOneClickListener onOneClickListener) {
        mOnOneClickListener = onOneClickListener;
        return this;
    }

    public NormalDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        // Starting value only; refreshView applies cancelOutside right after.
        setCanceledOnTouchOutside(false);

        initView();
        refreshView();
        initEvent();

    }

    private void initView() {
        layout_dialog = (LinearLayout) findViewById(R.id.layout_dialog);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_btn_left = (TextView) findViewById(R.id.tv_btn_left);
        tv_btn_right = (TextView) findViewById(R.id.tv_btn_right);
        view_line = findViewById(R.id.view_line);

        // Integer math: a 1080 px screen width gives 1080 / 5 * 4 = 864 px.
        DialogUtils.setDialogWidthforSize(this, ScreenUtil.getScreenWidth(mContext) / 5 * 4);

        // Returning true consumes the back key, so with cancelOutside false the back key cannot
        // close the dialog. With cancelOutside true, default handling cancels it.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return cancelOutside != true;
            }
            return false;
        });
    }

    private void initEvent() {
        tv_btn_right.setOnClickListener(view -> {
            // The listener is read before dismiss because dismiss may run destroy, which nulls
            // mOnClickListener when isDestroyOnDismiss is set. The local copy still receives the
            // callback.
            OnClickListener listener = mOnClickListener;
            if (autoDismiss) dismiss();
            if (listener != null) listener.onRightClick();
        });

        // Dismisses first when autoDismiss is on, then calls OnClickListener and then
        // OnOneClickListener, each when set.
        tv_btn_left.setOnClickListener(view -> {
            if (autoDismiss) dismiss();
            if (mOnClickListener != null) mOnClickListener.onLeftClick();
            if (mOnOneClickListener != null) mOnOneClickListener.onOnclick();
        });

        // Set again here after initView, so this instance is the one in effect; it keeps the same
        // back-key rule.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return cancelOutside != true;
            }
            return false;
        });
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else tv_title.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
        } else tv_content.setVisibility(View.GONE);

        if (imageResId != -1) {
            iv_top.setImageResource(imageResId);
            iv_top.setVisibility(View.VISIBLE);
        } else iv_top.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(leftBtnStr)) tv_btn_left.setText(leftBtnStr);
        else tv_btn_left.setText("取消");

        if (leftBtnColorResId != -1) tv_btn_left.setTextColor(leftBtnColorResId);

        if (!TextUtils.isEmpty(rightBtnStr)) {
            tv_btn_right.setText(rightBtnStr);
            tv_btn_right.setVisibility(View.VISIBLE);
        } else tv_btn_right.setText("确认");

        if (rightBtnColorResId != -1) tv_btn_right.setTextColor(rightBtnColorResId);

        if (dialogDrawable != null) layout_dialog.setBackground(dialogDrawable);

        // Single mode hides the right button and the divider, whatever rightBtnStr set above.
        if (isSingle) {
            view_line.setVisibility(View.GONE);
            tv_btn_right.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            tv_btn_right.setVisibility(View.VISIBLE);
        }

        setCanceledOnTouchOutside(cancelOutside);
    }


    /**
     * Does not call refreshView, so setters applied after the first show do not appear.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * The base dismiss runs first; destroy then clears state only when isDestroyOnDismiss is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (isDestroyOnDismiss) {
            destroy();
        }
    }

    /**
     * Resets the staged values to their constructor defaults and drops the listeners and the
     * context; autoDismiss and isDestroyOnDismiss keep their values. It is reached from dismiss
     * after super.dismiss, so the isShowing guard is normally false.
     */
    private void destroy() {
        if (isShowing()) dismiss();
        title = null;
        content = null;
        leftBtnStr = null;
        rightBtnStr = null;
        imageResId = -1;
        leftBtnColorResId = -1;
        rightBtnColorResId = -1;
        dialogDrawable = null;
        isSingle = false;
        cancelOutside = false;
        mOnClickListener = null;
        mOnOneClickListener = null;
        mContext = null;
    }

    @Override
    public void cancel() {
        super.cancel();
    }


    /**
     * Public fields, so callers may also assign listeners directly instead of through the setters.
     */
    public OnClickListener mOnClickListener;
    public OnOneClickListener mOnOneClickListener;

    //外部方法
    public NormalDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog setLeftBtnStr(String leftBtnStr) {
        this.leftBtnStr = leftBtnStr;
        return this;
    }

    public NormalDialog setRightBtnStr(String rightBtnStr) {
        this.rightBtnStr = rightBtnStr;
        return this;
    }

    public NormalDialog isSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public NormalDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public NormalDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public NormalDialog setLeftBtnColorResId(int leftBtnColorResId) {
        this.leftBtnColorResId = leftBtnColorResId;
        return this;
    }

    public NormalDialog setRightBtnColorResId(int rightBtnColorResId) {
        this.rightBtnColorResId = rightBtnColorResId;
        return this;
    }

    public NormalDialog setDialogDrawable(Drawable dialogDrawable) {
        this.dialogDrawable = dialogDrawable;
        return this;
    }

    public NormalDialog isDestroyOnDismiss(boolean destroyOnDismiss) {
        isDestroyOnDismiss = destroyOnDismiss;
        return this;
    }

    public NormalDialog isAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * onRightClick and onLeftClick match the right and left buttons. A left tap also reaches
     * OnOneClickListener if one is set.
     */
    public interface OnClickListener {
        void onRightClick();

        void onLeftClick();
    }

    public interface OnOneClickListener {
        void onOnclick();
    }

}
