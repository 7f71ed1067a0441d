/*
 * Pages through an account's share trade records, filtered by month and by record type, and turns
 * them into month header rows followed by record rows. It also builds year and month picker lists
 * from a list of date strings. The paging state (mPage, mRefreshType, mCurrentMonth, type,
 * account, allList) is shared between the request methods and the reply handler. initData must run
 * first, because the other request methods reuse the account it stores.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordHeadBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Description	交易记录
 */

public class ShareTradingRecordViewModel extends BaseViewModel {
    /**
     * Starts at 1. initData, onResetData and onFindRecordsByMonth reset it to 1, onLoadMoreData
     * increments it, and a failed load-more decrements it.
     */
    private int mPage = 1;
    /** 刷新类型 1：首次刷新 0：筛选后刷新 2：上拉加载 */
    private int mRefreshType = 1;
    /**
     * Fixed at 20 and sent with every page request.
     */
    private int mPageSize = 20;

    /**
     * Changed only by onResetData; findTradingRecordList reads this field instead of taking the
     * type as a parameter.
     */
    private int type = 0;//交易记录类型

    /**
     * Sent as stockRecordDate. onResetData clears it to empty, onFindRecordsByMonth sets it, and
     * initData and load-more reuse it.
     */
    private String mCurrentMonth = "";
    private String account = "";

    /**
     * Collects raw records across pages so the rows can be regrouped from every loaded page; it is
     * cleared whenever a reply arrives while the refresh type is not 2.
     */
    private ArrayList<ShareTradeRecordTempBean> allList = new ArrayList<ShareTradeRecordTempBean>();

    /**
     * Keeps the current month filter; the page, refresh type and account are set.
     */
    public void initData(String account) {
        // The loading dialog is shown here and hidden in onFindTradingRecordListFinish.
        mShowLoadingDialogLiveData.setValue(true);
        mPage = 1;
        mRefreshType = 1;
        this.account = account;
        findTradingRecordList(account, mCurrentMonth, mPage);
    }

    /**
     * mRefreshType stays 2 until initData sets it to 1 or onResetData or onFindRecordsByMonth sets it to 0.
     */
    public void onLoadMoreData() {
        // The page is advanced before the request. If the reply fails, the handler steps it back,
        // so page 3 failing returns it to 2 and the next load-more asks for 3 again.
        mPage++;
        mRefreshType = 2;
        findTradingRecordList(account, mCurrentMonth, mPage);
    }

    public void onResetData(int type) {
        mPage = 1;
        mCurrentMonth = "";
        this.type = type;
        // Refresh type 0 makes the reply replace allList instead of appending to it.
        mRefreshType = 0;
        findTradingRecordList(account, mCurrentMonth, mPage);
    }

    public void onFindRecordsByMonth(String month) {
        mPage = 1;
        mRefreshType = 0;
        mCurrentMonth = month;
        findTradingRecordList(account, mCurrentMonth, mPage);
    }

    //交易记录
    private MutableLiveData<ArrayList<ShareTradeRecordHeadBean>> mRecordListLiveData = new MutableLiveData<ArrayList<ShareTradeRecordHeadBean>>();
    private MutableLiveData<Boolean> mRefreshLiveData = new MutableLiveData<Boolean>();

    public LiveData<ArrayList<ShareTradeRecordHeadBean>> getRecordListState() {
        if (mRecordListLiveData == null) {
            mRecordListLiveData = new MutableLiveData<>();
        }
        return mRecordListLiveData;
    }

    public LiveData<Boolean> getRefreshState() {
        if (mRefreshLiveData == null) {
            mRefreshLiveData = new MutableLiveData<>();
        }
        return mRefreshLiveData;
    }

    private void findTradingRecordList(String memberAccount, String stockRecordDate, int page) {
        // The page size and the current type field go with every request.
        ShareModel.getInstance().findTradingRecordList(memberAccount, stockRecordDate, type, page, mPageSize);
    }

