/*
 * Sets the percentage shares of settlement accounts for one payType, either one by one or as one
 * value for every first-level account. initData asks for the percent already held and for the
 * account list. The two data handlers fill the summary labels and the adapter, and the list
 * handler keeps the last list shown in tempList. Save flattens tempList, apply-to-all uses
 * allLevelTempList, and both send JSON through the same TimeModel update call. The S.UI handlers
 * close the page after a correct update and reload both queries after a correct reset.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.BatchRatioSettingAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.BatchRatioSettingEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BatchRatioSettingBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.view.popupwindow.ChooseAccountSortPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量比例设置
 */
@BindAction(BatchRatioSettingEvent.class)
@BindLayout(R.layout.activity_time_batchratiosetting)
public class BatchRatioSettingActivity extends ACBaseActivity {
    @ActOnClick(method = "back", value = R.id.iv_btn_batchratiosetting_back)
    public ImageView ivBack;
    @BindView(R.id.et_input_batchratiosetting_accountnumber)
    public EditText etAccountnumber;
    @BindView(R.id.rv_batchratiosetting)
    public RecyclerView rvBatchratiosetting;
    @BindView(R.id.ll_batchratiosetting_noData)
    public LinearLayout llBatchratiosettingNoData;
    @BindView(R.id.tv_text_batchratiosetting_haveset)
    public TextView tvHaveset;
    @BindView(R.id.tv_text_batchratiosetting_remainingset)
    public TextView tvRemainingset;//剩余待设置比例
    @ActOnClick(method = "resetallocation", value = R.id.tv_btn_batchratiosetting_resetallocation)
    public TextView tvResetallocation;//重置分配
    @ActOnClick(method = "sort", value = R.id.tv_btn_batchratiosetting_sort)
    public TextView tvSort;//排序
    @ActOnClick(method = "find", value = R.id.tv_btn_batchratiosetting_find)
    public TextView tvFind;//搜索
    @BindView(R.id.et_input_batchratiosetting_inputproportion)
    public EditText etInputproportion;
    @ActOnClick(method = "use", value = R.id.tv_btn_batchratiosetting_use)
    public TextView tvUse;//应用
    @ActOnClick(method = "save", value = R.id.tv_btn_batchratiosetting_save)
    public TextView tvSave;//保存
    public BatchRatioSettingAdapter adapter ;
    /**
     * The search and accountSort values are sent with every list request. Only the pair "" and 1
     * marks a response as the full list.
     */
    public String search = "";
    public int accountSort = 1;
    /**
     * Read from the key_Type extra, with 0 when it is absent. It is sent with every request and
     * written as a string into each saved bean.
     */
    public int payType;
    /**
     * tempList is the list currently shown. allLevelTempList is the last full, default-sorted
     * list, used by apply-to-all. Both stay null until the first response arrives.
     */
    ArrayList<SettlementAccountBean> allLevelTempList,tempList;
    List<BatchRatioSettingBean> beanList;
    private ChooseAccountSortPopup chooseAccountSortPopup;

