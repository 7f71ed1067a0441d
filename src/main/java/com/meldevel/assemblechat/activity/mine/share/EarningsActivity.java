/*
 * Shows the user's share earnings as three amounts and a line chart of daily money. initData asks
 * ShareModel for the profit info and for the chart data. Each reply comes back as an EventBus
 * event, and its handler reads the data from DataBus under the same tag. onMyAllValue fills the
 * amounts. onPriceTrend pads and sorts the daily list and passes it to setChartData, which sets up
 * the MPAndroidChart LineChart. Any successful child result runs initData again, which reloads
 * both.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.EarningsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareEarnChartBean;
import com.meldevel.assemblechat.entity.ShareTrendIncomeBean;
import com.meldevel.assemblechat.entity.ShareTrendTotalBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@BindLayout(R.layout.activity_shared_earnings)
@BindAction(EarningsEvent.class)
public class EarningsActivity extends ACBaseActivity {
    /**
     * Filled with getWithdrawCash in onMyAllValue, the same value kept in canUseIncome.
     */
    @BindView(R.id.actv_earnings_currentyieldsingleshare)
    public AppCompatTextView tvToday;
    /**
     * Filled with getYesterdayMoney.
     */
    @BindView(R.id.actv_earnings_currentyieldtotalvalue)
    public AppCompatTextView tvYestoday;
    /**
     * Filled with getSharesum.
     */
    @BindView(R.id.actv_earnings_currentyieldtotalshares)
    public AppCompatTextView tvSumMoney;
    @BindView(R.id.lc_chart)
    public LineChart mLineChart;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rg_btn_earnings)
    public RadioGroup rgEarnings;
    private ShareTrendTotalBean bean;
    /**
     * Passed unchanged to ShareModel.lineChart on every load.
     */
    public int typeProfit = 7;

    @ActOnClick(method = "withdrawDeposit", value = R.id.tv_btn_earnings_withdrawdeposit)
    public TextView tvWithdrawDeposit;

    @ActOnClick(method = "shareGrossIncome", value = R.id.cl_top_data)
    public ConstraintLayout clData;


    /**
     * Starts with request code 1011 and plays the shared enter animation on the caller.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, EarningsActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /*
        返回参数***************************
     */
    public ShareTrendIncomeBean incomeBean;
    public PartnerProfitlnfoBean shareAllValueBean;// 我的全部收益
    public String canUseIncome; // 可使用积分
    public List<ShareEarnChartBean> priceTrend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Shared_Earnings", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_orange_FF9113));
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        // Shown until setChartData gives the chart data, and it stays if the trend list comes back
        // empty.
        mLineChart.setNoDataText("暂无数据显示");
    }

    @Override
    protected void initData() {
        // The two requests are independent; each reply has its own handler, so the order they
        // arrive in does not matter.
        ShareModel.getInstance().partnerProfitlnfo(selfInfo.account);
        ShareModel.getInstance().lineChart(typeProfit);
    }

    @EvtNormal(value = "S.Data.Share_partnerProfitlnfo")
    public void onMyAllValue(AosData evtData) {
        // Reads the stored bean from DataBus rather than from evtData; if none is stored, the
        // views keep their earlier text.
        shareAllValueBean = DataBus.getBean("S.Data.Share_partnerProfitlnfo", PartnerProfitlnfoBean.class);
        if (shareAllValueBean == null) {
            return;
        }
        tvSumMoney.setText(shareAllValueBean.getSharesum());
        tvYestoday.setText(shareAllValueBean.getYesterdayMoney());
        canUseIncome = shareAllValueBean.getWithdrawCash();
        tvToday.setText(canUseIncome);
    }


    @EvtNormal(value = "S.Data.Share_Trend_Chart")
    public void onPriceTrend(AosData evtData) {
        priceTrend = DataBus.getBeanListAll("S.Data.Share_Trend_Chart", ShareEarnChartBean.class);
        // An empty list leaves the chart as it was. A single entry gets a second point with day
        // "0" and money 0, so that the line has two points to join.
        if (priceTrend.size() > 0) {
            if (priceTrend.size() == 1) {
                ShareEarnChartBean shareEarnChartBean = new ShareEarnChartBean();
                shareEarnChartBean.setDay("0");
                shareEarnChartBean.setMoney(new BigDecimal("0"));
                priceTrend.add(shareEarnChartBean);
            }
            // Days are strings, so the sort compares them character by character: "08" comes
            // before "12", and a padded "0" comes before "05".
            priceTrend = priceTrend.stream().sorted(Comparator.comparing(ShareEarnChartBean::getDay)).collect(Collectors.toList());//根据日期排序（升序）
            setChartData(priceTrend);
        }
    }


    /**
     * Each entry becomes a point with its list index as x and its money as y. The x-axis formatter
     * maps indexes back to day strings, so datas must stay in the order it was sorted in.
     */
    public void setChartData(List<ShareEarnChartBean> datas) {
        // 表格的边框线
        mLineChart.setDrawBorders(false);
        // 描述内容
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setNoDataText("暂无数据显示");
        // 不能缩放
        mLineChart.setScaleEnabled(false);
        // 支持拖动
        mLineChart.setDragEnabled(true);
        // 右偏移量
        mLineChart.setExtraRightOffset(20);

        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            // BigDecimal money becomes a float for the chart, so amounts with many digits can lose
            // precision.
            float num = datas.get(i).getMoney().floatValue();
            entries.add(new Entry(i, num));
        }
        Drawable background = ContextCompat.getDrawable(this, R.color.bg_white);
        int color = ContextCompat.getColor(this, R.color.bg_orange_FF9113);


        LineDataSet lineDataSet = new LineDataSet(entries, null);
        // 模式  默认两段线 改为弯曲
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(color);
        // 设置数值颜色
        lineDataSet.setValueTextColor(color);
        // 显示圆点
        lineDataSet.setDrawCircles(true);
        // 修改fill 为Drawable
        lineDataSet.setFillDrawable(background);
        // 是否填充填充背景
        lineDataSet.setDrawFilled(false);
        // 图标高亮否
        lineDataSet.setHighlightEnabled(false);

        lineDataSet.setDrawCircleHole(true);
        // 设置折点圆样式是空心
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.bg_orange_FF9113));

        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point labels show the raw float text, for example 12.5 shows as "12.5" and 0 as
                // "0.0".
                return String.valueOf(value);
            }
        });


        LineData data = new LineData(lineDataSet);

        mLineChart.setData(data);
        XAxis xAxis = mLineChart.getXAxis();
        mLineChart.setExtraRightOffset(30);
        mLineChart.setExtraLeftOffset(5);
