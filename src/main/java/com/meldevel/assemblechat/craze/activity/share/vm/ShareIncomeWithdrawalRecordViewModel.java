/*
 * Loads income and withdrawal records page by page, optionally filtered by month, and flattens
 * them into a list in which each month's header row comes before that month's entries. onResetData
 * stores the account and project ID, which onLoadMoreData and onFindRecordsByMonth reuse; if it
 * has not run first, requests go out with the default "0" values. Each response either replaces or
 * extends allList, and the whole list is then regrouped, sorted and posted before the refresh flag
 * is cleared. A separate request fetches the dates that have records, and the year and month
 * picker lists are built from them.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordHeadBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 收入提现明细
 */
public class ShareIncomeWithdrawalRecordViewModel extends BaseViewModel {
    private MutableLiveData<List<ShareWithdrawalRecordHeadBean>> mRecordListLiveData;

    /**
     * Only the value 2 (set by onLoadMoreData) makes a response append; 0 and the initial 1 both
     * replace the accumulated list.
     */
    public int mRefreshType=1;
    private int pageNum=1;
    private int mPageSize=20;
    private String mProjectID="0";
    private String mAccount="0";
    private String date = "";
    private List<Integer> mYearList = new ArrayList<>();
    private List<Integer> mMonthList = new ArrayList<>();

    /**
     * Holds every page since the last reset, so each response regroups the complete list rather
     * than just the new page.
     */
    List<ShareWithdrawalRecordBean> allList=new ArrayList<>();

    private MutableLiveData<Boolean> mRefreshLiveData=new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mYearListLiveData=new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mMonthListLiveData=new MutableLiveData<>();

    public LiveData<List<ShareWithdrawalRecordHeadBean>> getRecordListState(){
        if (mRecordListLiveData==null){
            mRecordListLiveData=new MutableLiveData<>();
        }
        return mRecordListLiveData;
    }

    public LiveData<Boolean> getRefreshState() {
        if (mRefreshLiveData == null) {
            mRefreshLiveData = new MutableLiveData<>();
        }
        return mRefreshLiveData;
    }

    //刷新
    public void onResetData(String mProjectID,String mAccount) {
        this.pageNum = 1;
        this.date = "";
        this.mRefreshType = 0;
        this.mProjectID = mProjectID;
        this.mAccount = mAccount;
        // Passing an empty date clears any month filter left over from onFindRecordsByMonth.
        findIncomeWithdrawalRecordListByProjectID(mAccount, "",mProjectID);
    }

    //加载更多
    public void onLoadMoreData() {
        this.pageNum++;
        this.mRefreshType = 2;
        findIncomeWithdrawalRecordListByProjectID(mAccount, date,mProjectID);
    }

    //根据月份过滤
    public void onFindRecordsByMonth(String date) {
        this.pageNum = 1;
        this.mRefreshType = 0;
        this.date = date;
        findIncomeWithdrawalRecordListByProjectID(mAccount, date,mProjectID);
    }

    public void findIncomeWithdrawalRecordListByProjectID(String account, String date,String mProjectID){
        ShareModel.getInstance().findIncomeWithdrawalRecordListByProjectID(account,date,pageNum,mPageSize,mProjectID);
    }


    @EvtNormal("S.Data.Share_withdrawJuXinRec")
    public void onFindIncomeWithdrawalRecordListByProjectIDFinish(AosData data) {
        // A CheckBean with correct true falls through and is processed like a normal response.
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            if (!mCheckBean.correct) {
                mToastShowTipLiveData.setValue(mCheckBean.error);
                // Rolls back the increment from onLoadMoreData, so the next load-more retries the
                // same page.
                if (mRefreshType == 2 && pageNum > 1) {
                    pageNum--;
                }
                mRefreshLiveData.setValue(false);
                return ;
            }
        }
        List<ShareWithdrawalRecordBean> apiRecords=DataBus.getObject("S.Data.Share_withdrawJuXinRec");

        // A reset or month filter starts the list over; otherwise the new page is added after the
        // earlier ones.
        if(mRefreshType!=2){
            allList.clear();
        }
        allList.addAll(apiRecords);

        List<ShareWithdrawalRecordHeadBean> records=new ArrayList<>();

