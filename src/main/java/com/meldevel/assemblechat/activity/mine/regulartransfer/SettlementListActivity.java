/*
 * Lists settlement accounts or percentage settings as a tree of up to three levels and lets the
 * user filter, sort, edit and delete them. The mode comes from key_Type. It decides which layout
 * parts getData() shows and which TimeModel query and delete calls are made. payType, search and
 * accountSort are shared query state, changed by the tabs, the sort popup and successful deletes.
 * Results come back as framework events: the account list is read from DataBus when
 * S.Data.Time_SelectBySettlementAccount fires, and a successful delete reloads the screen.
 * openEditOutPop records the selected account and the ids of its descendants before the edit or
 * delete popups act on them.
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
import com.meldevel.assemblechat.activity.mine.regulartransfer.adapter.SettlementListAdapter;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.SettlementListEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.TimeTransferSetTextStyleUtils;
import com.meldevel.assemblechat.view.popupwindow.ChooseAccountSortPopup;
import com.meldevel.assemblechat.view.popupwindow.DeleteCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.EditOutBottomPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 结算账号列表界面
 */
@BindAction(value = SettlementListEvent.class)
@BindLayout(R.layout.activity_time_settlementlist)
public class SettlementListActivity extends ACBaseActivity {
    /**
     * Two buttons share the addaccount action and two below share ratiosetting, so either view of
     * a pair triggers the same handler.
     */
    @ActOnClick(value = R.id.tv_btn_settlementlist_addaccount,method = "addaccount")
    public TextView tvAddaccount;
    @ActOnClick(value = R.id.tv_btn_percentage_addaccount,method = "addaccount")
    public TextView tvPercentageAddaccount;
    @ActOnClick(value = R.id.tv_btn_settlementlist_cancel,method = "cancel")
    public TextView tvCancel;
    @ActOnClick(value = R.id.tv_btn_settlementlist_ratiosetting,method = "ratiosetting")
    public TextView tvRatiosetting;
    @ActOnClick(value = R.id.tv_btn_percentage_ratiosetting,method = "ratiosetting")
    public TextView tvPercentageRatiosetting;
    @ActOnClick(value = R.id.iv_btn_settlementlist_back,method = "back")
    public ImageView ivBack;
    @BindView(R.id.rv_settlementlist)
    public RecyclerView rvSettlementlist;
    @ActOnClick(value = R.id.tv_btn_percentage_cash,method = "cash")
    public TextView tvPercentageCash;
    @ActOnClick(value = R.id.tv_btn_percentage_integral,method = "integral")
    public TextView tvPercentageIntegral;
    @ActOnClick(value = R.id.tv_btn_percentage_voucher,method = "voucher")
    public TextView tvPercentageVoucher;
    @BindView(R.id.ll_percentage_type)
    public LinearLayout llPercentageType;
    @BindView(R.id.ll_settlementlist_noData)
    public LinearLayout llNoData;
    @BindView(R.id.ll_settlementlist_percentage)
    public LinearLayout llPercentage;
    @BindView(R.id.et_input_settlementlist_search)
    public EditText etSearch;



    @ActOnClick(value = R.id.tv_btn_settlementlist_sort,method = "sort")
    public TextView tvSettlementlistSort;

    private SettlementListAdapter settlementListAdapter;
    /**
     * The field default 2 is replaced in initView, where a missing key_Type gives 1.
     */
    public int type = 2; //类型 2代表结算账号  1代表百分比
    public String search = ""; //搜索条件
    public int payType = 1; //提成类型  1 现金 2代金券  3积分

    private ChooseAccountSortPopup chooseAccountSortPopup; //升降序选择
    /**
     * This sort code is sent only with the percentage query, and it is replaced by the code the
     * sort popup reports.
     */
    private int accountSort = 1; //排序方式
    EditOutBottomPopup editOutBottomPopup;  //底部弹窗选择
    DeleteCenterPopup deleteCenterPopup;  //删除确认弹窗
    /**
     * Account targeted by the edit popup; its edit and delete callbacks both read it.
     */
    SettlementAccountBean dataBean;  //数据
    /**
     * Ids that are joined with commas for the delete request: the chosen account first, then its
     * descendants.
     */
    List<String> deleteString; //要删除的数据id 存储数组

    /**
     * Mode 2 opens settlement accounts and mode 1 opens percentage settings; the screen is started
     * for a result with request code 1011.
     */
    public static void start(Activity context,int type) {
        Intent intent = new Intent(context, SettlementListActivity.class);
        intent.putExtra("key_Type", type);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Time_SettlementList", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // getData issues its query before initRecyclerView builds the adapter, so
        // onQueryPrimaryAccountFinished depends on the result arriving after this method has
        // finished.
        type = getIntent().getIntExtra("key_Type",1); //2结算账号 1百分比设置
        getData();
        initRecyclerView();
    }

