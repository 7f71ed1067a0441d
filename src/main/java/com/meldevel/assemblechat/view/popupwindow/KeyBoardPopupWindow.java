/*
 * A bottom popup numeric keypad that forwards each key press to a KeyBordClickListener and leaves
 * building the typed value to the caller. The builder-style setters store the dot-key state, the
 * confirm-key colour and the confirm-enabled source. onCreate wires the buttons in initView and
 * then applies those stored values once in refreshUI, so they must be set before the popup is
 * first created. After that, only setConfirmEnabled changes the confirm key. onClick maps each
 * button id to one listener call and drops every press when no listener is set.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 状态1：显示小数点键盘
 * <p>
 * 状态2：显示字母X键盘
 * <p>
 * 状态3：不显示符号键
 */
public class KeyBoardPopupWindow extends BottomPopupView implements View.OnClickListener {

    private TextView tvDot;//按钮 .  x
    private LinearLayout llDelete;//按钮 删除
    private TextView tvConfirm;//按钮  确定
    private KeyBordClickListener clickListener;
    private boolean isConfirmEnabled;
    /**
     * Queried once in refreshUI; a null source leaves the confirm key disabled.
     */
    private ViewEnabledSate viewState;
    /**
     * 0, the default, selects the orange confirm background; any other value selects the blue one.
     */
    private int mEnterBtnColor;
    private Context mContext;
    /**
     * Defaults to 0, which matches no case in refreshUI, so the dot key keeps whatever its layout
     * defines.
     */
    private int dotBtnState;


    public KeyBoardPopupWindow(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_keyboard_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // Must follow initView, since refreshUI dereferences tvDot and tvConfirm, which initView
        // assigns.
        refreshUI();
    }

    private void initView() {
        findViewById(R.id.tv_btn_1).setOnClickListener(this);
        findViewById(R.id.tv_btn_2).setOnClickListener(this);
        findViewById(R.id.tv_btn_3).setOnClickListener(this);
        findViewById(R.id.tv_btn_4).setOnClickListener(this);
        findViewById(R.id.tv_btn_5).setOnClickListener(this);
        findViewById(R.id.tv_btn_6).setOnClickListener(this);
        findViewById(R.id.tv_btn_7).setOnClickListener(this);
        findViewById(R.id.tv_btn_8).setOnClickListener(this);
        findViewById(R.id.tv_btn_9).setOnClickListener(this);
        findViewById(R.id.tv_btn_0).setOnClickListener(this);
        tvDot = findViewById(R.id.tv_btn_dot);
        llDelete = findViewById(R.id.ll_btn_delete);
        tvConfirm = findViewById(R.id.tv_btn_confirm);

        tvDot.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void refreshUI() {
        // A value outside the three handled cases changes neither the dot key's text nor its
        // enabled state.
        switch (dotBtnState) {
            case 4130://小数点键盘
                tvDot.setEnabled(true);
                tvDot.setText(getResources().getString(R.string.str_keyboard_dot));
                break;
            case 4147://字母X键盘
                tvDot.setEnabled(true);
                tvDot.setText(getResources().getString(R.string.str_keyboard_X));
                break;
            case 4113://不显示符号键
                // A disabled view receives no taps, so clickDot is not sent while this state is
                // shown.
                tvDot.setEnabled(false);
                tvDot.setText("");
                break;
        }

        Drawable enterBtnDrawable = null;
        if (mEnterBtnColor == 0) {
            enterBtnDrawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_orange_ffc37e_2_ff9113_3dp);
        } else {
            enterBtnDrawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_blue_3a74fe_2_76aded_3dp);
        }

        tvConfirm.setBackground(enterBtnDrawable);

        // Evaluated only here, so a later change in the source's answer is not seen until
        // setConfirmEnabled is called.
        isConfirmEnabled = viewState != null && viewState.isConfirmEnabled();
        tvConfirm.setEnabled(isConfirmEnabled);
    }

    @Override
    public void onClick(View v) {
        if (null == clickListener) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_btn_confirm) {//点击确定按钮
            // When AntiShake.check returns true for the confirm id, the tap is dropped before
            // reaching the listener; only the confirm key is filtered this way.
            if (AntiShake.check(R.id.tv_btn_confirm)) {
                return;
            }
            clickListener.clickConfirm();
        } else if (id == R.id.ll_btn_delete) {//点击删除按钮
            clickListener.clickDelete();
        } else if (id == R.id.tv_btn_dot) {//点击点按钮
            // Sends the key's current trimmed label, so the listener gets whichever symbol
            // refreshUI set for the active state rather than a fixed character.
            clickListener.clickDot(tvDot.getText().toString().trim());
        } else if (id == R.id.tv_btn_0) {
            clickListener.clickNum(0);
        } else if (id == R.id.tv_btn_1) {
            clickListener.clickNum(1);
        } else if (id == R.id.tv_btn_2) {
            clickListener.clickNum(2);
        } else if (id == R.id.tv_btn_3) {
            clickListener.clickNum(3);
        } else if (id == R.id.tv_btn_4) {
            clickListener.clickNum(4);
        } else if (id == R.id.tv_btn_5) {
            clickListener.clickNum(5);
        } else if (id == R.id.tv_btn_6) {
            clickListener.clickNum(6);
        } else if (id == R.id.tv_btn_7) {
            clickListener.clickNum(7);
        } else if (id == R.id.tv_btn_8) {
            clickListener.clickNum(8);
        } else if (id == R.id.tv_btn_9) {
            clickListener.clickNum(9);
        }
    }


    public KeyBoardPopupWindow setDotBtnState(int dotBtnState) {
        this.dotBtnState = dotBtnState;
        return this;
    }

    public KeyBoardPopupWindow setKeyBordClickListener(KeyBordClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Stores the source only; its answer is read when refreshUI runs during onCreate.
     */
    public KeyBoardPopupWindow isEnterBtnEnabled(ViewEnabledSate viewState) {
        this.viewState = viewState;
        return this;
    }

    public KeyBoardPopupWindow setEnterBtnColor(int color) {
        this.mEnterBtnColor = color;
        return this;
    }

    public interface KeyBordClickListener {
        void clickNum(int number);

        void clickDelete();

        void clickDot(String symbol);

        void clickConfirm();
    }

    /**
     * 确定按钮是否可点击
     */
    public void setConfirmEnabled(boolean enabled) {
        // The flag is stored even before the view exists, but refreshUI overwrites it from
        // viewState during onCreate, so only calls made after creation reach the confirm key.
        isConfirmEnabled = enabled;
        if (tvConfirm != null) {
            tvConfirm.setEnabled(enabled);
        }
    }

    public interface ViewEnabledSate {
        boolean isConfirmEnabled();
    }

}
