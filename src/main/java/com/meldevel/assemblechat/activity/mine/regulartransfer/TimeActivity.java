/*
 * Shows three balances for the current account: cash, integral and voucher. Type 2 fetches settled
 * info through TimeModel, and any other type fetches proportional info. initView reads the type
 * extra and the account, and initData sends the matching request. The handler for
 * "S.Data.Time_GetPercentInfo" reads a SettledInfoBean from DataBus and fills the three fields.
 * onSuccessActivityResult calls initData again, so the balances reload after a screen started for
 * result reports success.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.TimeEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.SettledInfoBean;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

/**
 * @desc 时间
 */
@BindAction(TimeEvent.class)
@BindLayout(R.layout.activity_time)
public class TimeActivity extends ACBaseActivity {

    @BindView(R.id.tb_top) public ACTitleBar tb_top;                    //标题
    @BindView(R.id.tv_time_cash) public TextView tvCash; // 现金
    @BindView(R.id.tv_time_integral) public TextView tvIntegral;// 积分
    @BindView(R.id.tv_time_voucher) public TextView tvVoucher; //收益券

    @ActOnClick(method = "settlementrecords", value = R.id.tv_btn_time_settlementrecords)
    public TextView tvSettlementrecords;//结算记录
    @ActOnClick(method = "transfermoney", value = R.id.tv_btn_time_transfermoney)
    public TextView tvTransfermoney;//转账
    @ActOnClick(method = "intopouch", value = R.id.tv_btn_time_intopouch)
    public TextView tvIntopouch;//装入锦囊
    @ActOnClick(method = "settlementlist", value = R.id.tv_btn_time_settlementlist)
    public TextView tvSettlementlist;//结算清单

    @BindView(R.id.view_time_tobesettledlist) public View viewTobesettledlist; //当前可结算金额
    @ActOnClick(method = "tobesettledlist", value = R.id.cl_btn_time_tobesettledlist)
    public ConstraintLayout clTobesettledlist;//当前可结算金额

    /**
     * The value assigned here is replaced in initView by the intent extra.
     */
    public int type = 2;  // 2：结算信息，其他：按比例信息
    private String account = ""; // account

    /**
     * Puts the info kind in the "key_Type" extra read by initView and starts with request code
     * 1011.
     */
    public static void start(Activity activity, int intType) {
        Intent intent = new Intent(activity, TimeActivity.class);
        intent.putExtra("key_Type", intType);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Time", null);
    }

    @Override
    protected void initView() {
        // A missing extra yields 1, so initData takes the proportional branch.
        type = getIntent().getIntExtra("key_Type", 1);
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        // initView must run before initData, because the request sends this account and the type
        // set above.
        account = selfInfo.account;
    }

    @Override
    protected void initData() {
        // Type 2 asks for settled info and any other value asks for proportional info. The handler
        // shown listens for the result under the "S.Data.Time_GetPercentInfo" key.
        if (type == 2) {
            TimeModel.getInstance().getSettledInfo(account);
        } else {
            TimeModel.getInstance().getPercentInfo(account);
        }
    }

    @EvtNormal("S.Data.Time_GetPercentInfo")
    public void onGetPercentInfoFinished(AosData data) {
        SettledInfoBean bean = DataBus.getBean("S.Data.Time_GetPercentInfo", SettledInfoBean.class);
        // Each amount is passed to BigDecimalUtils.scaleDivide with 100 before display.
        String cashScale = BigDecimalUtils.scaleDivide(bean.cash, 100);
        tvCash.setText(cashScale);

        String integralScale = BigDecimalUtils.scaleDivide(bean.integral, 100);
        tvIntegral.setText(integralScale);
        // The bean's money field fills the voucher view.
        String moneyScale = BigDecimalUtils.scaleDivide(bean.money, 100);
        tvVoucher.setText(moneyScale);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Reruns the same request with the unchanged type and account, so the balances reload
        // after the child screen returns.
        initData();
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