    /**
     * Unlike getDataList, this also resets which controls are visible for the mode. Ratio setting
     * is hidden in both modes; the sort label and percentage tabs appear only in mode 1, and the
     * add button only in mode 2.
     */
    public void getData(){
        if (type==1){ //百分比设置
            tvRatiosetting.setVisibility(View.GONE);
            llPercentage.setVisibility(View.VISIBLE);
            tvAddaccount.setVisibility(View.GONE);
            tvSettlementlistSort.setVisibility(View.VISIBLE);
            getPercentInfoList();
        }else { //结算账户设置
            tvRatiosetting.setVisibility(View.GONE);
            llPercentage.setVisibility(View.GONE);
            tvAddaccount.setVisibility(View.VISIBLE);
            tvSettlementlistSort.setVisibility(View.GONE);
            selectBySettlementAccount();
        }
    }

    private void getPercentInfoList(){
        // The percentage query sends account, search text, payType and sort. The account query
        // below sends the same values without the sort.
        TimeModel.getInstance().getPercentInfoList(selfInfo.account,search,payType,accountSort);
    }

    private void selectBySettlementAccount(){
        TimeModel.getInstance().selectBySettlementAccount(selfInfo.account,search,payType);
    }

    /**
     * Re-queries for the current mode without touching visibility. Tab and sort changes use it.
     */
    public void getDataList(){
        if (type==1){
            getPercentInfoList();
        }else {
            selectBySettlementAccount();
        }
    }

