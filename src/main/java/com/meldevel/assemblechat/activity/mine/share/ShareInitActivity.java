/*
 * Opens the partner area. It posts "S.Init.Shared" with no payload once the activity is created.
 * initData sends three requests: a partner check, the notice list and the current trade-profit
 * rule. Clicks on the five text buttons are routed by method name to the bound SharedEvent action
 * class. The notice handler shows the title bar's tip dot when notices exist, and any successful
 * child result repeats all three requests.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.SharedEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.List;

/**
 * 合伙人初始
 */
@BindAction(SharedEvent.class)
@BindLayout(R.layout.activity_shared)
public class ShareInitActivity extends ACBaseActivity {
    /**
     * Started for a result with request code 1011, and the enter animation plays on the calling
     * activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShareInitActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @ActOnClick(value = R.id.tv_btn_shared_my, method = "my")
    public TextView tvMy;
    @ActOnClick(value = R.id.tv_btn_shared_share, method = "share")
    public TextView tvShare;
    @ActOnClick(value = R.id.tv_btn_shared_participation, method = "participation")
    public TextView tvParticipation;
    @ActOnClick(value = R.id.tv_btn_shared_tradingPool, method = "tradingPool")
    public TextView tvTradingPool;
    @ActOnClick(value = R.id.tv_btn_shared_revenue, method = "revenue")
    public TextView tvRevenue;
    @Override
    protected void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate on every creation of this activity, with a null payload.
        EventBus.postEvent("S.Init.Shared",null);
    }
    @Override
    protected void initData() {
        //判断是否为合伙人
        ShareModel.getInstance().partnerJudgment(selfInfo.account);
        //获取合伙人公告
        ShareModel.getInstance().findShareNotices();
        //获取 合伙人当前交易收益比例
        ShareModel.getInstance().queryShareParamRule();
    }
    @EvtNormal( value = "S.Data.Share_Notices")
    public void findShareNoticesFinish(AosData data2) {
        // The tip on the title bar's right view is visible only when at least one notice came
        // back; an empty list hides it with GONE.
        List<ShareNoticeBean> beanListAll = DataBus.getBeanListAll("S.Data.Share_Notices", ShareNoticeBean.class);
        tb_top.getRightView().setTipVisibility(beanListAll.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void getServiceChargeFinish(AosData data2) {
        // An error result only shows its error text and returns, so the charge bean is never read.
        if (data2 instanceof CheckBean) {
            String toast = ((CheckBean) data2).error;
            showToast(toast);
            return;
        }
        ShareServiceChargeBean bean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        bean.getOutCharge();

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any successful result from a started screen reloads the partner check, the notices and
        // the profit rule.
        initData();
    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

}
