/*
 * Collects the details of a new bank card, validates them, and then moves on to either quick-pay
 * signing or the add-result screen. View setup reads the cached user info from DataBus to prefill
 * the name and a masked phone number. The card-type rows stay hidden until showBankInfoUI runs
 * with isShowBankInfo set. Meanwhile initData loads a bank BIN map from a bundled JSON file on a
 * background task. checkTextFont returns either an error message or "OK". When the
 * "S.Data.Bind_Bank_card" event arrives, onBindBankCard branches on the quick-pay checkbox, and
 * the back key asks for confirmation before leaving.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.AddBankCardEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.GetJsonDataUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

import java.util.Map;

/**
 * 添加银行卡
 */
@BindAction(AddBankCardEvent.class)
@BindLayout(R.layout.activity_pouch_addcard)
public class BankCardAddActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rg_group)
    public RadioGroup radio_group;
    @BindView(R.id.cl_addcard_verification)
    public ConstraintLayout clayoutVipCode;
    @BindView(R.id.cl_addcard_validity)
    public ConstraintLayout clayoutExpiryDate;
    @BindView(R.id.cl_addcard_cardtype)
    public ConstraintLayout clayoutCardType;
    @BindView(R.id.cl_addcard_phone)
    public ConstraintLayout clayoutPhone;
    @BindView(R.id.ll_addcard_phonehint)
    public LinearLayout layoutPhotoHint;

    @BindView(R.id.et_input_addcard_name)
    public EditText etName;
    @BindView(R.id.et_input_addcard_cardnum)
    public EditText etCardnum;
    @BindView(R.id.et_input_addcard_cardtype)
    public TextView etCardType;
    @BindView(R.id.et_input_addcard_phone)
    public EditText etPhone;
    @BindView(R.id.et_input_addcard_validity)
    public EditText etValidity;
    @BindView(R.id.et_input_addcard_verification)
    public EditText etVipCode;
    @BindView(R.id.checkbox_addcard)
    public CheckBox cbQuickpay;
    /**
     * Checked-state changes on the credit radio button go to chooseCredit, and those on the bank
     * radio button go to chooseBank.
     */
    @ActOnCheckedChange(value = R.id.radio_credit, method = "chooseCredit")
    @BindView(R.id.radio_credit)
    public RadioButton radio_credit;

    @ActOnCheckedChange(value = R.id.radio_bank, method = "chooseBank")
    public RadioButton radio_bank;

    @ActOnClick(method = "next", value = R.id.tv_btn_addcard_next)
    public TextView tvNext;

    public UserInfo mUserInfo;
    /**
     * Holds the unmasked phone number from user info. The phone field shows only a masked copy, so
     * the real number is read from here whenever the field still contains '*'.
     */
    public String phone;

    /**
     * Decides in both showBankInfoUI and checkTextFont whether the verification code and expiry
     * rows apply.
     */
    public boolean isCredit;//true 信用卡 false储蓄卡
    public boolean isOnPaste = true;

    /**
     * Filled from newyinhang.json on a background task, so it stays null until that task has
     * finished.
     */
    public Map mBankBinMap;

    /**
     * Gates showBankInfoUI: while it is false, that method changes nothing and the rows stay as
     * hideBankInfoUI left them.
     */
    public boolean isShowBankInfo = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Add_BankCard", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1021 from a child screen closes this screen as well, with the exit
        // animation.
        if (resultCode == 1021) {
            finishWithAnimation();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // User info comes from the DataBus cache under "S.Data.User_info". If it is absent,
        // refreshUI skips the prefill.
        mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        refreshUI();
    }

    private void refreshUI() {
        if (mUserInfo != null) {
            // The real name is read through the nested userInfo object, so that inner object must
            // be non-null here.
            etName.setText(StringUtils.judgeNullStr(mUserInfo.userInfo.realName));
            phone = mUserInfo.getTel();
            // The field gets a masked number for display, while phone keeps the full one.
            // checkTextFont and onBindBankCard swap it back when they see '*'.
            etPhone.setText(StringUtils.judgeNullStr(HideDataUtil.hidePhoneNo(mUserInfo.getTel())));
        }
        // Runs whether or not user info was found, so the screen always starts with the card-type,
        // phone and hint rows invisible and the credit-only rows gone.
        hideBankInfoUI();
    }

    public void showBankInfoUI() {
        if (isShowBankInfo) {
            // Credit cards need the verification code and expiry rows. Debit cards hide them with
            // GONE, so those rows take no space.
            if (isCredit) {
                clayoutVipCode.setVisibility(View.VISIBLE);
                clayoutExpiryDate.setVisibility(View.VISIBLE);
            } else {
                clayoutVipCode.setVisibility(View.GONE);
                clayoutExpiryDate.setVisibility(View.GONE);
            }

            clayoutCardType.setVisibility(View.VISIBLE);
            clayoutPhone.setVisibility(View.VISIBLE);
            layoutPhotoHint.setVisibility(View.VISIBLE);
        }
    }

    public void hideBankInfoUI() {
        // INVISIBLE keeps the space of the card-type, phone and hint rows in the layout, while the
        // credit-only rows use GONE and collapse.
        clayoutCardType.setVisibility(View.INVISIBLE);
        clayoutVipCode.setVisibility(View.GONE);
        clayoutExpiryDate.setVisibility(View.GONE);
        clayoutPhone.setVisibility(View.INVISIBLE);
        layoutPhotoHint.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        getBankBinsList();
    }

    private void getBankBinsList() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                // The bundled JSON is read and parsed by fastjson inside the task's run method
                // rather than on the UI thread.
                String json = GetJsonDataUtil.getInstance().getJson(AppApplication.getContext(), "newyinhang.json");
                mBankBinMap = JSON.parseObject(json);

            }
        }.start();
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press (repeat count 0) opens the dialog. Super is
        // skipped for that press, so the default back handling does not run and the dialog alone
        // decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showCloseDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showCloseDialog() {
        NormalDialog dialog = new NormalDialog(mContext);
        // The right button leaves with the exit animation; the left button only dismisses the
        // dialog.
        dialog.setContent("确定要放弃添加银行卡？")
                .setOnClickListener(new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        finishWithAnimation();
                    }
                }).show();
    }

    public String checkTextFont() {

        // Spaces are stripped, so a number typed in groups such as "6222 0000 1111" is checked as
        // one digit string.
        String etCardnumStr = StringUtils.judgeNullStr(etCardnum.getText().toString().trim()).replaceAll(" ", "");
        String etPhoneStr = etPhone.getText().toString().trim();
        // If the field still shows the masked number from refreshUI, the stored full number is
        // validated instead.
        etPhoneStr = etPhoneStr.contains("*") ? phone : etPhoneStr;


        boolean cardNumberBool = VerifyParameterUtil.isBankCard(etCardnumStr);
        boolean phoneBool = VerifyParameterUtil.isMobilPhone(etPhoneStr);

        String etValidityStr = etValidity.getText().toString().trim();
        String etVipCodeStr = etVipCode.getText().toString().trim();

        //请填写正确的银行卡号
        if (!cardNumberBool) {
            return "请填写正确的银行卡号";
        }
        //请填写正确的手机号
        if (!phoneBool) {
            ToastUtils.show(etPhoneStr);
            return "请填写正确的手机号";
        }

        //信用卡  校验码 | 有效期带符合规范的输入值
        if (isCredit && TextUtils.isEmpty(etVipCodeStr)) {
            return "请输入正确的校验码";
        }

        if (isCredit && TextUtils.isEmpty(etValidityStr)) {
            return "请填写正确的有效期";
        }

        // The literal "OK" marks success, so callers must compare against it instead of testing
        // for an empty result.
        return "OK";

    }

    @EvtNormal(value = "S.Data.Bind_Bank_card")
    public void onBindBankCard(AosData data) {
        // The bound card is read from DataBus under the same key as the event, and its uuid is
        // passed on when signing.
        BankCardBean bankCardBean = DataBus.getBean("S.Data.Bind_Bank_card", BankCardBean.class);
        String etPhoneStr = etPhone.getText().toString().trim();
        etPhoneStr = etPhoneStr.contains("*") ? phone : etPhoneStr;
        // With quick pay ticked, the phone verification screen opens for this number and card with
        // code 20. Otherwise the add-result screen opens directly.
        if (cbQuickpay.isChecked()) {
            //点选的就要签约
            PhoneNumberVerificationActivity.start(mActivity, etPhoneStr, bankCardBean.getUuid(), 20);
        } else {
            AddResultActivity.start(mActivity);
        }
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }
}
