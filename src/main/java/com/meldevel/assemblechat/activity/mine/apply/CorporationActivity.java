/*
 * Legal-person step of a company application, collecting name, ID number, ID validity and phone.
 * Clicks on validity, previous and next are bound by annotation to named handlers, and the class
 * is tied to `CorporationEvent`. The ID number is typed through a custom `KeyBoardPopupWindow`,
 * whose key callbacks edit `etIDnumber` and keep the confirm button's state in step with it. The
 * register and real-name beans arrive in the launching intent and are passed on to
 * `AnnexActivity`. Child results 5001 and 1031 close this page with the same code, and 60002
 * replaces the register bean. `mFromType` selects which step strip is shown and how Back behaves.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.event.CorporationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.RealNameSubmitBean;
import com.meldevel.assemblechat.entity.RegisterSumbitBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;

/**
 * 功能描述：企业法人
 */
@BindAction(CorporationEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_firm_legalperson)
public class CorporationActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;//titlebar
    @BindView(R.id.et_input_legalperson_name)
    public EditText etName;// 姓名
    @BindView(R.id.et_input_legalperson_IDnumber)
    public EditText etIDnumber;// 身份证号
    @BindView(R.id.et_legalperson_IDnumbervalidity)
    public TextView etLegalpersonIDnumbervalidity;// 身份证有效期
    @BindView(R.id.et_input_legalperson_legalpersonphone)
    public EditText etLegalpersonphone;// 法人电话
    @ActOnClick(method = "iDnumbervalidity", value = R.id.ll_btn_legalperson_IDnumbervalidity)
    public LinearLayout llIDnumbervalidity;// 身份证有效期按钮
    @ActOnClick(method = "last", value = R.id.tv_btn_legalperson_last)
    public TextView tvLast;// 上一步按钮
    @ActOnClick(method = "next", value = R.id.tv_btn_legalperson_next)
    public TextView tvNext;// 下一步按钮
    @BindView(R.id.layout_step)
    public LinearLayout layout_step;
    @BindView(R.id.clayout_step)
    public ConstraintLayout clayout_step;
    @BindView(R.id.tv_long_time)
    public TextView tvLongTime;// 长期
    /**
     * Replaced by each onOpenKeyBoradPopup call; onKeyPressed, onDotPressed and onBackKeyPressed
     * dereference it, so they must only run after the popup has been opened.
     */
    public KeyBoardPopupWindow mKeyBordPopup;
    public RegisterSumbitBean mRegisterSumbitBean;
    public RealNameSubmitBean mRealNameSubmitBean;
    /**
     * 0 for the two-argument start; any other value comes from the four-argument start and
     * switches the step strip, Back handling and closeThisPage.
     */
    private int mFromType;

    public static void start(Activity from, RegisterSumbitBean bean) {
        // Delegates with type 0 and no real-name bean, so layout_step is shown and
        // mRealNameSubmitBean starts null.
        start(from, bean, 0, null);
    }

    public static void start(Activity from, RegisterSumbitBean bean, int type, RealNameSubmitBean mRealNameSubmitBean) {
        // The extra keys must match those read in initView; a null bean is stored as a null extra
        // and reads back as null.
        Intent intent = new Intent(from, CorporationActivity.class);
        intent.putExtra("key_Bean_2", bean);
        intent.putExtra("key_Parames_1", type);
        intent.putExtra("key_Bean", mRealNameSubmitBean);
        from.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no payload; subscribers must use this exact path string,
        // including the space after the dot.
        EventBus.postEvent("S.Init. Corporation", null);

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 5001 and 1031 close this page and pass the same code on through
        // finishWithAnimation.
        if (resultCode == 5001) {// 关闭这个界面
            finishWithAnimation(5001);
        } else if (resultCode == 1031) {
            finishWithAnimation(1031);
        } else if (resultCode == 60002) {// 取回返回的数据
            // 60002 replaces the local register bean with the one the child returned, so the next
            // startToAnnexActivity call passes the child's version; data must be non-null for this
            // branch.
            mRegisterSumbitBean = (RegisterSumbitBean) data.getSerializableExtra("key_Bean_2");
        }
    }

    @Override
    protected void initView() {
        // 不弹出系统键盘
        etIDnumber.setInputType(InputType.TYPE_NULL);
        // Either bean can be null here, for example the real-name bean when the two-argument start
        // was used.
        mRegisterSumbitBean = (RegisterSumbitBean) getIntent().getSerializableExtra("key_Bean_2");
        mRealNameSubmitBean = (RealNameSubmitBean) getIntent().getSerializableExtra("key_Bean");
        mFromType = getIntent().getIntExtra("key_Parames_1", 0);// 默认值是0

        // Type 0 shows layout_step and hides clayout_step; any other type does the reverse.
        layout_step.setVisibility(mFromType == 0 ? View.VISIBLE : View.GONE);
        clayout_step.setVisibility(mFromType == 0 ? View.GONE : View.VISIBLE);

        // Toggles long-term validity. Selecting writes longTime into the field, deselecting
        // restores lastSelectTime when it holds text, and otherwise the field is cleared. With
        // lastSelectTime still empty, switching on and then off leaves the field blank.
        tvLongTime.setOnClickListener(v -> {
            tvLongTime.setSelected(!tvLongTime.isSelected());
            if (tvLongTime.isSelected()) {
                etLegalpersonIDnumbervalidity.setText(longTime);
            } else if (!TextUtils.isEmpty(lastSelectTime)) {
                etLegalpersonIDnumbervalidity.setText(lastSelectTime);
            } else {
                etLegalpersonIDnumbervalidity.setText("");
            }
        });
    }

    /**
     * 功能描述：伪键盘
     **/
    public void onOpenKeyBoradPopup() {
        // The custom keypad writes into etIDnumber because its input type suppresses the system
        // keyboard. The confirm button reads isConfirmEnabled when the popup is created; the key
        // handlers below pass later changes on with setConfirmEnabled.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4147)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        onKeyPressed(num);
                    }

                    @Override
                    public void clickDelete() {
                        onBackKeyPressed();
                    }

                    @Override
                    public void clickDot(String dot) {
                        onDotPressed(dot);
                    }

                    @Override
                    public void clickConfirm() {
                        mKeyBordPopup.dismiss();
                    }
                });
        // Shown without a shadow, drag or focus request; touches pass through to the page, an
        // outside touch dismisses it, and Back does not.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup)
                .show();
    }

    /**
     * Tracks whether etIDnumber holds text after each key; the popup's enter-button supplier reads
     * it.
     */
    private boolean isConfirmEnabled;

    /**
     * 功能描述：键盘输入数字
     **/
    public void onKeyPressed(int num) {
        // Appends the digit to the current text, so "12" with key 3 becomes "123"; the text is
        // then non-empty and confirm is enabled.
        etIDnumber.setText(etIDnumber.getText().toString() + num);
        isConfirmEnabled = !TextUtils.isEmpty(etIDnumber.getText());
        mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
    }

    /**
     * 功能描述：键盘输入小数点
     **/
    public void onDotPressed(String dot) {
        // The dot string is appended as given; afterwards the text is non-empty, so confirm is
        // always enabled after this call.
        etIDnumber.setText(etIDnumber.getText().toString() + dot);
        isConfirmEnabled = !TextUtils.isEmpty(etIDnumber.getText());
        mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
    }

    /**
     * 功能描述：键盘删除
     **/
    public void onBackKeyPressed() {
        // Surrounding spaces are trimmed before the last character is removed, so "12 " becomes
        // "1". On empty text the field is left as it is and confirm stays disabled.
        String trim = etIDnumber.getText().toString().trim();
        if (trim.length() > 0) {
            etIDnumber.setText(trim.substring(0, trim.length() - 1));
        }
        isConfirmEnabled = !TextUtils.isEmpty(etIDnumber.getText());
        mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
    }


    /**
     * 功能描述：验证失败-关闭页面
     **/
    public void verificationFailed() {
        // Finishes without a result code, unlike the 5001 and 1031 paths in
        // onSuccessActivityResult.
        finishWithAnimation();
    }

    /**
     * 功能描述：打开附件页面
     **/
    public void startToAnnexActivity() {
        // Hands both beans and the type to the next step, so it sees the same flow state,
        // including any bean replaced by a 60002 result.
        AnnexActivity.start(this, mRegisterSumbitBean, mFromType, mRealNameSubmitBean);
    }

    //有效期长期
    public String longTime = "长期";
    //最后一次选中的时间
    public String lastSelectTime = "";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than Back keep their default handling. For a non-zero type, Back does nothing.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (mFromType != 0) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeThisPage();
        }
        return true;
    }

    private void closeThisPage() {
        // A non-zero type starts the main screen before this page finishes.
        if (mFromType != 0) {
            MainCrazeActivity.start(mActivity);
        }
        finishWithAnimation();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String path, AosData data, Throwable t) {

    }
}
