/*
 * Buys a partner share whose uuid arrives in the start intent. initData requests that share's
 * record and the rule configuration. The record event fills the amounts and keeps payMoney, money,
 * multiply and recordId for payment. Paying runs in order: request an SMS code, enter it, and
 * press pay, which disables the button and checks the code. A correct code opens a pay-password
 * popup whose confirmation calls share2Pay, and a successful after-pay event closes the screen. A
 * failed code check, a failed payment or closing the popup re-enables pay.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareTradingDetailsBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

/**
 * 合伙人交易
 */
@BindLayout(R.layout.activity_shared_partner_transaction)
public class PartnerTransactionActivity extends ACBaseActivity implements View.OnClickListener {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_btn_partner_transaction_getcode)
    public TextView tvGetcode;

    @BindView(R.id.tv_btn_partner_transaction_pay)
    public TextView tvPay;

    @BindView(R.id.tv_shop_partner_transaction_num)
    public TextView tvNum;

    @BindView(R.id.tv_shop_partner_transaction_buyTotalMoney)
    public TextView tvBuyTotalMoney;

    @BindView(R.id.tv_shop_partner_transaction_singleAmountExit)
    public TextView tvSingleAmountExit;

    @BindView(R.id.et_shop_partner_transaction_code)
    public EditText etCode;

    @BindView(R.id.tv_shop_partner_transaction_phone)
    public TextView tvPhone;

    @BindView(R.id.tv_shared_partner_transaction_hith)
    public TextView tv_shared_partner_transaction_hith;


    /**
     * phone is set only when the user info has a tel entry; without it the get-code tap returns
     * early.
     */
    private String uuid, phone;

    private ShareTradingDetailsBean shareTradingDetailsBean;

    /**
     * Passed unchanged to share2Pay; nothing in this screen changes it.
     */
    private int type = 1;

    /**
     * Filled by onShareSelectByUuIdFinished; openPasswordPopup parses payMoney as a BigDecimal, so
     * the record must have arrived first.
     */
    private String payMoney, recordId,money,multiply;

    public static void start(Activity activity, String uuid) {
        Intent intent = new Intent(activity, PartnerTransactionActivity.class);
        // The uuid travels under "key_Parames_1" and is read back in initView.
        intent.putExtra("key_Parames_1", uuid);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        uuid = getIntent().getStringExtra("key_Parames_1");
        // Both null checks guard the nested otherAccount read; without them phone stays null.
        if (selfInfo.userInfo != null &&  selfInfo.userInfo.tel != null){
             phone =selfInfo.userInfo.tel.otherAccount;
             //手机号隐藏中间
            tvPhone.setText(HideDataUtil.setStringReplace(phone, 3, phone.length() - 4, "*"));
        }
        //键盘类型
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Read once at startup from whatever the data bus holds; if it is absent, the hint keeps
        // its layout text.
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if (null!=shareServiceChargeBean) {
            String str = String.format(getResources().getString(R.string.str_text_tip_shared_service_charge_buy), shareServiceChargeBean.getMakeOverBuyCharge() + "%");
            tv_shared_partner_transaction_hith.setText(StringUtils.isEmpty(str) ? "0" : str);


        }
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        tvGetcode.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //查询获取uuid的份额
        ShareModel.getInstance().selectByUuId(uuid);
        //查询规则配置
        ShareModel.getInstance().queryShareParamRule();

    }

    @EvtNormal("S.Data.Share_Share_selectByUuId")
    public void onShareSelectByUuIdFinished(AosData data) {
        shareTradingDetailsBean = DataBus.getBean("S.Data.Share_Share_selectByUuId", ShareTradingDetailsBean.class);
        if (shareTradingDetailsBean == null){
            return;
        }
        // If the share's two account fields match, the user is told and pay is disabled, but the
        // amounts are still shown.
        if (shareTradingDetailsBean.getAccount().equals(shareTradingDetailsBean.getAccount1())){
            ToastUtils.show("该笔共享份额为你本人发放的，不可交易");;
        }
        tvPay.setEnabled(!shareTradingDetailsBean.getAccount().equals(shareTradingDetailsBean.getAccount1()));

        tvNum.setText(shareTradingDetailsBean.getShareNum());
        money = shareTradingDetailsBean.getMoney();
        // Prefixed with the yuan sign for display.
        tvBuyTotalMoney.setText("¥"+money);
        tvSingleAmountExit.setText(shareTradingDetailsBean.getShareOne());
        // The amount charged in the password popup.
        payMoney= shareTradingDetailsBean.getPayMoney();
        multiply=shareTradingDetailsBean.getMultiply();
        recordId = shareTradingDetailsBean.getRecordId();


    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps detected by AntiShake are dropped.
        if (AntiShake.check(v))
            return;
        switch (v.getId()) {
            case R.id.tv_btn_partner_transaction_getcode:
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // The countdown starts before the code request is sent, so the button is locked
                // even if the request fails.
                sendCode();
                //获取验证码
                AppModel.getInstance().getCode(phone);
                break;
            case R.id.tv_btn_partner_transaction_pay:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                } else {
                    // Pay stays disabled until a failed check, a popup dismissal or a failed
                    // payment turns it back on.
                    tvPay.setEnabled(false);
                    //验证码检查
                    AppModel.getInstance().checkCode(phone, code);


                }
                break;

        }
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        int getSysTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");


        // The countdown length is the seconds remaining of 60 since the stored value, capped at 60.
        // For example, stored 1000 and now 1015 gives a 45-second countdown; 60 or more seconds
        // later gives 60.
        int currentTime = (int)(System.currentTimeMillis()/1000);

        int time = 60-(currentTime-getSysTime);
        if (time<=0 || time>=60){
            time=60;
        }

        tvGetcode.setEnabled(false);
        new CountDownUtil(null, time, 1_000) {

            @Override
            public void runTask(AosData data, int times) {
                // At zero the button is re-enabled with its original label; otherwise it shows the
                // seconds left.
                if (times == 0) {
                    tvGetcode.setEnabled(true);
                    tvGetcode.setText(getResources().getString(R.string.str_text_btn_getcode));

                } else {
                    tvGetcode.setText("重新获取" + times + "s");
                }
            }
        }.start();
    }

    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData data) {
        // Only CheckBean payloads are handled; anything else leaves the button state unchanged.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                //弹出密码界面
                openPasswordPopup();
            } else {
                ToastUtils.show(checkBean.error);
                tvPay.setEnabled(true);
            }
        }
    }

    private InputPayPasswordPopup inputPayPasswordPopup;


    private void openPasswordPopup() {
        // 拼接share的支付中心 money+multiply
        String payParame = "总金额" + money + "+手续费" + multiply;

        // The popup charges payMoney with its service fee set to 0. Its confirm callback passes
        // the entered value to share2Pay together with uuid, type, recordId and the account.
        inputPayPasswordPopup = new InputPayPasswordPopup(mContext).setTitle("").setTypeName("合伙人交易支付")
                .setMoney(new BigDecimal(payMoney)).setService(new BigDecimal(0)).isShowPaymentUI(true).isShowTextUI(true)
                .isShowCommissionUI(true).setShare(payParame)
                .setPaymentName("")
                .setDismissPopupListener(() -> tvPay.setEnabled(true))
                .setClickListener(data -> {
                    //发起支付
                    ShareModel.getInstance().share2Pay("", uuid, type, "1", data, selfInfo.account, recordId);
                });

        // With autoDismiss and outside-touch dismissal off, the popup stays open after confirming
        // until it is closed explicitly; closing it re-enables pay.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPayPasswordPopup)
                .show();
    }
    /**
     * 支付成功或失败
     *
     * @param data
     */
    @EvtNormal("S.UI.ui_Share_afterpay")
    public void onUICarDetailsFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // Success shows a toast and closes the screen; failure only re-enables pay so the user
            // can retry.
            if (checkBean.correct){
                ToastUtils.show("购买成功");
                finishWithAnimation();
            }else {
                tvPay.setEnabled(true);
            }
        }
    }


    @Override
    public void onEventException(String key, AosData error, Throwable tx) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
