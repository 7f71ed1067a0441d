/*
 * Singleton controller for application, payment, verification, complaint and feedback requests,
 * linked to their replies by event tags. Each request method hands its arguments and an "S.Http.*"
 * tag to ApplyNetwork, and the @EvtNormal handler carrying the same tag later receives the
 * request's AosData. That handler passes the data to HttpResponseManager, which calls back onFail
 * or onSuccess. Failures usually become a toast. Successes are either parsed with JsonUtils and
 * stored in DataBus under an "S.Data.*" key, or announced on EventBus under an "S.UI.*" key. A
 * request and its handler are tied only by that tag string, so both must be changed together.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.ApplyFactorySubmitBean;
import com.meldevel.assemblechat.entity.CancelAfterVerificationBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PayConfigBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.SelectIdentityBean;
import com.meldevel.assemblechat.network.ApplyNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.hjq.toast.ToastUtils;

public class ApplyModel extends EvtController {
    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    private ApplyModel() {
    }

    /**
     * Returns the single instance held by SingletonHolder. The JVM initialises the holder class
     * only on the first call, so the instance is built lazily and exactly once.
     */
    public static ApplyModel getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ApplyModel instance = new ApplyModel();
    }

    public void readApply(String isReadType) {

    }

    public void submitApply(String orderId, String scarf, String electricityBill, int chaentId) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    public void getApplyJoinUsDatas(String applyType) {

    }

    /**
     * Forwards all eighteen String fields unchanged and in this exact order. The two parameter
     * lists match by position only, and every field is a String, so a reordering on either side
     * swaps values without a compile error.
     */
    public void factoryApply(String company, String contract, String phone, String caSn,
                             String license, String linkMan, String cityCode, String address,
                             String idcard, String applyUuid, String contactName, String contactPhone, String orderFrom,
                             String alipayNo, String alipayPrice, String paymentType, String payFree, String samAddress) {
        ApplyNetwork.factoryApply(company, contract, phone, caSn,
                license, linkMan, cityCode, address,
                idcard, applyUuid, contactName, contactPhone, orderFrom,
                alipayNo, alipayPrice, paymentType, payFree, samAddress, "S.Http.Submit_Apply_Factory");
    }

    /**
     * Bean form of the same submission. It uses the same tag as the long overload, so both
     * overloads finish in onFactoryApplyFinished.
     */
    public void factoryApply(ApplyFactorySubmitBean bean) {
        ApplyNetwork.factoryApply(bean, "S.Http.Submit_Apply_Factory");
    }

    @EvtNormal("S.Http.Submit_Apply_Factory")
    public void onFactoryApplyFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Posts a close signal with a null payload; the success body is ignored.
                EventBus.postEvent("S.UI.close_apply_firm", null);
            }
        });
    }


    /**
     * 获取邀请码
     */
    public void getInviteCode() {
        ApplyNetwork.getInviteCode("S.Http.InviteCode");

    }

    @EvtNormal("S.Http.InviteCode")
    public void onGetInviteCodeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {

            }
        });
    }

    /**
     * 兑换申请提交接口
     */
    public void myExchange(String phone, String smsCode) {
        ApplyNetwork.myExchange(phone, smsCode, "S.Http.Exchange_MyExchange");
    }

    @EvtNormal("S.Http.Exchange_MyExchange")
    public void onMyExchangeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Posts a close signal with a null payload, so subscribers to this event must
                // accept null.
                EventBus.postEvent("S.UI.close_exchange_activity", null);
            }
        });
    }

    /**
     * 获取app支付宝参数
     */
    public void getPayConfig() {
        ApplyNetwork.getPayConfig("S.Http.getPayConfig");
    }

    @EvtNormal("S.Http.getPayConfig")
    public void onGetPayConfigFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Parses the body as a list of PayConfigBean and stores it under
                // S.Data.Pay_getPayConfig instead of posting an event. Consumers must therefore
                // observe or read that DataBus key.
                DataBus.saveBeanList("S.Data.Pay_getPayConfig",
                        JsonUtils.getModelList(succeed, null, PayConfigBean.class), true);
            }
        });
    }


    /**
     * 形象工程提交
     */
    public void insetOutlets(String areasName, String carrieroperators,
                             String address) {
        // Passes a fromType of 0. On success this sends the result to S.UI.insetOutlets rather
        // than to the real-name event.
        insetOutlets(areasName, carrieroperators, address, 0);
    }


    public void insetOutlets(String areasName, String carrieroperators,
                             final String address, int fromType) {
        // The success handler later reads a "fromType" user parameter back from the request's
        // HttpParams to choose the destination event.
        ApplyNetwork.insetOutlets(areasName, carrieroperators, address, fromType, "S.Http.insetOutlets");
    }

    @EvtNormal("S.Http.insetOutlets")
    public void onInsetOutletsFinished(final AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                //形象工程
                EventBus.postEvent("S.UI.insetOutlets", new CheckBean(false, erMsg));
            }

            @Override
            public void onSuccess(String succeed) {
                // The cast expects fromType to have been stored as an Integer. Example:
                // insetOutlets(a, b, c, 1) gives 1 and posts S.UI.realNameinsetOutlets, while the
                // three-argument overload gives 0 and posts S.UI.insetOutlets.
                int fromType = (Integer) ((HttpParams) data).getUserParam("fromType");
                if (fromType == 1) {
                    EventBus.postEvent("S.UI.realNameinsetOutlets", new CheckBean(true,
                            4, succeed));
                } else {
                    EventBus.postEvent("S.UI.insetOutlets", new CheckBean(true,
                            4, succeed));
                }
            }
        });
    }

    /**
     * 获取用户职业类型选项
     */
    public void selectIdentity() {
        ApplyNetwork.selectIdentity("S.Http.selectIdentity");
    }

    @EvtNormal("S.Http.selectIdentity")
    public void onSelectIdentityFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
                // On failure, a CheckBean(false) is posted on EventBus under the same key name
                // that the success path uses for DataBus. This lets a waiting screen learn that no
                // bean is coming.
                EventBus.postEvent("S.Data.selectIdentity", new CheckBean(false));
            }

            @Override
            public void onSuccess(String succeed) {
                // Stores one SelectIdentityBean, not a list, parsed from the whole body.
                DataBus.saveBean("S.Data.selectIdentity", JsonUtils.toModel(succeed, SelectIdentityBean.class));
            }
        });
    }


    public void getPaymentMode(String phone, String amount) {
        ApplyNetwork.getPaymentMode(phone, amount, "S.Http.getPaymentMode");
    }

    @EvtNormal("S.Http.getPaymentMode")
    public void onGetPaymentModeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Stores the body as a list of PaymentTypeBean, not as a single bean.
                DataBus.saveBeanList("S.Data.getPaymentMode", JsonUtils.getModelList(succeed, null, PaymentTypeBean.class), true);
            }
        });
    }


    public void orderDetails(String orderId) {
        ApplyNetwork.orderDetails(orderId, "S.Http.orderDetails");
    }

    @EvtNormal("S.Http.orderDetails")
    public void orderDetailsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Stores the parsed CancelAfterVerificationBean under S.Data.check_orderDetails
                // for the verification screen to read.
                DataBus.saveBean("S.Data.check_orderDetails", JsonUtils.toModel(succeed, CancelAfterVerificationBean.class));
            }
        });
    }

    /**
     * 核销接口
     */
    public void cancelAfterVerification(String phone, String balance) {
        ApplyNetwork.cancelAfterVerification(phone, balance, "S.Http.cancelAfterVerification");
    }

    @EvtNormal("S.Http.cancelAfterVerification")
    public void cancelAfterVerificationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                // Passes the raw response string on, unparsed, inside the CheckBean.
                EventBus.postEvent("S.UI.check_cancelAfterVerification", new CheckBean(true, succeed));
            }
        });
    }

    /**
     * 汇款
     */
    public void transferAccounts(int paymentType, String proofOfPayment,
                                 String phone, int amount, String paymentBank,
                                 String remarks, String receiveAccountId, int payFree) {
        // Converts the int fields to decimal strings before sending. For example, amount 100
        // becomes "100" and paymentType 2 becomes "2".
        ApplyNetwork.transferAccounts(String.valueOf(paymentType), proofOfPayment, phone,
                String.valueOf(amount), paymentBank, remarks, receiveAccountId,
                String.valueOf(payFree), "S.Http.transferAccounts");
    }

    @EvtNormal("S.Http.transferAccounts")
    public void transferAccountsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                ToastUtils.show(erMsg);
            }

            @Override
            public void onSuccess(String succeed) {
                EventBus.postEvent("S.UI.transferAccounts", new CheckBean(true, succeed));
            }
        });
    }

    /**
     * 个人投诉
     */
    public void individualComplaint(String name, String phone,
                                    String content, String channel) {
        ApplyNetwork.individualComplaint(name, phone, content, channel, "S.Http.individualComplaint");
    }

    /**
     * 企业投诉
     */
    public void groupComplaint(String name, String phone, String content, String channel) {
        // Reuses the individual-complaint tag. Its reply is therefore handled by
        // individualComplaintFinished and posted as S.UI.individualComplaint, the same as a
        // personal complaint.
        ApplyNetwork.groupComplaint(name, phone, content, channel, "S.Http.individualComplaint");
    }

    @EvtNormal("S.Http.individualComplaint")
    public void individualComplaintFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                //督办
                EventBus.postEvent("S.UI.individualComplaint", new CheckBean(false, erMsg));
            }

            @Override
            public void onSuccess(String succeed) {
                EventBus.postEvent("S.UI.individualComplaint", new CheckBean(true, succeed));
            }
        });
    }

    public void feedback(String content) {
        ApplyNetwork.feedback(content, "S.Http.feedback");
    }


    @EvtNormal("S.Http.feedback")
    public void feedbackFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onFail(String erMsg) {
                //投诉反馈
                EventBus.postEvent("S.UI.feedback", new CheckBean(false, erMsg));
            }

            @Override
            public void onSuccess(String succeed) {
                EventBus.postEvent("S.UI.feedback", new CheckBean(true, succeed));
            }
        });
    }
}