    @EvtNormal("S.Data.Share_Trade_Records")
    public void onFindTradingRecordListFinish(AosData data) {
        // Loading is hidden for both outcomes, before the payload type is checked.
        mShowLoadingDialogLiveData.setValue(false);

        // A CheckBean payload is treated as a failure, and its error text is toasted as it is.
        if (data instanceof CheckBean) {
            CheckBean res = (CheckBean) data;
            mToastShowTipLiveData.setValue(res.error);
            // The mPage > 1 guard keeps the page from falling below 1; failures during a refresh
            // leave the page unchanged.
            if (mRefreshType == 2 && mPage > 1) {
                mPage--;
            }
            // Only the failure path emits on mRefreshLiveData; a successful reply publishes the
            // rows but does not touch this flag.
            mRefreshLiveData.postValue(false);
        } else {
            // The records for this page come from DataBus entry 0 under the reply key.
            ArrayList<ShareTradeRecordTempBean> te = DataBus.getBeanList("S.Data.Share_Trade_Records", ShareTradeRecordTempBean.class, 0);
            if (mRefreshType != 2) {//刷新时
                allList.clear();
            }
            allList.addAll(te);
            ArrayList<ShareTradeRecordHeadBean> items = new ArrayList<>();
            if (allList.size() > 0) {
                // groupingBy collects into a map whose iteration order is not fixed. Each month
                // yields a header row built from the month, then one row per record built with
                // that month.
                allList.stream().collect(Collectors.groupingBy(ShareTradeRecordTempBean::getCreateMonth)).forEach((date, stocks) -> {
                    //分组信息：
                    LogUtil.d("分组信息：月:" + date + "；数量:" + stocks.size());
                    List<ShareTradeRecordHeadBean> same = new ArrayList<>();
                    stocks.forEach(stock -> {
                        same.add(new ShareTradeRecordHeadBean(stock, date));
                    });
                    items.add(new ShareTradeRecordHeadBean(date));
                    items.addAll(same);
                });
            }

            // All rows, headers and records together, are ordered by getTitle2 descending.
            // Collections.sort is stable, so rows with equal keys keep the header-then-records
            // order they were added in.
            Collections.sort(items, Comparator.comparing(ShareTradeRecordHeadBean::getTitle2).reversed());
            //确定一个稳定的时间排序
            mRecordListLiveData.setValue(items);
        }
    }

    //年列表
    private MutableLiveData<List<Integer>> mYearListLiveData = new MutableLiveData<List<Integer>>();
    private MutableLiveData<List<Integer>> mMonthListLiveData = new MutableLiveData<List<Integer>>();

    public LiveData<List<Integer>> getYearListState() {
        if (mYearListLiveData == null) {
            mYearListLiveData = new MutableLiveData<>();
        }
        return mYearListLiveData;
    }

    public LiveData<List<Integer>> getMonthListState() {
        if (mMonthListLiveData == null) {
            mMonthListLiveData = new MutableLiveData<>();
        }
        return mMonthListLiveData;
    }

    /**
     * 查询记录日期列表
     */
    public void findRecordDateList(String memberAccount, int type) {
        // The empty first argument and the "3" are passed unchanged; the type goes as a string.
        ShareModel.getInstance().findRecordDateList("", memberAccount, "3", String.valueOf(type));
    }

    @EvtNormal("S.Data.findApplyMoneyRecordDateList")
    public void onFindApplyMoneyRecordDateListFinish(AosData data) {
        // The list is an unchecked cast of the DataBus object; an empty list leaves the picker
        // LiveData untouched.
        List<String> list = (List<String>) DataBus.getObject("S.Data.findApplyMoneyRecordDateList");
        if (list.size() != 0) {
            setMonthList(list);
        }

    }

    private List<Integer> mYearList = new ArrayList<>();
    private List<Integer> mMonthList = new ArrayList<>();

    /**
     * Each entry's first four characters are parsed as a year, so "2023-07" gives 2023. mYearList
     * is not cleared here, so years from earlier replies stay in it, and contains() keeps each
     * year only once.
     */
    private void setMonthList(List<String> found) {
        for (int i = 0; i < found.size(); i++) {
            int year = Integer.parseInt(found.get(i).substring(0, 4));
            if (!mYearList.contains(year)) {
                mYearList.add(year);
            }
        }
        Collections.sort(mYearList);
        mYearListLiveData.setValue(mYearList);
        // After the ascending sort, the last element is the latest year, and only that year's
        // months are built. The list is non-empty because the caller skips empty replies.
        setPickerViewMonthDatas(mYearList.get(mYearList.size() - 1), found);
    }

    private void setPickerViewMonthDatas(int year, List<String> mData) {
        // Unlike the year list, the month list is rebuilt from scratch on each call.
        mMonthList.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (Integer.parseInt(mData.get(i).substring(0, 4)) == year) {
                // Everything from index 5 on is the month, so "2023-07" gives "07"; dropping the
                // leading zero gives "7", which parses to 7.
                String month = mData.get(i).substring(5);
                if (month.startsWith("0")) {
                    month = month.substring(1);
                }
                mMonthList.add(Integer.parseInt(month));
            }
        }
        Collections.sort(mMonthList);
        mMonthListLiveData.setValue(mMonthList);
    }
}
