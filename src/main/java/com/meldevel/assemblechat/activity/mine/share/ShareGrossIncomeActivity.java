/*
 * Shows a partner's total income and a paged list of income records grouped by month, with a
 * year/month picker to jump to one month. initView reads the income summary passed in by start,
 * fills dateList from DateUtil.getMonthBetween on its first and near times, and wires the
 * collapsing app bar, pull-to-refresh and the sticky list; initData then starts the first refresh.
 * Every load goes through getData, and a background handler merges each page into allList and
 * groups it into header and record rows. A UI-thread handler then sorts and shows those rows. The
 * fields time, pages and mRefreshType hold the month filter, the page number and whether the next
 * result replaces the list or is appended to it.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.adapter.ShareGrossIncomeAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordHeadBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.utils.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 合伙人总收入与按月显示记录
 */
@BindLayout(R.layout.activity_shared_grossincome)
public class ShareGrossIncomeActivity extends ACBaseActivity {
    @BindView(R.id.iv_btnshared_grossincome_finish)
    public ImageView ivFinish;
    @BindView(R.id.cl_shared_grossincome_money)
    public ConstraintLayout clMoney;
    @BindView(R.id.tv_shared_grossincome_money)
    public TextView tvMoney;
    @BindView(R.id.tv_gross_income_top_time)
    public TextView tvTime;
    @BindView(R.id.tv_gross_income_top_money)
    public TextView tvMoney2;
    @BindView(R.id.tv_nowIncome)
    public TextView tvNowIncome;
    @BindView(R.id.tvshared_grossincome_title)
    public TextView tvTitle;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.rv_shared_grossincome)
    public RecyclerView rvGrossincome;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.sticky_container)
    public StickyHeadContainer stickyContainer;
    private ShareGrossIncomeAdapter mAdapter;
    /**
     * Set once in initView from the intent extra, and null when the caller passed no bean.
     */
    private PartnerProfitlnfoBean profitlnfoBean;//总收入等参数
    /**
     * One-based page number. onRefresh and a picker choice reset it to 1, and onLoadMore
     * increments it before requesting.
     */
    private int pages = 1;
    /**
     * Month filter sent with every request. It stays empty until a month is picked, and onRefresh
     * clears it back to empty.
     */
    private String time = "";//year+"-"+month

    /**
     * The bean travels as a Serializable extra under "key_Bean", which initView reads back. The
     * activity is started for a result with request code 1011.
     */
    public static void start(Activity activity, PartnerProfitlnfoBean bean) {
        Intent intent = new Intent(activity, ShareGrossIncomeActivity.class);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_orange_FF9113));
        profitlnfoBean = (PartnerProfitlnfoBean) getIntent().getSerializableExtra("key_Bean");
        // Starts as an empty list so the picker code never meets null, even without a bean or when
        // date parsing fails.
        dateList = new ArrayList<>();
        if(profitlnfoBean != null){
            tvMoney.setText(profitlnfoBean.getSharesum());/*￥*/
            //当前收益
            tvNowIncome.setText(String.format(getResources().getString(R.string.str_text_shared_nowIncome), profitlnfoBean.getYesterdayMoney()));/*%s(今日昨日)*/
            if(!TextUtils.isEmpty(profitlnfoBean.getFirstTime()) && !TextUtils.isEmpty(profitlnfoBean.getNearTime())){
                try {
                    // Needs both the first and near times to be non-empty. On a parse failure the
                    // stack trace is printed and dateList stays empty, so no years are found and
                    // the picker never opens.
                    dateList = DateUtil.getMonthBetween(profitlnfoBean.getFirstTime(),profitlnfoBean.getNearTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // Without a bean the current-income text still shows, with "0" filled into the format.
            tvNowIncome.setText(String.format(getResources().getString(R.string.str_text_shared_nowIncome), "0"));/*%s(今日昨日)*/
        }
        initAppBar();
        initSmartRefresh();
        initRecyclerView();
        ivFinish.setOnClickListener(v -> finishWithAnimation());
    }
    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when the bar is fully expanded and grows negative as it
            // collapses, so its absolute value is compared with the full scroll range. When fully
            // collapsed, the money panel is hidden and the title shown; at any other offset the
            // reverse holds.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                clMoney.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                clMoney.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
            }
        });
    }
    private void initRecyclerView() {
        // As the sticky header changes, the top time and money views copy the titles of the
        // adapter item at that data position. A null item leaves the views unchanged.
        stickyContainer.setOnStickyPositionChangedListener(dataPosition -> {
            ShareProfitRecordHeadBean item = mAdapter.getItem(dataPosition);
            if (item != null) {
                tvTime.setText(item.getHeadTitle());
                tvMoney2.setText(item.getHeadTitle2());
            }
        });
        mAdapter = new ShareGrossIncomeAdapter();
        mAdapter.setmCallBack(() -> {
            // showPickerView reads the last element of both lists, so the picker only opens once
            // setMonthList has found at least one year with months.
            if(yearList.size() == 0 || monthList.size() == 0){
                return;
            }
            showPickerView();
        });
        StickyItemDecoration decoration = new StickyItemDecoration(stickyContainer,1);
        rvGrossincome.addItemDecoration(decoration);
        rvGrossincome.setAdapter(mAdapter);
    }
    private void initSmartRefresh() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mRefreshType 2 makes the result handler append to allList instead of clearing it
                // first.
                pages ++;
                mRefreshType = 2;
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh drops any month filter and reloads page one, replacing the
                // list.
                pages = 1;
                time = "";
                mRefreshType = 0;
                getData();
            }
        });
    }
    private void getData(){
        // Sends the account, month filter, page and page size. No result is returned here; the
        // data-bus handlers below take the response.
        ShareModel.getInstance().findProjectIncomeListByProjectID(selfInfo.account,time, pages, mPageSize,"0");
    }

    /**
     * Runs on a background thread, so every view change in it is posted with runOnUiThread.
     */
    @EvtNormal(value = "S.Data.Share_bounsRecord",thread = TaskType.BG)
    public void onBounsRecordTrend(AosData data2) {
        // On a failed request, only stop the refresh and load indicators (on the UI thread) and
        // leave the shown list as it is.
        if (data2 instanceof CheckBean && !((CheckBean) data2).correct) {
            runOnUiThread(this::complete);
            return;
        }
        // Without the mRefreshType check below, a load-more page would replace the earlier pages
        // instead of extending them.
        List<ShareProfitRecordBean> beans = (List<ShareProfitRecordBean>) DataBus.getObject("S.Data.Share_bounsRecord");
        if(mRefreshType != 2){
            allList.clear();
        }
        allList.addAll(beans);
        List<ShareProfitRecordHeadBean> list = new ArrayList<>();
        try {
            if(allList.size() > 0){
                // Groups every record loaded so far, not just the new page, by its creation month.
                // For each month one header row is built from the first record's month sum,
                // followed by one row per record tagged with the month key. For example, 3 records
                // in one month give 4 rows. groupingBy does not fix the order of the groups, so
                // the order shown comes only from the sort in the UI handler.
                Map<String, List<ShareProfitRecordBean>> collect = allList.stream().collect(Collectors.groupingBy(ShareProfitRecordBean::getCreateMonth));
                collect.forEach((s, ts) -> {
                    LogUtil.d("分组信息：月:"+s+"；数量:"+ts.size());
                    List<ShareProfitRecordHeadBean> list1 = new ArrayList<>();
                    ts.forEach(s1 -> {
                        list1.add(new ShareProfitRecordHeadBean(s1,s));
                    });
                    list.add(new ShareProfitRecordHeadBean(ts.size() > 0 ? ts.get(0).getMonthSum() : ""));
                    list.addAll(list1);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The indicators are stopped even if grouping throws. Whatever rows were built before
            // the exception are still passed on below.
            runOnUiThread(this::complete);
        }
        // Hands the rows to onBounsRecordTrend2222, which listens on this key and runs on the UI
        // thread.
        DataBus.saveBeanList("S.Data.Share_bounsRecord_22222", list, true);
    }
    @EvtNormal(value = "S.Data.Share_bounsRecord_22222", thread = TaskType.UI)
    public void onBounsRecordTrend2222(AosData data2) {
        List<ShareProfitRecordHeadBean> beanListAll = DataBus.getBeanListAll("S.Data.Share_bounsRecord_22222", ShareProfitRecordHeadBean.class);
        // Sorts by getSortTitle in descending order. This sort alone sets the order of headers and
        // records on screen.
        Collections.sort(beanListAll, Comparator.comparing(ShareProfitRecordHeadBean::getSortTitle).reversed());/*降序*/
        mAdapter.refresh(beanListAll);
        // Runs after every successful load, so the picker's year and month lists are ready once
        // data has arrived.
        setMonthList(dateList);
        complete();
    }

    @EvtNormal( value = "S.UI.Share_bounsRecord")
    public void onShareSendMsgFinished(AosData aosData){
        // On an error result it shows the error text, stops the indicators and still fills the
        // picker lists, so the picker works even when loading fails.
        if(aosData instanceof CheckBean){
            ToastUtils.show(((CheckBean) aosData).error);
            complete();
            setMonthList(dateList);
        }
    }
    /**
     * Starts at 1, which is neither refresh nor load-more. onRefresh and a picker choice set it to
     * 0, and onLoadMore sets it to 2.
     */
    public int mRefreshType = 1;//0刷新；2加载更多
    public int mPageSize = 20;//每页显示数量
    /**
     * Holds every record loaded for the current filter across pages. It is cleared whenever a
     * result arrives with mRefreshType other than 2.
     */
    private List<ShareProfitRecordBean> allList = new ArrayList<>();
    /**
     * Each finish call is made only when that indicator is active, so calling this with nothing
     * pending changes nothing.
     */
    private void complete(){
        if(refresh_layout.isRefreshing()){
            refresh_layout.finishRefresh();
        }
        if(refresh_layout.isLoading()){
            refresh_layout.finishLoadMore();
        }
    }
    @Override
    protected void initData() {
        // Triggers onRefresh, which resets the page and filter and requests page one.
        refresh_layout.autoRefresh();
    }
    public void openTime(){
        String strNow = "2023-01-27 16:07:32";
        Date joinCardTime = DateUtil.getDateFromString(strNow, "yyyy-MM-dd HH:mm:ss");
        int diffmonthsBetween = DateUtil.calTwoDayDifference( joinCardTime,new Date());
        // Only sure does anything: it forwards the picked year, month and day to applyDateFilter.
        // cancel and touch are left empty.
        DialogHelper.getInstance().showDatePicker2(mContext, new Date(), diffmonthsBetween, 0, new DialogHelper.DateDialogInterFace() {
            @Override
            public void sure(int year, int month, int day) {
                applyDateFilter(year, month, day);
            }
            @Override
            public void cancel(int year, int month, int day) {
            }
            @Override
            public void touch(int year, int month, int day) {
            }
        });
    }
    private void applyDateFilter(int year,int month,int day){
        // Builds the key without zero padding, so month 3 gives "year-3". The picker path instead
        // formats it as yyyy-MM.
        time = year+"-"+month;
        pages = 1;
        refresh_layout.autoRefresh();
    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {
    }
    @Override
    public void onEventException(String eventName, AosData aosData, Throwable e) {
    }
    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * Built once on the first showPickerView and reused on later openings.
     */
    private OptionsPickerView pvOptions;
    /**
     * Month strings shaped like yyyy-MM. Years are read from index 0 to 3 and months from index 5.
     */
    List<String> dateList;
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    public void showPickerView() {
        if (pvOptions == null) {
            // options1 indexes yearList and options2 indexes monthList. The month is reduced by 1
            // because Calendar months start at 0: month 3 becomes Calendar.MONTH 2, which formats
            // back to "-03". Day 1 is set first so that a month with fewer days does not roll
            // over. The picked month then replaces the filter and page one is loaded in place of
            // the list.
            pvOptions = new OptionsPickerBuilder(ShareGrossIncomeActivity.this, (options1, options2, options3, v) -> {
                NoticesBean bean = new NoticesBean();
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, 1);
                instance.set(Calendar.YEAR, yearList.get(options1));
                instance.set(Calendar.MONTH, monthList.get(options2)-1);
                bean.setMsg(DateUtil.getStrFromDate(instance.getTime(),"yyyy-MM"));
                time = bean.getMsg();
                pages = 1;
                mRefreshType = 0;
                getData();
            }).setLineSpacingMultiplier(3).setItemVisibleCount(5).isAlphaGradient(true).setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333")).setTitleColor(Color.parseColor("#333333")).setDividerColor(Color.parseColor("#EFEFEF"))
                    .setOutSideCancelable(true).setContentTextSize(14).setOutSideCancelable(true).setLabels("年", "月", "").isCenterLabel(false).isDialog(false)
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_options_picker_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tv_btn_determine = v.findViewById(R.id.tv_btn_determine);
                            tv_btn_determine.setOnClickListener(v1 -> {
                                // returnData reports the current wheel positions to the select
                                // listener above, which runs the load. The picker is then
                                // dismissed.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            });
                        }
                    }).setOptionsSelectChangeListener((options1, options2, options3) -> {
                        // When the year wheel moves, the month wheel is rebuilt for that year and
                        // the same two indices are selected again.
                        setPickerViewMonthDatas(yearList.get(options1));
                        pvOptions.setNPicker(yearList, monthList, null);//二级与三级联动
                        pvOptions.setSelectOptions(options1, options2);
        }).build();
        }
        // Each opening reloads the latest year's months (a year turned to before a close left
        // another year's in monthList), resets the data and selects the last year and its last
        // month, which is the latest month in range. Both lists must be non-empty.
        setPickerViewMonthDatas(yearList.get(yearList.size() - 1));
        pvOptions.setNPicker(yearList, monthList, null);//二级与三级联动
        pvOptions.setSelectOptions(yearList.size() - 1, monthList.size() - 1);
        pvOptions.show();
    }
    /**
     * Clears monthList and refills it with the months of dateList entries whose year matches, in
     * ascending order. For example, "yyyy-07" yields substring "07", which loses its leading zero
     * and becomes 7. An entry that is too short or not numeric at these positions throws
     * NumberFormatException.
     */
    public void setPickerViewMonthDatas(int selectYear) {
        monthList.clear();
        for (int i = 0; i < dateList.size(); i++) {
            if (Integer.parseInt(dateList.get(i).substring(0, 4)) == selectYear) {/*匹对相同年*/
                String substring = dateList.get(i).substring(5);
                if(substring.startsWith("0")){
                    substring = substring.substring(1);
                }
                monthList.add(Integer.parseInt(substring));/*添加月*/
            }
        }
        Collections.sort(monthList);
    }
    /**
     * Adds each distinct year, skipping years already in the list, and keeps the list in ascending
     * order, so repeated calls after each load add nothing new. It then loads the months of the
     * latest year.
     */
    public void setMonthList(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            int year = Integer.parseInt(list.get(i).substring(0, 4));
            if (!yearList.contains(year)) {/*添加年*/
                yearList.add(year);
            }
        }
        Collections.sort(yearList);
        // no months known yet (e.g. no first/near time)
        if (yearList.isEmpty()) {
            return;
        }
        setPickerViewMonthDatas(yearList.get(yearList.size()-1));
    }
}
