/*
 * Wraps the settlement and commission network calls in one lazily built singleton event
 * controller. Each request method passes its arguments, with page numbers and other ints turned
 * into strings, to a static TimeNetWork call together with an "S.Http.Time_..." event name, and
 * the @EvtNormal handler carrying that same name takes the response as AosData. Every handler
 * gives the AosData to HttpResponseManager with a callback: list queries parse the JSON and store
 * beans in DataBus under "S.Data.Time_..." keys, while actions post a CheckBean on EventBus under
 * "S.UI.Time_..." names. Several request methods share one event name, and so share one handler
 * and one output key. Most failures only show a toast.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.AccountListBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.SettledInfoBean;
import com.meldevel.assemblechat.entity.SettlementAccountBean;
import com.meldevel.assemblechat.entity.SettlementRecordsBean;
import com.meldevel.assemblechat.entity.ToBeSettledDateBean;
import com.meldevel.assemblechat.entity.ToBeSettledFixedAmountBean;
import com.meldevel.assemblechat.network.TimeNetWork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class TimeModel extends EvtController {
    /**
     * Private so that the only instance is the one built in SingletonHolder; callers go through
     * getInstance.
     */
    private TimeModel() {
    }

    /**
     * The first call loads SingletonHolder, and Java class initialization builds the instance
     * exactly once, even when several threads call at the same time.
     */
    public static TimeModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the nested class is not initialized until getInstance touches it, so the model
     * is created lazily without any locking.
     */
    private static class SingletonHolder {
        private static final TimeModel instance = new TimeModel();
    }

    /**
     * 获取结算信息
     */
    public void getSettledInfo(String id){
        // Uses the event name "S.Http.Time_GetSettledInfo", the same one getPercentInfo uses, so
        // the response is handled by onGetPercentInfoFinished and stored under
        // "S.Data.Time_GetPercentInfo".
        TimeNetWork.getSettledInfo(id, "S.Http.Time_GetSettledInfo");
    }

    /**
     * 获取提成参数{@link #onGetPercentInfoFinished(AosData)}
     */
    public void getPercentInfo(String id){
        // Same event name as getSettledInfo; one handler and one DataBus key serve both requests,
        // and the handler reads only the AosData it receives.
        TimeNetWork.getPercentInfo(id, "S.Http.Time_GetSettledInfo");
    }

    /**
     * 获取提成信息
     */
    @EvtNormal("S.Http.Time_GetSettledInfo")
    public void onGetPercentInfoFinished(AosData data){
        // Handles responses to both getSettledInfo and getPercentInfo. HttpResponseManager calls
        // onSuccess or onFail with a string.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>(){

            @Override
            public void onSuccess(String s) {
                // Parses the whole payload string as a single SettledInfoBean, not as a list,
                // whichever of the two requests produced it.
                SettledInfoBean bean = JsonUtils.toModel(s, SettledInfoBean.class);
                DataBus.saveBean("S.Data.Time_GetPercentInfo", bean);
            }

            @Override
            public void onFail(String error) {
                // Failure shows the error text and writes nothing to DataBus.
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 结算记录
     */
    public void querySettledTrading(String startDate, String endDate,
                                    String bankId, String payCompany, String payTradingStatus,
                                    String payType, int pageNo){
        // pageNo is sent as text; for example, 2 becomes "2". The other filters pass through
        // unchanged, null included.
        TimeNetWork.querySettledTrading(startDate, endDate,
                bankId, payCompany, payTradingStatus, payType,
                String.valueOf(pageNo), "S.Http.Time_QuerySettledTrading");
    }

    /**
     * 提成记录
     */
    public void queryPercentTrading(String startDate, String endDate,
                                    String bankId, String payCompany, String payTradingStatus,
                                    String payType, int pageNo){
        // Commission records use the same event name as settlement records, so both arrive in
        // onQuerySettledTradingFinished and are stored under "S.Data.Time_QuerySettledTrading".
        TimeNetWork.queryPercentTrading(startDate, endDate,
                bankId, payCompany, payTradingStatus, payType,
                String.valueOf(pageNo), "S.Http.Time_QuerySettledTrading");
    }

    /**
     * 结算记录与提成记录返回结果 {@link SettlementRecordsBean}
     */
    @EvtNormal("S.Http.Time_QuerySettledTrading")
    public void onQuerySettledTradingFinished(AosData data){
        // Serves both querySettledTrading and queryPercentTrading, so the record list stored here
        // may come from either request.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Builds SettlementRecordsBean items with null passed to getModelList as the field
                // name, where onQueryFinished passes "list".
                List<SettlementRecordsBean> lists = JsonUtils.getModelList(s, null, SettlementRecordsBean.class);
                DataBus.saveBeanList("S.Data.Time_QuerySettledTrading", lists, true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }


    /**
     * 结算页面
     */
    public void query(String startDate, String endDate,
                                    String bankId, String payCompany, String payTradingStatus,
                                    String payType, int pageNo){
        // Takes the same seven filters as querySettledTrading but sends "S.Http.Time_Query", so
        // its results go to a separate handler and key.
        TimeNetWork.query(startDate, endDate,
                bankId, payCompany, payTradingStatus, payType,
                String.valueOf(pageNo), "S.Http.Time_Query");
    }

    @EvtNormal("S.Http.Time_Query")
    public void onQueryFinished(AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Passes "list" as the field name and builds ToBeSettledFixedAmountBean items,
                // stored under "S.Data.Time_Query".
                List<ToBeSettledFixedAmountBean> lists = JsonUtils.getModelList(s, "list", ToBeSettledFixedAmountBean.class);
                DataBus.saveBeanList("S.Data.Time_Query", lists, true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 结算钱包充值
     * @param id 结算表id
     */
    public void settledWalletRecharge(String id, String moneyPayable, String text){
        // Wallet recharge and its commission counterpart settledWalletPercent share one event
        // name, so both report through onSettledWalletRechargeFinished as
        // "S.UI.Time_SettledWalletRecharge".
        TimeNetWork.settledWalletRecharge(id, moneyPayable, text, "S.Http.Time_SettledWalletRecharge");
    }

    /**
     * 提成钱包充值
     * @param id 结算表id
     */
    public void settledWalletPercent(String id, String moneyPayable, String text){
        // Same arguments and event name as settledWalletRecharge; only the TimeNetWork call
        // differs, so the caller must remember which one it started.
        TimeNetWork.settledWalletPercent(id, moneyPayable, text, "S.Http.Time_SettledWalletRecharge");
    }

    /**
     * S.UI.Time_SettledWalletRecharge{@link CheckBean}
     */
    @EvtNormal("S.Http.Time_SettledWalletRecharge")
    public void onSettledWalletRechargeFinished(AosData aosData) {
        // Shows no toast. Both outcomes post a CheckBean: true on success, or false with the error
        // text on failure. Any message display is left to the subscriber of that event.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_SettledWalletRecharge", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                EventBus.postEvent("S.UI.Time_SettledWalletRecharge", new CheckBean(false, error));
            }
        });
    }

    /**
     * 获取按日期结算列表
     */
    public void selectAllDateSettlementList(String accountId){
        // Results come back to onSelectAllDateSettlementListFinished.
        TimeNetWork.selectAllDateSettlementList(accountId, "S.Http.Time_SelectAllDateSettlementList");
    }

    @EvtNormal("S.Http.Time_SelectAllDateSettlementList")
    public void onSelectAllDateSettlementListFinished(AosData data){
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Builds ToBeSettledDateBean items with "stay" as the field name passed to
                // getModelList.
                List<ToBeSettledDateBean> lists = JsonUtils.getModelList(s, "stay", ToBeSettledDateBean.class);
                DataBus.saveBeanList("S.Data.Time_SelectAllDateSettlementList", lists, true);
            }

            // A failure shows a toast but does not write to
            // "S.Data.Time_SelectAllDateSettlementList".
            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }


    /**
     * 确定转出
     */
    public void confirmTransfer(String id, String moneyPayable, String text){
        // Takes the same three arguments as settledWalletRecharge but sends its own event name, so
        // the outcome arrives as "S.UI.Time_ConfirmTransfer".
        TimeNetWork.confirmTransfer(id, moneyPayable, text, "S.Http.Time_ConfirmTransfer");
    }

    /**
     * S.UI.Time_ConfirmTransfer{@link CheckBean}
     */
    @EvtNormal("S.Http.Time_ConfirmTransfer")
    public void onConfirmTransferFinished(AosData aosData) {
        // Follows the wallet recharge pattern: a CheckBean on both paths and no toast.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_ConfirmTransfer", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                EventBus.postEvent("S.UI.Time_ConfirmTransfer", new CheckBean(false, error));
            }
        });
    }


    /**
     * 删除结算表
     */
    public void del(String id){
        // Deletes a settlement sheet by id; the outcome is reported as "S.UI.Time_Del".
        TimeNetWork.del(id, "S.Http.Time_Del");
    }

    /**
     * S.UI.Time_Del{@link CheckBean}
     */
    @EvtNormal("S.Http.Time_Del")
    public void onDelFinished(AosData aosData) {
        // Both branches post on "S.UI.Time_Del": CheckBean(true) on success, CheckBean(false,
        // error) on failure, with no toast.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_Del", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                EventBus.postEvent("S.UI.Time_Del", new CheckBean(false, error));
            }
        });
    }

    /**
     * 获取结算账户
     */
    public void queryPrimaryAccount(String keyword, String payTradingStatus, int pageNo){
        // Settlement-account and commission-account queries share
        // "S.Http.Time_QueryPrimaryAccount", so both fill "S.Data.Time_QueryPrimaryAccount" with
        // AccountListBean lists. pageNo is sent as text.
        TimeNetWork.queryPrimaryAccount(keyword, payTradingStatus,
                String.valueOf(pageNo), "S.Http.Time_QueryPrimaryAccount");
    }

    /**
     * 获取提成账户
     */
    public void queryPrimaryAccountPercent(String keyword, String payTradingStatus, int pageNo){
        TimeNetWork.queryPrimaryAccountPercent(keyword, payTradingStatus,
                String.valueOf(pageNo), "S.Http.Time_QueryPrimaryAccount");
    }

    @EvtNormal("S.Http.Time_QueryPrimaryAccount")
    public void onQueryPrimaryAccountFinished(AosData data){
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses with null as the field name into AccountListBean items.
                List<AccountListBean> lists = JsonUtils.getModelList(s, null, AccountListBean.class);
                DataBus.saveBeanList("S.Data.Time_QueryPrimaryAccount", lists, true);
            }

            // A failed account query shows a toast and stores nothing.
            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 新增结算账户
     */
    public void addAccountSettled(String memberName, String memberCard, String companyName, String paySettings, String masterId,
                                  String payChannelCode, String remark, String payType, String payRate){
        // Both add methods and both update methods send "S.Http.Time_AddAccountPercent", so all
        // four report through onAddAccountPercentFinished on "S.UI.Time_AddAccountPercent".
        TimeNetWork.addAccountSettled(memberName, memberCard, companyName, paySettings, masterId,
                payChannelCode, remark, payType, payRate, "S.Http.Time_AddAccountPercent");
    }
    /**
     * 新增提成账户
     */
    public void addAccountPercent(String userName, String payChannelCodeName, String subCode, String remark,
                                  String payType, String childRatio, String companyName, String payTradingStatus, String userBank){
        // All nine arguments are strings passed in the order TimeNetWork.addAccountPercent takes
        // them. That order differs from addAccountSettled, and swapped arguments would still
        // compile.
        TimeNetWork.addAccountPercent(userName, payChannelCodeName, subCode, remark, payType,
                childRatio, companyName, payTradingStatus, userBank, "S.Http.Time_AddAccountPercent");
    }

    /**
     * 编辑结算账户
     */
    public void updateAccountSettled(String uuid, String memberName, String memberCard, String companyName, String paySettings, String masterId,
                                     String payChannelCode, String remark, String payType, String payRate){
        // uuid comes first and identifies the account to edit; the remaining nine strings follow
        // addAccountSettled's order.
        TimeNetWork.updateAccountSettled(uuid, memberName, memberCard, companyName, paySettings, masterId,
                payChannelCode, remark, payType, payRate, "S.Http.Time_AddAccountPercent");
    }

    /**
     * 编辑提成账户
     */
    public void updateAccountPercent(String userId, String userName, String payChannelCodeNameId, String remark,
                                  String payType, String childRatio, String companyNameId, String status, String userBankId, String extra){
        // Unlike addAccountPercent, takes userId and extra and no subCode. Every argument is a
        // String, so only careful reading catches a wrong order.
        TimeNetWork.updateAccountPercent(userId, userName, payChannelCodeNameId, remark, payType,
                childRatio, companyNameId, status, userBankId, extra, "S.Http.Time_AddAccountPercent");
    }


    @EvtNormal("S.Http.Time_AddAccountPercent")
    public void onAddAccountPercentFinished(AosData data) {
        // On success it only posts CheckBean(true). On failure it shows the toast and also posts
        // CheckBean(false, error).
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_AddAccountPercent", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
                EventBus.postEvent("S.UI.Time_AddAccountPercent", new CheckBean(false, error));
            }
        });
    }

    /**
     * 删除结算中指定结算账户
     */
    public void deleteSettlementAccountByOne(String id){
        // All four delete requests share "S.Http.Time_DeleteSettlementAccountByOne" and report
        // through one handler.
        TimeNetWork.deleteSettlementAccountByOne(id, "S.Http.Time_DeleteSettlementAccountByOne");
    }

    /**
     * 删除结算中所有账户
     */
    public void deleteSettlementAccount(String id){
        TimeNetWork.deleteSettlementAccount(id, "S.Http.Time_DeleteSettlementAccountByOne");
    }

    /**
     * 删除提成中指定结算账户
     */
    public void deleteSettlementAccountByOnePercent(String id){
        TimeNetWork.deleteSettlementAccountByOnePercent(id, "S.Http.Time_DeleteSettlementAccountByOne");
    }

    /**
     * 删除提成中所有账户
     */
    public void deleteSettlementAccountPercent(String id){
        TimeNetWork.deleteSettlementAccountPercent(id, "S.Http.Time_DeleteSettlementAccountByOne");
    }

    /**
     * S.UI.Time_DeleteSettlementAccountByOne{@link CheckBean}
     */
    @EvtNormal("S.Http.Time_DeleteSettlementAccountByOne")
    public void onDeleteSettlementAccountByOneFinished(AosData data) {
        // Success posts CheckBean(true). Failure only shows a toast and posts nothing, so
        // subscribers to "S.UI.Time_DeleteSettlementAccountByOne" hear only about successes.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_DeleteSettlementAccountByOne", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 查询结算信息
     */
    public void queryStayPercent(String startDate, String endDate, String companyNameId, String status, int pageNo){
        // pageNo is sent as text, like the other paged queries, and results reach
        // onQueryStayPercentFinished.
        TimeNetWork.queryStayPercent(startDate, endDate, companyNameId, status, String.valueOf(pageNo), "S.Http.Time_QueryStayPercent");
    }

    @EvtNormal("S.Http.Time_QueryStayPercent")
    public void onQueryStayPercentFinished(AosData data){
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Builds SettlementAccountBean items with "tree" as the field name, the same
                // parsing onSelectBySettlementAccount uses.
                List<SettlementAccountBean> lists = JsonUtils.getModelList(s, "tree", SettlementAccountBean.class);
                DataBus.saveBeanList("S.Data.Time_QueryStayPercent", lists, true);
            }

            // A failure leaves "S.Data.Time_QueryStayPercent" unwritten and posts a CheckBean
            // under that name, so the list screen can end its refresh.
            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
                EventBus.postEvent("S.Data.Time_QueryStayPercent", new CheckBean(false, error));
            }
        });
    }

    /**
     * 生成提成待结算
     */
    public void staySettlementGenerateList(String date, String end, int districtMasterId){
        // districtMasterId is an int sent as text; for example, 12 becomes "12". The reply event
        // is "S.Http.Time_GetPercentStayList", handled by onGetPercentStayListFinished.
        TimeNetWork.staySettlementGenerateList(date, end, String.valueOf(districtMasterId), "S.Http.Time_GetPercentStayList");
    }

    /**
     * 生成提成待结算
     */
    @EvtNormal("S.Http.Time_GetPercentStayList")
    public void onGetPercentStayListFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Success goes through EventBus, not DataBus, even though the name begins with
                // "S.Data."; failure only shows a toast.
                EventBus.postEvent("S.Data.Time_GetPercentStayList", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 删除
     */
    public void deleteStay(String id){
        // The result reaches onDeleteStayFinished and is reported as "S.UI.Time_DeleteStay".
        TimeNetWork.deleteStay(id, "S.Http.Time_DeleteStay");
    }

    /**
     * 删除
     */
    @EvtNormal("S.Http.Time_DeleteStay")
    public void onDeleteStayFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Only success is posted. A failed delete shows a toast, and subscribers receive
                // nothing.
                EventBus.postEvent("S.UI.Time_DeleteStay", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 确认转出
     */
    public void getPercentStayList(String subCode, String remark){
        // Sends subCode and remark under "S.Http.Time_ConfirmTransferPercentt". The handler's
        // annotation uses the same spelling, and the two strings must stay identical for the
        // response to reach it.
        TimeNetWork.getPercentStayList(subCode, remark, "S.Http.Time_ConfirmTransferPercentt");
    }

    /**
     * 确认转出
     */
    @EvtNormal("S.Http.Time_ConfirmTransferPercentt")
    public void onConfirmTransferPercent(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Success is posted as "S.UI.Time_DeleteStayPercent", not under a transfer name,
                // so subscribers must listen for that name. Failure only shows a toast.
                EventBus.postEvent("S.UI.Time_DeleteStayPercent", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 查询结算中结算账户信息
     */
    public void selectBySettlementAccount(String keyword, String payTradingStatus, int pageNo){
        // pageNo is sent as text. Results reach onSelectBySettlementAccount and fill
        // "S.Data.Time_SelectBySettlementAccount".
        TimeNetWork.selectBySettlementAccount(keyword, payTradingStatus, String.valueOf(pageNo),
                "S.Http.Time_SelectBySettlementAccount");
    }

    @EvtNormal("S.Http.Time_SelectBySettlementAccount")
    public void onSelectBySettlementAccount(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                List<SettlementAccountBean> lists = JsonUtils.getModelList(s, "tree", SettlementAccountBean.class);
                DataBus.saveBeanList("S.Data.Time_SelectBySettlementAccount", lists, true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 获取提成结算记录信息
     */
    public void getPercentInfoList(String startDate, String endDate, int pageNo, int pageSize){
        // Both the page number and the page size are sent as text; for example, 1 and 20 become
        // "1" and "20".
        TimeNetWork.getPercentInfoList(startDate, endDate, String.valueOf(pageNo), String.valueOf(pageSize),
                "S.Http.Time_GetPercentInfoList");
    }

    @EvtNormal("S.Http.Time_GetPercentInfoList")
    public void onGetPercentInfoList(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses with null as the field name but writes to
                // "S.Data.Time_SelectBySettlementAccount", the key onSelectBySettlementAccount
                // fills with "tree"-parsed lists, so readers of that key receive lists from both
                // queries.
                List<SettlementAccountBean> lists = JsonUtils.getModelList(s, null, SettlementAccountBean.class);
                DataBus.saveBeanList("S.Data.Time_SelectBySettlementAccount", lists, true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 更新所有结算账户
     */
    public void updateAllSettlementAccount(String keyword){
        // The outcome is reported as "S.UI.Time_UpdateAllSettlementAccount".
        TimeNetWork.updateAllSettlementAccount(keyword, "S.Http.Time_UpdateAllSettlementAccount");
    }

    @EvtNormal("S.Http.Time_UpdateAllSettlementAccount")
    public void onUpdateAllSettlementAccount(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Only success is posted; failure only shows a toast.
                EventBus.postEvent("S.UI.Time_UpdateAllSettlementAccount", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 重置所有结算账户
     */
    public void resetAllSettlementAccount(String districtMasterId, int status){
        // status is an int sent as text; for example, 0 becomes "0".
        TimeNetWork.resetAllSettlementAccount(districtMasterId, String.valueOf(status),
                "S.Http.Time_ResetAllSettlementAccount");
    }

    @EvtNormal("S.Http.Time_ResetAllSettlementAccount")
    public void onResetAllSettlementAccount(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.postEvent("S.UI.Time_ResetAllSettlementAccount", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 查询保留的结算账户
     */
    public void selectHoldSettlementAccount(String districtMasterId, int status){
        // Takes the same two arguments as resetAllSettlementAccount, with status sent as text, but
        // uses its own event name and handler.
        TimeNetWork.selectHoldSettlementAccount(districtMasterId, String.valueOf(status),
                "S.Http.Time_SelectHoldSettlementAccount");
    }

    @EvtNormal("S.Http.Time_SelectHoldSettlementAccount")
    public void onSelectHoldSettlementAccount(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Stores the raw response string without parsing, unlike every other data handler
                // here, so readers of this key do their own JSON handling.
                DataBus.saveString("S.Data.Time_SelectHoldSettlementAccount", s);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }



    /**
     * The body is empty, so an exception passed in for any event of this controller produces no
     * toast, log or UI event from this class.
     */
    @Override
    public void onEventException(String eventName, AosData data, Throwable ex) {

    }

    /**
     * Returns false for every view, because no click handling is done in this controller.
     */
    @Override
    public boolean performClick(View v) {
        return false;
    }
}
