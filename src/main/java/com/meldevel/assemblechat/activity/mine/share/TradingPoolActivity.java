/*
 * Shows the trading pool list along with the hourly price, and lets the user narrow the list with
 * a filter popup. initView shows the purchase service-charge tip when that bean is in DataBus,
 * sets up the title bar and the RecyclerView, and initData then requests the filtered list and the
 * price through ShareModel. The replies arrive as the S.Data.Share_selectAll and
 * S.UI.Share_getHourPrice events. Applying the filter popup stores six range bounds and calls
 * initData again, and so does a successful result from any screen started from here.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.TradingPoolAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareScreeningPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.List;

/**
 * 交易池页面
 */

@BindLayout(R.layout.activity_shared_tradingpool)
public class TradingPoolActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rv_tradingpool)
    public RecyclerView rvTradingpool;

    @BindView(R.id.ll_tradingpool_noData)
    public LinearLayout llNoData;

    @BindView(R.id.ll_tradingpool_haveData)
    public LinearLayout llHaveData;

    @BindView(R.id.tv_tradingpool_money)
    public TextView tvMoney;

    @BindView(R.id.tv_shared_transfer_withdrawal)
    public TextView tv_shared_transfer_withdrawal;

    private TradingPoolAdapter tradingPoolAdapter;

    /**
     * Range bounds for count, amount and time; they stay null until the filter popup is first
     * applied and are passed to selectAll as they are.
     */
    private String startNum;

    private String endNum;

    private String startMoney;

    private String endMoney;

    private String startTime;

    private String endTime;

    private ShareScreeningPopup shareScreeningPopup;

    /**
     * Starts the screen with request code 1011.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, TradingPoolActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));
        // If no service-charge bean is stored, the tip keeps its layout text; otherwise the charge
        // is inserted with "%" appended.
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if(shareServiceChargeBean != null){
            String format = String.format(getResources().getString(R.string.str_text_tip_shared_service_charge_buy),
                    shareServiceChargeBean.getMakeOverBuyCharge() + "%");

            tv_shared_transfer_withdrawal.setText(StringUtils.isEmpty(format) ? "0" : format);
        }
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        // The right title button opens the filter popup; the title itself does nothing.
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {
                openShareScreeningPopup();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    private void initRecyclerView() {

        tradingPoolAdapter = new TradingPoolAdapter();
        rvTradingpool.setLayoutManager(new LinearLayoutManager(this));
        rvTradingpool.setAdapter(tradingPoolAdapter);
        // Tapping a row opens the partner transaction screen for that row's item.
        tradingPoolAdapter.setItemClickListener((info)->{
            //进入合伙人交易页面
            PartnerTransactionActivity.start(mActivity,info);
        });
    }

    protected void initData() {
        // Sends an empty first argument followed by the six filter bounds, then requests the
        // hourly price separately.
        ShareModel.getInstance().selectAll("",startNum,endNum,startMoney,endMoney,startTime,endTime);
        ShareModel.getInstance().getHourPrice();
    }

    public boolean performClick(View v) {
        return true;
    }

    //监听
    @EvtNormal("S.Data.Share_selectAll")
    public void onShareIncomingWithdrawalInfoFinished(AosData data) {
        // An empty list shows the no-data view and does not pass anything to the adapter, so
        // earlier rows stay in the hidden list.
        List<ShareTradingBean> bean = DataBus.getBeanListAll("S.Data.Share_selectAll", ShareTradingBean.class);

        if(bean.size()==0){
            llNoData.setVisibility(View.VISIBLE);
            llHaveData.setVisibility(View.GONE);
        }else {
            llNoData.setVisibility(View.GONE);
            llHaveData.setVisibility(View.VISIBLE);
            tradingPoolAdapter.setData(bean);
        }
    }

    public void onEventException(String event, AosData returnData, Throwable exception) {
    }

    public void openShareScreeningPopup() {
        shareScreeningPopup = new ShareScreeningPopup(mContext);
        // The popup returns the starts (time, count, amount) first and then the ends in the same
        // order; each is stored in its field before reloading.
        shareScreeningPopup.setListener((st,sn,sm,et,en,em)->{
            startNum = sn;
            endNum = en;
            startMoney = sm;
            endMoney = em;
            startTime = st;
            endTime = et;
            initData();
        });

        // The popup is anchored below the title bar and opens the soft keyboard on show.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .autoOpenSoftInput(true)
                .atView(tb_top)
                .asCustom(shareScreeningPopup)
                .show();
    }

    @EvtNormal("S.UI.Share_getHourPrice")
    public void onGetHourPriceFinished(AosData data) {
        // On success the error field carries the price, which is divided by 100 with
        // BigDecimalUtils.scaleDivide; new BigDecimal throws if that text is not numeric.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                String totalMoney = checkBean.error;
                String totalMoney1 = BigDecimalUtils.scaleDivide(new BigDecimal(totalMoney), 100);
                tvMoney.setText(totalMoney1);
            } else {
                ToastUtils.show(checkBean.error);
                // On failure, the server message is toasted and a zero price is shown.
                tvMoney.setText("0.00元/份");

            }
        }
    }

    /**
     * Any successful result from a screen started here reloads the list and the price.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        initData();
    }
}
