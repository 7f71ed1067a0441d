/*
 * Shows the user's withdrawal records grouped by month, with a pinned month header, paged loading
 * and a year/month picker that filters the list. Pull refresh, load more and the picker each set
 * pages, mRefreshType and date, then call findRecordDatas. The reply arrives on a
 * background-thread event, which merges it into allList, builds header rows plus record rows per
 * month and saves them to DataBus under a second key. A UI-thread handler on that key sorts the
 * rows, shows them and rebuilds the picker's year list from dateList, which initTime fills during
 * initView.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.meldevel.assemblechat.activity.mine.share.adapter.WithDrawAdapter;
import com.meldevel.assemblechat.activity.mine.share.event.WithdrawalRecordEvtent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordHeadBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 零钱 提现记录
 */
@BindAction(WithdrawalRecordEvtent.class)
@BindLayout(R.layout.activity_shared_earnings_withdrawalrecord)
public class WithdrawalRecordActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_withdrawalrecord)
    public RecyclerView rvWithdrawalrecord;

    @BindView(R.id.sticky_container)
    public StickyHeadContainer stickyContainer;

    /**
     * tvTime and tvMoney2 sit in the sticky header container and are rewritten from the item at
     * the top of the list as it scrolls.
     */
    @BindView(R.id.tv_item_record_top_time)
    public TextView tvTime;

    @BindView(R.id.tv_item_record_top_money)
    public TextView tvMoney2;

    public WithDrawAdapter mAdapter;
    /**
     * Only 2 makes the next reply append to allList; the starting 1 and the 0 set by refresh and
     * the picker both make it replace the list.
     */
    public int mRefreshType = 1;// 刷新类型 0=下拉刷新，2=加载更多

    /**
     * 1-based page sent with each request; refresh and the picker reset it to 1 and load more
     * raises it.
     */
    private int pages = 1;

    public int mPageSize = 20; // 每一页数据

    /**
     * Every record received since the last replacing load, across pages; the whole list is
     * regrouped on each reply.
     */
    private List<ShareWithdrawalRecordBean> allList = new ArrayList<>();

    private OptionsPickerView pvOptions;

    /**
     * yearList only gains years and is never cleared, with duplicates skipped; monthList holds the
     * months of one year and is rebuilt for each year chosen; both are the objects handed to the
     * picker wheels.
     */
    private List<Integer> yearList;
    private List<Integer> monthList;
    private List<String> dateList;

    /**
     * Month filter sent with each request: pull refresh clears it, the picker sets it to the
     * chosen yyyy-MM, and load more keeps it.
     */
    private String date = "";
    /**
     * Opens this screen with request code 1011 and plays the enter animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalRecordActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Shared_Earnings_WithdrawalRecord", null);
    }


    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        mAdapter = new WithDrawAdapter();
        rvWithdrawalrecord.setNestedScrollingEnabled(false);
        rvWithdrawalrecord.setLayoutManager(new LinearLayoutManager(WithdrawalRecordActivity.this));
        rvWithdrawalrecord.setAdapter(mAdapter);

        initRecyclerView();
        initSmartRefresh();

        // initTime fills dateList, which setMonthList reads after each load to build the picker;
        // if parsing throws, dateList stays empty.
        initTime();
    }

    /**
     * 初始化
     */
    private void initTime() {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dateList = new ArrayList<>();

        try {
            //联动查询的时间选择器
            dateList = DateUtil.getNowMonthBetween("2023-01-01");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        stickyContainer.setOnStickyPositionChangedListener(new StickyHeadContainer.OnStickyPositionChangedListener() {
            @Override
            public void onStickyPositionChanged(int firstVisibleItemPosition) {
                // Puts the title and withdrawal total of the first visible item into the pinned
                // header; a null item leaves the header text as it was.
                ShareWithdrawalRecordHeadBean itemInfo = mAdapter.getItem(firstVisibleItemPosition);
                if (itemInfo != null) {
                    tvTime.setText(itemInfo.getHeadTitle());
                    tvMoney2.setText("总提现 ¥" + itemInfo.getHeadTitle2());
                }
            }

        });

        mAdapter = new WithDrawAdapter();
        // The adapter's callback opens the year/month picker.
        mAdapter.setmCallBack(new WithDrawAdapter.TRV2CallBack() {
            @Override
            public void onClickListener() {
                showPickerView();
            }
        });

        StickyItemDecoration itemDecoration = new StickyItemDecoration(stickyContainer, 1);
        rvWithdrawalrecord.addItemDecoration(itemDecoration);
        rvWithdrawalrecord.setAdapter(mAdapter);

    }

    private void initSmartRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page with the same month filter; the reply is appended because
                // mRefreshType is 2.
                pages++;
                mRefreshType = 2;

                findRecordDatas(date);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to page 1 and drops the month filter, so the reply replaces the list.
                pages = 1;
                date = "";
                mRefreshType = 0;

                findRecordDatas(date);
            }
        });
    }


    /**
     * 获取手机号
     *
     * @return
     */
    public String getPhone() {
        // Reads the phone number from the user info cached in DataBus.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        return userInfo.getTel();
    }


    @Override
    public boolean performClick(View view) {
        return true;
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh above, so the first load also starts at page 1 with no
        // month filter.
        refreshLayout.autoRefresh();


    }

    /**
     * Requests one page for selfInfo.account with the current page size and filter; the reply
     * comes back through the S.Data.Share_withdrawJuXinRec event handled below.
     */
    private void findRecordDatas(String date) {
        // 提现记录
        ShareModel.getInstance().findIncomeWithdrawalRecordListByProjectID(selfInfo.account, date, pages, mPageSize, "0");
    }

    /**
     * Runs on a background thread, so the spinners are stopped through runOnUiThread and the rows
     * reach the UI through DataBus, not by touching the adapter here.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.Share_withdrawJuXinRec")//提现趋势
    public void onBounsRecordTrend(AosData data) {
        // A failed check stops the refresh and load-more spinners (on the UI thread) and leaves
        // the shown list unchanged.
        if (data instanceof CheckBean && !((CheckBean) data).correct) {
            // 错误
            runOnUiThread(this::complete);
            return;
        }

        // The page is read from DataBus under the event's own key, not from the data argument.
        List<ShareWithdrawalRecordBean> list = (List<ShareWithdrawalRecordBean>) DataBus.getObject("S.Data.Share_withdrawJuXinRec");

        if (mRefreshType != 2) {
            allList.clear();
        }
        allList.addAll(list);


        List<ShareWithdrawalRecordHeadBean> mList2 = new ArrayList<>();
        try {
            // groupingBy builds a HashMap, so groups come out in no set order; the final order
            // comes from the sort in the UI-thread handler.
            if (allList.size() > 0) {
                //按创建月份分组
                Map<String, List<ShareWithdrawalRecordBean>> groupList = allList.stream().collect(Collectors.groupingBy(ShareWithdrawalRecordBean::getCreateMonth));

                //每组前加一条月份汇总头
                groupList.forEach((month, list2) -> {
                    LogUtil.d("分组信息：月:" + month + "；数量:" + list2.size());

                    List<ShareWithdrawalRecordHeadBean> mHeadList = new ArrayList<>();

                    list2.forEach((obj) -> {
                        // Each record is wrapped with its month key so it can be sorted together
                        // with its header.
                        mHeadList.add(new ShareWithdrawalRecordHeadBean(obj, month));
                    });
                    // The header goes before its rows and takes the month total from the group's
                    // first record; a group of three records gives one header followed by three
                    // rows.
                    mList2.add(new ShareWithdrawalRecordHeadBean(list2.size() > 0 ? list2.get(0).getMonthSum():""));
                    mList2.addAll(mHeadList);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Spinners are stopped (on the UI thread) even if the grouping throws. mList2 is still
            // saved, possibly partly filled.
            runOnUiThread(this::complete);
        }

        // Saved under a second key, which the UI-thread handler below listens on.
        DataBus.saveBeanList("S.Data.Share_withdrawJuXinRec_22222", mList2, true);
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.Share_withdrawJuXinRec_22222")
    public void onBounsRecordTrend22222(AosData data) {
        List<ShareWithdrawalRecordHeadBean> list = (List<ShareWithdrawalRecordHeadBean>) DataBus.getBeanListAll("S.Data.Share_withdrawJuXinRec_22222", ShareWithdrawalRecordHeadBean.class);

        // Row order on screen comes only from this descending sort on getSortTitle.
        Collections.sort(list, Comparator.comparing(ShareWithdrawalRecordHeadBean::getSortTitle).reversed());

        mAdapter.refresh(list);
        // Rebuilds the picker's years from dateList after every load.
        setMonthList(dateList);
    }

    @EvtNormal("S.Data.Share_IncomingWithdrawal_Month")//提现明细
    public void onGetWithdrawalDetailsFinished(AosData data) {
    }

    @Override
    public void onEventException(String evt, AosData data, Throwable e) {
    }

    /**
     * The parameter shadows the monthList field, which is not touched here; the first four
     * characters of each entry are read as its year, so "2023-05" gives 2023.
     */
    public void setMonthList(List<String> monthList) {
        for (int i = 0; i < monthList.size(); i++) {
            String substr = monthList.get(i).substring(0, 4);
            int firstYear = Integer.parseInt(substr);
            if (!yearList.contains(firstYear)) {
                yearList.add(firstYear);
            }
        }
        Collections.sort(yearList);
        // Chooses the latest year, so years [2023, 2024] give 2024; an empty dateList leaves
        // yearList empty and get(-1) throws.
        int firstYear = yearList.get(yearList.size() - 1);
        setPickerViewMonthDatas(firstYear);
    }


    /**
     * 选中年份对应的月份
     *
     * @param year
     */
    public void setPickerViewMonthDatas(int year) {
        // Each dateList entry must hold a four-digit year and, from index 5 on, only the month:
        // "2024-03" matches year 2024, and "03" loses its leading zero to give 3.
        monthList.clear();
        for (int k = 0; k < dateList.size(); k++) {
            String substr = dateList.get(k).substring(0, 4);
            int firstYear2 = Integer.parseInt(substr);
            if (firstYear2 == year) {
                String substr1 = dateList.get(k).substring(5);
                if (substr1.startsWith("0")) {
                    substr1 = substr1.substring(1);
                }
                monthList.add(Integer.parseInt(substr1));
            }
        }
        Collections.sort(monthList);
    }


    /**
     * Stops whichever spinner is running; every caller in this class reaches it through
     * runOnUiThread.
     */
    private void complete() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    public void showPickerView() {
        // Built once and reused; the year and month lists are reset each time it is shown.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                NoticesBean bean = new NoticesBean();
                Calendar instance = Calendar.getInstance();
                // The day is set to 1 first so that changing the month cannot roll over, as
                // setting the 31st into a 30-day month would.
                instance.set(Calendar.DAY_OF_MONTH, 1);
                instance.set(Calendar.YEAR, yearList.get(options1));
                // Calendar months start at 0, so a wheel value of 2 with year 2024 becomes month 1
                // and formats as "2024-02".
                instance.set(Calendar.MONTH, monthList.get(option2) - 1);
                bean.setMsg(DateUtil.getStrFromDate(instance.getTime(), "yyyy-MM"));

                // Keeping the choice in date makes later load-more pages use the same month.
                date = bean.getMsg();

                // A new month starts at page 1 and replaces the list.
                pages = 1;
                mRefreshType = 0;

                findRecordDatas(date);
            }).setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(5)// 选项框显示的个数
                    .isAlphaGradient(true)
                    .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#333333"))//设置没选中项文字颜色
                    .setTitleColor(Color.parseColor("#333333"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("年", "月", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_blue_options_picker_date, v -> {
                        final TextView tv_btn_determine = v.findViewById(R.id.tv_btn_determine);
                        tv_btn_determine.setOnClickListener(view -> {
                            // returnData passes the current wheel positions to the select callback
                            // above, which starts the query.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                        // Reloads the months of the chosen year and keeps the wheel at the position
                        // just chosen, or the last month if that year has fewer.
                        setPickerViewMonthDatas(yearList.get(options1));
                        pvOptions.setNPicker(yearList, monthList, null);
                        pvOptions.setSelectOptions(options1, Math.min(option2, monthList.size() - 1));
                    }).build();
        }

        // Each opening resets the wheels to the latest year and its last month.
        setPickerViewMonthDatas(yearList.get(yearList.size() - 1));
        pvOptions.setNPicker(yearList, monthList, null);
        pvOptions.setSelectOptions(yearList.size() - 1, monthList.size() - 1);
        pvOptions.show();
    }


}
