/*
 * Wraps the app's account, card, payment, withdrawal and transfer HTTP calls behind one shared
 * controller. Each request method hands its arguments to AccountNetwork together with an S.Http
 * event id. The @EvtNormal handler annotated with that same id receives the response AosData and
 * passes it to HttpResponseManager, which picks onSuccess or onFail. Success parses the body with
 * JsonUtils, GsonUtils or Gson and publishes it through DataBus (S.Data keys) or EventBus (S.UI
 * and S.Data keys). Failure usually toasts and posts a CheckBean(false, msg), often under the same
 * key that success uses. The id passed to AccountNetwork and the annotation value must match
 * exactly, or the response reaches no handler here.
 */
package com.meldevel.assemblechat.network.model;

import android.util.Log;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.BatchTransferRecordParentlBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.LastTimeLabelBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SubmitTransferSuccessBean;
import com.meldevel.assemblechat.craze.entity.ApplyStateBean;
import com.meldevel.assemblechat.craze.entity.RoleMenuInfo;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.AccountDetailBean;
import com.meldevel.assemblechat.entity.AccountDetailTimeBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.AccountNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountModel extends EvtController {
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which happens on the first
         * getInstance call; JVM class initialization runs once, so every caller shares this one
         * controller and its event handlers.
         */
        private static final AccountModel instance = new AccountModel();
    }

    public static AccountModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the controller.
     */
    private AccountModel() {

    }

    @Override
    public boolean performClick(View view) {
        // Always reports the click as handled; the controller has no view logic, so the view
        // argument is never inspected.
        return true;
    }

    /**
     * Empty body, so this controller takes no action of its own when told of an event exception;
     * screens learn of failures only through the onFail callbacks below.
     */
    @Override
    public void onEventException(String id, AosData evtData, Throwable ex) {

    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(boolean islogin, String jsonCardNumber, String bankCode, String cert, String userName, String mobile, String phoneNo, String QRCode) {
        // The last argument is the event id the response comes back under; it must equal the
        // @EvtNormal value on onBindBankCardFinished. The result is delivered through that event,
        // not returned from this method.
        AccountNetwork.addCreditCard(islogin, jsonCardNumber, bankCode, cert, userName, mobile, phoneNo, QRCode, "S.Http.Add_Debit_Card");
    }

    /**
     * On success the body is parsed into a BankCardBean and stored under S.Data.Bind_Bank_card;
     * failure only shows a toast, so subscribers to that key receive nothing when binding fails.
     */
    @EvtNormal("S.Http.Add_Debit_Card")
    public void onBindBankCardFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BankCardBean bankCardBean = JsonUtils.toModel(result, BankCardBean.class);
                DataBus.putBean("S.Data.Bind_Bank_card", bankCardBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取我的账户
     */
    public void getMyAccount(String userId, String userToken) {
        // The response arrives as S.Http.My_Account, the id both onGetMyAccountFinished2 and
        // onGetMyAccountFinished3 are annotated with.
        AccountNetwork.myAccount(userId, userToken, "S.Http.My_Account");
    }

    /**
     * Caches the parsed AccountBean under S.Data.Account_My; on failure it posts CheckBean(false,
     * msg) through EventBus under that same key, so a listener on the key must accept either an
     * AccountBean or a CheckBean.
     */
    @EvtNormal("S.Http.My_Account")
    public void onGetMyAccountFinished2(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                AccountBean accountBean = JsonUtils.toModel(result, AccountBean.class);
                DataBus.saveBean("S.Data.Account_My", accountBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.Data.Account_My", new CheckBean(false, msg));
            }
        });
    }

    /**
     * Handles the same response as onGetMyAccountFinished2, but first posts the AccountBean to
     * S.Data.POUCH_PAGE_DATA and then saves it under S.Data.Account_My; on failure only
     * S.Data.POUCH_PAGE_DATA gets CheckBean(false, msg).
     */
    @EvtNormal("S.Http.My_Account")
    public void onGetMyAccountFinished3(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                AccountBean accountBean = JsonUtils.toModel(result, AccountBean.class);
                EventBus.postEvent("S.Data.POUCH_PAGE_DATA", accountBean);
                DataBus.saveBean("S.Data.Account_My", accountBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.Data.POUCH_PAGE_DATA", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 开通快捷支付
     */
    public void onOpenQuickPay(String jsonMap) {
        // jsonMap is forwarded as is; this class neither builds nor checks it.
        AccountNetwork.openQuickPayment(jsonMap, "S.Http.Open_Quick_Pay");
    }

    /**
     * On success CheckBean.succeed holds the applyId string, not a flag; the applyId parameter of
     * onAffirmPayBankCardPay has the same name as this response field.
     */
    @EvtNormal("S.Http.Open_Quick_Pay")
    public void onOpenQuickPayFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // applyId 为快捷支付交易的流水号，提交验证码时需要
                CheckBean checkBean = new CheckBean(true);
                checkBean.succeed = JsonUtils.getString(result, "applyId");
                EventBus.postEvent("S.UI.Open_quick_pay", checkBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Open_quick_pay", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 获取快捷支付验证码
     */
    public void getQuickCode(String userPhone) {
        // Only userPhone is sent; on success the response body is ignored and a fixed message is
        // toasted.
        AccountNetwork.getBankVerifyCode(userPhone, "S.Http.Get_Bank_VerifyCode");
    }

    @EvtNormal("S.Http.Get_Bank_VerifyCode")
    public void onGetQuickCodeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show("验证码发送成功");
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 确认快捷支付银行卡
     */
    public void onAffirmPayBankCardPay(String applyId, String messageCode) {
        AccountNetwork.affirmPayBankCard(applyId, messageCode, "S.Http.Check_Bank_VerifyCode");
    }

    /**
     * A confirmed card also posts success to S.UI.Setting_Settlement, so listeners waiting on
     * settlement-card changes are notified as well. Failure posts only to
     * S.UI.Affirm_Pay_BankCard, and that CheckBean carries no message because msg is not passed
     * on.
     */
    @EvtNormal("S.Http.Check_Bank_VerifyCode")
    public void onAffirmPayBankCardFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // 设置结算卡操作为成功操作
                EventBus.postEvent("S.UI.Affirm_Pay_BankCard", new CheckBean(true));
                EventBus.postEvent("S.UI.Setting_Settlement", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Affirm_Pay_BankCard", new CheckBean(false));
            }
        });
    }

    /**
     * 开启结算卡
     */
    public void openSettlementCard(String cardId) {
        // openSettlementCard and closeSettlementCard both report to S.UI.Setting_Settlement, so a
        // listener cannot tell from the CheckBean which of the two finished; only the success
        // toast text differs.
        AccountNetwork.openSettlementCard(cardId, "S.Http.Set_Settlement_Card");
    }

    /**
     * Success toasts and posts CheckBean(true); failure posts CheckBean(false, msg) without a
     * toast, leaving the subscriber to show the message.
     */
    @EvtNormal("S.Http.Set_Settlement_Card")
    public void onSettingSettlementFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show("结算卡设置成功");
                EventBus.postEvent("S.UI.Setting_Settlement", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Setting_Settlement", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 关闭结算卡
     */
    public void closeSettlementCard(String cardId) {
        AccountNetwork.closeSettlementCard(cardId, "S.Http.Set_Settlement_CloseCard");
    }

    /**
     * Same shape as onSettingSettlementFinished, with its own success toast and the same S.UI key.
     */
    @EvtNormal("S.Http.Set_Settlement_CloseCard")
    public void onCloseCardFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show("结算卡关闭成功");
                EventBus.postEvent("S.UI.Setting_Settlement", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Setting_Settlement", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    public void getBankCardList(String raytop) {
        // The second argument to myCards is the fixed string "0" on every call from this method.
        AccountNetwork.myCards(raytop, "0", "S.Http.My_Cards");
    }

    /**
     * Parses the body into a list of BankCardBean and saves it under
     * S.Data.Account_Bank_Card_list. Errors go to a separate key,
     * S.Data.Account_Bank_Card_list_Error, unlike most handlers here, which reuse the data key.
     */
    @EvtNormal("S.Http.My_Cards")
    public void onGetBankCardListFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ArrayList<BankCardBean> bankCardBeans = JsonUtils.getModelList(result, "", BankCardBean.class);
                DataBus.saveBeanList("S.Data.Account_Bank_Card_list", bankCardBeans, true);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Account_Bank_Card_list_Error", new CheckBean(false, msg));
            }
        });
    }

    //解绑银行卡
    public void unBindBankCardList(String jsonCardId, String raytop) {
        AccountNetwork.unbindCard(jsonCardId, raytop, "S.Http.Unbind_Card");
    }

    /**
     * Success posts CheckBean(true) to S.UI.un_bind_bankcard; failure only toasts, so that key
     * never receives a false result.
     */
    @EvtNormal("S.Http.Unbind_Card")
    public void onUnBindBankCardFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // 发送解绑银行卡成功
                EventBus.postEvent("S.UI.un_bind_bankcard", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    //新增支付交易
    public void insertAppPayment(String raytop, String jsonOrderId, String jsonPayType, String jsonAmount, String userPayerScan, String jsonBarcode, String userOrder, String userRemark, String raynetwork, String sign) {
        // All ten values are forwarded in order, followed by the event id; sign is passed through
        // as supplied and is not computed here.
        AccountNetwork.insertAppPayment(raytop, jsonOrderId, jsonPayType, jsonAmount, userPayerScan, jsonBarcode, userOrder, userRemark, raynetwork, sign, "S.Http.Insert_App_Payment");
    }

    /**
     * On success the response's id field is placed in CheckBean.succeed; failure toasts and posts
     * CheckBean(false, msg) to the same S.UI.Insert_App_Payment key.
     */
    @EvtNormal("S.Http.Insert_App_Payment")
    public void onInsertAppPaymentFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                CheckBean checkBean = new CheckBean(true);
                checkBean.succeed = JsonUtils.getString(result, "id");
                EventBus.postEvent("S.UI.Insert_App_Payment", checkBean);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.Insert_App_Payment", new CheckBean(false, msg));
            }
        });
    }

    //确认支付
    public void onPaymentConfirmation(String raytop, String code) {
        // The result is posted under S.UI.Payment_Recharge, not under an id that matches this
        // method's name.
        AccountNetwork.paymentConfirmation(raytop, code, "S.Http.Payment_Confirmation");
    }

    @EvtNormal("S.Http.Payment_Confirmation")
    public void onPaymentConfirmationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.Payment_Recharge", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.Payment_Recharge", new CheckBean(false, msg));
            }
        });
    }

    public void paymentStatusConfirmation(String orderId) {
        AccountNetwork.paymentStatusConfirmation(orderId, "S.Http.paymentStatusConfirmation");
    }

    /**
     * Neither outcome toasts; the subscriber to S.UI.paymentStatusConfirmation gets
     * CheckBean(true) or CheckBean(false, msg) and must handle the message itself.
     */
    @EvtNormal("S.Http.paymentStatusConfirmation")
    public void onPaymentStatusConfirmationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.paymentStatusConfirmation", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.paymentStatusConfirmation", new CheckBean(false, msg));
            }
        });
    }

    //重发验证码
    public void onMessageResend(String raytop) {
        // Uses its own event id, so a resend response never reaches onPaymentConfirmationFinished.
        AccountNetwork.messageResend(raytop, "S.Http.Payment_Confirmation_MessageResend");
    }

    @EvtNormal("S.Http.Payment_Confirmation_MessageResend")
    public void onMessageResendFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show("验证码发送成功");
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    //微信预付款
    public void onRecharge(String orderId, String userImid, String amount) {
        AccountNetwork.recharge(orderId, userImid, amount, "S.Http.Recharge");
    }

    /**
     * On success the raw response string is passed unparsed as the CheckBean message under
     * S.Data.WeChat_Pay, and the subscriber has to parse it. Failure both toasts and posts the
     * error message under the same key.
     */
    @EvtNormal("S.Http.Recharge")
    public void onRechargeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.Data.WeChat_Pay", new CheckBean(true, result));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.Data.WeChat_Pay", new CheckBean(false, msg));
            }
        });
    }

    //提现到银行卡
    public void onWithdrawal(String withdrawal_money, String raytop, String cardNum,
                             String bankName, String bankUser, String withdrawal_user_entrage, int type) {
        // The int type is converted to its decimal string before sending; for example, 1 becomes
        // "1".
        AccountNetwork.withdrawal(withdrawal_money, raytop, cardNum, bankName,
                bankUser, withdrawal_user_entrage, String.valueOf(type), "S.Http.Withdrawal");
    }

    @EvtNormal("S.Http.Withdrawal")
    public void onWithdrawalFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {

                // The cast assumes the event data for S.Http.Withdrawal is an HttpParams; any
                // other AosData would throw ClassCastException here. The type value is read from
                // the request's user parameters, not from the response.
                String type = (String) ((HttpParams) data).getUserParam("type");
                Log.i("提现", "接口提现：" + type);

                // Both outcomes put the type string, not the server message, into the CheckBean,
                // so the subscriber knows which type value the finished request had. On failure
                // the server message reaches the user only through the toast.
                EventBus.postEvent("S.UI.Payment_Withdrawal", new CheckBean(true, type));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                String type = (String) ((HttpParams) data).getUserParam("type");
                Log.i("提现", "接口提现：" + type);

                EventBus.postEvent("S.UI.Payment_Withdrawal", new CheckBean(false, type));
            }
        });
    }

    //根据用户在零钱包的账户id获取账户详细
    public void accountDetails(int currentPage, int pageSize, String raytop, String startTime, String endTime) {
        // The argument order differs from this method's own: the event id comes first, the two
        // times come before raytop, and raytop comes last.
        AccountNetwork.accountDetails("S.Http.Account_Details", currentPage, pageSize, startTime, endTime, raytop);
    }

    @EvtNormal("S.Http.Account_Details")
    public void onGetAccountDetailsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {

                // This local String shadows the handler's AosData parameter inside onSuccess. It
                // holds the pageInfo object, whose list array gives the page of detail rows.
                String data = JsonUtils.getString(result, "pageInfo");
                ArrayList<AccountDetailBean> accountDetailBeans = JsonUtils.getModelList(data, "list", AccountDetailBean.class);

                // The data array is read from the top-level response, separately from pageInfo.
                ArrayList<AccountDetailTimeBean> timeBeans = JsonUtils.getModelList(result, "data", AccountDetailTimeBean.class);

                // Every row on the page gets the income, expend and time of the first data entry.
                // For example, three rows and a first entry with income 100, expend 40 and time T
                // all end up with 100, 40 and headTime T. With no rows the loop never reads
                // timeBeans, but a non-empty page requires at least one data entry.
                for (int i = 0; i < accountDetailBeans.size(); i++) {
                    accountDetailBeans.get(i).setIncome(timeBeans.get(0).getIncome());
                    accountDetailBeans.get(i).setExpend(timeBeans.get(0).getExpend());
                    accountDetailBeans.get(i).setHeadTime(timeBeans.get(0).getTime());
                }
                DataBus.saveBeanList("S.Data.User_Account_Details", accountDetailBeans, true);
            }

            @Override
            public void onFail(String msg) {
                // Failure is posted through EventBus under the same key the row list is saved to,
                // so listeners there must accept a CheckBean as well.
                EventBus.postEvent("S.Data.User_Account_Details", new CheckBean(false, msg));
            }
        });
    }

    //搜索批量打款记录的明细列表类
    public void searchBatchTransferRecordDetails(String magnetic) {
        // The event id comes first and magnetic second, matching the parameter order of
        // AccountNetwork.searchBatchTransferRecordDetails.
        AccountNetwork.searchBatchTransferRecordDetails("S.Http.Batch_Details", magnetic);
    }

    /**
     * The whole response is parsed into one BatchTransferRecordParentlBean and saved under
     * S.Data.Batch_Transfer_Record_Details; failure posts a CheckBean to that key with no toast.
     */
    @EvtNormal("S.Http.Batch_Details")
    public void searchBatchTransferRecordDetailsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BatchTransferRecordParentlBean recordParentlBean = JsonUtils.toModel(result, BatchTransferRecordParentlBean.class);
                DataBus.saveBean("S.Data.Batch_Transfer_Record_Details", recordParentlBean);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.Batch_Transfer_Record_Details", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 是否允许发起企业打款
     */
    public void isToPublicWithdraw(String raytop) {
        AccountNetwork.isToPublicWithdraw(raytop, "S.Http.isToPublicWithdraw");
    }

    /**
     * Only the outcome matters here: success posts CheckBean(true), and failure both toasts and
     * posts CheckBean(false, msg) to S.UI.isToPublicWithdraw.
     */
    @EvtNormal("S.Http.isToPublicWithdraw")
    public void onIsToPublicWithdraw(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.isToPublicWithdraw", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.isToPublicWithdraw", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 发起企业打款
     */
    public void toPublicWithdraw(String raytop, String withdraw_money, String magnetic, String rewards) {
        // Arguments are passed on in the given order; withdraw_money stays a string and is not
        // formatted or checked here.
        AccountNetwork.toPublicWithdraw(raytop, withdraw_money, magnetic, rewards, "S.Http.toPublicWithdraw");
    }

    @EvtNormal("S.Http.toPublicWithdraw")
    public void onToPublicWithdraw(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.toPublicWithdraw", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.toPublicWithdraw", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 保存转账备注
     */
    public void saveTransferLabel(String raytop, String inviteCode, String inviteLabel, String tempName) {
        AccountNetwork.saveTransferLabel(raytop, inviteCode, inviteLabel, tempName, "S.Http.saveTransferLabel");
    }

    /**
     * The response body is not read; the subscriber learns only success or failure.
     */
    @EvtNormal("S.Http.saveTransferLabel")
    public void onSaveTransferLabel(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.saveTransferLabel", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.saveTransferLabel", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 根据时间展示备注
     */
    public void queryTransferLabelByAccountTime(String inviteCode) {
        AccountNetwork.queryTransferLabelByAccountTime(inviteCode, "S.Http.queryTransferLabelByAccountTime");
    }

    /**
     * Parsed with GsonUtils rather than JsonUtils. S.UI.queryTransferLabelByAccountTime receives a
     * LastTimeLabelBean on success but a CheckBean on failure, so listeners must check the payload
     * type.
     */
    @EvtNormal("S.Http.queryTransferLabelByAccountTime")
    public void onQueryTransferLabelByAccountTime(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LastTimeLabelBean temp = GsonUtils.getObject(result, LastTimeLabelBean.class);
                EventBus.postEvent("S.UI.queryTransferLabelByAccountTime", temp);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.queryTransferLabelByAccountTime", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 确认转账
     */
    public void submitTransfer(String inviteCode, String inviteFriend, String inviteTransfer, String inviteLabel, String sign, String userHead) {
        AccountNetwork.submitTransfer(inviteCode, inviteFriend, inviteTransfer, inviteLabel, sign, userHead, "S.Http.submitTransfer");
    }

    /**
     * As with the label query, S.UI.submitTransfer carries a SubmitTransferSuccessBean on success
     * and a CheckBean(false, msg) on failure, and the failure also toasts.
     */
    @EvtNormal("S.Http.submitTransfer")
    public void onSubmitTransfer(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                SubmitTransferSuccessBean temp = GsonUtils.getObject(result, SubmitTransferSuccessBean.class);
                EventBus.postEvent("S.UI.submitTransfer", temp);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                EventBus.postEvent("S.UI.submitTransfer", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 查询转账是否成功
     */
    public void checkTransferIsSuccess(String raytop, String inviteCode, String inviteAmount, String magnetic) {
        AccountNetwork.checkTransferIsSuccess(raytop, inviteCode, inviteAmount, magnetic, "S.Http.checkTransferIsSuccess");
    }

    /**
     * No toast on either path; the outcome goes only to S.UI.checkTransferIsSuccess as
     * CheckBean(true) or CheckBean(false, msg).
     */
    @EvtNormal("S.Http.checkTransferIsSuccess")
    public void onCheckTransferIsSuccess(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.checkTransferIsSuccess", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.checkTransferIsSuccess", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 扫二维码支付
     */
    public void onScanQr2Pay(String raytop, String rewardRemark) {
        AccountNetwork.onScanQr2Pay(raytop, rewardRemark, "S.Http.onScanQr2Pay");
    }

    /**
     * Posts CheckBean(true) or CheckBean(false, msg) under the same S.UI string literal, which
     * subscribers must match character for character.
     */
    @EvtNormal("S.Http.onScanQr2Pay")
    public void onScanQr2PaySuccess(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.postEvent("S.UI.onScanQr2Pay   ", new CheckBean(true));
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.UI.onScanQr2Pay   ", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 获取角色菜单列表
     */
    public void findRoleMenuList() {
        AccountNetwork.findRoleMenuList("S.Http.findRoleMenuList");
    }

    /**
     * thread = TaskType.BG asks the framework to run this handler as a background task, so the
     * parsing below is requested off the caller's default dispatch thread.
     */
    @EvtNormal(value = "S.Http.findRoleMenuList", thread = TaskType.BG)
    public void onFindRoleMenuListSuccess(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Gson 解析失败时退回 JsonUtils 解析
                List<RoleMenuInfo> list = null;
                try {
                    // The anonymous TypeToken subclass keeps the generic List<RoleMenuInfo> type
                    // at runtime, which Gson needs to build RoleMenuInfo elements rather than
                    // plain maps.
                    list = GsonFactory.getSingletonGson().fromJson(result, new TypeToken<List<RoleMenuInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    list = JsonUtils.getModelList(result, "", RoleMenuInfo.class);
                }

                // Stored with putObject rather than saveBeanList; the value is whichever list the
                // Gson or JsonUtils parse produced.
                DataBus.putObject("S.Data.findRoleMenuList", list);
            }

            @Override
            public void onFail(String msg) {
                EventBus.postEvent("S.Data.findRoleMenuList", new CheckBean(false, msg));
            }
        });
    }

    /**
     * 查询申请状态
     */
    public void findApplyStateWithType(int type, String raytop) {
        AccountNetwork.findApplyStateWithType(type, raytop, "S.Http.findApplyStateWithType");
    }

    /**
     * Also requested as a background task, like onFindRoleMenuListSuccess.
     */
    @EvtNormal(value = "S.Http.findApplyStateWithType", thread = TaskType.BG)
    public void onFindApplyStateWithTypeSuccess(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // inviteCode comes from the request's user parameters, not from the response, and
                // is copied onto the bean so readers of S.Data.findApplyStateWithType know which
                // invite code the state belongs to. The HttpParams cast has the same requirement
                // as in onWithdrawalFinished.
                String inviteCode = (String) ((HttpParams) data).getUserParam("inviteCode");
                ApplyStateBean applyStateBean = JsonUtils.toModel(result, ApplyStateBean.class);
                applyStateBean.setInviteCode(inviteCode);

                DataBus.putObject("S.Data.findApplyStateWithType", applyStateBean);
            }

            @Override
            public void onFail(String msg) {
                // Failure both toasts and posts CheckBean(false, msg) under the same key the
                // success path uses, so a listener there may receive either type.
                ToastUtils.show(msg);
                EventBus.postEvent("S.Data.findApplyStateWithType", new CheckBean(false, msg));
            }
        });
    }
}
