/*
 * Holds the fixed request URLs the app's network layer calls, as string constants grouped into
 * nested classes by feature. Host supplies base addresses that end in a slash, and each nested
 * group other than Host appends a relative path with no leading slash to one of them, so every
 * result has exactly one separator. There are no methods or mutable state; callers only read the
 * fields. Most groups hold compile-time constants, which Java copies into the calling classes, so
 * a changed host reaches a caller only when that caller is recompiled.
 */
package com.meldevel.assemblechat.network.api;

/**
 * The outer class adds no behaviour of its own. Its nested classes are static, so a field is read
 * as HttpApi3.Group.name with no instance needed.
 */
public class HttpApi3 {

    //获取图片列表
    public static final String Http_get_image = "http://192.168.28.67/getList.html";

    /**
     * Base addresses the other groups concatenate with. Each non-empty one ends in a slash, which
     * the relative paths elsewhere depend on. Http_get_image above writes out the same address as
     * Php rather than building on it, so editing Php leaves that URL unchanged.
     */
    public static class Host {

        //Php服务器
        public static final String Php = "http://192.168.28.67/";

        //新的主机地址（新）
        public static final String Java = "https://wx.web.server-one.example/juxin20/";

        //新的java测试主机地址
        public static final String Java_Debug = "https://test.bkx.server-two.example/";

        //腾讯云主机地址
        public static final String tencent = "";

        //七牛云的 上传文件 地址
        public static final String Qiniu_File_upload = "http://test.bkx.server-one.example:15111/";

        //七牛云的 显示文件 主机地址  +  文件名称(相对路径)
        public static final String Qiiu_File_show = "https://file.server-one.example/";
    }

    /**
     * Start-up and verification-code endpoints, all under the app/ path of Host.Java. Because each
     * is a constant expression, a compiled caller keeps the old address until it is rebuilt.
     */
    public static class App {

        //初始化
        public static final String init = Host.Java + "app/init.php";
        //获取更新列表
        public static final String getVersionList = Host.Java + "app/getVersionList.php";
        //获取验证码
        public static final String getVerifyCode = Host.Java + "app/getVerifyCode.php";

        //验证码验证
        public static final String checkVerifyCode = Host.Java + "app/checkVerifyCode.php";

        //检查聚信账号
        public static final String checkJuXinAccount = Host.Java + "app/checkJuxinAccount.php";
    }

    /**
     * All of these are built on Host.Java except loginGetToken. That one alone points at
     * Host.Java_Debug and has no .php suffix, so changing the main host does not move it.
     */
    public static class User {
        //登录
        public static final String login = Host.Java + "user/login/login.php";
        //java测试主机的获取token
        public static final String loginGetToken = Host.Java_Debug + "auth/juxin-app/loginByJuxin";
        //刷新token
        public static final String refreshToken = Host.Java + "user/login/refreshToken.php";
        //微信登录
        public static final String loginByWechat = Host.Java + "user/login/loginByWechat.php";
        //qq登录
        public static final String loginByQQ = Host.Java + "user/login/loginByQQ.php";
        //微博登录
        public static final String loginByWeibo = Host.Java + "user/login/loginByWeiBo.php";
        //绑定微信
        public static final String bindWechat = Host.Java + "user/login/bindWechat.php";
        //解除绑定微信
        public static final String unbindWechat = Host.Java + "user/login/unbindWechat.php";
        //绑定qq
        public static final String bindQQ = Host.Java + "user/login/bindQQ.php";
        //解除绑定qq
        public static final String unbindQQ = Host.Java + "user/login/unbindQQ.php";
        //绑定微博
        public static final String bindWeibo = Host.Java + "user/login/bindWeiBo.php";
        //解除绑定微薄
        public static final String unbindWeibo = Host.Java + "user/login/unbindWeiBo.php";
        //登录密码验证
        public static final String verifyPassword = Host.Java + "user/auth/verifyPassword.php";
        //支付密码验证
        public static final String verifyPayPwd = Host.Java + "user/auth/verifyPayPwd.php";
        //登录密码修改
        public static final String modifyPassword = Host.Java + "user/auth/modifyPassword.php";
        //登录密码设置
        public static final String setPassword = Host.Java + "user/auth/setPassword.php";
        //支付密码修改
        public static final String modifyPayPwd = Host.Java + "user/auth/modifyPayPwd.php";
        //支付密码设置
        public static final String setPayPwd = Host.Java + "user/auth/setPayPwd.php";
        //退出登录
        public static final String logoff = Host.Java + "user/auth/logoff.php";
        //绑定手机号
        public static final String verifyPhone = Host.Java + "user/auth/verifyPhone.php";
        //修改手机号设置
        public static final String setPhone = Host.Java + "user/auth/setPhone.php";
        //完善用户信息
        public static final String infoSetting = Host.Java + "user/info/infoSetting.php";
        //实名认证
        public static final String realNameAuth = Host.Java + "user/auth/realNameAuth.php";
        //个人信息保护
        public static final String privacySetting = Host.Java + "user/info/privacySetting.php";
    }