//        设置是否显示x轴标签
        xAxis.setDrawLabels(true);
        // 把每一个单位的跨度定位1
        xAxis.setGranularity(1);
        // 控制显示label的个数
        xAxis.setLabelCount(6, false);

        // The axis runs from the first index to the last; with 7 points that is 0 to 6.
        xAxis.setAxisMinimum(data.getXMin());
        xAxis.setAxisMaximum(data.getXMax());
        xAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        // At most about 6.3 x-units are visible at once, so with more than 7 points the user drags
        // to see the rest.
        mLineChart.setVisibleXRange(0.3f, 6.3f);
        // 设置x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 不显示图标的网格线
        xAxis.setDrawGridLines(false);
//        设置x轴第一个和最后一个依次偏向里面
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an index. Values outside the list, which can
                // appear at the chart edges, get an empty label.
                int index = (int) value;
                if (index < datas.size() && index >= 0) {
                    return datas.get(index).getDay();
                }
                return "";
            }
        });

        // 左边y轴
        YAxis yAxis = mLineChart.getAxisLeft();
        // 显示网格线
        yAxis.setDrawGridLines(true);
        // The left axis always starts at zero, so small amounts are not stretched to fill the
        // height.
        yAxis.setAxisMinimum(0);
        yAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        // 右边y轴
        mLineChart.getAxisRight().setEnabled(false);
        //                图例
        Legend legend = mLineChart.getLegend();
//        图例形状
        legend.setForm(Legend.LegendForm.NONE);
//        图例垂直方向
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
//        图例水平方向
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
//        设置图例与标签间距
        legend.setFormToTextSpace(-10);
        legend.setYEntrySpace(0f);
//        最后加载数据的时候跳转到图表结尾
        mLineChart.moveViewToX(datas.size());
        mLineChart.invalidate();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful child result reloads both the amounts and the chart.
        initData();
    }

    @Override
    public void onEventException(String evtTag, AosData evtData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


}
