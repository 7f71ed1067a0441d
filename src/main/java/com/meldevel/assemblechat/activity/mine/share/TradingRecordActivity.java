/*
 * Shows the user's share trading records in a tabbed pager, one tab per record type, with paging
 * and an optional month filter picked from a year/month wheel. Each tab change, refresh, load-more
 * or month pick sets mPage, mRefreshType, type and mDate, then asks ShareModel for one page of
 * records. The reply arrives as the S.Data.Share_Trade_Records event, whose handler merges pages
 * into allList, groups them by month into header-plus-item rows and saves them under a second key.
 * The handler for that second key sorts the rows, hands them to the adapter and rebuilds the
 * picker's year list.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.TRViewPager2Adapter;
import com.meldevel.assemblechat.activity.mine.share.event.TradingRecordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.ShareRecordBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordHeadBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.entity.TradeDetailsBean;
import com.meldevel.assemblechat.entity.TradeDetailsMonthBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 我的分享 -> 交易记录
 * S.Init.Shared_My_TradingRecord
 * S.Data.Share_Trade_Records
 * S.Data.Share_Trade_Records_22222
 */
@BindAction(TradingRecordEvent.class)
@BindLayout(R.layout.activity_shared_my_tradingrecord)
public class TradingRecordActivity extends ACBaseActivity {

