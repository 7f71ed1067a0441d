/*
 * Shows an integral balance passed in as a String extra and a fixed exchange ratio, caps maxNum at
 * that balance, and splits the ratio on the full-width colon into integralRatio and moneyRatio. A
 * "S.UI.close_exchange_activity" event shows a success toast and finishes the screen.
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
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

@BindAction(ExchangeEvent.class)
@BindLayout(R.layout.activity_pouch_exchange1)
public class ExchangeActivity1 extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_exchange_nowintegral)
    public TextView tvNowintegral;

    @BindView(R.id.tv_exchange_cash)
    public TextView tvCash;

    /**
     * Both limits are kept as strings, and maxNum may be replaced by the balance text in initView.
     */
    public String minNum = "3";
    public String maxNum = "30000";  //手动控制最大兑换金额

    @BindView(R.id.et_input_exchange_integral)
    public EditText etIntegral;

    @ActOnClick(value = R.id.tv_btn_exchange_confirm, method = "confirm")
    public TextView tvConfirm;

    @BindView(R.id.tv_exchange_ratio)
    public TextView tvRatio;

    /**
     * initView parses the integral with Float.parseFloat, so a null extra throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public static void start(Activity activity, String integral) {
        Intent intent = new Intent(activity, ExchangeActivity1.class);
        intent.putExtra("integral", integral);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Exchange", null);
    }

    public String nowintegral = "0.00";
    /**
     * The separator is the full-width "：", which is what the split below matches; with an ASCII
     * colon the split would yield one element.
     */
    public String ratio = "1：1";
    public String integralRatio = "3";
    public String moneyRatio = "1";

    @Override
    protected void initView() {
        nowintegral = getIntent().getStringExtra("integral");
        // The text is shown exactly as passed, without scaling. It also caps maxNum: "500" makes
        // maxNum "500", while "40000" keeps "30000".
        tvNowintegral.setText(nowintegral);

        //最大兑换金额不超过积分余额
        maxNum = Float.parseFloat(nowintegral) >= Integer.parseInt(maxNum) ? maxNum: nowintegral;

        tvRatio.setText("积分兑换零钱的比例" + ratio);
        // "1：1" splits into ["1", "1"], so integralRatio becomes "1" and moneyRatio becomes "1",
        // replacing the defaults "3" and "1". A ratio without the separator would make get(1)
        // throw.
        List asList = Arrays.asList(ratio.split("："));
        integralRatio = (String) asList.get(0);
        moneyRatio = (String) asList.get(1);
    }

    /**
     * The payload is ignored; the toast text comes from string resources.
     */
    @EvtNormal("S.UI.close_exchange_activity")
    public void closeExchangeActivity(AosData data) {
        ToastUtils.show(getResources().getString(R.string.str_tip_pouch_exchange_success));
        finishWithAnimation();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData error, Throwable e) {

    }
}
