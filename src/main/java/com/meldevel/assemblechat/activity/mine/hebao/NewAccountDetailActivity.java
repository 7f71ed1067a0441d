/*
 * Shows a paged list of income and expense records grouped by month under sticky month headers,
 * with a tab filter by record type and a year/month picker. Pull-to-refresh, load-more, a tab
 * change or a picker choice sets the page, month and refresh type, then calls findAccountDatats.
 * The reply comes back as the "S.Data.User_Account_Details" event. The rows are added to allList,
 * grouped into header and row beans, and saved under "S.Data.User_Account_Details2". A UI-thread
 * handler on that key sorts them, fills the adapter and rebuilds the picker lists. A partly filled
 * month automatically chains a request for the month before it.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.adapter.AccountDetailNewAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountDetailBean;
import com.meldevel.assemblechat.entity.AccountDetailHeadBean;
import com.meldevel.assemblechat.entity.AccountDetailsMonthBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.NoticesBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyItemDecoration;
import com.meldevel.module_common.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 和包 - 账户收支明细
 */
@BindLayout(R.layout.activity_pouch_accountdetails)
public class NewAccountDetailActivity extends ACBaseActivity {
    @BindView(R.id.rv_accountdetails)
    public RecyclerView rvAccountdetails;                   //列表
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.rg_accountdetails)
    public RadioGroup rgAccountdetails;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public AccountDetailNewAdapter mAdapter;                //账户收支明细列表适配器
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_item_time_date)
    public TextView tvDate;
    @BindView(R.id.tv_item_time_expenditure)
    public TextView tvExpenditure;
    @BindView(R.id.tv_item_time_income)
    public TextView tvIncome;
    @BindView(R.id.sticky_container)
    public StickyHeadContainer stickyContainer;

    private OptionsPickerView pvOptions;                    //日期选择(年)器
    private String account;
    private String accountType;

    /**
     * Entries are "yyyy-MM" strings; they are the only source for the picker's year and month
     * lists.
     */
    List<String> dateList;
    private List<Integer> yearList = new ArrayList<>();//可选日期(年份)
    private List<Integer> monthList = new ArrayList<>();//可选日期(月份)
    private int topPosition = 0;
    private int type = -1;
    /**
     * date is the month sent with the next request and is moved back by the month chaining;
     * curDate is the month a pull-to-refresh restarts from.
     */
    private String date = "";
    private String curDate = "";
    private ArrayList<AccountDetailsMonthBean> monthDatasList = new ArrayList<>();//获取月度数据
    public int mRefreshType = 0;//刷新标识符：0（首次进入页面）、1（刷新列表数据）、2（加载更多）
    public int mPage = 1;                                                                                                                     //分页请求数据的页码
    public int mPageSize = 10;                                                                                                                    //分页请求的每页条目数
    private int oldCheckedId = -1;


    /**
     * Opens this screen with request code 1011 and plays the shared enter animation on the calling
     * activity.
     */
    public static void start(Activity activity) {                                                                                            //上下文
        Intent intent = new Intent(activity, NewAccountDetailActivity.class);
        activity.startActivityForResult(intent, 1011);                                                                 //启动器
        AnimationUtils.getInstance().enterAnimation(activity);                                                                             //动画
    }

    @Override
    protected void initView() {
        // The account and the role type are read once here and sent with every request.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        account = userInfo.account;
        accountType = String.valueOf(userInfo.roleType);
        dateList = new ArrayList<>();
        date = DateUtil.getDateTime("yyyy-MM");
        curDate = date;
        try {
            // If parsing fails, dateList stays the empty list created above, so the picker lists
            // stay empty.
            dateList = DateUtil.getNowMonthBetween("2013-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        initSmartRefreshLayout();
        initRecyclerView();
        initListener();
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//设置内容不满一页时是否可以上拉加载更多
        refreshLayout.setDisableContentWhenRefresh(true);//开启刷新时是否禁止内容的手势操作
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page of the same month; type 2 makes the handler
                // append to allList instead of clearing it.
                mPage++;
                mRefreshType = 2;
                findAccountDatats();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 of curDate, so after a picker choice a pull reloads
                // the chosen month rather than the current one.
                mPage = 1;
                mRefreshType = 1;
                date = curDate;
                findAccountDatats();
            }
        });
    }

    //列表数据更新
    private void initRecyclerView() {
        // When the pinned header changes position, the header bar copies the month title and the
        // totals from the header bean at that position.
        stickyContainer.setOnStickyPositionChangedListener(adapterPosition -> {
            AccountDetailHeadBean item = mAdapter.getItem(adapterPosition);
            if (item != null) {
                tvDate.setText(item.getTitle());
                tvExpenditure.setText(mContext.getResources().getString(R.string.str_text_pouch_expenditure) + item.getExpend());
                tvIncome.setText(mContext.getResources().getString(R.string.str_text_pouch_income) + item.getIncome());
            }
        });
        // Tapping a month title in the adapter opens the picker, positioned at that month.
        mAdapter = new AccountDetailNewAdapter(mContext);
        mAdapter.setmCallBack(new AccountDetailNewAdapter.TRV2CallBack() {

            @Override
            public void onClickListener(String title) {
                showPickerView(title);
            }
        });
        StickyItemDecoration itemDecoration = new StickyItemDecoration(stickyContainer, 1);
        rvAccountdetails.addItemDecoration(itemDecoration);
        rvAccountdetails.setAdapter(mAdapter);
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        // While a refresh or load is running, the tab change is undone by re-checking the previous
        // id, or the same id if no tab was checked before, so one request runs at a time.
        oldCheckedId = rgAccountdetails.getCheckedRadioButtonId();
        rgAccountdetails.setOnCheckedChangeListener((group, checkedId) -> {
            //当SmartRefreshLayout刷新中时，不能点击
            if (refreshLayout.getState() != RefreshState.None) {
                if (oldCheckedId == -1)
                    rgAccountdetails.check(checkedId);
                else rgAccountdetails.check(oldCheckedId);
                return;
            }
            oldCheckedId = checkedId;
            // The chosen type is sent as the first argument of accountDetails; -1 means all types.
            switch (checkedId) {
                case R.id.rb_accountdetails_all:    //全部
                    type = -1;
                    break;
                case R.id.rb_accountdetails_cash:   //现金
                    type = 0;
                    break;
                case R.id.rb_accountdetails_loosechange:    //零钱
                    type = 1;
                    break;
                case R.id.rb_accountdetails_integral:   //积分
                    type = 2;
                    break;
            }
            //刷新数据
            initData();
        });
    }

    @Override
    protected void initData() {
        // autoRefresh starts the onRefresh callback above, which assigns curDate to date before
        // the request is made.
        date = DateUtil.getDateTime("yyyy-MM");
        refreshLayout.autoRefresh();
    }

    private void findAccountDatats() {
        // Only sends the request; the rows arrive later through onGetAccountDetailsFinished.
        AccountModel.getInstance().accountDetails(type, mPage, date, account, accountType);
    }


    private List<AccountDetailBean> allList = new ArrayList<>();
    @EvtNormal("S.Data.User_Account_Details")
    public void onGetAccountDetailsFinished(AosData data) {
        //账户收支明细接口
        if (data instanceof CheckBean && !((CheckBean) data).correct) {
            // A failed check stops the spinners and leaves allList and the shown list unchanged.
            complete();
            return;
        }
        List<AccountDetailBean> listObject = (List<AccountDetailBean>) DataBus.getObject("S.Data.User_Account_Details");
        // The first load, a refresh and a picker choice start a new list; load-more and chained
        // earlier-month requests add to it.
        if (mRefreshType != 2) {
            allList.clear();
        }
        allList.addAll(listObject);
        // A page that has rows but fewer than 20 of them chains a request for page 1 of the
        // previous month, in append mode. For example, 7 rows for a month moves date back one
        // month, and that month's rows are appended when they arrive. An empty page ends the
        // chain.
        if (listObject.size() != 0 && listObject.size() < 20) {
            //本月数据不足时，继续加载上一个月的数据
            date = DateUtil.getSpecifiedMonthBefore(date);
            mPage = 1;
            mRefreshType = 2;
            findAccountDatats();
        }

            List<AccountDetailHeadBean> mNewList = new ArrayList<>();
            try {
                if (allList.size() > 0) {

                    // groupingBy collects into a HashMap, whose month order is undefined; the UI
                    // handler sorts the result afterwards.
                    allList.stream().filter(Objects::nonNull)
                            .collect(Collectors.groupingBy(AccountDetailBean::getHeadTime))
                            .forEach((ym, list) -> {
                                LogUtil.d("分组信息：月:" + ym + "；数量:" + list.size());

                                List mList = new ArrayList();
                                // Each record is wrapped together with its group's month key.
                                list.forEach(item -> mList.add(new AccountDetailHeadBean(ym, item)));

                                // The header takes the month totals from the first record of the
                                // group. groupingBy never creates empty groups, so the size test
                                // always picks getHeadTime.
                                mNewList.add(new AccountDetailHeadBean(list.size() > 0 ? list.get(0).getHeadTime() : "",
                                        list.get(0).getIncome(), list.get(0).getExpend()));
                                mNewList.addAll(mList);
                            });

                }else{
                    //标题
                    mNewList.add(new AccountDetailHeadBean(DateUtil.setDateFormat(date, "yyyy-MM", "yyyy年MM月"),
                            "0.00", "0.00"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // complete stops the spinners here even when a chained request for an earlier
                // month is still running.
                complete();
            }

            // The grouped list is read back from this key by onBounsRecordTrend22222 on the UI
            // thread.
            DataBus.saveBeanList("S.Data.User_Account_Details2", mNewList, true);
    }

    public void complete() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @EvtNormal(value = "S.Data.User_Account_Details2",thread = TaskType.UI)
    public void onBounsRecordTrend22222(AosData data) {

        ArrayList<AccountDetailHeadBean> detailHeadBeans = (ArrayList<AccountDetailHeadBean>) DataBus.getBeanListAll("S.Data.User_Account_Details2",AccountDetailHeadBean.class);
        // Sorts by getSortTitle in reverse order, so the headers and their rows end up in
        // descending sort-title order.
        Collections.sort(detailHeadBeans,Comparator.comparing(AccountDetailHeadBean::getSortTitle).reversed());
        mAdapter.refresh(detailHeadBeans);
        // A list of size 1 can only be the zero-total placeholder header, because every month
        // group adds a header plus at least one row.
        tv_no_data.setVisibility(detailHeadBeans.size()==1 ? View.VISIBLE : View.GONE);
        // Years are added only when missing, so repeated loads do not create duplicates; monthList
        // is reset to the latest year each time.
        setMonthList(dateList);
    }

    private int mOptions1 = 0;                                                                                                              //日期(年)选项的索引默认值
    private int mOptions2 = 0;                                                                                                              //日期(月)选项的索引默认值

    public void showPickerView(String title) {

        // An empty title leaves the picker closed.
        if (TextUtils.isEmpty(title)) return;

        // Converts a header title in "yyyy年MM月" form to "yyyy-MM", which is split below into the
        // year and the month.
        String selectedDate = DateUtil.setDateFormat(title, "yyyy年MM月", "yyyy-MM");
        // If the year is not in the list, the latest year is selected. yearList is filled only by
        // setMonthList, so this needs a data event to have arrived first.
        mOptions1 = yearList.size() - 1;
        List<String> dates = Arrays.asList(selectedDate.split("-"));
        //初始化选择日期
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i) == Integer.parseInt(dates.get(0))) {
                mOptions1 = i;
            }
        }
        // monthList is loaded with the months of the selected year.
        setPickerViewMonthDatas(yearList.get(mOptions1));
        // If the month is not in the list, the last month of the year is selected.
        mOptions2 = monthList.size() - 1;
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i) == Integer.parseInt(dates.get(1))) {
                mOptions2 = i;
            }
        }

        // The picker is built once and reused; the year and month lists and the selected indexes
        // are supplied again on every show.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                NoticesBean model = new NoticesBean();
                Calendar ca = Calendar.getInstance();
                ca.set(Calendar.YEAR, yearList.get(options1));
                // Calendar months start at zero, so picked month 3 becomes MONTH 2. The day is set
                // to 1, then the date is formatted back to "yyyy-MM".
                ca.set(Calendar.MONTH, monthList.get(options2) - 1);
                ca.set(Calendar.DATE, 1);
                model.setMsg(DateUtil.getStrFromDate(ca.getTime(), "yyyy-MM"));
                date = model.getMsg();
                // The chosen month becomes both the request month and the month a refresh restarts
                // from; type 1 makes the handler clear allList.
                curDate = date;
                mPage = 1;
                mRefreshType = 1;
                findAccountDatats();
            })
                    .setLineSpacingMultiplier(3f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(true)
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#333333"))
                    .setTitleColor(Color.parseColor("#333333"))
                    .setDividerColor(Color.parseColor("#EFEFEF"))
                    .setOutSideCancelable(true)
                    .setContentTextSize(14)
                    .setOutSideCancelable(true)
                    .setLabels("年", "月", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .isRestoreItem(false)
                    .setLayoutRes(R.layout.popup_options_picker_date, view -> {
                        TextView tvDetermine = (TextView) view.findViewById(R.id.tv_btn_determine);
                        tvDetermine.setOnClickListener(v -> {
                            // returnData runs the selection callback given to the builder before
                            // the picker is dismissed.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .setOptionsSelectChangeListener((options1, option2, options3) -> {
                        // A year change reloads monthList for that year, redraws both wheels and
                        // keeps the same month index.
                        setPickerViewMonthDatas(yearList.get(options1));
                        pvOptions.setNPicker(yearList, monthList, null);
                        pvOptions.setSelectOptions(options1, option2);
                    }).build();
        }

        pvOptions.setNPicker(yearList, monthList, null);
        pvOptions.setSelectOptions(mOptions1, mOptions2);

        pvOptions.show();
    }


    /**
     * The parameter hides the monthList field; the year is read from the first four characters of
     * each "yyyy-MM" entry.
     */
    public void setMonthList(List<String> monthList) {
        for (int i = 0; i < monthList.size(); i++) {
            String m = monthList.get(i);
            int y = Integer.parseInt(m.substring(0, 4));
            if (!yearList.contains(y)) {
                yearList.add(y);
            }
        }
        Collections.sort(yearList);
        // After the ascending sort, the last entry is the latest year; its months become the
        // default month wheel.
        setPickerViewMonthDatas(yearList.get(yearList.size() - 1));
    }

    public void setPickerViewMonthDatas(int year) {
        monthList.clear();
        for (int i = 0; i < dateList.size(); i++) {
            if (Integer.parseInt(dateList.get(i).substring(0, 4)) == year) {
                // Takes the month after the dash. For example, "yyyy-07" gives "07", then "7",
                // then 7.
                String month = dateList.get(i).substring(5);
                if (month.startsWith("0")) {
                    month = month.substring(1);
                }
                monthList.add(Integer.parseInt(month));
            }
        }
        Collections.sort(monthList);
    }

    //错误回调
    @Override
    public void onEventException(String key, AosData data, Throwable e) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