    @BindView(R.id.tl_tradingrecord)
    public TabLayout mTabLayout;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.vp2)
    public ViewPager2 mViewPager2;

    /**
     * Built on the first showPickerView call and reused afterwards.
     */
    private OptionsPickerView pvOptions;
    private ArrayList<TradeDetailsBean> mTradeRecordList;  // 所用交易记录
    private ArrayList<TradeDetailsMonthBean> mTradeDateList;  // 所用交易记录
    private TRViewPager2Adapter mViewPager2Adapter;
    private ArrayList<ShareRecordBean> newList;
    /**
     * Month strings from DateUtil.getNowMonthBetween starting at 2023-01-01; both picker wheels
     * are derived from this list.
     */
    List<String> dateList;
    /**
     * yearList gathers distinct years in ascending order; monthList holds only the months of the
     * year currently chosen and is rebuilt on each year change.
     */
    private List<Integer> yearList, monthList;
    private int year = 0;
    /**
     * Record type code sent with each request; changeTab maps tab titles to it, e.g. 待转让 gives 7
     * and 手续费 gives 8, while 0 means all records.
     */
    public int type = 0;
    private int mOptions1 = 0, mOptions2 = 0;
    /**
     * Raw records gathered across pages; cleared on every result except a load-more.
     */
    private ArrayList<ShareTradeRecordTempBean> allList = new ArrayList<>();

    // 标题切换
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * The order here fixes the pager positions, which changeTab maps back to a type through the
     * title text.
     */
    private static final String[] tabData = {"全部", "参与", "转让", "待转让", "退出", "分享", "退回", "手续费"};
    private int mCurrentPosition; // 当前选择的标题index

    // 下接刷新与上拉加载更多
    // 第一次访问或者下拉刷新 important!!!
    public int mRefreshType = 1;
    /**
     * mRefreshType above is 0 for a fresh first page and 2 for a load-more page, and the result
     * handlers use it to choose between replacing and appending; mPage is 1-based and steps back
     * after a failed load-more.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private int offset = 0;
    /**
     * Month filter as yyyy-MM from the picker; empty means no filter, and refresh or tab change
     * resets it to empty.
     */
    private String mDate = "";  // 指定月份


    /**
     * Opens this screen for a result with request code 1011 and plays the enter animation on the
     * calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TradingRecordActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Shared_My_TradingRecord", null);
    }

    /**
     * Any successful result from a launched screen reloads page one as a fresh load; the current
     * type and mDate are kept.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // 请求交易记录
        mPage = 1;
        mRefreshType = 0;
        getRecordDatas();
    }

    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        initTabLayout();

        mTradeDateList = new ArrayList<>();
        mTradeRecordList = new ArrayList<>();
    }

    private void initTabLayout() {
        mTabTitles.addAll(Arrays.asList(tabData));
        mViewPager2Adapter = new TRViewPager2Adapter(mContext, mTabTitles);
        mViewPager2.setAdapter(mViewPager2Adapter);
        // Keeps two pages on each side of the current one alive.
        mViewPager2.setOffscreenPageLimit(2);
        // 监听滑动
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes and tab taps both end here, so every selection triggers a fresh request
                // for that tab's type.
                changeTab(position);
            }
        });

        // Labels each tab from mTabTitles, so the tab strip and the pager share positions.
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> tab.setText(mTabTitles.get(position))).attach();
        mViewPager2.setCurrentItem(0);

        mViewPager2Adapter.setCallBack(new TRViewPager2Adapter.TRV2CallBack() {
            @Override
            public void goTradeDetails(ShareTradeRecordTempBean bean) {
                TransactionDetailsActivity.start(mActivity, bean);
            }

            @Override
            public void chooseDate(String date) {
                // The picker opens preselected on the month string the adapter passes in.
                showPickerView(date);
            }

            @Override
            public void onLoadMore() {
                // Next page is appended: mRefreshType 2 keeps allList and mDate, so any month
                // filter stays applied.
                mPage++;
                mRefreshType = 2;
                offset = (mPage - 1) * mPageSize + (mPage == 1 ? 0 : 1);
                getRecordDatas();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the month filter and reloads page one of the current type.
                mPage = 1;
                offset = 0;
                mRefreshType = 0;
                mDate = "";
                getRecordDatas();
            }
        });
    }

    private void changeTab(int position) {
        mCurrentPosition = position;
        // Type is chosen by exact title text, so these strings must match tabData; a title with no
        // branch leaves the previous type in place.
        String typeData = mTabTitles.get(position);
        if (typeData.equals("全部")) {
            type = 0;
        } else if (typeData.equals("参与")) {
            type = 1;
        } else if (typeData.equals("转让")) {
            type = 2;
        } else if (typeData.equals("待转让")) {
            type = 7;
        } else if (typeData.equals("退出")) {
            type = 3;
        } else if (typeData.equals("分享")) {
            type = 4;
        } else if (typeData.equals("退回")) {
            type = 6;
        } else if (typeData.equals("收回")) {
            type = 5;
        } else if (typeData.equals("手续费")) {
            type = 8;
        }

        // Any tab change starts over at page one with no month filter.
        mPage = 1;
        mRefreshType = 0;
        mDate = "";
        getRecordDatas();
    }

    @Override
    protected void initData() {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dateList = new ArrayList<>();

        //用Calendar获取当前系统的时间
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);

        try {
            // 从2023年1月开始
            dateList = DateUtil.getNowMonthBetween("2023-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getRecordDatas() {
        // Nothing is returned here; the records come back through the S.Data.Share_Trade_Records
        // event.
        ShareModel.getInstance().findTradingRecordList(selfInfo.account, mDate, type, mPage, mPageSize);
    }

    @Override
    public void onEventException(String event, AosData obtain, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * Registered for a background thread; it only reshapes and saves data, leaving UI work to
     * onRecordDatasFinish22.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.Share_Trade_Records")
    public void onRecordDatasFinish(AosData data) {
        ArrayList<ShareTradeRecordTempBean> tempBeanList = DataBus.getBeanList("S.Data.Share_Trade_Records", ShareTradeRecordTempBean.class, 0);
        // 请求失败：不加入上次的数据，加载更多时退回页码
        if (data instanceof CheckBean && !((CheckBean) data).correct) {
            tempBeanList = new ArrayList<>();
            if (mRefreshType == 2 && mPage > 1) {
                mPage--;
            }
        }

        // Only load-more appends; a fresh load, failed or not, clears earlier pages first.
        if (mRefreshType != 2) {
            allList.clear();
        }
        allList.addAll(tempBeanList);

        List<ShareTradeRecordHeadBean> mList = new ArrayList<>();

        if (allList.size() > 0) {
            //  根据月份createMonth分组
            Map<String, List<ShareTradeRecordTempBean>> mMap = allList.stream().collect(Collectors.groupingBy(ShareTradeRecordTempBean::getCreateMonth));
            mMap.forEach((key, value) -> {
                LogUtil.d("分组信息：月:" + key + "；数量:" + value.size());
                // 设置条目数据
                List<ShareTradeRecordHeadBean> mList2 = new ArrayList<>();
                value.forEach(data1 -> {
                    ShareTradeRecordHeadBean mShareTradeRecordHeadBean = new ShareTradeRecordHeadBean(data1, key);
                    mList2.add(mShareTradeRecordHeadBean);
                });

                // 组装成新的实体类
                ShareTradeRecordHeadBean mShareTradeRecordHeadBean = new ShareTradeRecordHeadBean(key); // 时间
                mList.add(mShareTradeRecordHeadBean);

                mList.addAll(mList2);
            });
        }

        DataBus.saveBeanList("S.Data.Share_Trade_Records_22222", mList, true);
    }

    /**
     * Registered for the UI thread, where the adapter is updated.
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Data.Share_Trade_Records_22222")
    public void onRecordDatasFinish22(AosData data) {
        ArrayList<ShareTradeRecordHeadBean> mAllList = DataBus.getBeanListAll("S.Data.Share_Trade_Records_22222", ShareTradeRecordHeadBean.class);
        // This descending sort by getTitle2 sets the final row order, since the grouped order
        // above is arbitrary.
        Collections.sort(mAllList, Comparator.comparing(ShareTradeRecordHeadBean::getTitle2).reversed());

        mViewPager2Adapter.setDatas(mAllList, mCurrentPosition, mRefreshType);
        // Picker data is rebuilt on each result, leaving monthList set to the latest year's
        // months.
        setMonthList(dateList);
    }

    public void setMonthList(List<String> dateList) {
        // 获取所有年份
        for (int i = 0; i < dateList.size(); i++) {
            String data = dateList.get(i);
            String substring = data.substring(0, 4);
            int year = Integer.parseInt(substring);
            if (!yearList.contains(year)) {
                yearList.add(year);
            }
        }

        // 时间由小到大排序
        Collections.sort(yearList);
        // 最大的是本年，放在最后
        setPickerViewMonthDatas(yearList.get(yearList.size() - 1));
    }

    public void setPickerViewMonthDatas(int year) {
        monthList.clear();
        for (int i = 0; i < dateList.size(); i++) {
            int dateYear = Integer.parseInt(dateList.get(i).substring(0, 4));
            if (dateYear == year) {
                // Everything after index 5 is the month, e.g. 2023-09 gives 09 and then 9, so
                // entries are expected in yyyy-MM form.
                String substring = dateList.get(i).substring(5, dateList.get(i).length());
                // 去掉月份的前导0
                if (substring.startsWith("0")) {
                    substring = substring.substring(1);
                }
                monthList.add(Integer.parseInt(substring));
            }
        }
        Collections.sort(monthList);
    }

    public void showPickerView(String date) {
        // Defaults select the latest year and its last month when the passed date is not found.
        mOptions1 = yearList.size() - 1;
        mOptions2 = monthList.size() - 1;

        // The date is split on - and its first two parts compared as year and month, e.g. 2024-03
        // gives 2024 and 3.
        List<String> data = Arrays.asList(date.split("-"));
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i) == Integer.parseInt(data.get(0))) {
                mOptions1 = i;
            }
        }

        // monthList is rebuilt for the chosen year before the month lookup, otherwise the index
        // would point into another year's months.
        setPickerViewMonthDatas(yearList.get(mOptions1));
        mOptions2 = monthList.size() - 1;
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i) == Integer.parseInt(data.get(1))) {
                mOptions2 = i;
            }
        }

        // Built once; later calls skip the builder and only reload the wheels and selection below.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                NoticesBean noticesBean = new NoticesBean();
                Calendar calendar = Calendar.getInstance();
                // Day is set to 1 so that a current day of 31 cannot roll a shorter target month
                // into the next one.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, yearList.get(options1));
                // Calendar months are 0-based, hence the minus one; year 2024 with month 3 formats
                // as 2024-03.
                calendar.set(Calendar.MONTH, monthList.get(options2) - 1);
                String dateStr = DateUtil.getStrFromDate(calendar.getTime(), "yyyy-MM");
                noticesBean.setMsg(dateStr);
                mDate = noticesBean.getMsg();

                // 请求
                mPage = 1;
                mRefreshType = 0;
                // Same request as getRecordDatas, now filtered to the picked month from page one.
                ShareModel.getInstance().findTradingRecordList(selfInfo.account, mDate, type, mPage, mPageSize);
            }).setLineSpacingMultiplier(3f).setItemVisibleCount(5)//设置显示行数
                    .isAlphaGradient(true)
                    .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#333333"))//
                    .setTitleColor(Color.parseColor("#333333"))// 标题颜色
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setOutSideCancelable(true)// 点击外部dismiss default true
                    .setContentTextSize(14)// 设置内容字体大小
                    .setOutSideCancelable(true)// 点击外部dismiss default true
                    .setLabels("年", "月", "")//设置选择的三级单位
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_blue_options_picker_date, view -> {
                        TextView tv_btn_determine = (TextView) view.findViewById(R.id.tv_btn_determine);
                        tv_btn_determine.setOnClickListener(v -> {
                            // returnData hands the wheel selection to the callback above before
                            // the popup closes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((option1, option2, option3) -> {
                        // Changing the year rebuilds monthList and clamps the month index, e.g.
                        // index 11 in a full year becomes 4 in a year with five months.
                        setPickerViewMonthDatas(yearList.get(option1));
                        pvOptions.setNPicker(yearList, monthList, null);
                        pvOptions.setSelectOptions(option1, Math.min(option2, monthList.size() - 1));
                    })
                    .build();
        }

        pvOptions.setNPicker(yearList, monthList, null);
        pvOptions.setSelectOptions(mOptions1, mOptions2);
        pvOptions.show();
    }
}