    /**
     * Field names and paths differ here: searchFriend maps to searchUser.php and getFriendList to
     * getMyFriends.php. Search by the path when tracing a server call.
     */
    public static class Friend {
        //上传通讯录
        public static final String uploadMailList = Host.Java + "friends/uploadMailList.php";
        //获取用户信息
        public static final String getUserInfo = Host.Java + "friends/getUserInfo.php";
        //搜索用户
        public static final String searchFriend = Host.Java + "friends/searchUser.php";
        //添加好友
        public static final String addFriend = Host.Java + "friends/addFriend.php";
        //删除好友
        public static final String deleteFriend = Host.Java + "friends/deleteFriend.php";
        //显示好友列表
        public static final String getFriendList = Host.Java + "friends/getMyFriends.php";
    }

    /**
     * getPersonalList and getGroupList resolve to the same feedback/getList.php URL, so the
     * address alone does not tell the two requests apart.
     */
    public static class Feedback {
        //提交反馈
        public static final String commitFeedback = Host.Java + "feedback/commitFeedback.php";
        //获取单人咨询列表
        public static final String getPersonalList = Host.Java + "feedback/getList.php";
        //获取群聊列表
        public static final String getGroupList = Host.Java + "feedback/getList.php";
    }

    /**
     * Two list reads and two write actions, all sharing the circle/ prefix on Host.Java.
     */
    public static class FriendCircle {
        //获取朋友圈动潮列表
        public static final String getCircleList = Host.Java + "circle/getCircleList.php";
        //获取某个用户的朋友圈动潮
        public static final String getCircleByUser = Host.Java + "circle/getCircleByUser.php";
        //点赞
        public static final String praise = Host.Java + "circle/praise.php";
        //评论
        public static final String comment = Host.Java + "circle/comment.php";
    }

    /**
     * factoryApply sits under apply/factory/, while the other three share apply/join/.
     */
    public static class Apply {
        //审核
        public static final String factoryApply = Host.Java + "apply/factory/factoryApply.php";
        //提交加入信息
        public static final String joinUs = Host.Java + "apply/join/joinUs.php";
        //显示加入列表
        public static final String joinList = Host.Java + "apply/join/joinList.php";
        //检测加入信息是否被查看
        public static final String joinCheckRead = Host.Java + "apply/join/joinCheckRead.php";
    }

    /**
     * This group factors its prefix into TAG. TAG is final and built only from constants, so every
     * URL here is still a compile-time constant that gets inlined into callers.
     */
    public static class College {
        /**
         * Ends in a slash so each file name below can be appended directly. Being private, it is
         * not itself exposed as an endpoint.
         */
        private static final String TAG = Host.Java + "college/";
        //轻微课堂
        public static final String hotTeach = TAG + "hotTeach.php";
        //老板课堂详情
        public static final String hotTeachDetail = TAG + "hotTeachDetail.php";
        //联合创始人
        public static final String greenerShop = TAG + "greenerShop.php";
        //联合创始人
        public static final String greenerShopDetail = TAG + "greenerShopDetail.php";
        //问答列表
        public static final String questions = TAG + "questions.php";
        //问题详情
        public static final String questionDetail = TAG + "questionDetail.php";
        //提问
        public static final String questionPublish = TAG + "questionPublish.php";
        //问题点赞 和 回答问题
        public static final String questionAnswer = TAG + "questionAnswer.php";
        //评论课程
        public static final String commentLesson = TAG + "commentLesson.php";
        //学院搜索
        public static final String search = TAG + "search.php";

    }


    //OSS
    public static class ThirdPart {
        /**
         * Built on the upload host rather than Host.Java, with no .php suffix. makeUpToken and
         * makeUpTokens differ by one letter, so check which one a caller uses.
         */
        public static final String getQiniuKeyAndToken = Host.Qiniu_File_upload + "file/makeUpToken";
        public static final String getQiniuKeyAndTokens = Host.Qiniu_File_upload + "file/makeUpTokens";
    }

