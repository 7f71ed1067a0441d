/*
 * Wraps wallet, bank card, payment, transfer and role endpoints as static calls that return
 * nothing. Each method builds an HttpParams from the caller's requestTag and an HttpApi.User
 * endpoint, picks JSON or URL encoding, adds keys, and hands the result to HttpUtils.get or post.
 * Java argument names often differ from the keys sent; for example, phoneNo is sent as account.
 * Most methods first add the fixed key x=1, but the transfer label, transfer, and public
 * withdrawal calls do not.
 */
package com.meldevel.assemblechat.network;

import android.text.TextUtils;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.network.api.HttpApi;

public class AccountNetwork {
    //添加卡片
    public static void addCreditCard(boolean isbank, String account, String bankName, String cardId, String telNo, String expiration, String vipCode, String realName, String requestTag) {
        // Always sends account, cardId, bankName, telNo, name and a fixed place value. vipCode and
        // expiration are sent only on the bank path.
        HttpParams params =  new HttpParams(requestTag, HttpApi.User.moreBankCard);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        //银行卡有Vip参数
        if (isbank) {
            params.addParam("vipCode", vipCode);
            //期限
            params.addParam("expiration", expiration);
        }
        params.addParam("account", account);
        params.addParam("cardId", cardId);
        params.addParam("bankName", bankName);
        params.addParam("telNo", telNo);
        //地点，传聚信写死
        params.addParam("place", "聚信");
        //用户真名
        params.addParam("name",realName);
        HttpUtils.post(params);
    }

    //获取用户的卡列表
    public static void myCards(String account, String type, String requestTag) {
        // URL-encoded GET filtered by account and type.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.myCards);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("account", account);
        params.addParam("type", type);
        HttpUtils.get(params);
    }