    /**
     * Opens with request code 1011. The only option passed is the pay type, under key_Type.
     */
    public static void start(Activity context,int type) {
        Intent intent = new Intent(context, BatchRatioSettingActivity.class);
        intent.putExtra("key_Type",type);
        context.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init."+"Time_BatchRatioSetting", null);
    }
    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        payType = getIntent().getIntExtra("key_Type",0);
        initRecycler();
    }
    @Override
    protected void initData() {
        //查找持有资金账户比例
        selectHoldSettlementAccount();
        //查询结算账户信息列表
        getPercentInfoList();
    }
    public void getPercentInfoList(){
        TimeModel.getInstance().getPercentInfoList(selfInfo.account,search,payType,accountSort);
    }
    @EvtNormal(value = "S.Data.Time_SelectBySettlementAccount")
    public void onQueryPrimaryAccountFinished(AosData data) {
        tempList = DataBus.getBeanList("S.Data.Time_SelectBySettlementAccount", SettlementAccountBean.class,0);
        // Only an unfiltered, default-sorted response replaces allLevelTempList, so apply-to-all
        // covers every first-level account even while a search or another sort is showing. The
        // apply button is enabled only when that list has entries.
        if(TextUtils.isEmpty(search)&&accountSort==1){
            //获取全部
            allLevelTempList = tempList;
            tvUse.setEnabled(allLevelTempList.size()==0?false:true);
        }
        // On an empty response the adapter keeps its previous rows, but the list is hidden behind
        // the no-data view.
        if(tempList.size()==0){
            llBatchratiosettingNoData.setVisibility(View.VISIBLE);
            rvBatchratiosetting.setVisibility(View.GONE);
        }else{
            llBatchratiosettingNoData.setVisibility(View.GONE);
            rvBatchratiosetting.setVisibility(View.VISIBLE);
            adapter.setData(tempList);
        }
    }
    private void initRecycler(){
        adapter = new BatchRatioSettingAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvBatchratiosetting.setLayoutManager(layoutManager);
        rvBatchratiosetting.setAdapter(adapter);
    }
    /**
     * 修改比例
     */
    public void updateAllSettlementAccount(){
        // A null tempList, meaning no response yet, returns silently. An empty one shows a toast
        // instead.
        if(tempList==null){
            return;
        }
        if(tempList.size()==0){
            ToastUtils.show("暂无转账用户");
            return;
        }
        //遍历tempList
        beanList = new ArrayList<>();
        for(int index=0;index<tempList.size();index++){
            BatchRatioSettingBean bean = new BatchRatioSettingBean();
            bean.id = tempList.get(index).account;
            bean.percent = tempList.get(index).etPercent;
            bean.payType = String.valueOf(payType);
            beanList.add(bean);
            for(int index2=0;index2<tempList.get(index).settlementAccountList.size();index2++){
                BatchRatioSettingBean bean2 = new BatchRatioSettingBean();
                bean2.id = tempList.get(index).settlementAccountList.get(index2).account;
                bean2.percent = tempList.get(index).settlementAccountList.get(index2).etPercent;
                bean2.payType = String.valueOf(payType);
                beanList.add(bean2);
                for(int index3=0;index3<tempList.get(index).settlementAccountList.get(index2).settlementAccountList.size();index3++){
                    BatchRatioSettingBean bean3 = new BatchRatioSettingBean();
                    bean3.id = tempList.get(index).settlementAccountList.get(index2).settlementAccountList.get(index3).account;
                    bean3.percent = tempList.get(index).settlementAccountList.get(index2).settlementAccountList.get(index3).etPercent;
                    bean3.payType = String.valueOf(payType);
                    beanList.add(bean3);
                }
            }
        }

        // Every backslash is stripped from the JSON text before it is sent.
        String matches = GsonUtils.getJson(beanList).replace("\\","");
        TimeModel.getInstance().updateAllSettlementAccount(matches);
    }
    /**
     * 修改比例结果
     */
    @EvtNormal(value = "S.UI.Time_UpdateAllSettlementAccount")
    public void onUpdateAllSettlementAccount(AosData data) {
        // Results that are not a CheckBean are ignored. A false correct flag leaves the page open
        // with nothing done here.
        if(data instanceof CheckBean){

        }else{
            return;
        }
        CheckBean bean = (CheckBean) data;
        if (bean.correct) {
            goSettlementListActivity();
        }
    }
    /**
     * 重置
     */
    public void resetAllSettlementAccount(){
        // Resets the shares for the user's own account under the current payType.
        TimeModel.getInstance().resetAllSettlementAccount(selfInfo.account,payType);
    }
    /**
     * 重置
     */
    @EvtNormal(value = "S.UI.Time_ResetAllSettlementAccount")
    public void onResetAllSettlementAccount(AosData data) {
        if(data instanceof CheckBean){

        }else{
            return;
        }
        CheckBean bean = (CheckBean) data;
        if (bean.correct) {
            ToastUtils.show("重置成功");
            // Runs both initData queries again, so the summary and the list show the reset values.
            initData();
        }
    }
    /**
     * 查找已设置比例
     */
    public void selectHoldSettlementAccount(){
        TimeModel.getInstance().selectHoldSettlementAccount(selfInfo.account,payType);
    }
    @EvtNormal(value = "S.Data.Time_SelectHoldSettlementAccount")
    public void onSelectHoldSettlementAccount(AosData data) {
        // The held share arrives as a string and must parse as a decimal, or new BigDecimal
        // throws. The remainder is 100 minus that value at scale 0. For example, "30" gives "70",
        // and reset is disabled only when the remainder is exactly "100".
        String result = DataBus.getString("S.Data.Time_SelectHoldSettlementAccount");
        tvHaveset.setText("一级账户已设置比例："+result+"%");
        BigDecimal have = new BigDecimal(100);
        BigDecimal used = new BigDecimal(result);
        String remain = BigDecimalUtils.scale(BigDecimalUtils.subtract(have,used),0).toString();
        tvRemainingset.setText("剩余待设置比例："+remain+"%");
        tvResetallocation.setEnabled(remain.equals("100")?false:true);
    }
    /**
     * 排序
     */
    public void chooseAccountSort(){
        // The popup is built once and reused. Either choice stores the sort type, updates the
        // label and fetches the list again with the new order.
        if(chooseAccountSortPopup==null){
            chooseAccountSortPopup = new ChooseAccountSortPopup(mContext);
            chooseAccountSortPopup.setListener(new ChooseAccountSortPopup.AccountSortPopupListener() {
                @Override
                public void chooseOne(int type,String name) {
                    accountSort = type;
                    tvSort.setText(name);
                    getPercentInfoList();
                }

                @Override
                public void chooseTwo(int type,String name) {
                    accountSort = type;
                    tvSort.setText(name);
                    getPercentInfoList();
                }

            });
        }
        // The current sort is handed in before each show, so the popup reflects the last choice.
        chooseAccountSortPopup.setAccountSort(accountSort);

        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(tvSort)
                .asCustom(chooseAccountSortPopup)
                .show();

    }
    /**
     * 保存完成后关闭页面
     */
    public void goSettlementListActivity(){
        // Closes the page with no result data.
        finishWithAnimation();
    }
    /**
     * 统一设置全部一级账户比例
     */
    public void setUpAllAccounts(){
        if(allLevelTempList==null){
            return;
        }
        // The allowed maximum is 100 divided by the number of first-level accounts, scaled to 0
        // decimals. With 4 accounts the cap is 25, so an input of 30 is refused and an input of 20
        // gives every account "20".
        BigDecimal have = new BigDecimal(100);
        BigDecimal used = new BigDecimal(allLevelTempList.size());
        BigDecimal canUse = BigDecimalUtils.divide(have,used);
        String canUseNumber = BigDecimalUtils.scale(canUse,0).toString();

        String inputNumber = etInputproportion.getText().toString().trim();
        if(TextUtils.isEmpty(inputNumber)){
            ToastUtils.show("请输入一级账户比例");
            return;
        }
        // The input must be a whole number, because Integer.parseInt throws NumberFormatException
        // on text such as "12.5".
        if(Integer.parseInt(inputNumber)>Integer.parseInt(canUseNumber)){
            ToastUtils.show("一级账户最大比例为："+canUseNumber);
            return;
        }
        //全部改值
        beanList = new ArrayList<>();
        for(int index=0;index<allLevelTempList.size();index++){
            BatchRatioSettingBean bean = new BatchRatioSettingBean();
            bean.id = allLevelTempList.get(index).account;
            bean.percent = inputNumber;
            bean.payType = String.valueOf(payType);
            beanList.add(bean);
        }

        // Uses the same update call as save, so its result reaches the same handler, which closes
        // the page on success.
        String matches = GsonUtils.getJson(beanList).replace("\\","");
        TimeModel.getInstance().updateAllSettlementAccount(matches);

    }


    @Override
    public void onEventException(String event, AosData param, Throwable throwable) {

    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
