/*
 * Converts part of an integral balance, taken from an AccountBean extra, into an exchange request.
 * initView shows the balance and the fee percentage and caps maxNum at the balance.
 * openInputPaypwDialog checks the typed amount against minNum and maxNum and works out the net
 * amount after the service charge. It then shows a pay-password popup; its confirm sends the
 * amount in hundredths through ApplyModel. A "S.UI.close_exchange_activity" event shows a success
 * toast and closes the screen.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.ExchangeEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

@BindAction(ExchangeEvent.class)
@BindLayout(R.layout.activity_pouch_exchange)
public class ExchangeActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_exchange_nowintegral)
    public TextView tvNowintegral;

    @BindView(R.id.tv_exchange_poundage)
    public TextView tvPoundage;

    public AccountBean mAccountBean;

    /**
     * initView lowers this to the balance when the balance is smaller; a balance of 123.45 gives
     * "123.45", and one of 50000 keeps "30000".
     */
    public String maxNum = "30000";  //手动控制最大兑换金额
    public String minNum = "0.01";  //手动控制最小兑换金额

    @BindView(R.id.et_input_exchange_integral)
    public EditText etIntegral;

    @ActOnClick(value = R.id.tv_btn_exchange_confirm, method = "confirm")
    public TextView tvConfirm;

    /**
     * The bean travels as a Serializable extra under "key_Bean" and is read back in initView.
     */
    public static void start(Activity activity, AccountBean accountBean) {
        Intent intent = new Intent(activity, ExchangeActivity.class);
        intent.putExtra("key_Bean", accountBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Exchange", null);
    }

    public String nowintegral = "0.00";
    public String poundage = "0";

    @Override
    protected void initView() {
         // With a null bean or null obj, the labels keep their layout text and maxNum stays
         // "30000".
         mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");
        if (mAccountBean == null)return;
        if (mAccountBean.obj == null)return;

        // The stored integral is divided by 100 for display; nowintegral keeps "0.00" only when
        // this step is skipped.
        nowintegral = BigDecimalUtils.scaleDivide(mAccountBean.obj.integral,100);  //int类型的 = String
        // serviceCharge is a fraction of the amount, as the fee calculation below shows, so
        // multiplying by 100 gives the figure shown before the percent sign.
        poundage = BigDecimalUtils.multiply100(new BigDecimal(mAccountBean.serviceCharge) ); // String类型的平 手续费 % 号前面的数字 = String

        tvNowintegral.setText("积分余额" + nowintegral); //积分
        tvPoundage.setText("手续费" + poundage + "%"); //手续费

        //最大兑换金额不超过积分余额
        maxNum = Float.parseFloat(nowintegral) >= Integer.parseInt(maxNum) ? maxNum: nowintegral;
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    public void openInputPaypwDialog() {
        // A bean is required because its serviceCharge is used for the fee.
        if (mAccountBean == null) return;
        String condition = etIntegral.getText().toString().trim();  //兑换的金额  String 类型
        // new BigDecimal throws NumberFormatException for empty or non-numeric text. Both bounds
        // are inclusive, so exactly 0.01 or exactly maxNum passes.
        if (new BigDecimal(condition).compareTo(new BigDecimal(minNum)) < 0
                || new BigDecimal(condition).compareTo(new BigDecimal(maxNum)) > 0) {
            ToastUtils.show("请输入" + minNum + "至" + maxNum + "之间的金额");
            return;
        }

        //String类型换分
        String str = BigDecimalUtils.multiply100(new BigDecimal(condition)); //兑换的金额 String 已经放大百倍
        // With a charge of 0.006 and an amount of 100, the fee is 0.6 and the net amount below is
        // 99.4.
        BigDecimal service = BigDecimalUtils.multiply(new BigDecimal(mAccountBean.serviceCharge), new BigDecimal(condition));//BigDecimal 类型 手续费
        BigDecimal money = BigDecimalUtils.subtract(new BigDecimal(condition), service);

        // The zero given to setMoney here is replaced by the net amount in the asCustom call
        // below.
        InputPayPasswordPopup popup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("兑换")
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(false)
                .isShowTextUI(true)
                .setService(new BigDecimal(0))
                .setClickListener(pwd -> myExchange(str));  //点击确定的回调
        // The password popup cannot be closed by an outside touch and is destroyed when dismissed.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(popup.setMoney(money)) //setMoney 实际到账
                .show();
    }

    public void myExchange(String str){
        // The request is asynchronous; success arrives as the close event handled below.
        ApplyModel.getInstance().myExchange(str, String.valueOf(2));         //String为类型  "1"为充值  "2"为兑换
    }

    /**
     * The payload is not read; any delivery of this event counts as success.
     */
    @EvtNormal("S.UI.close_exchange_activity")
    public void closeExchangeActivity(AosData data) {
        ToastUtils.show(getResources().getString(R.string.str_tip_pouch_exchange_success));
        finishWithAnimation();
    }

    @Override
    public void onEventException(String event, AosData error, Throwable e) {

    }
}