        ///IM

    public static class IM {
        /**
         * TAG is static but not final, so createPouch is not a compile-time constant. It is
         * computed when IM is first initialised, which works only because TAG is declared above
         * it; Java rejects a simple-name read of TAG before its declaration. The path lives under
         * redpacket/, the same folder as Pouch's endpoints.
         */
        private static String TAG = Host.Java;
        //创建红包
        public static final String createPouch = TAG + "redpacket/sendRedpacket.php";
    }



        ///钱包

    public static class Account {
        /**
         * As in IM, this TAG is non-final, so these URLs are assembled in declaration order when
         * the class initialises, rather than inlined into callers. Card and transfer calls add a
         * card/ or transfer/ subfolder; the rest sit directly under account/.
         */
        private static String TAG = Host.Java + "account/";
        //我的银行卡列表
        public static final String myCards = TAG + "card/myCards.php";
        //绑定信用卡
        public static final String addCreditCard = TAG + "card/addCreditCard.php";
        //绑定储蓄卡
        public static final String addDebitCard = TAG + "card/addDebitCard.php";
        //设置默认结算卡
        public static final String setSettlementCard = TAG + "card/setSettlementCard.php";
        //解绑银行卡
        public static final String unbindCard = TAG + "card/unbindCard.php";
        //发送银行卡绑定手机验证码
        public static final String getBankVerifyCode = TAG + "card/getBankVerifyCode.php";
        //校验银行卡绑定手机验证码
        public static final String checkBankVerifyCode = TAG + "card/checkBankVerifyCode.php";
        //获取我的账户信息
        public static final String myAccount = TAG + "myAccount.php";
        //获取账户钱包明细列表
        public static final String accountDetails = TAG + "accountDetails.php";
        //进行账户的各种转换
        public static final String exchange = TAG + "exchange.php";
        //充值通道 支持类型
        public static final String payTypeList = TAG + "payTypeList.php";
        //充值 操作
        public static final String recharge = TAG + "recharge.php";
        //提现 操作
        public static final String withdrawal = TAG + "withdrawal.php";
        //提现方式 列表
        public static final String withdrawalTypeList = TAG + "withdrawalTypeList.php";
        //发起转账
        public static final String transfer = TAG + "transfer/transfer.php";
        //一键收款
        public static final String receive = TAG + "transfer/receive.php";
        //转账信息详情
        public static final String transferInfo = TAG + "transfer/info.php";


    }




        ///红包


    public static class Pouch {
        //红包检测
        public static final String checkRedPacket = Host.Java + "redpacket/checkRedpacket.php";

        //打开红包
        public static final String openRedPacket = Host.Java + "redpacket/openRedpacket.php";


    }







        ///分享

    public static class Share {
        //分享动态
        public static final String Share_Advertisement = Host.Java + "share/advertisement.php";
        //动态趋势
        public static final String Share_ShareTrend = Host.Java + "share/shareTrend.php";
        //付费
        public static final String Share_AmountPay = Host.Java + "share/activitySharePay.php";
        //分享积分列表
        public static final String Share_DetailList = Host.Java + "share/detailList.php";
        //我的页面数据
        public static final String Share_Mine = Host.Java + "share/mine.php";
        //退出信息
        public static final String Share_ExitInfo = Host.Java + "share/exitInfo.php";
        //退出分享
        public static final String Share_ExitShare = Host.Java + "share/exitShare.php";

        //活动付款详情
        public static final String Share_ActivityShareInfo = Host.Java + "share/activityShareInfo.php";
        //参加活动--详情
        public static final String Share_ActivityJoinInfo = Host.Java + "share/activityJoinInfo.php";
        //参加活动--付款
        public static final String Share_ActivityJoinPay = Host.Java + "share/activityJoinPay.php";
        //参加令电子名片
        public static final String Share_ActivitySearchOwnerByPhone = Host.Java + "share/activitySearchOwnerByPhone.php";

        //收益提现列表
        public static final String Share_IncomingWithdrawal = Host.Java + "share/incomingWithdrawal.php";
        //收益提现列表详情
        public static final String Share_IncomingWithdrawal_Detail = Host.Java + "share/incomingWithdrawalDetail.php";
        //收益提现List
        public static final String Share_IncomingWithdrawalInfo = Host.Java + "share/incomingWithdrawalInfo.php";

    }

}