    @EvtNormal("S.Data.Time_SelectBySettlementAccount")
    public void onQueryPrimaryAccountFinished(AosData data) {
        // Reads list index 0 stored under the same key as the event. An empty list only switches
        // to the no-data view; the adapter keeps its earlier rows, hidden.
        ArrayList<SettlementAccountBean> list = DataBus.getBeanList("S.Data.Time_SelectBySettlementAccount", SettlementAccountBean.class, 0);
        if (list.size()!=0){
            llNoData.setVisibility(View.GONE);
            rvSettlementlist.setVisibility(View.VISIBLE);
            settlementListAdapter.setData(list);
        }else {
            llNoData.setVisibility(View.VISIBLE);
            rvSettlementlist.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    /**
     * RecyclerView
     */
    private void initRecyclerView(){
        settlementListAdapter = new SettlementListAdapter(this,type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvSettlementlist.setLayoutManager(linearLayoutManager);
        rvSettlementlist.setAdapter(settlementListAdapter);
        // Row taps go to showChildData. The edit callback passes the level and the beans of up to
        // three levels on to openEditOutPop.
        settlementListAdapter.itemClickListener(new SettlementListAdapter.ItemClickListener() {
            @Override
            public void onItemPosition(int position) {
                settlementListAdapter.showChildData(position);
            }

            @Override
            public void onItemEditOut(int level, SettlementAccountBean settlementAccountBeanFirst, SettlementAccountBean settlementAccountBeanSecond, SettlementAccountBean settlementAccountBeanThree) {
                openEditOutPop(level,settlementAccountBeanFirst,settlementAccountBeanSecond,settlementAccountBeanThree);
            }
        });
    }


    /**
     * 点击编辑
     */
    private void openEditOutPop(int level,SettlementAccountBean settlementAccountBeanFirst, SettlementAccountBean settlementAccountBeanSecond, SettlementAccountBean settlementAccountBeanThree){
        // dataBean is reset first. If the bean for the chosen level is null, dataBean stays this
        // empty bean and deleteString is not rebuilt, so it keeps the ids from an earlier call.
        dataBean = new SettlementAccountBean();
        switch (level){
            case 1:
                if (settlementAccountBeanFirst!=null){
                    dataBean = settlementAccountBeanFirst;
                    deleteString = new ArrayList<>();
                    deleteString.add(settlementAccountBeanFirst.id); //第一个的ID
                    // Collects the whole subtree. Example: a first-level account with two
                    // second-level children holding one and three third-level children gives 1 + 2
                    // + 4 = 7 ids.
                    for (int secondNum = 0; secondNum < settlementAccountBeanFirst.settlementAccountList.size(); secondNum++) { //二三级的ID
                        deleteString.add(settlementAccountBeanFirst.settlementAccountList.get(secondNum).id);
                        for (int threeNum = 0; threeNum < settlementAccountBeanFirst.settlementAccountList.get(secondNum).settlementAccountList.size(); threeNum++) {
                            deleteString.add(settlementAccountBeanFirst.settlementAccountList.get(secondNum).settlementAccountList.get(threeNum).id);
                        }
                    }
                }
                break;
            case 2:
                if (settlementAccountBeanSecond!=null){
                    dataBean = settlementAccountBeanSecond;
                    deleteString = new ArrayList<>();
                    deleteString.add(settlementAccountBeanSecond.id); //第二个的ID
                    for (int threeNum = 0; threeNum < settlementAccountBeanSecond.settlementAccountList.size(); threeNum++) { //三级的ID
                        deleteString.add(settlementAccountBeanSecond.settlementAccountList.get(threeNum).id);
                    }
                }
                break;
            case 3:
                if (settlementAccountBeanThree!=null){
                    dataBean = settlementAccountBeanThree;
                    deleteString = new ArrayList<>();
                    deleteString.add(settlementAccountBeanThree.id); //第三个的ID
                }
                break;
            default:
                // Any other level returns before a popup is built.
                return;
        }
        editOutBottomPopup = new EditOutBottomPopup(this);
        editOutBottomPopup.onClickListener(new EditOutBottomPopup.EditOutPopupClickListener() {
            @Override
            public void onRedact() {
                // Opens the edit screen with level 2 and the current dataBean, whatever level was
                // tapped.
                startAccountSettlement(2,dataBean);
                editOutBottomPopup.dismiss();
            }

            @Override
            public void onDelete() {
                // The edit popup stays open here; both popups close only when a delete succeeds.
                openDeletePop(dataBean.remark,level,dataBean.id);
            }
        });
        new XPopup.Builder(this).hasShadowBg(false)
                .isLightStatusBar(true).asCustom(editOutBottomPopup).show();
    }

    /**
     * 开启删除通知
     */
    private void openDeletePop(String name,int level ,String id){
        deleteCenterPopup = new DeleteCenterPopup(this);
        // The level only picks the wording; the name shown is the account's remark.
        switch (level){
            case 1:
                deleteCenterPopup.setTitle("确定删除"+name+"一级账户?");
                deleteCenterPopup.setHint("删除一级账户的同时会删除全部的子账号");
                break;
            case 2:
                deleteCenterPopup.setTitle("确定删除"+name+"二级账户?");
                deleteCenterPopup.setHint("删除二级账户的同时会删除全部的子账号");
                break;
            case 3:
                deleteCenterPopup.setTitle("确定删除"+name+"三级账户?");
                deleteCenterPopup.setHint("删除三级账户的同时会删除全部的子账号");
                break;
            default:
                deleteCenterPopup.setTitle("确定删除"+name+"账户?");
                deleteCenterPopup.setHint("删除账户的同时会删除全部的子账号");
                break;
        }
        deleteCenterPopup.onClickListener(() -> {
            // Example: ids a, b and c become a,b,c. Nothing is sent when the list is empty. Mode 1
            // calls the percent delete and any other mode calls the account delete.
            String ArrayToString = TextUtils.join(",",deleteString);
            if (deleteString.size()!= 0){
                if (type==1){
                    TimeModel.getInstance().deleteSettlementAccountPercent(ArrayToString);
                }else {
                    TimeModel.getInstance().deleteSettlementAccount(ArrayToString);
                }
                LogUtil.i("删除数组","删除的数组为："+ArrayToString);
            }
        });
        new XPopup.Builder(this)
                .asCustom(deleteCenterPopup).show();
    }

    /**
     * 删除成功回调事件
     */
    @EvtNormal("S.UI.Time_DeleteSettlementAccountByOne")
    public void onDeleteSettlementAccountByOne(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The search value sent in queries is cleared, but etSearch itself is not touched.
            // getData then restores visibility and the list for the mode. A failed result leaves
            // both popups open.
            if (checkBean.correct){   //删除后直接更新最上级 重新获取数据
                search="";
                getData();
                deleteCenterPopup.dismiss();
                editOutBottomPopup.dismiss();
            }
        }
    }

    /**
     * 打开账户编辑界面
     */
    public void startAccountSettlement(int level,SettlementAccountBean dataBean){
        // Forwards the current mode and payType along with the level and bean.
        AccountSettlementActivity.start(this,type,level,dataBean,payType);
    }

    /**
     * 切换提成类型
     */
    public void clickCash(){
        // Tab codes are cash 1, integral 3 and voucher 2. Each tab passes its own view first to
        // setTextStyle, with the other two after it, and then re-queries.
        payType = 1;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext,tvPercentageCash,tvPercentageIntegral,tvPercentageVoucher);
        getDataList();
    }
    public void clickIntegral(){
        payType = 3;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext,tvPercentageIntegral,tvPercentageCash,tvPercentageVoucher);
        getDataList();
    }
    public void clickVoucher(){
        payType = 2;
        TimeTransferSetTextStyleUtils.getInstance().setTextStyle(mContext,tvPercentageVoucher,tvPercentageIntegral,tvPercentageCash);
        getDataList();
    }


    /**
     * 打开升降序选择
     */
    public void chooseAccountSort(){
        // The popup is built once and reused. Both choices store the reported code and label and
        // re-query. setAccountSort brings the popup in line with the current code each time it
        // opens.
        if (chooseAccountSortPopup == null) {
            chooseAccountSortPopup = new ChooseAccountSortPopup(mContext);
            chooseAccountSortPopup.setListener(new ChooseAccountSortPopup.AccountSortPopupListener() {
                @Override
                public void chooseOne(int type, String text) {
                    accountSort = type;
                    tvSettlementlistSort.setText(text);
                    getDataList();
                }

                @Override
                public void chooseTwo(int type, String text) {
                    accountSort = type;
                    tvSettlementlistSort.setText(text);
                    getDataList();
                }
            });
        }
        chooseAccountSortPopup.setAccountSort(accountSort);
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(tvSettlementlistSort).asCustom(chooseAccountSortPopup)
                .show();
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses getData rather than getDataList, so visibility is also reset when the base class
        // reports a successful result from a screen opened for result.
        getData(); //回调执行方法
    }
}
