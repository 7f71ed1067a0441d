/*
 * Shows one share-trading listing and carries the user through buying it. The listing's project
 * id, uuid and commission come from the launching intent. initData requests user info and listing
 * details, and the observers in initViewObservable fill the fields that later steps read: phone,
 * money, payMoney, multiply and recordId. Pressing pay requests the pouch balance. Its observer
 * checks the balance against the total, then sends the entered code to AppModel.checkCode. A true
 * send-code state then opens either a set-password prompt or the pay password popup, whose
 * confirmation calls share2Pay. The pay button is disabled while a step is pending and re-enabled
 * by the send-code result, a failed payment or the popup's dismissal.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareTradingPollDetailViewModel;
import com.meldevel.assemblechat.craze.dialog.InputPayPasswordPopup2;
import com.meldevel.assemblechat.databinding.ActivityShareTradingPoolDetailBinding;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareTradingDetailsBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

public class ShareTradingPollDetailActivity extends BaseVMActivity<ActivityShareTradingPoolDetailBinding, ShareTradingPollDetailViewModel> implements View.OnClickListener {
    /**
     * Intent extra keys, written by start and read back in initView.
     */
    public static final String PROJECT_ID = "PROJECT_ID";
    public static final String UUID = "UUID";
    public static final String COMMISSION_MONEY = "COMMISSION_MONEY";

    private String mProjectId;
    private String mUuid;
    private String mCommissionMoney;


    private InputPayPasswordPopup2 inputPayPasswordPopup;
    private String phone;
    /**
     * Never changed here, so share2Pay always receives 1.
     */
    private int type = 1;
    /**
     * These four fields stay null until the listing details observer fires; openPasswordPopup
     * builds a BigDecimal from payMoney.
     */
    private String recordId;
    private String money;
    private String payMoney;
    private String multiply;

    /**
     * Launches through the caller's launcher so the caller receives a result when this screen
     * finishes, then plays the entry animation.
     */
    public static void start(Activity activity, String projectId, String uuid, String commissionMoney, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, ShareTradingPollDetailActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(UUID, uuid);
        intent.putExtra(COMMISSION_MONEY, commissionMoney);

        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }




    private ShareTradingDetailsBean shareTradingDetailsBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColor(R.color.bg_gray_title_bar);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initView() {
        mUuid = getIntent().getStringExtra(UUID);
        mProjectId = getIntent().getStringExtra(PROJECT_ID);
        mCommissionMoney = getIntent().getStringExtra(COMMISSION_MONEY);



        // Limits the verification code field to a numeric keyboard.
        mViewBinding.etShopPartnerTransactionCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // When no service-charge bean is stored, the hint keeps its layout text. Otherwise the
        // charge is shown with a percent sign, so a charge of 5 shows as "5%".
        ShareServiceChargeBean paramsbean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if (paramsbean != null){
            String str = String.format(getResources().getString(R.string.str_text_tip_shared_service_charge_buy2), paramsbean.getMakeOverBuyCharge() + "%");
            mViewBinding.tvSharedPartnerTransactionHith.setText(StringUtils.isEmpty(str) ? "0" : str);
        }
        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        mViewBinding.tvBtnPartnerTransactionGetcode.setOnClickListener(this);
        mViewBinding.tvBtnPartnerTransactionPay.setOnClickListener(this);
    }



    @Override
    protected void initData() {
        // The loading dialog shown here is hidden once the view model's loading state turns false.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        mViewModel.getUserInfo();
        ShareModel.getInstance().selectByUuId(mUuid);

        ShareModel.getInstance().queryShareParamRule();
    }

    @Override
    protected void initViewObservable() {

        mViewModel.getUserInfoLivedata().observe(this,data->{
            // Both levels are null-checked, and phone is only set here, so the get-code button
            // does nothing until this arrives.
            if (data.userInfo != null && data.userInfo.tel !=null){
                phone = data.userInfo.tel.otherAccount;
                mViewBinding.tvShopPartnerTransactionPhone.setText(HideDataUtil.setStringReplace(phone,3,phone.length() - 4,"*"));
            }
        });
        // On failure only the pay button is re-enabled, because it was disabled just before the
        // code check.
        mViewModel.getShare2PayResultState().observe(this, success -> {
            if (success){
                ToastUtils.show("购买成功");
                finishWithAnimation();
            }else {
                mViewBinding.tvBtnPartnerTransactionPay.setEnabled(true);
            }
        });
        mViewModel.getSendCodeState().observe(this,success -> {
            // Re-enabled whatever the result. A failed check leaves the user free to retry.
            mViewBinding.tvBtnPartnerTransactionPay.setEnabled(true);
            if (success){
                // A payPasswordStatus of 0 leads to the prompt to set a pay password; any other
                // value goes straight to the password popup.
                if (mViewModel.getUserInfo().userInfo.payPasswordStatus == 0){
                    setPaymentCode();
                }else {
                    openPasswordPopup();
                }
            }
        });
        mViewModel.getToastShowTip().observe(this,tip->{
            ToastUtils.show(tip);
        });
        mViewModel.getShareTradingDetailsState().observe(this,shareTradingDetailsBean->{
            // Pay is enabled only when account and account1 differ. Equal values keep it disabled
            // for this listing.
            mViewBinding.tvBtnPartnerTransactionPay.setEnabled(!shareTradingDetailsBean.getAccount().equals(shareTradingDetailsBean.getAccount1()));
            mViewBinding.tvShopPartnerTransactionNum.setText(shareTradingDetailsBean.getShareNum());
            money = shareTradingDetailsBean.getMoney();
            mViewBinding.tvShopPartnerTransactionBuyTotalMoney.setText("¥" + money);
            mViewBinding.tvShopPartnerTransactionSingleAmountExit.setText(shareTradingDetailsBean.getShareOne());
            payMoney = shareTradingDetailsBean.getPayMoney();
            multiply = shareTradingDetailsBean.getMultiply();
            recordId = shareTradingDetailsBean.getRecordId();
        });

        mViewModel.getLoadingDialogState().observe(this, loading -> {
            if (loading) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        });
        // Reached after findPouchData is called from the pay button, so each pay press runs the
        // balance check, then the code check.
        mViewModel.getPouchBalanceLiveData().observe(this,balanceBean -> {
            // If the listing details have not arrived, money is empty and the balance check is
            // skipped.
            if (!TextUtils.isEmpty(money)) {
                // cash is in fen and money in yuan, so cash is moved to yuan first. Both sides are
                // compared with their fractions kept. A cash balance of 10.20 against a total of
                // 10.50 fails the check.
                BigDecimal balanceMoney = balanceBean.obj.cash.movePointLeft(2);
                BigDecimal payMoney = new BigDecimal(money);
                if (balanceMoney.compareTo(payMoney) < 0) {
                    ToastUtils.show("现金余额不足，请核实后重试");
                    return;
                }
            }

            String code = mViewBinding.etShopPartnerTransactionCode.getText().toString().trim();
            // An empty code stops here with a toast, before the pay button is disabled.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }

            // Disabled so the code check cannot be sent twice. The send-code observer turns it
            // back on.
            mViewBinding.tvBtnPartnerTransactionPay.setEnabled(false);
            AppModel.getInstance().checkCode(phone, code);
        });
    }

    /**
     * Offers to open SetPaymentCodeActivity. Declining does nothing, and the pay button has
     * already been re-enabled.
     */
    public void setPaymentCode() {
        DialogHelper.getInstance().showVerifyDialog(mContext, "未设置支付密码，是否设置支付密码？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                SetPaymentCodeActivity.start(mContext);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // A click that AntiShake.check flags is dropped before any branch runs.
        if (AntiShake.check(view)) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_btn_partner_transaction_getcode:
                if (TextUtils.isEmpty(phone)){
                    return;
                }
                // The countdown starts before the request is made, so the button is disabled even
                // if the request fails.
                sendCode();
                AppModel.getInstance().getCode(phone);
                break;
            case R.id.tv_btn_partner_transaction_pay:
                mViewModel.findPouchData();
                break;
            default:
                break;
        }
    }

    public void sendCode() {
        // The stored value and the current time are both in seconds. The countdown length is the
        // time remaining of 60 s, or a full 60 once that has run out. For example, 100 s elapsed
        // gives 60 and 20 s elapsed gives 40.
        int valueInt = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int old_current_time = (int) (System.currentTimeMillis() / 1000);
        // A stored time in the future makes this larger than 60, and it is used as is.
        int cur_count_time = 60 - (old_current_time - valueInt);
        if (cur_count_time <= 0) {
            cur_count_time = 60;
        }

        // The button stays disabled for the whole countdown. The tick with time 0 re-enables it
        // and restores its label.
        mViewBinding.tvBtnPartnerTransactionGetcode.setEnabled(false);
        CountDownUtil countDownUtil = new CountDownUtil(null, cur_count_time, 1000) {
            @Override
            public void runTask(AosData aosData, int time) {
                if (time == 0) {
                    mViewBinding.tvBtnPartnerTransactionGetcode.setEnabled(true);
                    mViewBinding.tvBtnPartnerTransactionGetcode.setText(getResources().getString(R.string.str_text_btn_getcode));
                } else {
                    mViewBinding.tvBtnPartnerTransactionGetcode.setText("重新获取" + time + "s");
                }
            }
        };
        countDownUtil.start();
    }


    /**
     * For example, money "100" and multiply "2" give the text "总金额100+手续费2". The amount field
     * shows payMoney, and the service amount is fixed at zero.
     */
    private void openPasswordPopup() {
        String shareText = "总金额" + money + "+手续费" + multiply;
        inputPayPasswordPopup = new InputPayPasswordPopup2(mContext)
                .setTitle("支付金额")
                .setTypeName("")
                .setMoney(new BigDecimal(payMoney))
                .setService(new BigDecimal(0))
                .isShowPaymentUI(true)
                .isShowTextUI(false)
                .isShowCommissionUI(true)
                .setShare(shareText)
                .setPaymentName("")
                .setDismissPopupListener(() -> {
                    // Closing the popup without paying makes the pay button usable again.
                    mViewBinding.tvBtnPartnerTransactionPay.setEnabled(true);
                })
                .setClickListener(payPassword -> {
                    // The account comes from the user info LiveData's current value, which the
                    // observer above has already used to set phone.
                    mViewModel.share2Pay(mProjectId, mUuid, type, payPassword, mViewModel.getUserInfoLivedata().getValue().account, recordId);
                });

        // Outside touches, back presses and auto-dismiss are all turned off, so the popup closes
        // only through its own controls. isDestroyOnDismiss matches building a new popup on each
        // open.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .asCustom(inputPayPasswordPopup)
                .show();

    }
}
