/*
 * Shows the outcome of a recharge: a message line and an amount prefixed with the CNY string. Both
 * values come from the intent extras that start writes. After base creation it posts
 * "S.Init.Result" on the event bus. The finish button is bound by annotation to an "accomplish"
 * action.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.ResultEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * 荷包-充值成功的详情界面
 */
@BindAction(ResultEvent.class)
@BindLayout(R.layout.activity_pouch_rechargesucceed)
public class ResultActivity extends ACBaseActivity {
    //提现成功详情
    @BindView(R.id.tv_rechargesucceed_who)
    public TextView tvWho;
    //提现金额
    @BindView(R.id.tv_rechargesucceed_money)
    public TextView tvMoney;
    //完成按钮
    @ActOnClick(method = "accomplish", value = R.id.tv_btn_rechargesucceed_accomplish)
    public TextView tvAccomplish;
    private String mShowMsg;
    private String mMoney;

    /**
     * The message goes under "key_Parames_1" and the amount under "key_Parames_2". The screen
     * opens for a result with request code 1011, followed by the enter animation.
     */
    public static void start(Activity activity, String showMsg, String money) {
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("key_Parames_1", showMsg);
        intent.putExtra("key_Parames_2", money);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts "S.Init.Result" with no payload once super.onCreate has returned.
        EventBus.postEvent("S.Init.Result", null);
        LogUtil.i("进入了成功页");
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        mShowMsg = getIntent().getStringExtra("key_Parames_1");
        mMoney = getIntent().getStringExtra("key_Parames_2");
        tvWho.setText(StringUtils.judgeNullStr(mShowMsg));
        // The amount extra must be a numeric string, since it is parsed as a BigDecimal.
        // RechargeActivity passes the trimmed field text, which its watcher only accepts as a
        // non-zero amount, for example "12.5".
        String scale = BigDecimalUtils.scale(new BigDecimal(mMoney));
        tvMoney.setText(getResources().getString(R.string.CNY) + scale);
        Log.i("提现", "提现成功：ResultActivity");
    }


    @Override
    protected void initData() {
    }

    /**
     * Activity回传信息
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 事件回传
     *
     * @param eventName 事件名称
     * @param result    result
     */
    @Override
    public void onEventException(String eventName, AosData result,
                                 Throwable error) {
    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view.
        return true;
    }

}
