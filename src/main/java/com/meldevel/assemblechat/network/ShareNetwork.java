package com.meldevel.assemblechat.network;

import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

public class ShareNetwork {
    /**
     * 获取我的股份份额等文字
     *
     * @param TAG   标识
     * @param phone 手机号
     * @param type  级别
     */
    public static void shareMine(String TAG, String phone,int type) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.Share_Mine);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("phone", phone);
        params.addParam("type", String.valueOf(type));
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 项目详情
     * @param TAG      标识
     * @param projectId       项目id
     * */

    public static void findDetailProjectID(String TAG,String projectId){
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findDetailProjectID);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 查询项目实时股份（最新收购卖出股份方）
     * @param TAG      标识
     * @param projectId       项目id
     * */

    public static void findShareListByProjectID(String TAG,String projectId){
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findShareListByProjectID);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 我的股份文字显示
     *
     * @param TAG   标识
     * @param phone 手机号
     */
    public static void selectMyAllValue(String TAG, String phone) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectMyAllValue);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("phone", phone);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 查询分成记录（累计已分成）
     *
     * @param TAG   标识
     * @param phone 手机号
     */
    public static void selectAllSealNumber(String TAG, String phone) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectAllSealNumber);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", phone);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取某个用户当前还在出售中的项目
     *
     * @param TAG   标识
     * @param phone 手机号
     */
    public static void findMyCloseShareByProjectID(String TAG, String phone,String projectId) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findMyCloseShareByProjectID);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", phone);
        params.addParam("projectId",projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 累计持有
     *
     * @param TAG   标识
     * @param phone 手机号
     */
    public static void selectHoldNumber(String TAG, String phone) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectAllPersonalInformation);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("phone", phone);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取公式
     */
    public static void selectAllConfig(String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectAllConfig);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取今日实时股价
     */
    public static void shareTodayPrice(String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.shareTodayPrice);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 验证码
     *
     * @param account  账号
     * @param TAG      标识
     */
    public static void getVerifyCode(String account, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.getVerifyCode);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("phone", account);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 支付时间间隔
     *
     * @param account  账号
     * @param TAG      标识
     */
    public static void findPayTimeLength(String account, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findPayTimeLength);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("phone", account);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 验证码
     *
     * @param account  账号
     * @param code     验证码
     * @param TAG      标识
     */
    public static void checkVerifyCode(String account, String code, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.checkVerifyCode);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("phone", account);
        params.addParam("code", code);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 出售
     *
     * @param totalPrice    出价(元)
     * @param shellCount    股数量
     * @param percentage    手续费
     * @param phone         手机
     * @param totalSuccess  成功数
     * @param userAccount   选项
     * @param TAG           标识
     */
    public static void sellPlat(String totalPrice, int shellCount, int totalSuccess, String percentage, int userAccount, String phone,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.sellPlat);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("unitPrice", totalPrice);//出价
        params.addParam("buyNum", String.valueOf(shellCount));//股数量
        params.addParam("payment", String.valueOf(totalSuccess));//成功数
        params.addParam("serviceCharge", percentage);//手续费
        params.addParam("option", String.valueOf(userAccount));
        params.addParam("phone", phone);//手机账号
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 购买
     *
     * @param count  数量
     * @param detailName  姓名
     * @param payment  支付方式
     * @param phone  手机号
     * @param serviceCharge  手续费
     * @param totalPrice  总价
     * @param unitPrice  单价
     * @param TAG  标识
     */
    public static void buyPlat(int count, String detailName, int payment, String phone, String serviceCharge, String totalPrice, String unitPrice, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.buyPlat);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("buyNum", String.valueOf(count));//数量
        params.addParam("name",detailName);//姓名
        params.addParam("payment", String.valueOf(payment));//支付方式
        params.addParam("phone", phone);//手机号
        params.addParam("serviceCharge", serviceCharge);//手续费
        params.addParam("totalPrice", totalPrice);//总价
        params.addParam("unitPrice", unitPrice);//单价

        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 赠送
     *
     *
     * @param share 赠送股份数
     * @param phone 赠送的手机号
     * @param phone1 我的手机号
     * @param TAG 标识
     */
    public static void sharePerson(int share, String phone,String phone1,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.sharePerson);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("buyNum", String.valueOf(share));//赠送股份
        params.addParam("otherPhone",phone);//赠送的手机号
        params.addParam("userPhone", phone1);//我的手机号

        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 选择钢板记
     *
     * @param phone  电话
     * @param TAG  标识
     */
    public static void selectByPhone(String phone,String TAG) {
        HttpParams params= new HttpParams(TAG, HttpApi.Share.selectByPhone);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("phone", phone);
        HttpUtils.get(params);
    }

    /**
     * 提现股份收益
     * @param withdrawNum  提现股份数
     * @param toPhone      到账账号
     * @param transferMoney   转账金额
     * @param withdrawalMethod  提现方式
     * @param TAG           标识
     */
    public static void withDraw(String withdrawNum, String toPhone,String transferMoney, int withdrawalMethod,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.withDraw);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("money", withdrawNum);//提现股份数
        params.addParam("name", toPhone);//到账账号
        params.addParam("phone", transferMoney);//转账金额
        params.addParam("type",String.valueOf(withdrawalMethod));//提现方式

        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /****
     * 交易明细
     */
    public static void findTradingRecordList(String TAG, String userPhone, String timer, int transferType, int page,int size){
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findTradingRecordList);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", userPhone);
        params.addParam("date", timer);
        params.addParam("type", String.valueOf(transferType));
        params.addParam("pageNum", String.valueOf(page));
        params.addParam("pageSize", String.valueOf(size));
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /****
     * 最新走势图
     */
    public static void shareTrend(String TAG, String userPhone,int type){
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectMyThisValue);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("phone", userPhone);
        params.addParam("type", String.valueOf(type));
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 查询出售或购买详情
     *
     * @param TAG           标识
     */
    public static void selectOneTransactionRecord(String TAG, String uuid) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectOneTransactionRecord);
        params.addParam("uuid", uuid);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 股份收入余额提现明细
     *
     * @param phone             手机
     * @param startTime         开始曰期
     * @param endtime           结束日期
     * @param num               页码
     * @param TAG               标识
     */
    public static void shareIncomingWithdrawalDetail(String num,String phone,String startTime,String endtime,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Setting.selectWithdrawalRecord);
        params.addParam("pageNum", num);
        params.addParam("pageSize", "20");
        params.addParam("phone", phone);
        params.addParam("startTime", startTime);
        params.addParam("endTime", endtime);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 搜索
     *
     * @param TAG               标识
     */
    public static void selectAll(String projectId,String startNumber, String endNumber, String startMoney, String endMoney, String startTime, String endTime,
                                 String TAG) {

        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectAll);
        if (!TextUtils.isEmpty(startNumber)) {
            params.addParam("startNum", startNumber);
        }
        if (!TextUtils.isEmpty(endNumber)) {
            params.addParam("endNum", endNumber);
        }
        if (!TextUtils.isEmpty(startMoney)) {
            params.addParam("startMoney", BigDecimalUtils.multiply100(new BigDecimal(startMoney)));
        }
        if (!TextUtils.isEmpty(endMoney)) {
            params.addParam("endMoney", BigDecimalUtils.multiply100(new BigDecimal(endMoney)));
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.addParam("endTime", endTime);
        }
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        HttpUtils.get(params);
    }
    /**
     * 购买或卖出详情
     *
     * @param TAG               标识
     */
    public static void selectByUuId(String uuId,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.selectByUuId);
        params.addParam("uuid", uuId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 是否是合伙人接口
     *
     * @param account 账号
     * @param TAG     标识
     */
    public static void partnerJudgment(String account, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.partnerJudgment);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 我的合作伙伴
     *
     * @param account 账号
     * @param TAG     标识
     */
    public static void myPartner(String account, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.myPartner);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 我的现有股份
     *
     * @param account 账号
     * @param TAG     标识
     * @param pageType 0为现有股份，1为八小时前的股份
     */
    public static void findMyShareByProjectID(int pageType,String account, String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findMyShareByProjectID);
        params.addParam("account", account);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        params.addUserParam("pageType",pageType);
        HttpUtils.get(params);
    }
    /**
     * 归还接口
     *
     * @param uuid 点击的是哪个条目就传此条目的uuid
     * @param TAG     标识
     */
    public static void returnTransfer(String uuid, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.returnTransfer);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("uuid", uuid);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 合伙人项目他的投资收益
     *
     * @param projectId 项目id
     * @param TAG     标识
     */
    public static void partnerProfitlnfo(String projectId, String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.partnerProfitlnfo);
        params.addParam("account", userInfo==null?"":userInfo.account);
        params.addParam("projectId",projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 平台曲线
     *
     * @param day 日期
     * @param TAG     标识
     */
    public static void lineChart(String day, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.lineChart);
        params.addParam("day", day);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 我的可归还的集合
     *
     * @param account 账号
     * @param TAG     标识
     */
    public static void carDetails(String account, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.carDetails);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 转让后坚持转让
     *  @param account 账号
     * @param phone  手机
     * @param smsCode  验证码
     * @param uuid      归还股东的uuid
     * @param TAG      标识
     */
    public static void giveBack(String account, String phone,String smsCode,String uuid, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.giveBack);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("phone", phone);
        params.addParam("smsCode", smsCode);
        params.addParam("uuid", uuid);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 查询配置参数股份出售手续费比例及股份成交计数
     *
     * @param TAG     标识
     */
    public static void queryShareParamRule(String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.queryShareParamRule);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 分成加钢板动画
     *
     * @param projectId   项目Id
     * @param uuid      uuid
     * @param type      类型
     * @param payType 支付方式
     * @param password   支付密码，提交前做MD5
     * @param account 账号
     * @param code      记录id
     * @param TAG      标识
     */
    public static void share2Pay(String projectId,String uuid, String type,String payType, String password, String account,String code, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.share2Pay);
        params.addParam("uuid", uuid);
        params.addParam("type", type);
        params.addParam("payType",payType);
        params.addParam("password", MD5Utils.getMd5String(password));
        params.addParam("account", account);
        params.addParam("recordId", code);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 新平台分成记录
     *
     * @param account 账号
     * @param date 日期
     * @param pageNum      页码
     * @param pageSize   每一页的数量
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void findProjectIncomeListByProjectID(String account, String date, String pageNum, String pageSize,String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findProjectIncomeListByProjectID);
        params.addParam("account", account);
        params.addParam("date", date);
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", pageSize);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }


    /**
     * 股权收益余额提现
     * @param money  提现金额
     * @param account  用户phone
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void doWithdrawalIncome(String money, String account, String projectId,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.doWithdrawalIncome);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("money", money);
        params.addParam("account", account);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 获取每小时股价
     *@param TAG      标识
     */
    public static void getHourPrice(String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.getHourPrice);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 获取每小时股价
     *@param projectId      收购id
     *@param TAG      标识
     */
    public static void getHourPrice(String projectId,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.getHourPrice);
        params.addParam("x", "1");
        params.addParam("projectId",projectId);
        HttpUtils.get(params);
    }

    /**
     * 份额价格拆分详情
     * @param money  使用钢板金额
     * @param num  数量
     * @param type   类型
     * @param TAG      标识
     */
    public static void computeMoney(String money, String num, String type,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.computeMoney);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("money", money);
        params.addParam("num", num);
        params.addParam("type", type);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 获取项目修改的后的详情
     *
     * @param TAG           标识
     */
    public static void ShareProjectApplyInfo(String TAG,String projectId) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.ShareProjectApplyInfo);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("id", projectId);
        HttpUtils.get(params);
    }
    /**
     * 获取项目用钱记录
     * @param TAG           标识
     */
    public static void ShareUseFundReview(String TAG,String projectId) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.ShareUseFundReview);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("id", projectId);
        HttpUtils.get(params);
    }
    /**
     * 查询项目实时股份（最新收购）
     * @param TAG      标识
     * @param projectId       项目id
     * */
    public static void findNowSharePriceByProjectID( String TAG,String projectId) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findNowSharePriceByProjectID);
        params.addParam("projectId",projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 关闭项目
     */
    public static void closeProjectApplication( String id, String account, String projectId,String type,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.closeProjectApplication);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("uuid",id);
        params.addParam("account", account);
        params.addParam("projectId", projectId);
        params.addParam("type", type);
        HttpUtils.post(params);
    }

    /*
     * 收购复审
     */
    public static void SubmitForFundReview(String id, String name, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.SubmitForFundReview);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("id", id);
        params.addParam("status", name);
        HttpUtils.get(params);
    }

    /**
     * 股份转让
     * @param shareIn  转让账户剩余股份
     * @param num  转让股份
     * @param enterPrice  转让股东进价
     * @param endTime  转让结束时间
     * @param transferType  转让方式
     * @param intransferUser  转让给指定股东时的账户
     * @param userName  用户账号
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void transferToCompany(String shareIn, String num, String enterPrice, String endTime, String transferType, String intransferUser, String userName, String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.transferToCompany);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("shareNum",shareIn);
        params.addParam("shareOne", num);
        params.addParam("money", enterPrice);
        if (!TextUtils.isEmpty(endTime)){
            params.addParam("outTime", endTime);
        }
        params.addParam("type", transferType);
        if (!TextUtils.isEmpty(intransferUser)){
            params.addParam("account", intransferUser);
        }
        params.addParam("account1",userName);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 查询转让股份的数量数量
     *
     * @param account  账号
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void findShareNum(String account,String projectId,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.shareNum);
        params.addParam("account", account);
        params.addParam("projectId",projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 股权收购通知
     * @param account  接收人的phone
     */
    public static void findShareNotices(String account,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findShareNotices);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 股权收购通知列表
     * @param account  接收人的phone
     */
    public static void findShareNoticeList(String account,int pageNum,int pageSize,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findShareNoticeList);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("x", "1");
        params.addParam("pageNum",pageNum);
        params.addParam("pageSize",pageSize);
        HttpUtils.get(params);
    }

    /**
     * 提现接口(调取别的接口)
     * @param account  提现人
     * @param code  验证码
     * @param num  提现份数
     * @param phone  提现人手机
     * @param dealType  单次份额
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void withdrawnShare(String account, String code, String num,String phone, String dealType, String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.withdrawnShare);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("code", code);
        params.addParam("num", num);
        params.addParam("phone",phone);
        params.addParam("singleTranche", dealType);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 获取授权码
     * @param name  手机号
     * @param code  短信验证码
     * @param TAG      标识
     */
    public static void partakeButton(String name, String code, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.partakeButton);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("phone", name);
        params.addParam("smsCode", code);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 转租的接口
     * @param account  转租人
     * @param status  状态
     * @param num  转租份数
     * @param money  金额
     * @param type  转租方式
     * @param paymentPassword  支付密码，提交前做MD5
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void carUpdate(String account, String status, String num,String money, String type, String paymentPassword, String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.carUpdate);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("status", status);
        params.addParam("num", num);
        params.addParam("money",money);
        params.addParam("type", type);
        params.addParam("paymentPassword", MD5Utils.getMd5String(paymentPassword));
        params.addParam("projectId",projectId);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 获取授权码
     * @param account  授权人的account
     * @param uuid  uuid
     * @param num  授权额度
     * @param expireTime  授权结束时间
     * @param toAccount  被授权人
     * @param phone  手机号
     * @param smsCode  短信验证码
     * @param TAG      标识
     */
    public static void shareButton(String account, String uuid, String num, String expireTime, String toAccount, String phone, String smsCode, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.shareButton);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("uuid", uuid);
        params.addParam("num", num);
        params.addParam("expireTime",expireTime);
        params.addParam("toAccount", toAccount);
        params.addParam("phone",phone);
        params.addParam("smsCode",smsCode);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * 新平台归还记录
     *
     * @param pageSize 要展示的每页的数目
     * @param account 归还人 的phone
     * @param date 查询的日期格式为 yyyy-MM-dd
     * @param pageNum      页码
     * @param projectId   收购id
     * @param TAG      标识
     */
    public static void findIncomeWithdrawalRecordListByProjectID(String account, String date, String pageNum, String pageSize,String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findIncomeWithdrawalRecordListByProjectID);
        params.addParam("account", account);
        if (!TextUtils.isEmpty(date)){
            params.addParam("date", date);
        }
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", pageSize);
        params.addParam("projectId", projectId);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }



    /**
     * 新平台提现流出记录
     * @param uuid  提现人
     * @param num  提现份数
     * @param outTime  发起时间
     * @param account  收款人
     * @param TAG      标识
     */
    public static void sendMsg( String uuid, String num, String outTime, String account,String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.sendMsg);
        params.addParam("uuid",uuid);
        params.addParam("num", num);
        params.addParam("outTime", outTime);
        params.addParam("account", account);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * 展示全部项目(放在钱包中)
     * @param TAG 标识
     */
    public static void findShareProjectList(int pageNum, int pageSize, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findShareProjectList);
        params.addParam("pageNum",pageNum);
        params.addParam("pageSize",pageSize);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }
    /**
     * 交易池通知
     * @param TAG 标识
     */
    public static void findNeedRechargeProjectTip(String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findNeedRechargeProjectTip);
        params.addParam("account",userInfo.account);
        params.addParam("x",  "1");
        HttpUtils.get(params);
    }
    /**
     * 转让收到的通知
     * @param TAG 标识
     */
    public static void findShareNoticeNum(String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null){
            HttpParams params = new HttpParams(TAG, HttpApi.Share.findShareNoticeNum);
            params.addParam("account",userInfo.account);
            params.addParam("x",  "1");
            HttpUtils.get(params);
        }
    }
    /**
     * 获取资质信息
     * @param TAG 标识
     */
    public static void findCorporateInformation(String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findCorporateInformation);
        params.addParam("x",  "1");
        HttpUtils.get(params);
    }
    /**
     * 获取我的项目
     * @param TAG 标识
     */
    public static void findMyShareProjectList(String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findMyShareProjectList);
        params.addParam("account",userInfo.account);
        params.addParam("x",  "1");
        HttpUtils.get(params);
    }

    /**
     * 申请钢板
     * @param projectId  项目id
     * @param money  金额
     * @param type  类型
     * @param remake  备注
     * @param TAG 标识
     */
    public static void submitProjectRecharge(String projectId, String money, int type,String remake, String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.submitProjectRecharge);
        params.addParam("projectId",projectId);
        params.addParam("money", money);
        params.addParam("account", userInfo.account);
        params.addParam("type", type);
        params.addParam("remark", remake);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
    /**
     * 是否可以归还项目详情
     *@param projectId 项目id
     *@param TAG 标识
     */
    public static void canReturn(String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.canReturn);
        params.addParam("projectId",projectId);
        params.addParam("x","1");
        HttpUtils.get(params);
    }
    /**
     * 项目本次最多收益
     *@param projectId 项目id
     *@param TAG 标识
     */
    public static void findCanReturnMaxMoney(String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findCanReturnMaxMoney);
        params.addParam("projectId",projectId);
        params.addParam("x","1");
        HttpUtils.get(params);
    }
    /**
     * 最多收益申请项目
     * @param projectId  项目id
     * @param TAG 标识
     */
    public static void findMaxApplyMoneyByProjectID(String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findMaxApplyMoneyByProjectID);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        HttpUtils.get(params);
    }
    /**
     * 申请收益列表
     * @param projectId  项目id
     * @param date 时间
     * @param pageNum  页码
     * @param pageSize  每页数量
     * @param TAG 标识
     */
    public static void findApplyMoneyRecordListByProjectID(String projectId,String date, int pageNum, int pageSize, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findApplyMoneyRecordListByProjectID);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        params.addParam("date",date);
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", pageSize);
        HttpUtils.post(params);
    }
    /**
     * 申请份额
     * @param projectId  项目id
     * @param money  申请金额
     * @param remake  备注
     * @param TAG 标识
     */
    public static void doApplyMoney(String projectId, String money, String remake, String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.doApplyMoney);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        params.addParam("money", money);
        params.addParam("remake", remake);
        params.addParam("account", userInfo == null?"":userInfo.account);
        HttpUtils.post(params);
    }
    /**
     * 收益走势图
     *
     * @param projectId  项目id
     * @param account 账号
     * @param type 时间
     * @param shareTransactionType 收益123类型
     * @param TAG 标识
     */
    public static void findRecordDateList(String projectId,String account, String type, String shareTransactionType, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findRecordDateList);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        params.addParam("account", account);
        params.addParam("type", type);
        params.addParam("shareTransactionType",  shareTransactionType);
        HttpUtils.get(params);
    }
    /**
     * 交易池的项目
     *
     * @param account 账号
     * @param withDialog 是否显示loading
     * @param TAG 标识
     */
    public static void findHasTradingPollShareProjectList(String account,boolean withDialog, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findHasTradingPollShareProjectList);
        params.addParam("x","1");
        params.addParam("account",account);
        params.addParam("pageNum", "1");
        params.addUserParam("withDialog",withDialog);
        params.addParam("pageSize","500");
        HttpUtils.get(params);
    }
    /**
     * 获取 未达到交易池的价格的项目List
     *
     * @param projectId 项目id
     * @param TAG 标识
     */
    public static void findTradingPollListByProjectID(String projectId, String TAG) {
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findTradingPollListByProjectID);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        HttpUtils.post(params);
    }
    /**
     * 获取我所有相关的项目
     *
     * @param TAG 标识
     */
    public static void findAllMyShareProjectList(String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findAllMyShareProjectList);
        params.addParam("x","1");
        params.addParam("account",userInfo==null?"":userInfo.account);
        HttpUtils.get(params);
    }
    /**
     * 关闭项目
     *
     * @param projectId 项目id
     * @param TAG 标识
     */
    public static void doCloseProject(String projectId, String TAG) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.doCloseProject);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        params.addParam("account",userInfo==null?"":userInfo.account);
        HttpUtils.post(params);
    }
    /**
     * 查询某个条目的剩余数目
     *
     * @param projectId 项目id
     * @param TAG 标识
     */
    public static void findProjectResidueNumByProjectID(String projectId,String TAG){
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        HttpParams params = new HttpParams(TAG, HttpApi.Share.findProjectResidueNumByProjectID);
        params.addParam("x","1");
        params.addParam("projectId",projectId);
        HttpUtils.get(params);
    }

}
