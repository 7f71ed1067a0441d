/*
 * Loads a project's apply-money records page by page, optionally limited to one month, and builds
 * list rows grouped by month with a header row per month. It also builds the year and month lists
 * for a date picker from the months that have records. Requests go out through ShareModel, and
 * results come back in the EvtNormal handlers, which read them from DataBus. mPage and
 * mRefreshType decide whether a response is appended (load more) or replaces the list (reset or
 * month filter). initData must run first because it stores the project id every later request
 * uses.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordHeadBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ShareApplyMoneyRecordViewModel extends BaseViewModel {

    private MutableLiveData<List<ShareApplyMoneyRecordHeadBean>> mRecordListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> mAllMonthsLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mRefreshLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mYearListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mMonthListLiveData = new MutableLiveData<>();
    //项目信息
    private String mProjectID;
    /**
     * 1-based page number. Load-more increments it, and a failed load-more rolls it back.
     */
    private int mPage = 1;
    //2：加载更多数据，其它：刷新数据
    private int mRefreshType = 1;
    /**
     * Fixed page size sent with every record request.
     */
    private int mPageSize = 20;

    /**
     * "" means no month filter; onResetData restores it.
     */
    private String mCurrentMonth = "";
    /**
     * Records gathered across all loaded pages. The whole list is regrouped on every response.
     */
    private List<ShareApplyMoneyRecordBean> mAllRecordList = new ArrayList<>();
    /**
     * Never cleared, so years from repeated month-list responses accumulate; contains() keeps out
     * duplicates.
     */
    private List<Integer> mYearList = new ArrayList<>();
    private List<Integer> mMonthList = new ArrayList<>();

    public LiveData<List<ShareApplyMoneyRecordHeadBean>> getRecordListState() {
        if (mRecordListLiveData == null) {
            mRecordListLiveData = new MutableLiveData<>();
        }
        return mRecordListLiveData;
    }

    public LiveData<List<String>> getAllMonthsState() {
        if (mAllMonthsLiveData == null) {
            mAllMonthsLiveData = new MutableLiveData<>();
        }
        return mAllMonthsLiveData;
    }

    public LiveData<Boolean> getRefreshState() {
        if (mRefreshLiveData == null) {
            mRefreshLiveData = new MutableLiveData<>();
        }
        return mRefreshLiveData;
    }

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
     * The first record page is always requested with the current month filter. The month list is
     * requested only when user info is found on DataBus, using the account as investor id.
     */
    public void initData(String id) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        this.mProjectID = id;
        findApplyMoneyRecordListByProjectID(id, mCurrentMonth, mPage);
        if (userInfo != null) {
            findRecordDateList(userInfo.account);
        }
    }

    /**
     * 获取当前用户在当前项目的份额交易记录的月份列表
     */
    private void findRecordDateList(String investorID) {
        // Uses mProjectID, so it works only after initData has stored the id.
        ShareModel.getInstance().findRecordDateList(mProjectID, investorID, "4", "");
    }

    @EvtNormal("S.Data.findApplyMoneyRecordDateList")
    public void onFindApplyMoneyRecordDateListFinish(AosData data) {
        // The list is not null-checked. An empty list leaves the year and month states unset.
        List<String> list = (List<String>) DataBus.getObject("S.Data.findApplyMoneyRecordDateList");
        if (list.size() != 0) {
            setMonthList(list);
        }
    }

    private void setMonthList(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each entry must start with a four-digit year. Its month is read from index 5 onward,
            // so the format is year, one separator, then month.
            String time = list.get(i).substring(0, 4);
            int year = Integer.parseInt(time);
            if (!mYearList.contains(year)) {
                mYearList.add(year);
            }
        }
        Collections.sort(mYearList);
        //设置年份
        mYearListLiveData.setValue(mYearList);
        //设置月份
        int year = mYearList.get(mYearList.size() - 1);
        setPickerViewMonthDatas(year, list);
    }

    private void setPickerViewMonthDatas(int year, List<String> list) {
        // Rebuilt for the given year only. For example, entries with months "11" and "07" in that
        // year become [7, 11] after parsing and sorting.
        mMonthList.clear();
        for (int i = 0; i < list.size(); i++) {
            String time1 = list.get(i).substring(0, 4);
            int year1 = Integer.parseInt(time1);
            if (year1 == year) {
                String month = list.get(i).substring(5);
                // One leading zero is stripped before parsing, so "07" becomes 7.
                if (month.startsWith("0")) {
                    month = month.substring(1);
                }
                mMonthList.add(Integer.parseInt(month));
            }
        }
        Collections.sort(mMonthList);
        mMonthListLiveData.setValue(mMonthList);
    }

    /**
     * 获取某个月交易记录
     */
    private void findApplyMoneyRecordListByProjectID(String id, String month, int page) {
        // setValue needs the main thread; the response handler runs in the background and uses
        // postValue instead.
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().findApplyMoneyRecordListByProjectID(id, month, page, mPageSize);
    }

    /**
     * The annotation runs this handler on a background thread, so every LiveData update in it uses
     * postValue.
     */
    @EvtNormal(value = "S.Data.findApplyMoneyRecordListByProjectID", thread = TaskType.BG)
    public void onFindApplyMoneyRecordListByProjectIDFinish(AosData data) {
        mShowLoadingDialogLiveData.postValue(false);
        // A CheckBean means the request failed. Its error is shown, a failed load-more steps mPage
        // back so the next attempt asks for the same page, and the refresh state ends.
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            if (mRefreshType == 2 && mPage > 1) {
                mPage--;
            }
            mRefreshLiveData.postValue(false);
            return;
        }
        List<ShareApplyMoneyRecordBean> monthList = (List<ShareApplyMoneyRecordBean>) DataBus.getObject("S.Data.findApplyMoneyRecordListByProjectID");

        // Type 2 appends the new page; a reset or month filter (type 0) replaces the records.
        if (mRefreshType != 2) {
            mAllRecordList.clear();
        }
        mAllRecordList.addAll(monthList);

        List<ShareApplyMoneyRecordHeadBean> resultList = new ArrayList<>();
        try {
            if (mAllRecordList.size() > 0) {
                //按照月份进行分组
                Map<String, List<ShareApplyMoneyRecordBean>> collect = mAllRecordList.stream().collect(Collectors.groupingBy(ShareApplyMoneyRecordBean::getCreateMonth));
                collect.forEach((month, monthBeans) -> {
                    LogUtil.d("分组信息：月:" + month + "；数量:" + monthBeans.size());
                    List<ShareApplyMoneyRecordHeadBean> records = new ArrayList<>();
                    monthBeans.forEach(bean -> records.add(new ShareApplyMoneyRecordHeadBean(bean, month)));
                    // Each month adds a header built from its first record's getMonthSum, followed
                    // by one row per record of that month.
                    resultList.add(new ShareApplyMoneyRecordHeadBean(monthBeans.size() > 0 ? monthBeans.get(0).getMonthSum() : ""));
                    resultList.addAll(records);
                });
            }
            // Sorted descending by getSortTitle, so where headers and rows land depends entirely
            // on that key.
            Collections.sort(resultList, Comparator.comparing(ShareApplyMoneyRecordHeadBean::getSortTitle).reversed());
            mRecordListLiveData.postValue(resultList);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        } finally {
            // Runs even when grouping throws, so the refresh indicator always stops; the list
            // state is then left unchanged.
            mRefreshLiveData.postValue(false);
        }
    }

    public void onLoadMoreData() {
        // Pre-increments, e.g. mPage 1 requests page 2. A failure rolls it back to 1. Type 2 stays
        // in effect until a reset or month filter.
        int nextPage = ++mPage;
        mRefreshType = 2;
        //加载更多刷新列表
        findApplyMoneyRecordListByProjectID(mProjectID, mCurrentMonth, nextPage);
    }

    /**
     * Clears the month filter and reloads from page 1, replacing the list.
     */
    public void onResetData() {
        mPage = 1;
        mCurrentMonth = "";
        mRefreshType = 0;
        findApplyMoneyRecordListByProjectID(mProjectID, "", 1);
    }

    /**
     * Reloads from page 1 for the given month and remembers it, so later load-more pages keep that
     * filter.
     */
    public void onFindRecordsByMonth(String month) {
        mPage = 1;
        mRefreshType = 0;
        mCurrentMonth = month;
        findApplyMoneyRecordListByProjectID(mProjectID, month, 1);
    }
}
