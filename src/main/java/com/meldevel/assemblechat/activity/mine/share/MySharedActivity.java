/*
 * Shows the signed-in user's shared holdings. initData asks ShareModel for totals and partner
 * data, and the replies arrive as framework events whose handlers read beans back from DataBus.
 * The total-value handler fills three summary texts and plots hourly money points on a line chart.
 * The sealed-data handler shows or hides the list and its "view more" text and feeds the adapter
 * the filtered entries. A successful result from a child screen reruns initData, so both handlers
 * repaint with fresh data.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.CloseDataAdapter;
import com.meldevel.assemblechat.activity.mine.share.event.MySharedEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ShareViewOtherCenterPopup;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 我的共享
 */
@BindAction(MySharedEvent.class)
@BindLayout(R.layout.activity_shared_my)
public class MySharedActivity extends ACBaseActivity {
    public int typeProfit = 1;
    private CloseDataAdapter closeDataAdapter;
    private UserInfo mSelfUserInfo;
    private ArrayList priceTrend;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_my_totalvalue)
    public TextView tvTotalvalue;
    @BindView(R.id.tv_my_totalshares)
    public TextView tvTotalshares;
    @BindView(R.id.tv_my_singleshare)
    public TextView tvSingleshare;
    @BindView(R.id.rg_btn_my_time)
    public RadioGroup rgTime;

    @ActOnClick(value = R.id.tv_btn_my_quit, method = "quit")
    public TextView tvQuit;
    @ActOnClick(value = R.id.tv_btn_my_participation, method = "participation")
    public TextView tvParticipation;

    @BindView(R.id.tv_btn_my_viewMore)
    public TextView tvViewMore;

    @BindView(R.id.rv_my)
    public RecyclerView rvMy;

    @ActOnClick(value = R.id.iv_my_btn_shareViewMore, method = "shareViewMore")
    public ImageView ivShareViewMore;

    @BindView(R.id.lc_chart)
    LineChart mLineChart;

    @BindView(R.id.rb_btn_my_activities)
    public RadioButton rbMonth;
    @BindView(R.id.rb_btn_my_recently)
    public RadioButton rbRecently;


    /**
     * Bound to the same view id as rgTime, so both fields refer to one RadioGroup.
     */
    @BindView(R.id.rg_btn_my_time)
    public RadioGroup radio_group;


    private List<ShareCloseDataBean> mCloseData;
    public ShareAllValueBean shareAllValueBean;

    /**
     * Rebuilt on every openViewMore call; it holds only the most recently created popup.
     */
    ShareViewOtherCenterPopup shareViewMoreCenterPopup;

    public static void start(Activity activity) {
        // Started for result with request code 1011; the enter animation is applied to the calling
        // activity after the start call.
        activity.startActivityForResult(new Intent(activity, MySharedActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts this screen's init event with no payload, after the base setup in super.onCreate
        // has run.
        EventBus.postEvent("S.Init.Shared_my", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_orange_FF9113));
        // Cached from the data bus here, while initData reads the account from selfInfo instead.
        mSelfUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mCloseData = new ArrayList<>();
        initRecyclerView();
        // The placeholder stays visible until setChartData runs, which happens only when the hour
        // list is non-empty.
        mLineChart.setNoDataText("暂无数据显示");
    }

    private void initRecyclerView() {
        closeDataAdapter = new CloseDataAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvMy.setLayoutManager(linearLayoutManager);
        rvMy.setAdapter(closeDataAdapter);
        rvMy.setHasFixedSize(true);
        // Nested scrolling is off so the list does not handle scroll gestures on its own.
        rvMy.setNestedScrollingEnabled(false);
        //点击事件
        closeDataAdapter.setItemClickListener(item -> {
            ClosedShareDetailsActivity.start(mActivity, item);
        });
    }


    @Override
    protected void initData() {
        String account = selfInfo.account;
        // Both queries need an account; with a null or empty one nothing is requested and the
        // screen keeps its placeholders.
        if (!TextUtils.isEmpty(account)) {
            //查询总金额、总份数、单份行情
            ShareModel.getInstance().selectAllSealNumber(account);
            // 查询 密封个数总数和合伙人总个数
            ShareModel.getInstance().myPartner(account);
        }
    }

    /**
     * 总价值、总份数、单份行情及走势数据
     *
     * @param data
     */
    @EvtNormal("S.Data.Share_MyAllValue")
    public void onMyAllValue(AosData data) {
        // The bean is re-read from DataBus rather than taken from the event payload; null leaves
        // the previous summary on screen.
        shareAllValueBean = DataBus.getBean("S.Data.Share_MyAllValue", ShareAllValueBean.class);
        if (shareAllValueBean == null) {
            return;
        }
        tvTotalvalue.setText(shareAllValueBean.getTotalValue());
        tvTotalshares.setText(shareAllValueBean.getShareNum());
        tvSingleshare.setText(shareAllValueBean.getThatDayCost());
        // 只有一个点时补一个零点，再按时间排序
        if (shareAllValueBean.getHourList().size() > 0) {
            if (shareAllValueBean.getHourList().size() == 1) {
                ShareAllValueBean.HourListDTO hourListDTO = new ShareAllValueBean.HourListDTO();
                hourListDTO.setCreateTime("0");
                hourListDTO.setMoney(new BigDecimal("0"));
                shareAllValueBean.getHourList().add(hourListDTO);
            }
            // Sorting compares createTime as strings, so the order is lexicographic; "0" sorts
            // before any time that starts with a digit above zero.
            setChartData(shareAllValueBean.getHourList().stream().sorted(Comparator.comparing(ShareAllValueBean.HourListDTO::getCreateTime)).collect(Collectors.toList()));
        }
    }

    // 设置图表数据
    public void setChartData(List<ShareAllValueBean.HourListDTO> datas) {
        mLineChart.setDrawBorders(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setNoDataText("暂无数据显示");  //没有数据时显示的文字
        mLineChart.setScaleEnabled(false); //禁止缩放
        mLineChart.setDragEnabled(true);
        mLineChart.setExtraRightOffset(10f);

        List<Entry> values = new ArrayList<>();
        //Y轴值
        for (int i = 0; i < datas.size(); i++) {
            // 将金额转换为浮点型数据
            float xValue = new BigDecimal(String.valueOf(datas.get(i).getMoney())).floatValue();
            values.add(new Entry(i, xValue));
        }

        Drawable drawable = ContextCompat.getDrawable(this, R.color.bg_white);
        //图表颜色
        int color = ContextCompat.getColor(this, R.color.bg_orange_FF9113);
        LineDataSet dataSet = new LineDataSet(values, null);
        //平滑曲线
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //设置线条颜色
        dataSet.setColor(color);
        //设置点的文字颜色
        dataSet.setValueTextColor(color);
        // 设置数据点可绘制可见
        dataSet.setDrawCircles(true);
        //设置填充颜色
        dataSet.setFillDrawable(drawable);
        //不填充曲线下方区域
        dataSet.setDrawFilled(false);
        //是否在点击的时候画刻度线条
        dataSet.setHighlightEnabled(false);  //隐藏高亮点
        // 数据点中间设置为空心数据点，而不是实心
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleColor(Color.WHITE);//将空心数据点设置为白色
        dataSet.setCircleColor(ContextCompat.getColor(this, R.color.bg_orange_FF9113));
        // 设置数据值格式化
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point labels show the raw float text, e.g. 12.5 becomes "12.5".
                return String.valueOf(value);
            }
        });

        LineData lineData = new LineData(dataSet);
        mLineChart.setData(lineData);
        XAxis xAxis = mLineChart.getXAxis();
        mLineChart.setExtraLeftOffset(5);
        // 绘制 X 轴标签
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6,false);
        // The axis is clamped to the first and last index, e.g. three points give the range 0 to
        // 2.
        xAxis.setAxisMinimum(lineData.getXMin());//设置x轴的最小值
        xAxis.setAxisMaximum(lineData.getXMax());//设置x轴的最大值
        xAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        // Called after setData, since the visible range is computed against the data. At most
        // about 6.3 index units show at once, so longer series are scrolled by dragging while
        // scaling stays disabled.
        mLineChart.setVisibleXRange(0.3f,6.3f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 不绘制 X 轴网格线（是否绘制与它平行的网格线）
        xAxis.setDrawGridLines(false);
        //是否避免第一个和最有一个label显示不全
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float position is truncated to an index; any index past the list end gets an
                // empty label.
                int index = (int) value;
                if (index >= datas.size()) {
                    return "";
                }
                return datas.get(index).getCreateTime();
            }
        });

        YAxis yAxis = mLineChart.getAxisLeft();
        //y轴是否绘制与它平行的网格线
        yAxis.setDrawGridLines(true);
        // The Y axis starts at zero, so a padded zero point sits on the baseline.
        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(getResources().getColor(R.color.text_black_666666));
        mLineChart.getAxisRight().setEnabled(false);//设置不显示右Y坐标轴
        Legend legend = mLineChart.getLegend();

        legend.setForm(Legend.LegendForm.NONE);  //隐藏原点
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setFormToTextSpace(-10f);    //设置图例标注和文字的间距
        legend.setYEntrySpace(0f);  //设置两条Y条目间的间距
        // Scrolls to the right end so the latest points are in view.
        mLineChart.moveViewToX(datas.size());
        mLineChart.invalidate();
    }

    /**
     * 已封存数据
     *
     * @param data
     */
    @EvtNormal("S.Data.Share_Close_Data")

    public void getCloseData(AosData data) {
        ShareCloseDataBean shareCloseDataBean = DataBus.getBean("S.Data.Share_Close_Data", ShareCloseDataBean.class);
        // An empty share count hides both the list and the "view more" text.
        if (shareCloseDataBean.isEmptyShareNum()) {
            // 没有数据
            rvMy.setVisibility(View.GONE);
            tvViewMore.setVisibility(View.GONE);

        } else {
            rvMy.setVisibility(View.VISIBLE);
            tvViewMore.setVisibility(View.VISIBLE);
            String shareNum = String.valueOf(shareCloseDataBean.getGiveShareNum());

            List<ShareCloseDataBean.GiveListDTO> giveListDTO = new ArrayList<>();
            for (int i = 0; i < shareCloseDataBean.getGiveList().size(); i++) {
                // Entries whose isRemain is 2 are left out of the list. The "view more" count
                // comes from getGiveShareNum, not from the size of the filtered list.
                if (shareCloseDataBean.getGiveList().get(i).getIsRemain() != 2) {
                    giveListDTO.add(shareCloseDataBean.getGiveList().get(i));
                }
            }
            tvViewMore.setText(String.format(getResources().getString(R.string.str_text_shared_sealedquantityTotalNum), shareNum));
            closeDataAdapter.setData(giveListDTO);
        }
    }

    @Override
    public void onEventException(String key, AosData error, Throwable tx) {

    }

    public String getPhone(){
        //获取手机号
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        return  userInfo.getTel();
    }

    /**
     * 查看更多
     */
    public void openViewMore() {
        // The popup needs the summary bean, so nothing opens before the first onMyAllValue.
        if (shareAllValueBean == null)
            return;
        shareViewMoreCenterPopup = new ShareViewOtherCenterPopup(MySharedActivity.this, shareAllValueBean);
        // Destroy-on-dismiss matches the fresh popup built on every call.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .asCustom(shareViewMoreCenterPopup)
                .show();
    }

    /**
     * 重新刷新数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result re-sends both queries, and their events then repaint the summary,
        // the chart and the list.
        initData();
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