    //开通交互式结算
    public static void openSettlementCard(String uuid, String requestTag) {
        // Differs from closeSettlementCard only in its endpoint; both POST a JSON body of x and
        // uuid.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.openTheSettlement);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //取消交互式结算
    public static void closeSettlementCard(String uuid, String requestTag) {
        HttpParams params = new HttpParams(requestTag, HttpApi.User.closeTheSettlement);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //删除绑定银行卡
    public static void unbindCard(String mobile, String cardId, String requestTag){
        // The mobile argument is sent under the key account and cardId under uuid.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.unbindPayBankCard);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("account", mobile);
        params.addParam("uuid", cardId);
        HttpUtils.post(params);
    }

    //查询余额
    public static void myAccount(String userId, String accountType, String requestTag)  {
        // URL-encoded GET of the wallet for one userId and accountType.
        HttpParams params =  new HttpParams(requestTag, HttpApi.User.getmywallet);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("userId", userId);
        params.addParam("accountType", accountType);
        HttpUtils.get(params);
    }

    //查询账单
    public static void accountDetails(String requestTag, int tradingType, int page, String userId, String accountType, String data)  {
        HttpParams params = new HttpParams(requestTag, HttpApi.User.tradingRecord);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        // A negative tradingType such as -1 drops the key entirely; 0 and above are sent as text.
        if (tradingType>=0){
            params.addParam("tradingType", String.valueOf(tradingType));
        }
        params.addParam("pageNum", String.valueOf(page));
        // The page size is fixed at 20, and the data argument is sent under the key date.
        params.addParam("pageSize", String.valueOf(20));
        params.addParam("date", data);
        params.addParam("userId", userId);
        params.addParam("accountType", accountType);
        HttpUtils.get(params);
    }

    //查询批量转账结果
    public static void searchBatchTransferRecordDetails(String requestTag, String uuid)  {
        // Looks up one batch transfer record by its uuid with a GET.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.batchRecord);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.get(params);
    }

    //调用支付
    public static void insertAppPayment(String account, String deviceIp, String goodsTitle, String goodsDesc, String openId, String payAmt, String payChannel, String phone, String type, String corpMemberId, String requestTag)  {
        HttpParams params = new HttpParams(requestTag, HttpApi.User.insertAppPayment);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("account", account);
        params.addParam("deviceIp", deviceIp);
        params.addParam("goodsTitle", goodsTitle);// 	商品标题
        params.addParam("goodsDesc", goodsDesc);// 	商品详情
        // TextUtils.isEmpty also treats null as empty, so a null or empty openId is sent as an
        // empty string and the key is never left out.
        params.addParam("openId", TextUtils.isEmpty(openId)?"":openId);// 	openid(微信H5传)
        params.addParam("payAmt", payAmt);// 	支付金额
        params.addParam("payChannel", payChannel);// 	支付渠道.1.微信 2.支付宝
        params.addParam("phone", phone);// 	手机号(securityPaymentMethod传2时 必传)
        params.addParam("type", type);// 	订单类型 1. 交易订单 2=专业认证(公众传2)
        // Sent only when corpMemberId is non-empty, under the key corpmemberld exactly as spelled
        // here.
        if (!TextUtils.isEmpty(corpMemberId))
            params.addParam("corpmemberld", corpMemberId);// 专业认证传该参数
        HttpUtils.post(params);
    }

    //短信回合检验接口
    public static void paymentConfirmation(String code, String uuid, String requestTag)  {
        // Posts the SMS code together with the uuid it belongs to.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.paymentConfirmation);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("code", code);
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //轮询接口,用于充值的命令检验
    public static void paymentStatusConfirmation(String uuid, String requestTag)  {
        // Each call sends a single POST; any polling loop belongs to the caller.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.paymentStatusConfirmation);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //短信验证重发短信
    public static void messageResend(String uuid, String requestTag) {
        // Asks for the SMS to be sent again for the given uuid, using a GET.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.messageResend);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.get(params);
    }

    //快捷支付绑定接口
    public static void recharge(String amount, String phoneNo, String cardId, String requestTag){
        // amount goes out as money, phoneNo as account and cardId as type, all in a URL-encoded
        // GET.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.orderInformation);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("money", amount);
        params.addParam("account", phoneNo);
        params.addParam("type", cardId);
        HttpUtils.get(params);
    }

    //取现
    public static void withdrawal(String user, String money, String phoneNo, String payPassword, String type, String uuid, String mold, String requestTag){
        // phoneNo is sent as account and mold as businessType; status is always 1.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.withdrawDeposit);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("user", user);
        params.addParam("money", money);
        params.addParam("account", phoneNo);
        params.addParam("payPassword", payPassword);
        params.addParam("type", type);//自己
        // type is added a second time through addUserParam, with the same value that was just
        // added through addParam.
        params.addUserParam("type", type);//自己
        params.addParam("uuid", uuid);
        params.addParam("businessType", mold);// 1.聚钱 2. 聚通
        params.addParam("status", "1");//1转账,2充值
        HttpUtils.post(params);
    }

    //添加银行卡发验证码
    public static void getBankVerifyCode(String uuid, String requestTag){
        HttpParams params = new HttpParams(requestTag, HttpApi.User.getBankVerifyCode);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //开启快捷支付
    public static void openQuickPayment(String uuid, String requestTag){
        HttpParams params = new HttpParams(requestTag, HttpApi.User.openQuickPayment);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        // Fixed at 1, so this method can only open quick payment.
        params.addParam("type", "1");//1.开启快捷支付 ，2关闭
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //回合接口
    public static void affirmPayBankCard(String uuid, String code, String requestTag){
        // Posts the confirmation code with the card's uuid to finish binding.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.affirmPayBankCard);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("code", code);
        params.addParam("uuid", uuid);
        HttpUtils.post(params);
    }

    //判断是否可以公对私提现
    public static void isToPublicWithdraw(String amount, String requestTag){
        // No content type is set here and no x key is added; shopId and type are both fixed at 1,
        // and only the amount varies.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.isToPublicWithdraw);
        params.addParam("money", amount);//提款金额
        params.addParam("shopId", "1");//聚信为1
        params.addParam("type", "1");//传1
        HttpUtils.get(params);
    }

    //公对私提现
    public static void toPublicWithdraw(String account, String money, String uuid, String payPassword, String requestTag){
        // The uuid argument is sent as memberId, with status fixed at 1, in a JSON POST.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.toPublicWithdraw);
        params.contentType = HttpParams.ContentType.JSON;

        params.addParam("account", account);
        params.addParam("money", money);
        params.addParam("memberId", uuid);
        params.addParam("payPassword", payPassword);
        params.addParam("status", "1");//1.转账,2充值
        HttpUtils.post(params);
    }

    //保存转账标签
    public static void saveTransferLabel(String tagName, String account, String tagUser, String tagGroup, String requestTag){
        // Arguments are renamed on the way out: tagName becomes labelName, tagUser becomes
        // labelUser, and tagGroup becomes labGroup.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.saveTransferLabel);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("labelName", tagName);
        params.addParam("account", account);
        params.addParam("labelUser", tagUser);
        params.addParam("labGroup", tagGroup);
        HttpUtils.post(params);
    }

    //查询标签
    public static void queryTransferLabelByAccountTime(String account, String requestTag){
        // Sends only the account, with a GET.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.queryTransferLabelByAccountTime);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        HttpUtils.get(params);
    }

    //发起转账
    public static void submitTransfer(String tagId, String everyNum, String totalNum, String tradingType, String remark, String account, String requestTag){
        // everyNum is sent as everyMoney and totalNum as num; the values are passed through as
        // strings, without any parsing.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.submitTransfer);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("tagId", tagId);
        params.addParam("everyMoney", everyNum);
        params.addParam("num", totalNum);
        params.addParam("tradingType", tradingType);
        params.addParam("remark", remark);
        params.addParam("account", account);
        HttpUtils.post(params);
    }

    //判断转账状态
    public static void checkTransferIsSuccess(String uuid, String orderNum, String currency, String account, String requestTag){
        // uuid is sent as trId, orderNum as tagId, and currency as type.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.checkTransferIsSuccess);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("trId", uuid);
        params.addParam("tagId", orderNum);
        params.addParam("type", currency);
        params.addParam("account", account);
        HttpUtils.get(params);
    }

    //扫一扫转账
    public static void onScanQr2Pay(String phone, String money, String requestTag){
        // The scanned phone number is sent as r_account.
        HttpParams params = new HttpParams(requestTag,HttpApi.User.onScanQr2Pay);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("r_account", phone);
        params.addParam("money", money);
        HttpUtils.post(params);
    }

    //查询我所拥有的角色和权限
    public static void findRoleMenuList(String requestTag) {
        // Carries no arguments apart from the fixed x key.
        HttpParams params = new HttpParams(requestTag, HttpApi.User.findRoleMenuList);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    //验证我是否有权限申请某个角色
    public static void findApplyStateWithType(int type, String account, String requestTag) {
        HttpParams params = new HttpParams(requestTag, HttpApi.User.findApplyStateWithType);
        params.contentType = HttpParams.ContentType.JSON;
        // roleType is added as an int, while every other method passes strings; the account is
        // sent as inviteCode through addUserParam.
        params.addParam("roleType", type);
        params.addParam("x", "1");
        params.addUserParam("inviteCode", account);
        HttpUtils.get(params);
    }
}
