/*
 * Connects the share screens to the network layer. Each public request method passes its arguments
 * to a ShareNetwork call together with an event key. The method annotated @EvtNormal with that
 * same key receives the finished AosData response. Every handler gives the response to
 * HttpResponseManager with an INetWorkCallBack<String>: onSuccess receives the body as text and
 * onFail receives an error message. Bodies are parsed with JsonUtils, GsonUtils or Gson, then
 * stored in DataBus under an "S.Data." key or posted on EventBus, usually wrapped in a CheckBean
 * that carries a success flag and a payload. The single instance from getInstance has no fields,
 * so handlers share state only through those bus keys.
 */
package com.meldevel.assemblechat.network.model;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.craze.activity.share.entity.NeedRechargeProjectTipBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareApplyMoneyRecordBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareCorporateInfoBean;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectApplyInfo;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.RealNameBean;
import com.meldevel.assemblechat.entity.ResponseBean;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCanUseNumberBean;
import com.meldevel.assemblechat.entity.ShareChartBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareEarnChartBean;
import com.meldevel.assemblechat.entity.ShareHoldNumberBean;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.ShareNumBean;
import com.meldevel.assemblechat.entity.ShareProfitRecordBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareSettingConfigBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.entity.ShareTradingDetailsBean;
import com.meldevel.assemblechat.entity.ShareWithdrawalRecordBean;
import com.meldevel.assemblechat.entity.TransactionDetailsBean;
import com.meldevel.assemblechat.entity.WithdrawalsRecordMonthBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.ShareNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class ShareModel extends EvtController {

    /**
     * Private, so the only instance is the one built inside SingletonHolder.
     */
    private ShareModel() {
    }

    /**
     * Returns the holder's instance. The JVM builds it when SingletonHolder is first initialized,
     * which happens on the first call here, and class initialization runs once even when several
     * threads call at the same moment.
     */
    public static ShareModel getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ShareModel instance = new ShareModel();
    }

    @Override
    public boolean performClick(View view) {
        // Returns false for every view; this controller consumes no clicks.
        return false;
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    public void shareMine(String projectId, int type) {
        // onShareMineFinished listens on this same key string. Change both together, or the
        // response no longer reaches that handler.
        ShareNetwork.shareMine("S.Http.Share_Mine", projectId, type);
    }

    @EvtNormal("S.Http.Share_Mine")
    public void onShareMineFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses the body into ShareChartBean items and stores the list under
                // "S.Data.Share_Price_Trend" with saveBeanList, passing true as the third
                // argument.
                List<ShareChartBean> list = JsonUtils.getModelList(t, null, ShareChartBean.class);
                DataBus.saveBeanList("S.Data.Share_Price_Trend", list, true);
            }

            @Override
            public void onFail(String msg) {
                // A failure only shows a toast. DataBus is not touched, so any earlier price-trend
                // list stays in place.
                ToastUtils.show(msg);
            }
        });
    }

    public void findDetailProjectID(String projectId) {
        // The response comes back to onfindDetailProjectIDByProjectIDFinish. This key differs from
        // the one findShareListByProjectID sends only by the "Http_" part, so keep the two apart
        // when editing.
        ShareNetwork.findDetailProjectID("S.Http.Http_findShareListByProjectID", projectId);
    }

    @EvtNormal("S.Http.Http_findShareListByProjectID")
    public void onfindDetailProjectIDByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {


                // Parses one ShareProjectBean from the body and saves it in DataBus.
                ShareProjectBean shareAllValueBean = JsonUtils.toModel(t,
                        ShareProjectBean.class);

                DataBus.saveBean("S.Data.data_findDetailProjectID",
                        shareAllValueBean);

            }

            @Override
            public void onFail(String msg) {
                // A failure is posted on EventBus as a CheckBean under the same key that success
                // uses in DataBus. Code reading that key should therefore expect a CheckBean on
                // failure instead of a ShareProjectBean.
                EventBus.postEvent("S.Data.data_findDetailProjectID", new CheckBean(false,
                        msg));
            }



        });
    }

    public void selectExitCanUseNumber(String projectId){
    }

    public void shareDetail(int type, String projectId) {
    }

    public void findShareListByProjectID(String projectId) {
        // Its key must stay equal to the one on onFindShareListByProjectIDFinish.
        ShareNetwork.findShareListByProjectID("S.Http.findShareListByProjectID", projectId);
    }


    @EvtNormal("S.Http.findShareListByProjectID")
    public void onFindShareListByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {


                // Parses a flat list of the nested ShareAllValueBean.HourListDTO type, not a whole
                // ShareAllValueBean, and saves it with saveBeanList.
                List<ShareAllValueBean.HourListDTO> shareAllValueBean = JsonUtils.getModelList(t, null, ShareAllValueBean.HourListDTO.class);



                DataBus.saveBeanList("S.Data.findShareListByProjectID",
                        shareAllValueBean,true);

            }


            @Override
            public void onFail(String msg) {

                // A failure goes to EventBus as a CheckBean under the key that success writes in
                // DataBus.
                EventBus.postEvent("S.Data.findShareListByProjectID", new CheckBean(false, msg));

            }
        });
    }



    public void findMyCloseShareByProjectID(String projectId, String userId) {
    }

    public void findMyShareByProjectID(String projectId, String userId) {
        // Uses pageType 0, so the parsed result is stored under "S.Data.Share_MyAllValue".
        findMyShareByProjectID(0, projectId, userId);
    }

    public void findMyShareByProjectID(int pageType, String projectId, String userId) {
        // pageType must travel with the request, because onFindMyShareByProjectIDFinish reads it
        // back from the HttpParams user params to decide where the result goes.
        ShareNetwork.findMyShareByProjectID(pageType, projectId, userId, "S.Http.Share_myPartner");
    }

    @EvtNormal("S.Http.Share_myPartner")
    public void onFindMyShareByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Casts the response to HttpParams and unboxes the "pageType" user param. This
                // relies on the request carrying it as an Integer. If it is missing, unboxing null
                // throws NullPointerException; if it has another type, the cast throws
                // ClassCastException, both inside the callback.
                int pageType = (int) ((HttpParams) httpData).getUserParam("pageType");
                ShareAllValueBean shareAllValueBean = JsonUtils.toModel(t,
                        ShareAllValueBean.class);
                // Picks the DataBus key from the page type. 0 gives "S.Data.Share_MyAllValue" and
                // 1 gives "S.Data.Share_MyAllValue_Mine". Any other value, such as 2, joins
                // "S.Data" and ".Share_MyAllValue" into the same key as 0.
                DataBus.saveBean(pageType == 0 ? "S.Data.Share_MyAllValue" :
                        pageType == 1 ? "S.Data.Share_MyAllValue_Mine" : "S.Data" +
                                ".Share_MyAllValue", shareAllValueBean);
            }

            @Override
            public void onFail(String msg) {
                int pageType = (int) ((HttpParams) httpData).getUserParam("pageType");
                // A failure goes through the same three-way key choice, but is posted on EventBus
                // as a CheckBean instead of being stored.
                EventBus.postEvent(pageType == 0 ? "S.Data.Share_MyAllValue" :
                        pageType == 1 ?
                                "S.Data.Share_MyAllValue_Mine" : "S.Data" +
                        ".Share_MyAllValue", new CheckBean(false,
                        msg));
            }
        });
    }

    @EvtNormal("S.Http.findMyCloseShareByProjectID")
    public void onFindMyCloseShareByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses the same ShareCloseDataBean type that onSelectAllSealNumberFinished
                // stores, but keeps it under its own key.
                ShareCloseDataBean shareMineTempBean = JsonUtils.toModel(t,
                        ShareCloseDataBean.class);

                DataBus.saveBean("S.Data.findMyCloseShareByProjectID",
                        shareMineTempBean);
            }

            @Override
            public void onFail(String msg) {
                // A failure is written with putBean under the success key. That slot can then hold
                // either a ShareCloseDataBean or a CheckBean, and readers need to check which one
                // they got.
                DataBus.putBean("S.Data.findMyCloseShareByProjectID", new CheckBean(false,
                        msg));
            }
        });
    }

    public void selectAllSealNumber(String projectId) {
        // The answer arrives at onSelectAllSealNumberFinished under "S.Http.Share_Close_Data".
        ShareNetwork.selectAllSealNumber("S.Http.Share_Close_Data", projectId);
    }

    @EvtNormal("S.Http.Share_Close_Data")
    public void onSelectAllSealNumberFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                ShareCloseDataBean shareMineTempBean = JsonUtils.toModel(t,
                        ShareCloseDataBean.class);
                // Stores the parsed ShareCloseDataBean. On failure only a toast appears and this
                // key is left untouched.
                DataBus.saveBean("S.Data.Share_Close_Data", shareMineTempBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @EvtNormal("S.Http.Share_ExitInfo")
    public void onShareExitInfoFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Stores ShareCanUseNumberBean under "S.Data.Share_Exit_Info". onFail is empty, so
                // a failed request leaves that slot as it was and shows the user nothing.
                ShareCanUseNumberBean able = JsonUtils.toModel(t, ShareCanUseNumberBean.class);
                DataBus.saveBean("S.Data.Share_Exit_Info", able);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void shareExitHoldNumberInfo(String projectId) {
        // Calls ShareNetwork.selectHoldNumber. The ShareHoldNumberBean handled below goes to
        // "S.Data.Share_Exit_HoldNumber".
        ShareNetwork.selectHoldNumber("S.Http.Share_Exit_HoldNumber", projectId);
    }

    @EvtNormal("S.Http.Share_Exit_HoldNumber")
    public void onShareExitHoldNumberInfoFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                ShareHoldNumberBean shareHoldNumberBean = JsonUtils.toModel(t,
                        ShareHoldNumberBean.class);
                DataBus.saveBean("S.Data.Share_Exit_HoldNumber", shareHoldNumberBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void selectAllConfig() {
        // Only the key is sent; onSelectAllConfigFinished listens on it.
        ShareNetwork.selectAllConfig("S.Http.Share_Setting_Config");
    }

    @EvtNormal("S.Http.Share_Setting_Config")
    public void onSelectAllConfigFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {

                // Stores the parsed ShareSettingConfigBean. A failure only shows a toast and never
                // writes this key.
                ShareSettingConfigBean shareCanUseNumberBean = JsonUtils.toModel(t, ShareSettingConfigBean.class);
                DataBus.saveBean("S.Data.Share_Setting_Config", shareCanUseNumberBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void shareTodayPrice() {
        // The result is kept as plain text, not parsed into a bean.
        ShareNetwork.shareTodayPrice("S.Http.Share_Today_Price");
    }

    @EvtNormal("S.Http.Share_Today_Price")
    public void onShareTodayPriceFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The body is saved unparsed with saveString, so readers of
                // "S.Data.Share_Today_Price" convert the text themselves.
                DataBus.saveString("S.Data.Share_Today_Price", t);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void getCode(String phone) {
        // The phone goes first and the key last. onGetVerifyCodeFinished receives the response.
        ShareNetwork.getVerifyCode(phone, "S.Http.Share_getVerifyCode");
    }

    @EvtNormal("S.Http.Share_getVerifyCode")
    public void onGetVerifyCodeFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Shows a fixed toast, then posts CheckBean(true) on "S.UI.refresh_getVerifyCode".
                // A failure posts CheckBean(false, msg) on the same key without a toast.
                ToastUtils.show("验证码发送成功");
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(false, msg));
            }
        });
    }

    public void findPayTimeLength(String phone) {
        // Sent under its own HTTP key, but the answer is reported on the same UI key as getCode.
        ShareNetwork.findPayTimeLength(phone, "S.Http.App_findPayTimeLength");
    }

    @EvtNormal("S.Http.App_findPayTimeLength")
    public void onFindPayTimeLengthFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Shows the same fixed toast and posts on the same "S.UI.refresh_getVerifyCode"
                // key as onGetVerifyCodeFinished. A listener on that key cannot tell which of the
                // two requests finished.
                ToastUtils.show("验证码发送成功");
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.refresh_getVerifyCode", new CheckBean(false, msg));
            }
        });
    }


    public void checkCode(String phone, String verifyCode) {
        // The outcome comes back only as a pass or fail CheckBean on
        // "S.UI.refresh_share_checkCode"; the body is not read.
        ShareNetwork.checkVerifyCode(phone, verifyCode, "S.Http.App_Share_checkVerifyCode");
    }

    @EvtNormal("S.Http.App_Share_checkVerifyCode")
    public void onCheckCodeFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                EventBus.postEvent("S.UI.refresh_share_checkCode", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.refresh_share_checkCode", new CheckBean(false, msg));
            }
        });
    }

    public void sellPlat(String number, int num, int bankPrice, String payPassword,
                         int type, String projectId) {
        // All six arguments go to ShareNetwork.sellPlat unchanged and in the same order, with the
        // key added last.
        ShareNetwork.sellPlat(number, num, bankPrice, payPassword, type, projectId,
                "S.Http.Share_Sell_Plat");
    }

    @EvtNormal("S.Http.Share_Sell_Plat")
    public void onSellPlatFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success and failure both post on "S.UI.Share_Check_Exit", the key
                // onWithDrawFinished also uses. A screen that issues both requests sees their
                // outcomes on one key.
                EventBus.postEvent("S.UI.Share_Check_Exit", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_Check_Exit", new CheckBean(false, msg));
            }
        });
    }

    public void buyPlat(int num, String number, int will, String account, String uuId
            , String name, String password) {
        // The seven arguments are forwarded in order; onBuyPlatFinished receives the reply.
        ShareNetwork.buyPlat(num, number, will, account, uuId, name, password,
                "S.Http.Share_Buy_Plat");
    }

    @EvtNormal("S.Http.Share_Buy_Plat")
    public void onBuyPlatFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Only the outcome is reported; the response body is dropped.
                EventBus.postEvent("S.UI.Share_Check_BuyPlat", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_Check_BuyPlat", new CheckBean(false, msg));
            }
        });
    }

    public void sharePerson(int num, String mobile, String projectId) {
        // The count, mobile and project id are forwarded unchanged. The reply arrives at
        // onSharePersonFinished.
        ShareNetwork.sharePerson(num, mobile, projectId, "S.Http.Share_Person");
    }

    @EvtNormal("S.Http.Share_Person")
    public void onSharePersonFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Posts only a success flag; the body is not read.
                EventBus.postEvent("S.UI.Share_Check_SharePerson", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_Check_SharePerson", new CheckBean(false, msg));
            }
        });
    }

    public void selectByPhone(String phone) {
        // The parsed reply is a RealNameBean, stored by onSelectByPhoneFinished.
        ShareNetwork.selectByPhone(phone, "S.Http.Share_Select_ByPhone");
    }

    @EvtNormal("S.Http.Share_Select_ByPhone")
    public void onSelectByPhoneFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses a RealNameBean and saves it under "S.Data.Share_RealInfo".
                DataBus.saveBean("S.Data.Share_RealInfo",
                        JsonUtils.toModel(t, RealNameBean.class));
            }

            @Override
            public void onFail(String msg) {
                // A failure is shown to the user and also logged at info level; nothing is stored.
                ToastUtils.show(msg);
                LogUtil.i(msg);
            }
        });
    }

    public void withDraw(String userId, String is, String amountw, String toString) {
        // toString is turned into an int with Integer.parseInt before the request is built. For
        // example, "12" becomes 12. An empty, null or non-integer string throws
        // NumberFormatException here, and no request is sent.
        ShareNetwork.withDraw(userId, is, amountw, Integer.parseInt(toString),
                "S.Http.Share_IncomingWithdrawal");
    }

    @EvtNormal("S.Http.Share_IncomingWithdrawal")
    public void onWithDrawFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Reports on "S.UI.Share_Check_Exit", shared with onSellPlatFinished.
                EventBus.postEvent("S.UI.Share_Check_Exit", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_Check_Exit", new CheckBean(false, msg));
            }
        });
    }

    public void findTradingRecordList(String account, String uuId, int type, int pageSize
            , int totalPage) {
        // The key comes first here, before account, uuId, type and the two paging ints, unlike
        // most calls in this class where it comes last.
        ShareNetwork.findTradingRecordList("S.Http.Share_DetailList", account, uuId, type,
                pageSize, totalPage);
    }

    /**
     * The annotation runs this handler with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.Share_DetailList", thread = TaskType.BG)
    public void onFindTradingRecordListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Guava's Lists.newArrayList copies the parsed items into a new ArrayList, and
                // that list is what gets saved.
                List<ShareTradeRecordTempBean> list = Lists.newArrayList(JsonUtils.getModelList(t,
                        null, ShareTradeRecordTempBean.class));
                DataBus.saveBeanList("S.Data.Share_Trade_Records", list, true);
            }

            @Override
            public void onFail(String msg) {
                // A failure goes to EventBus as a CheckBean under the same key that success writes
                // in DataBus.
                EventBus.postEvent("S.Data.Share_Trade_Records", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 聚薪拣铋明细列表
     */
    public void shareIncomingWithdrawalDetail(String buyer1, String type, String number,
                                              String pageNum) {
        // All four values, including the paging one, are strings and are forwarded unchanged with
        // the key last.
        ShareNetwork.shareIncomingWithdrawalDetail(buyer1, type, number, pageNum,
                "S.Http.Share_IncomingWithdrawal_Detail");
    }

    @EvtNormal("S.Http.Share_IncomingWithdrawal_Detail")
    public void onShareIncomingWithdrawalFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {

                // The same body is read twice with different field names: "ym" yields
                // WithdrawalsRecordMonthBean items, and "data" below yields the nested DataDTO
                // entries. Each list goes to its own key.
                List<WithdrawalsRecordMonthBean> withdrawalsRecordMonthBeans =
                        JsonUtils.getModelList(t, "ym", WithdrawalsRecordMonthBean.class);
                DataBus.saveBeanList("S.Data.Share_IncomingWithdrawal_Month",
                        withdrawalsRecordMonthBeans, true);

                // 每天的记录
                List<WithdrawalsRecordMonthBean.DataDTO> dataBeans =
                        JsonUtils.getModelList(t, "data",
                                WithdrawalsRecordMonthBean.DataDTO.class);
                // Both lists come from one response, so these two DataBus keys are refreshed
                // together on each success.
                DataBus.saveBeanList("S.Data.Share_IncomingWithdrawal", dataBeans, true);

                // The raw body is logged after both lists are saved.
                LogUtil.i(t);
            }

            @Override
            public void onFail(String msg) {
                // A failure only shows a toast, so both keys keep their earlier lists.
                ToastUtils.show(msg);
            }
        });
    }

    public void selectOneTransactionRecord(String id) {
        // The key is first and the record id second. tradingParticularsFinished receives the
        // reply.
        ShareNetwork.selectOneTransactionRecord("S.Http.Share_TradingParticulars", id);
    }

    @EvtNormal("S.Http.Share_TradingParticulars")
    public void tradingParticularsFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses TransactionDetailsBean straight from the body, with no wrapper step.
                DataBus.saveBean("S.Data.Share_TradingParticulars",
                        JsonUtils.toModel(t,
                                TransactionDetailsBean.class));

            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void selectAll(String typeFlow, String amountwQuery, String stateQuery,
                          String contentOfPageQuery,
                          String currentPageQuery, String uuId, String money) {
        // The seven filter and paging strings pass through unchanged, with the key last.
        ShareNetwork.selectAll(typeFlow, amountwQuery, stateQuery, contentOfPageQuery,
                currentPageQuery, uuId, money, "S.Http.Share_selectAll");
    }

    @EvtNormal("S.Http.Share_selectAll")
    public void selectAllFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareTradingBean items and saves the list with saveBeanList. A failure
                // only shows a toast.
                List<ShareTradingBean> shareRealInfoBean = JsonUtils.getModelList(t, "",
                        ShareTradingBean.class);
                DataBus.saveBeanList("S.Data.Share_selectAll", shareRealInfoBean, true);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void selectByUuId(String uuId) {
        // selectByUuIdFinished receives the reply under "S.Http.Share_selectByUuId".
        ShareNetwork.selectByUuId(uuId, "S.Http.Share_selectByUuId");
    }

    @EvtNormal("S.Http.Share_selectByUuId")
    public void selectByUuIdFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Unwraps in two steps: the body is first read as a ResponseBean, then its data
                // field is parsed as ShareTradingDetailsBean. The storage key contains "Share_"
                // twice, and readers must use it exactly as written.
                DataBus.saveBean("S.Data.Share_Share_selectByUuId",
                        JsonUtils.toModel(JsonUtils.toModel(t, ResponseBean.class).data,
                                ShareTradingDetailsBean.class));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void partnerJudgment(String uuId) {
        // The reply is received by partnerJudgmentFinished.
        ShareNetwork.partnerJudgment(uuId, "S.Http.Share_partnerJudgment");
    }

    @EvtNormal("S.Http.Share_partnerJudgment")
    public void partnerJudgmentFinished(AosData httpData) {
        // Both callbacks are empty, so this request produces no stored data, event or toast.
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public void myPartner(String uuId) {
        // Uses "S.Http.Share_myPartner_all", which differs from the "S.Http.Share_myPartner" key
        // used by findMyShareByProjectID.
        ShareNetwork.myPartner(uuId, "S.Http.Share_myPartner_all");
    }

    @EvtNormal("S.Http.Share_myPartner_all")
    public void myPartnerFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Stores under "S.Data.Share_MyAllValue", which onFindMyShareByProjectIDFinish
                // also uses for every pageType except 1. Either request can fill that slot.
                DataBus.saveBean("S.Data.Share_MyAllValue",
                        JsonUtils.toModel(t, ShareAllValueBean.class));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    public void returnTransfer(String id) {
        // The record id is forwarded, and the reply arrives at mreturnTransferFinished.
        ShareNetwork.returnTransfer(id, "S.Http.Share_returnTransfer");
    }

    @EvtNormal("S.Http.Share_returnTransfer")
    public void mreturnTransferFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the CheckBean payload; on failure the payload is the
                // error message.
                EventBus.postEvent("S.UI.Share_returnTransfer", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_returnTransfer", new CheckBean(false, msg));
            }
        });
    }

    public void partnerProfitlnfo(String userId) {
        // The reply is received by partnerProfitlnfoFinished.
        ShareNetwork.partnerProfitlnfo(userId, "S.Http.Share_partnerProfitlnfo");
    }

    /**
     * Runs with TaskType.BG. The parsed PartnerProfitlnfoBean is saved with putObject instead of
     * saveBean.
     */
    @EvtNormal(value = "S.Http.Share_partnerProfitlnfo", thread = TaskType.BG)
    public void partnerProfitlnfoFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                PartnerProfitlnfoBean partnerProfitlnfoBean = JsonUtils.toModel(t,
                        PartnerProfitlnfoBean.class);
                DataBus.putObject("S.Data.Share_partnerProfitlnfo", partnerProfitlnfoBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_partnerProfitlnfo", new CheckBean(false, msg));
            }
        });
    }

    public void lineChart(int type) {
        // The int type is sent as its decimal string; for example, 3 becomes "3".
        ShareNetwork.lineChart(String.valueOf(type), "S.Http.Share_lineChart");
    }

    @EvtNormal("S.Http.Share_lineChart")
    public void lineChartFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareEarnChartBean items and saves them under "S.Data.Share_Trend_Chart".
                // A failure only shows a toast.
                List<ShareEarnChartBean> shareEarnChartBeans =
                        JsonUtils.getModelList(t, null, ShareEarnChartBean.class);
                DataBus.saveBeanList("S.Data.Share_Trend_Chart", shareEarnChartBeans, true);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    public void carDetails(String licensePlate) {
        // carDetailsFinished receives the reply.
        ShareNetwork.carDetails(licensePlate, "S.Http.Share_carDetails");
    }

    @EvtNormal("S.Http.Share_carDetails")
    public void carDetailsFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Pulls only the "realName" field from the body and uses it as the CheckBean
                // payload. A failure posts CheckBean(false) with no message.
                String realName = JsonUtils.getString(t, "realName");
                EventBus.postEvent("S.UI.Share_carDetails", new CheckBean(true, realName));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_carDetails", new CheckBean(false));
            }
        });
    }

    public void giveBack(String number, String faceAuthToken, String uuId, String num) {
        // The four strings are forwarded in order with the key last. carGiveBackFinished reports
        // the outcome.
        ShareNetwork.giveBack(number, faceAuthToken, uuId, num, "S.Http.Share_giveBack");
    }

    @EvtNormal("S.Http.Share_giveBack")
    public void carGiveBackFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Only a success flag is posted; a failure carries the message.
                EventBus.postEvent("S.UI.Share_giveBack", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_giveBack", new CheckBean(false, msg));
            }
        });
    }

    public void queryShareParamRule() {
        // queryShareParamRuleFinished receives the reply.
        ShareNetwork.queryShareParamRule("S.Http.Share_queryShareParamRule");
    }

    @EvtNormal("S.Http.Share_queryShareParamRule")
    public void queryShareParamRuleFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareServiceChargeBean and saves it with putObject. A failure is posted
                // as a CheckBean on the same key through EventBus.
                ShareServiceChargeBean bean = JsonUtils.toModel(t,
                        ShareServiceChargeBean.class);
                DataBus.putObject("S.Data.Share_Service_Charge", bean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_Service_Charge", new CheckBean(false, msg));
            }
        });
    }


    public void share2Pay(String projectId, String phone, int bankId, String walletPrice,
                          String peopleCarUuId, String faceAuthToken,
                          String passWord) {
        // bankId is converted to a string; the other values, face token and password included, are
        // forwarded unchanged.
        ShareNetwork.share2Pay(projectId, phone, String.valueOf(bankId), walletPrice,
                peopleCarUuId, faceAuthToken, passWord, "S.Http.http_Share_afterpay");
    }

    @EvtNormal("S.Http.http_Share_afterpay")
    public void afterpayFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success and failure both use "S.UI.ui_Share_afterpay"; only a failure carries
                // text.
                EventBus.postEvent("S.UI.ui_Share_afterpay", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.ui_Share_afterpay", new CheckBean(false, msg));
            }
        });
    }

    public void findProjectIncomeListByProjectID(String type, String account, int pageSize,
                                                 int totalPage, String payPassword) {
        // pageSize and totalPage are sent as strings, with the key last.
        ShareNetwork.findProjectIncomeListByProjectID(type, account, String.valueOf(pageSize),
                String.valueOf(totalPage), payPassword, "S.Http.Share_bounsRecord");
    }

    /**
     * Runs with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.Share_bounsRecord", thread = TaskType.BG)
    public void onFindProjectIncomeListByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses with GsonUtils.getObjectList instead of JsonUtils, copies the items into
                // a new ArrayList and saves it with putObject.
                List<ShareProfitRecordBean> itemList =
                        Lists.newArrayList(
                                GsonUtils.getObjectList(t, ShareProfitRecordBean.class));
                DataBus.putObject("S.Data.Share_bounsRecord", itemList);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_bounsRecord", new CheckBean(false, msg));
            }
        });
    }


    /**
     * 提现聚薪金额
     */
    public void doWithdrawalIncome(String wallet_password, String money, String account) {
        // The password, money and account strings are forwarded unchanged.
        // onDoWithdrawalIncomeFinish reports the result.
        ShareNetwork.doWithdrawalIncome(wallet_password, money, account,
                "S.Http.Share_withdrawJuXin");
    }

    @EvtNormal("S.Http.Share_withdrawJuXin")
    public void onDoWithdrawalIncomeFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the body is the payload. A failure posts CheckBean(false) without the
                // message, so the screen receives no error text.
                EventBus.postEvent("S.UI.Share_withdrawJuXin", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_withdrawJuXin", new CheckBean(false));
            }
        });
    }

    //历史获取钱包价格
    public void getHourPrice() {
        // getHourPriceFinished receives the reply under "S.Http.Share_getHourPrice".
        ShareNetwork.getHourPrice("S.Http.Share_getHourPrice");
    }

    @EvtNormal("S.Http.Share_getHourPrice")
    public void getHourPriceFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The raw body goes to the UI as the payload; nothing is parsed or stored.
                EventBus.postEvent("S.UI.Share_getHourPrice", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_getHourPrice", new CheckBean(false, msg));
            }
        });
    }

    public void computeMoney(String amountw,String phone, int type) {
        // type is sent as a string; amountw and phone are forwarded unchanged.
        ShareNetwork.computeMoney(amountw, phone, String.valueOf(type),
                "S.Http.Share_compute");
    }

    @EvtNormal("S.Http.Share_compute")
    public void getComputeFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareComputeBean and saves it under "S.Data.Share_compute".
                ShareComputeBean itemTemp = JsonUtils.toModel(t,
                        ShareComputeBean.class);
                DataBus.saveBean("S.Data.Share_compute", itemTemp);
            }

            @Override
            public void onFail(String msg) {
                // A failure shows a toast and posts on a separate "S.Data.Share_compute_error"
                // key, while success writes DataBus under "S.Data.Share_compute". Watch both keys
                // to see both outcomes.
                ToastUtils.show(msg);
                EventBus.postEvent("S.Data.Share_compute_error", new CheckBean(false, msg));
            }

        });
    }

    /**
     * 获取项目审请信息
     */
    public void ShareProjectApplyInfo(String projectId) {
        // Unlike most calls, the key comes before projectId.
        ShareNetwork.ShareProjectApplyInfo("S.Http.Http_Share_Project_Apply_Info",
                projectId);
    }

    @EvtNormal("S.Http.Http_Share_Project_Apply_Info")
    public void getShareProjectApplyInfoFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success posts the plain ShareProjectApplyInfo, while failure posts a CheckBean
                // on the same key. The listener must check which type it received.
                ShareProjectApplyInfo itemTemp = JsonUtils.toModel(t,
                        ShareProjectApplyInfo.class);
                EventBus.postEvent("S.Data.data_Share_Project_Apply_Info", itemTemp);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.data_Share_Project_Apply_Info", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 项目资金审核
     */
    public void ShareUseFundReview(String projectId) {
        // The key is first and the project id second. getShareUseFundReviewFinished handles the
        // reply.
        ShareNetwork.ShareUseFundReview("S.Http.Http_ShareUseFundReview",
                projectId);
    }

    @EvtNormal("S.Http.Http_ShareUseFundReview")
    public void getShareUseFundReviewFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses the same ShareProjectApplyInfo type as the apply-info handler. Success
                // posts it unwrapped; failure wraps the message in a CheckBean on the same key.
                ShareProjectApplyInfo itemTemp = JsonUtils.toModel(t,
                        ShareProjectApplyInfo.class);
                EventBus.postEvent("S.Data.Data_ShareUseFundReview", itemTemp);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Data_ShareUseFundReview", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 获取UU价格
     */
    public void findNowSharePriceByProjectID(String projectId) {
        // The key comes first here too. The price arrives as text at
        // onFindNowSharePriceByProjectIDFinish.
        ShareNetwork.findNowSharePriceByProjectID("S.Http.findNowSharePriceByProjectID",
                projectId);
    }

    @EvtNormal("S.Http.findNowSharePriceByProjectID")
    public void onFindNowSharePriceByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                // Success saves the raw price text in DataBus under an "S.UI." key. Failure posts
                // a CheckBean on EventBus under that same key.
                DataBus.saveString("S.UI.findNowSharePriceByProjectID", t);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.findNowSharePriceByProjectID", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 申请关闭项目
     */
    public void closeProjectApplication(String projectId, String phone, String
            reason, String password) {
        // Forwards project id, phone, reason and password. The outcome comes back as a CheckBean
        // on "S.Data.data_Close_Project_Application".
        ShareNetwork.closeProjectApplication(projectId, phone, reason, password,
                "S.Http.http_Close_Project_Application");
    }

    @EvtNormal("S.Http.http_Close_Project_Application")
    public void getCloseProjectApplicationFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success posts only the flag; the body is not read.
                EventBus.postEvent("S.Data.data_Close_Project_Application",
                        new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.data_Close_Project_Application",
                        new CheckBean(false, msg));
            }
        });
    }
    /**
     * 提交聚薪资金审核
     */
    public void SubmitForFundReview(String projectId, String phone) {
        // The project id and phone are forwarded. getSubmitForFundReviewFinished reports the
        // result.
        ShareNetwork.SubmitForFundReview(projectId, phone,
                "S.Http.Http_SubmitForFundReview");
    }

    @EvtNormal("S.Http.Http_SubmitForFundReview")
    public void getSubmitForFundReviewFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The outcome key starts with "S.Data." but contains "Http_", so listeners must
                // match it exactly.
                EventBus.postEvent("S.Data.Http_SubmitForFundReview",
                        new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Http_SubmitForFundReview",
                        new CheckBean(false, msg));
            }
        });
    }

    /**
     * UU剩余数量
     */
    public void findProjectResidueNumByProjectID(String projectId) {
        // The reply is handled by onFindProjectResidueNumByProjectIDFinish.
        ShareNetwork.findProjectResidueNumByProjectID(projectId, "S.Http.findProjectResidueNumByProjectID");
    }

    /**
     * Runs with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.findProjectResidueNumByProjectID",
            thread = TaskType.BG)
    public void onFindProjectResidueNumByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Keeps the body as an unparsed string in DataBus, so readers convert the
                // remaining amount themselves.
                DataBus.putObject("S.Data.findProjectResidueNumByProjectID", t);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findProjectResidueNumByProjectID", new CheckBean(false,
                        msg));
            }
        });
    }

    /**
     * @param projectId 项目ID
     * @param account   交易王账号
     * @param shareNum  购买份额
     * @param remark    备注
     */
    public void transferToCompany(String projectId, String account, String uuId
            , String workbenchesName, int shareNum, String remark, String passWord
            , String txId) {
        // shareNum is sent as a string, and the other seven values are forwarded unchanged with
        // the key last.
        ShareNetwork.transferToCompany(projectId, account, uuId, workbenchesName, String.valueOf
                (shareNum), remark, passWord, txId, "S.Http.Share_transferToCompany");
    }

    @EvtNormal("S.Http.Share_transferToCompany")
    public void transferToCompanyFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload.
                EventBus.postEvent("S.UI.Share_transferToCompany", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                // A failure both shows a toast and posts, so the message has already been shown by
                // the time the event arrives.
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Share_transferToCompany", new CheckBean(false, msg));
            }
        });
    }

    public void shareNum(String projectId, String account) {
        // The project id and account are forwarded, and shareNumFinished receives the reply.
        ShareNetwork.findShareNum(projectId, account, "S.Http.Share_shareNum");
    }

    @EvtNormal("S.Http.Share_shareNum")
    public void shareNumFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success posts the plain ShareNumBean; failure posts a CheckBean on the same key.
                ShareNumBean shareNumBean = JsonUtils.toModel(t, ShareNumBean.class);
                EventBus.postEvent("S.Data.Share_shareNum", shareNumBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_shareNum", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 首页聚薪通知
     */
    public void findShareNotices() {
        // This needs the user info to be stored under "S.Data.User_info" before the call. The
        // account is read straight off the stored bean.
        ShareNetwork.findShareNotices(DataBus.getBean("S.Data.User_info", UserInfo.class).account,
                "S.Http.Share_share_notices");
    }

    /**
     * Runs with TaskType.BG. Success saves ShareNoticeBean items under "S.Data.Share_Notices";
     * failure only shows a toast.
     */
    @EvtNormal(value = "S.Http.Share_share_notices", thread = TaskType.BG)
    public void findShareNoticesFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                List<ShareNoticeBean> noticeBeanList = JsonUtils.getModelList(t, null, ShareNoticeBean.class);
                DataBus.saveBeanList("S.Data.Share_Notices", noticeBeanList, true);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 首页聚薪通知列表
     */
    public void findShareNoticeList(int pageNum, int pageSize) {
        // Reads the account the same way findShareNotices does, so the user info must already be
        // saved under "S.Data.User_info" before paging through notices.
        ShareNetwork.findShareNoticeList(DataBus.getBean("S.Data.User_info", UserInfo.class).account,
                pageNum, pageSize, "S.Http.findShareNoticeList");
    }

    /**
     * Runs with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.findShareNoticeList", thread = TaskType.BG)
    public void onFindShareNoticeListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Passes "list" as the field to read the ShareNoticeBean items from.
                List<ShareNoticeBean> shareNoticeBeans =
                        JsonUtils.getModelList(t, "list", ShareNoticeBean.class);
                DataBus.saveBeanList("S.Data.findShareNoticeList", shareNoticeBeans, true);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findShareNoticeList",
                        new CheckBean(false, msg));
            }

        });
    }

    /**
     * 净值化无手续费提取
     */
    public void withdrawnShare(String account, String password, String uuId, String num, String
            projectId, String workbenchesName) {
        // All six strings are forwarded in order with the key last.
        ShareNetwork.withdrawnShare(account, password, uuId, num, projectId, workbenchesName,
                "S.Http.Share_withdrawnShare");
    }

    @EvtNormal("S.Http.Share_withdrawnShare")
    public void withdrawnShareFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Reports on "S.UI.Share_transferToCompany", the key transferToCompanyFinished
                // also uses, so both flows share one listener key. Unlike that handler, a failure
                // here shows no toast.
                EventBus.postEvent("S.UI.Share_transferToCompany", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Share_transferToCompany", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 项目参与 按钮
     */
    public void partakeButton(String uuId, String account) {
        // The uuId and account are forwarded, and partakeButtonFinished reports the outcome.
        ShareNetwork.partakeButton(uuId, account, "S.Http.Share_partakeButton");
    }

    @EvtNormal("S.Http.Share_partakeButton")
    public void partakeButtonFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload.
                EventBus.postEvent("S.UI.Share_partakeButton", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                // A failure shows a toast and then posts the same message, as
                // transferToCompanyFinished does.
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Share_partakeButton", new CheckBean(false, msg));
            }
        });
    }


    /**
     * 车辆管理修改
     */
    public void carUpdate(String licensePlate, String model, String projectId, String uuId,
                          int cardState, String account, String password) {
        // cardState is sent as a string; the other values pass through unchanged.
        ShareNetwork.carUpdate(licensePlate, model, projectId, uuId, String.valueOf(cardState),
                account, password, "S.Http.Share_carUpdate");
    }

    @EvtNormal("S.Http.Share_carUpdate")
    public void carUpdateFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload; a failure also shows a toast.
                EventBus.postEvent("S.UI.Share_carUpdate", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Share_carUpdate", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 转让聚薪
     */
    public void shareButton(String account, String number, String projectId, String uuId,
                            String workbenchesName
            , String password, String sendqr) {
        // The seven strings are forwarded in order, sendqr last before the key.
        ShareNetwork.shareButton(account, number, projectId, uuId, workbenchesName, password,
                sendqr, "S.Http.Share_shareButton");
    }

    @EvtNormal("S.Http.Share_shareButton")
    public void shareButtonFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload; a failure shows a toast and posts.
                EventBus.postEvent("S.UI.Share_shareButton", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Share_shareButton", new CheckBean(false, msg));
            }
        });
    }


    //提现聚薪 - 提现记录
    public void findIncomeWithdrawalRecordListByProjectID(String number, String amountwQuery,
                                                          int contentOfPageQuery
            , int currentPageQuery, String uuId) {
        // The two paging ints are sent as strings, and the key comes last.
        ShareNetwork.findIncomeWithdrawalRecordListByProjectID(number, amountwQuery,
                String.valueOf(contentOfPageQuery), String.valueOf(currentPageQuery), uuId,
                "S.Http.Share_withdrawJuXinRec");
    }

    /**
     * Runs with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.Share_withdrawJuXinRec", thread = TaskType.BG)
    public void onFindIncomeWithdrawalRecordListByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Follows the same steps as the bonus record handler: parse with GsonUtils, copy
                // into a new ArrayList, save with putObject.
                List<ShareWithdrawalRecordBean> itemList =
                        Lists.newArrayList(
                                GsonUtils.getObjectList(t, ShareWithdrawalRecordBean.class));
                DataBus.putObject("S.Data.Share_withdrawJuXinRec", itemList);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_withdrawJuXinRec", new CheckBean(false, msg));
            }
        });
    }



    /**
     * 短信通知
     */
    public void sendMsg(String uuId, int shareNum, String mobile, String projectId) {
        // shareNum is sent as a string; uuId, mobile and projectId are forwarded unchanged.
        ShareNetwork.sendMsg(uuId, String.valueOf(shareNum), mobile, projectId,
                "S.Http.Share_sendMsg");
    }

    @EvtNormal("S.Http.Share_sendMsg")
    public void sendMsgFinished(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                EventBus.postEvent("S.UI.Share_sendMsg", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                // A failure posts CheckBean(false) without the message.
                EventBus.postEvent("S.UI.Share_sendMsg", new CheckBean(false));
            }
        });
    }

    //聚薪 项目列表
    public void findShareProjectList(int pageNum, int pageSize) {
        // The page number and size are forwarded as ints. onFIndShareProjectListFinish receives
        // the reply.
        ShareNetwork.findShareProjectList(pageNum, pageSize,
                "S.Http.Share_project_list");
    }

    @EvtNormal("S.Http.Share_project_list")
    public void onFIndShareProjectListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Reads ShareProjectBean items from the "list" field and saves them with
                // putObject.
                List<ShareProjectBean> shareProjectBeans =
                        JsonUtils.getModelList(t, "list", ShareProjectBean.class);
                DataBus.putObject("S.Data.Share_project_list", shareProjectBeans);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_project_list", new CheckBean(false, msg));
            }
        });
    }

    //聚薪 - 项目充值提示框
    public void findNeedRechargeProjectTip() {
        // onFindNeedRechargeProjectTipFinish receives the reply.
        ShareNetwork.findNeedRechargeProjectTip("S.Http.Share_NeedRecharge");
    }

    @EvtNormal("S.Http.Share_NeedRecharge")
    public void onFindNeedRechargeProjectTipFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses NeedRechargeProjectTipBean and saves it with putObject; a failure posts a
                // CheckBean on the same key.
                NeedRechargeProjectTipBean needRechargeProjectTipBean =
                        JsonUtils.toModel(t, NeedRechargeProjectTipBean.class);
                DataBus.putObject("S.Data.Share_NeedRecharge", needRechargeProjectTipBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_NeedRecharge", new CheckBean(false, msg));
            }
        });
    }

    // 聚薪 - 未读通知量
    public void findShareNoticeNum() {
        // onFindShareNoticeNumFinish receives the reply.
        ShareNetwork.findShareNoticeNum("S.Http.Share_ShareNoticeNum");
    }

    @EvtNormal("S.Http.Share_ShareNoticeNum")
    public void onFindShareNoticeNumFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String t) {

                // An empty body posts nothing, so listeners get no event at all. A body such as
                // "3" is parsed to 3 and posted as CheckBean(true, 3). Non-numeric text makes
                // parseInt throw inside the callback.
                if (!TextUtils.isEmpty(t)) {
                    int nums = Integer.parseInt(t);

                    EventBus.postEvent("S.Data.Share_ShareNoticeNum",
                            new CheckBean(true, nums));
                }
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_ShareNoticeNum", new CheckBean(false, msg));
            }
        });
    }

    // 查询公司信息
    public void findCorporateInformation() {
        // onFindCorporateInformationFinish receives the reply.
        ShareNetwork.findCorporateInformation("S.Http.Share_CorporateInformation");
    }

    @EvtNormal("S.Http.Share_CorporateInformation")
    public void onFindCorporateInformationFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareCorporateInfoBean and saves it with saveBean; a failure posts a
                // CheckBean on EventBus under the same key.
                ShareCorporateInfoBean shareCorporateInfoBean =
                        JsonUtils.toModel(t, ShareCorporateInfoBean.class);
                DataBus.saveBean("S.Data.Share_CorporateInformation",
                        shareCorporateInfoBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_CorporateInformation", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 我的聚薪
     */
    public void findMyShareProjectList() {
        // onFindMyShareProjectListFinish receives the reply.
        ShareNetwork.findMyShareProjectList("S.Http.Share_MyShareProjectList");
    }

    @EvtNormal("S.Http.Share_MyShareProjectList")
    public void onFindMyShareProjectListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses ShareProjectBean items with no field name and saves them with putObject.
                List<ShareProjectBean> shareAllValueBean = JsonUtils.getModelList(t, null,
                        ShareProjectBean.class);

                DataBus.putObject("S.Data.Share_MyShareProjectList", shareAllValueBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_MyShareProjectList", new CheckBean(false, msg));
            }
        });
    }

    //项目充值
    public void submitProjectRecharge(String userId, String projectId, int money, String remark) {
        // money is an int and is forwarded unchanged, with the key last.
        ShareNetwork.submitProjectRecharge(userId, projectId, money, remark,
                "S.Http.Share_submitProjectRecharge");
    }

    @EvtNormal("S.Http.Share_submitProjectRecharge")
    public void onSubmitProjectRechargeFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload.
                EventBus.postEvent("S.Data.Share_submitProjectRecharge", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_submitProjectRecharge", new CheckBean(false, msg));
            }
        });
    }

    //可还款记录
    public void canReturn(String id) {
        // oncanReturnFinish receives the reply.
        ShareNetwork.canReturn(id, "S.Http.Share_canReturn");
    }

    @EvtNormal("S.Http.Share_canReturn")
    public void oncanReturnFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String str) {
                // Starts at 0, so an empty body still posts CheckBean(true, 0), while "2" posts 2.
                // Unlike onFindShareNoticeNumFinish, success always produces an event. Non-numeric
                // text makes parseInt throw.
                int i = 0;
                if (!TextUtils.isEmpty(str)) {
                    i = Integer.parseInt(str);
                }
                EventBus.postEvent("S.Data.Share_canReturn",
                        new CheckBean(true, i));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_canReturn", new CheckBean(false, msg));
            }
        });
    }


    //可还款记录最大金额
    public void findCanReturnMaxMoney(String id) {
        // onfindCanReturnMaxMoneyFinish receives the reply.
        ShareNetwork.findCanReturnMaxMoney(id, "S.Http.Share_findCanReturnMaxMoney");
    }

    @EvtNormal("S.Http.Share_findCanReturnMaxMoney")
    public void onfindCanReturnMaxMoneyFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The maximum amount is passed on as the raw body string.
                EventBus.postEvent("S.Data.Share_findCanReturnMaxMoney",
                        new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Share_findCanReturnMaxMoney",
                        new CheckBean(false, msg));
            }
        });
    }


    /**
     * 获取申请余额
     */
    public void findMaxApplyMoneyByProjectID(String projectId) {
        // onFindMaxApplyMoneyByProjectIDFinish receives the reply.
        ShareNetwork.findMaxApplyMoneyByProjectID(projectId,
                "S.Http.findMaxApplyMoneyByProjectID");
    }

    @EvtNormal("S.Http.findMaxApplyMoneyByProjectID")
    public void onFindMaxApplyMoneyByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Takes the "money" field and wraps it in BigDecimal so the amount keeps its exact
                // decimal digits. "150.50" stays 150.50, a null or empty field becomes 0, and text
                // BigDecimal cannot parse throws NumberFormatException.
                String money = JsonUtils.getString(t, "money");
                DataBus.putObject("S.Data.findMaxApplyMoneyByProjectID",
                        new BigDecimal(TextUtils.isEmpty(money) ? "0" : money));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findMaxApplyMoneyByProjectID",
                        new CheckBean(false, msg));
            }
        });
    }

    /**
     * 提现项目余额 - 记录列表
     */
    public void findApplyMoneyRecordListByProjectID(String index, String account, int pageSize
            , int currentPage) {
        // pageSize and currentPage stay ints here, unlike several other paging calls that turn
        // them into strings.
        ShareNetwork.findApplyMoneyRecordListByProjectID(index, account, pageSize,
                currentPage, "S.Http.findApplyMoneyRecordListByProjectID");
    }

    /**
     * Runs with TaskType.BG.
     */
    @EvtNormal(value = "S.Http.findApplyMoneyRecordListByProjectID", thread = TaskType.BG)
    public void onFindApplyMoneyRecordListByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // The elements are copied into a new ArrayList before storing.
                List<ShareApplyMoneyRecordBean> itemList =
                        Lists.newArrayList(
                                GsonUtils.getObjectList(t,
                                        ShareApplyMoneyRecordBean.class));

                DataBus.putObject("S.Data.findApplyMoneyRecordListByProjectID", itemList);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findApplyMoneyRecordListByProjectID",
                        new CheckBean(false, msg));
            }
        });
    }

    /**
     * 提现项目余额 - 申请
     */
    public void doApplyMoney(String remark, String password, String money) {
        // The remark, password and money strings are forwarded. onDoApplyMoneyFinish reports the
        // outcome.
        ShareNetwork.doApplyMoney(remark, password, money, "S.Http.doApplyMoney");
    }

    @EvtNormal("S.Http.doApplyMoney")
    public void onDoApplyMoneyFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Success posts only the flag.
                EventBus.postEvent("S.UI.doApplyMoney", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.doApplyMoney",
                        new CheckBean(false, msg));
            }
        });
    }

    /**
     * 提示是否拣铋的工作台项目
     */
    public void findHasTradingPollShareProjectList(String index, boolean showTrading) {
        // showTrading travels with the request. The handler reads it back under the user-param
        // name "withDialog".
        ShareNetwork.findHasTradingPollShareProjectList(index, showTrading,
                "S.Http.findHasTradingPollShareProjectList");
    }

    /**
     * Has the same name as the request method above and differs only by parameter type. The
     * AosData version is the one annotated for this key.
     */
    @EvtNormal("S.Http.findHasTradingPollShareProjectList")
    public void findHasTradingPollShareProjectList(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Unboxes the "withDialog" user param. It must be present as a Boolean, or the
                // cast fails inside the callback.
                boolean showTrading =
                        (boolean) ((HttpParams) httpData).getUserParam("withDialog");
                List<ShareProjectBean> shareProjectBeans =
                        JsonUtils.getModelList(t, "list", ShareProjectBean.class);

                // true posts on the key ending "WithDialog" and false on the plain key; both carry
                // the parsed list.
                if (showTrading) {
                    EventBus.postEvent("S.UI.findHasTradingPollShareProjectListWithDialog",
                            new CheckBean(true, shareProjectBeans));
                } else {
                    EventBus.postEvent("S.UI.findHasTradingPollShareProjectList",
                            new CheckBean(true, shareProjectBeans));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure always posts on the plain key whatever the flag was, so a listener on
                // the "WithDialog" key never receives failures.
                EventBus.postEvent("S.UI.findHasTradingPollShareProjectList",
                        new CheckBean(false, msg));
            }
        });
    }

    public void findTradingPollListByProjectID(String projectId) {
        // onFindTradingPollListByProjectIDFinish receives the reply.
        ShareNetwork.findTradingPollListByProjectID(projectId,
                "S.Http.findTradingPollListByProjectID");
    }

    @EvtNormal("S.Http.findTradingPollListByProjectID")
    public void onFindTradingPollListByProjectIDFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Parses one ShareTradingBean, not a list.
                ShareTradingBean shareTradingBean = JsonUtils.toModel(t, ShareTradingBean.class);

                EventBus.postEvent("S.UI.findTradingPollListByProjectID",
                        new CheckBean(true, shareTradingBean));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.findTradingPollListByProjectID",
                        new CheckBean(false, msg));
            }
        });
    }

    /**
     * 提现日期获取
     */
    public void findRecordDateList(String index, String account, String pageSize,
                                   String currentPage) {
        // All four values are strings and are forwarded unchanged with the key last.
        ShareNetwork.findRecordDateList(index, account, pageSize, currentPage,
                "S.Http.findApplyMoneyRecordDateList");
    }

    @EvtNormal("S.Http.findApplyMoneyRecordDateList")
    public void onFindApplyMoneyRecordDateListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {

                // Uses the shared Gson from GsonFactory instead of JsonUtils.
                Gson gson = GsonFactory.getSingletonGson();

                // The anonymous TypeToken subclass keeps the List<String> element type at runtime,
                // so Gson produces strings. A JSON null body gives a null list.
                List<String> list = gson.fromJson(t, new TypeToken<List<String>>() {
                }.getType());
                DataBus.putObject("S.Data.findApplyMoneyRecordDateList", list);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findApplyMoneyRecordDateList", new CheckBean(false,
                        msg));
            }
        });
    }

    /**
     * 我的全部聚薪项目
     */
    public void findAllMyShareProjectList() {
        // onFindAllMyShareProjectListFinish receives the reply.
        ShareNetwork.findAllMyShareProjectList("S.Http.findAllMyShareProjectList");
    }

    /**
     * Runs with TaskType.BG, and the parsed ShareProjectBean list is saved with putObject.
     */
    @EvtNormal(value = "S.Http.findAllMyShareProjectList", thread = TaskType.BG)
    public void onFindAllMyShareProjectListFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                List<ShareProjectBean> shareProjectBeans =
                        JsonUtils.getModelList(t, "", ShareProjectBean.class);
                DataBus.putObject("S.Data.findAllMyShareProjectList", shareProjectBeans);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findAllMyShareProjectList", new CheckBean(false, msg));
            }
        });
    }


    /**
     * 清仓项目
     */
    public void doCloseProject(String userId) {
        // onDoCloseProjectFinish reports the outcome.
        ShareNetwork.doCloseProject(userId, "S.Http.doCloseProject");
    }

    @EvtNormal(value = "S.Http.doCloseProject", thread = TaskType.BG)
    public void onDoCloseProjectFinish(AosData httpData) {
        HttpResponseManager.getInstance().onHttpResponse(httpData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // On success the raw body is the payload. This handler runs with TaskType.BG and
                // reports on an "S.Data." key instead of an "S.UI." one.
                EventBus.postEvent("S.Data.doCloseProject", new CheckBean(true, t));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.doCloseProject", new CheckBean(false, msg));
            }
        });
    }
}