        /**
         * 处理列表数据
         * 根据月份将数据分组
         */
        try{
            if (allList.size()>0){
                // groupingBy gives no ordering guarantee across months; the sort after the loop
                // sets the final order.
                Map<String, List<ShareWithdrawalRecordBean>> eachStageEntryAmount = allList.stream()
                        .collect(Collectors.groupingBy(
                                ShareWithdrawalRecordBean::getCreateMonth
                        ));
                eachStageEntryAmount.forEach((month,monthList)->{
                    LogUtil.d("分组信息：月:"+month+"；数量:"+monthList.size());

                    List<ShareWithdrawalRecordHeadBean> tmpList=new ArrayList<>();
                    monthList.forEach((item)->{
                        // Each entry is wrapped together with its month key, so it can be sorted
                        // alongside its header.
                        tmpList.add(new ShareWithdrawalRecordHeadBean(item,month));
                    });

                    // groupingBy never produces an empty group, so the header always takes the
                    // monthly sum from the group's first entry.
                    records.add(new ShareWithdrawalRecordHeadBean(monthList.size()>0?monthList.get(0).getMonthSum():""));
                    records.addAll(tmpList);
                });
            }

            //规则：月份倒序、由大到小排列
            Collections.sort(records, Comparator.comparing(ShareWithdrawalRecordHeadBean::getSortTitle).reversed());
            // The list has been sorted in descending order of getSortTitle, so where headers land
            // relative to their entries depends entirely on what getSortTitle returns.
            mRecordListLiveData.setValue(records);

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even when grouping throws, so the refresh indicator always stops; in that case
            // no list is posted.
            mRefreshLiveData.setValue(false);
        }
    }

    public LiveData<List<Integer>> getYearListState() {
        if (mYearListLiveData == null) {
            mYearListLiveData = new MutableLiveData<>();
        }
        return mYearListLiveData;
    }

    public void findRecordDateList(String projectID,String account){
        // The result is delivered later through onFindApplyMoneyRecordDateListFinish.
        ShareModel.getInstance().findRecordDateList(projectID,account,"1","");
    }

    @EvtNormal("S.Data.findApplyMoneyRecordDateList")
    public void onFindApplyMoneyRecordDateListFinish(AosData data) {
        List<String> dataList = (List<String>) DataBus.getObject("S.Data.findApplyMoneyRecordDateList");
        // An empty date list leaves the previously posted year and month lists unchanged.
        if (dataList.size() == 0) {
            return;
        }

        setMonthList(dataList);
    }

    private void setMonthList(List<String> dataList) {
        // 设置年份
        for (int index = 0; index < dataList.size(); index++) {
            // Each entry must start with a four-digit year, followed by one separator character
            // and the month (for example yyyy-MM).
            int year = Integer.parseInt(dataList.get(index).substring(0, 4));
            // mYearList is never cleared, so years accumulate across calls without duplicates.
            if (!mYearList.contains(year)) {
                mYearList.add(year);
            }
        }

        Collections.sort(mYearList);
        // The same list instance is posted on every call.
        mYearListLiveData.setValue(mYearList);

        // 设置月份
        setPickerViewMonthDatas(mYearList.get(mYearList.size() - 1), dataList);
    }

    public LiveData<List<Integer>> getMonthListState() {
        if (mMonthListLiveData == null) {
            mMonthListLiveData = new MutableLiveData<>();
        }
        return mMonthListLiveData;
    }

    /**
     * Rebuilds the months for one year; it is called with the last year after the ascending sort,
     * i.e. the latest year.
     */
    private void setPickerViewMonthDatas(int year, List<String> dataList) {
        // 每次都会把列表清空重新设置
        mMonthList.clear();

        for (int index = 0; index < dataList.size(); index++) {
            int curYear = Integer.parseInt(dataList.get(index).substring(0, 4));
            // Only entries from the requested year contribute months.
            if (curYear == year) {
                // 取年份之后的月份部分
                String month = dataList.get(index).substring(5);
                // 去掉月份的前导0
                if (month.startsWith("0")) {
                    // For example, a month part of "07" becomes "7", and parseInt then gives 7.
                    month = month.substring(1);
                }
                mMonthList.add(Integer.parseInt(month));
            }
        }

        Collections.sort(mMonthList);
        // Like mYearList, this posts the same list instance each time.
        mMonthListLiveData.setValue(mMonthList);
    }

}
