/*
 * Pages through a project's profit records through ShareModel and rebuilds a grouped list each
 * time the S.Data.Share_bounsRecord result arrives. Records are grouped by creation month, each
 * group is led by a header row holding the month sum, and the combined rows are sorted in
 * descending order. mRefreshType decides whether new records replace or extend the accumulated
 * list, and pageNum moves back when a load-more fails. Separately, a date-list result fills the
 * year and month picker lists, with the month list built for the latest year.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordHeadBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ShareProjectIncomeViewModel extends BaseViewModel {

    /**
     * Set to 0 by onResetData and onFindRecordsByMonth and to 2 by onLoadMoreData; the result
     * handler reads it to choose between clearing and appending.
     */
    public int mRefreshType = 1;//2 为加载更多，其余为刷新
    private MutableLiveData<List<ShareProfitRecordHeadBean>> mProjectIncomeListLiveData;
    private MutableLiveData<Boolean> mRefreshLiveData = new MutableLiveData<>();
    private int pageNum = 1;
    private int mPageSize = 20;
    private String mProjectID = "0" ;
    private String mAccount = "0";
    /**
     * The year-month filter that onLoadMoreData resends; onResetData empties it and
     * onFindRecordsByMonth replaces it.
     */
    private String date = "";

    private MutableLiveData<List<Integer>> mYearListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mMonthListLiveData = new MutableLiveData<>();
    private List<Integer> mYearList = new ArrayList<>();
    private List<Integer> mMonthList = new ArrayList<>();
    /**
     * Keeps every record fetched since the last refresh, so each result regroups the whole set and
     * not just the newest page.
     */
    List<ShareProfitRecordBean> allList = new ArrayList<>();

    public  LiveData<Boolean> getRefreshState (){
        if (mRefreshLiveData == null){
            mRefreshLiveData = new MutableLiveData<>();
        }
        return mRefreshLiveData;
    }

    public LiveData<List<ShareProfitRecordHeadBean>> getProjectIncomeListState(){
        if (mProjectIncomeListLiveData == null){
            mProjectIncomeListLiveData = new MutableLiveData<>();
        }
        return mProjectIncomeListLiveData;
    }

    private void findProjectIncomeListByProjectID(String account,String yearMonth ,String projectID){
        ShareModel.getInstance().findProjectIncomeListByProjectID(account,yearMonth,pageNum,mPageSize,projectID);
    }

    @EvtNormal("S.Data.Share_bounsRecord")
    public void onFindProjectIncomeListByProjectIDFinish(AosData aosData){
        // A payload that is not a CheckBean skips the error check and goes straight to reading the
        // record list.
        if (aosData instanceof CheckBean){
            CheckBean checkData = (CheckBean) aosData;
            if (!checkData.correct){
                mToastShowTipLiveData.setValue(checkData.error);
                if (mRefreshType == 2){
                    // Moving the page back means the next load-more asks for the same page again;
                    // for example, a failed page 3 returns pageNum to 2, and the next load-more
                    // requests page 3.
                    pageNum --;
                }
                mRefreshLiveData.setValue(false);
                return;
            }
        }
        List<ShareProfitRecordBean> shareProfitRecordBeans = DataBus.getObject("S.Data.Share_bounsRecord");
        if (mRefreshType != 2){
            allList.clear();
        }
        allList.addAll(shareProfitRecordBeans);
        List<ShareProfitRecordHeadBean> result = new ArrayList<>();
        try {
            if (allList.size() > 0) {
                // groupingBy gives no fixed group order, so the rows are ordered only by the sort
                // below; each group adds its header and then its records tagged with the month.
                allList.stream().collect(Collectors.groupingBy(ShareProfitRecordBean::getCreateMonth)).forEach(
                        (month, shareProfitRecords) -> {
                            LogUtil.d( "分组信息：月:" + month + "；数量:" + shareProfitRecords.size());
                            List<ShareProfitRecordHeadBean> subResult = new ArrayList<>();
                            shareProfitRecords.forEach(shareProfitRecord -> {
                                subResult.add(new ShareProfitRecordHeadBean(shareProfitRecord,month));
                            });
                            // The header takes its sum from the first record of the group, so all
                            // records in a month are expected to carry the same month sum.
                            result.add(new ShareProfitRecordHeadBean(shareProfitRecords.size() > 0 ? shareProfitRecords.get(0).getMonthSum() : ""));
                            result.addAll(subResult);
                        }
                );
            }
            Collections.sort(result, Comparator.comparing(ShareProfitRecordHeadBean::getSortTitle).reversed());
            // The list LiveData is created only by getProjectIncomeListState, so that getter must
            // run before the first result; an exception here is caught, which leaves the previous
            // list published.
            mProjectIncomeListLiveData.setValue(result);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The refresh indicator is stopped whether or not grouping succeeds.
            mRefreshLiveData.setValue(false);
        }
    }

    /**
     * Starts a new query for the given project and account with no month filter, from page 1 and
     * in replace mode.
     */
    public void onResetData(String projectID,String account){
        pageNum =1;
        date = "";
        mRefreshType = 0;
        mProjectID = projectID;
        mAccount = account;
        findProjectIncomeListByProjectID(account,"",projectID);
    }

    public void onLoadMoreData(){
        pageNum ++;
        mRefreshType = 2;
        findProjectIncomeListByProjectID(mAccount,date,mProjectID);
    }


    /**
     * Restarts paging from page 1 in replace mode and keeps the month so load-more pages use the
     * same filter.
     */
    public void onFindRecordsByMonth(String yearMonth){
        pageNum =1;
        mRefreshType = 0;
        date = yearMonth;
        findProjectIncomeListByProjectID(mAccount,yearMonth,mProjectID);
    }

    public LiveData<List<Integer>> getYearListState(){
        if (mYearListLiveData == null){
            mYearListLiveData = new MutableLiveData<>();
        }
        return mYearListLiveData;
    }

    public LiveData<List<Integer>> getMonthListState(){
        if (mMonthListLiveData == null){
            mMonthListLiveData = new MutableLiveData<>();
        }
        return mMonthListLiveData;
    }

    public void findRecordDateList(String account,String projectId){
        ShareModel.getInstance().findRecordDateList(account,projectId,"2","");
    }

    @EvtNormal("S.Data.findApplyMoneyRecordDateList")
    public void onFindApplyMoneyRecordDateListFinish(AosData aosData){
        List<String> list = DataBus.getObject("S.Data.findApplyMoneyRecordDateList");
        // An empty list leaves both pickers unchanged.
        if(list.size()!=0){
            setMonthList(list);
        }
    }
    private void setMonthList(List<String>list){
        for(int i=0;i<list.size();i++){
            // Each entry holds the year in its first four characters and the month from index 5
            // onward.
            int year = Integer.parseInt(list.get(i).substring(0,4));
            // mYearList is never cleared, so years build up across calls and duplicates are
            // skipped.
            if(!mYearList.contains(year)){
                mYearList.add(year);
            }
        }
        Collections.sort( mYearList);
        mYearListLiveData.setValue(mYearList);
        // After sorting, the last element is the largest year, so the month picker starts with the
        // latest year.
        setPickerViewMonthDatas(mYearList.get(mYearList.size()-1),list);
    }

    private void setPickerViewMonthDatas(int year,List<String> list){
        mMonthList.clear();
        for(int i =0;i<list.size();i++){
            if (Integer.parseInt(list.get(i).substring(0,4)) == year ){
                String s = list.get(i).substring(5);
                // Only one leading zero is stripped, so a month part of 07 parses to 7.
                if(s.startsWith("0")){
                    s=s.substring(1);
                }
                mMonthList.add(Integer.parseInt(s));
            }
        }
        Collections.sort(mMonthList);
        // The same list instance is cleared and published again on each call.
        mMonthListLiveData.setValue(mMonthList);
    }
}
