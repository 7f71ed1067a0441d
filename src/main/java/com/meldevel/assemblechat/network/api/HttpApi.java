/*
 * Holds the server and web-page addresses the app calls, grouped into static nested classes.
 * Almost every endpoint is the Host.HOST base followed by a fixed path. Host.HOST is resolved
 * once, when Host is first initialized, from the assemblechat.host system property or a built-in
 * default. Each nested group copies that base into its own fields when the group itself is first
 * initialized, so the property must be set before any group is touched. Host also builds store and
 * share page URLs from its mutable PHP_Url and SHARE_URL bases, and keeps fixed literals such as
 * the upload and file addresses, which the property never affects. No request is sent here; the
 * code only supplies strings.
 */
package com.meldevel.assemblechat.network.api;

import com.meldevel.module_common.utils.LogUtil;

/**
 * Has no instance state and no methods of its own, so callers read every value as
 * HttpApi.Group.field. TokenPrefix keeps a trailing space, so TokenPrefix + token yields the
 * prefix, one space, then the token. TokenPrefix and HOST_TAG are literal compile-time constants,
 * which the compiler copies into every class that uses them, so editing either means recompiling
 * those callers too.
 */
public class HttpApi {

    /**
     * 认证token的前缀
     */
    public static final String TokenPrefix = "JuxinApp ";

    /**
     * 多host支持的key
     */
    public static final String HOST_TAG = "HOST_TAG";

    /**
     * Runs its static initializers once, top to bottom: HOST first through getHost, then the
     * mutable page bases, then the URLs derived from them. HOST, PHP_HOST, PHP_Url and SHARE_URL
     * are public and not final, so any code can reassign them. Such a change only reaches values
     * computed afterwards. The derived fields here, and every Host.HOST-based field in the sibling
     * classes, keep the text they captured when their own class was initialized.
     */
    public static class Host {
        /**
         * 当前java服务的host
         */
        public static String HOST = getHost();
        /**
         * PHP服务器地址
         */
        public static String PHP_HOST = "https://store.example/#/pages/sort/sort";

        /**
         * Base for the store page URLs below. It ends in "#/", so each derived value puts its
         * route, and any parameters appended later, into the URL fragment, which browsers keep on
         * the client instead of sending to the server. Its text matches the Apply constant, but
         * the derived fields read this field, not Apply.
         */
        public static String PHP_Url = "http://store.example/#/";
        /**
         * Base for SHARE_PAGE and has the same text as SHARE_PAGE_HOST. Only this mutable field
         * feeds the derived value, and only while Host is being initialized.
         */
        public static String SHARE_URL = "https://share.example/#/scan_xiang/";

        private static String getHost() {
            // Setting assemblechat.host points the app at another API host, e.g. a local stand-in.
            String HOST = System.getProperty("assemblechat.host", "https://api.example/api");
            // In the shown code this runs exactly once per initialization of Host, so the
            // effective base is reported a single time, at the moment it is fixed.
            LogUtil.e("生产环境host：" + HOST);
            // The value goes into HOST as is, with no validation or normalization, and every group
            // below concatenates it unchanged.
            return HOST;
        }

        /**
         * A literal constant with the same text as getHost's built-in default. getHost uses its
         * own literal and never reads this field, so editing this line does not move HOST; the two
         * literals have to be changed together to stay equal. As a compile-time constant it is
         * also inlined into any class compiled against it.
         */
        public static final String Java = "https://api.example/api";   //java正式地址

        /**
         * Test counterpart of Java with the same /api path. HOST can only be pointed here through
         * the assemblechat.host property, since getHost reads none of these constants.
         */
        public static final String Java_Debug = "https://test.api.example/api";   //java测试地址

        /**
         * Same text as PHP_HOST, but final and a literal. Its value is fixed at compile time,
         * while PHP_HOST can be reassigned at run time.
         */
        public static final String Php = "https://store.example/#/pages/sort/sort";     //php正式地址

        /**
         * Test counterpart of Php. It differs only in the host name and keeps the same fragment
         * route "#/pages/sort/sort".
         */
        public static final String Php_Debug = "https://test.store.example/#/pages/sort/sort";     //php测试地址

        /**
         * Test base with the same shape as Apply and PHP_Url. It ends in "#/" so a route can be
         * appended directly, without a leading slash.
         */
        public static final String Apply_Debug = "http://test.store.example/#/";  //商家入驻地址测试

        /**
         * Same text as PHP_Url. Apply is final and PHP_Url is not, so only PHP_Url can be
         * repointed at run time. The derived page fields follow PHP_Url as it stood when Host was
         * initialized.
         */
        public static final String Apply = "http://store.example/#/"; //商家入驻地址正式

        public static final String Php_Store = "http://admin.example/#/pages-user/apply/online_store"; //商家端线下门店入驻

        /**
         * Same text as SHARE_URL. SHARE_PAGE is built from SHARE_URL, so changing this literal
         * alone leaves SHARE_PAGE as it was.
         */
        public static final String SHARE_PAGE_HOST  = "https://share.example/#/scan_xiang/"; //正式环境分享页地址
        /**
         * Test counterpart of SHARE_PAGE_HOST, with the same "#/scan_xiang/" fragment route and
         * trailing slash.
         */
        public static final String SHARE_PAGE_HOST_Debug  = "https://test.share.example/#/scan_xiang/"; //测试环境分享页地址

        /**
         * Absolute upload address with an explicit port, independent of HOST and of the host
         * property. It ends in "/", so anything joined to it directly should not begin with
         * another slash.
         */
        public static final String Qiniu_File_upload = "http://upload.example:15111/";

        public static final String Qiiu_File_show = "https://files.example/";

        public static final String Apply_Shops = PHP_Url + "pages-user/apply/online_store"; //线上店入驻
        public static final String SHARE_PAGE = SHARE_URL + "?"; //分享页中转地址

        public static final String network_goods_detail = PHP_Url + "pages/goodsDetails/goodsDetails?";  //网络商品详情
        /**
         * This and the next three goods-detail URLs differ only in the route after "#/":
         * pages/classify, pages-cs/shopManage, pages-stipple/cargoSelectionArea and
         * pages-onlineShop/shelfManagement.
         */
        public static final String store_goods_detail = PHP_Url + "pages/classify/goodsDetails?";   //门店商品详情
        public static final String store_goods_detail_cs = PHP_Url + "pages-cs/shopManage/shopDetails?";   //门店商品详情
        public static final String store_goods_detail_stipple = PHP_Url + "pages-stipple/cargoSelectionArea/shopDetails?";   //门店商品详情
        public static final String store_goods_detail_shop= PHP_Url + "pages-onlineShop/shelfManagement/shopDetails?";   //门店商品详情
        public static final String network_detail = PHP_Url+"pages-user/shopIndex/stippleIndex?";  //网络首页
        /**
         * Identical in value to network_detail. Each field concatenates its own literal, so
         * editing one route leaves the other unchanged.
         */
        public static final String store_detail = PHP_Url+"pages-user/shopIndex/stippleIndex?";   //门店首页

        public static final String order_detail_user = PHP_Url+"pages-user/order/orderDetails?";  //普通用户订单详情
        public static final String order_detail_sc = PHP_Url+"pages-cs/myOrder/orderDetailsCs?";   //选货员订单详情
        public static final String order_detail_stipple = PHP_Url+"pages-stipple/order/orderDetails?";  //网络首页
        public static final String order_detail_shop = PHP_Url+"pages-onlineShop/onlineShopOrderDetails/onlineShopOrderDetails?";   //门店首页

    }

    /**
     * Every field except getDeviceIp is Host.HOST plus a path. Each is fixed when App is first
     * initialized, and that first use also forces Host to initialize and resolve the base.
     * getPouchConfig and getJuxinBackConfigs hold the same URL, so those two requests cannot be
     * told apart by address.
     */
    public static class App {

        /**
         * A fixed plain-http address outside HOST, so the assemblechat.host property does not
         * affect it. Its query part is part of the literal itself.
         */
        public static final String getDeviceIp = "http://pv.sohu.com/cityjson?ie=utf-8";

        /**
         * 获取验证码
         */
        public static final String getSMSCode = Host.HOST + "/sms/getVerifyCodeByAccount";

        /**
         * 验证短信验证码
         */
        public static final String checkSMSCode = Host.HOST + "/sms/checkVerifyCode";

        /**
         * 验证元素使用新增不删除
         */
        public static final String verifyPhoneCodeNotDel = Host.HOST + "/sms/verifyPhoneCodeNotDel";


        /**
         * 刷新授权token
         */
        public static final String refreshToken = Host.HOST + "/auth/juxin-app/refreshToken";

        /**
         * 升级刷新授权token
         */
        public static final String updateRefreshToken = Host.HOST + "/auth/juxin-app/afterPass";


        /**
         * 根据OCR的图片地址解析文字信息
         */
        public static final String getOcr = Host.HOST + "/juxin-app/common/getOcr";

        /**
         * 获取提供第三方校验的信息
         */
        public static final String getThirdInfo = Host.HOST + "/juxin-app/common/getThirdInfo";


        /**
         * 获取最新版本
         */
        public static final String selectNewestVer = Host.HOST + "/juxin-back/versions/selectNewestVer";


        /**
         * 获取版本列表
         */
        public static final String getVersionList = Host.HOST + "/juxin-back/versions/getVersionList";


        /**
         * 获取意见反馈下拉列表
         */
        public static final String getFeedbackList = Host.HOST + "/juxin-back/complaintType/selectPullDown";


        /**
         * 根据类别获取介绍对应内容
         */
        public static final String selectContentByType = Host.HOST + "/juxin-back/introductionContent/selectContentByType";



        /**
         * 获取广告list
         */
        public static final String selectRotationMapAll = Host.HOST + "/juxin-back/rotationMap/selectRotationMapAll";


        /**
         * 查询帐号
         */
        public static final String searchInfo = Host.HOST + "/juxin-app/common/selectAggreInfo";


        /**
         * 切换店铺
         */
        public static final String changeShop = Host.HOST + "/auth/juxin-app/changeShop";

        /**
         * 通过key 获取参数配置信息
         */
        public static final String getParameterInformation = Host.HOST + "/juxin-back/config/configKey";


        /**
         * 通过多个key 获取参数配置信息
         */
        public static final String getJuxinBackConfigs = Host.HOST + "/juxin-back/config/configKeys";


        /**
         * 生成Rsa密钥
         */
        public static final String creatRsa = Host.HOST + "/shop-system/RSA/creatRsa";

        /**
         * 获取红包相关参数配置
         */
        public static final String getPouchConfig = Host.HOST + "/juxin-back/config/configKeys";


        /**
         * 获取平台推荐项目
         */
        public static final String getRecommendEnterprise = Host.HOST + "/bkx-juxin-srt/entErpRiseCenter/selectEnterpriseAll";



    }


    public static class Login {

        /**
         * 普通用户注册API
         */
        public static final String registerMember = Host.HOST + "/base-user/register/memberRegistration";

        /**
         * 网络用户注册API
         */
        public static final String registerNetWork = Host.HOST + "/base-user/register/networkRegistration";

        /**
         * 门店用户注册API
         */
        public static final String registerShop = Host.HOST + "/base-user/register/storeRegistration";

        /**
         * 厂家用户注册API
         */
        public static final String registerFirm = Host.HOST + "/base-user/register/manufacturerRegistered";

        /**
         * 邀请码登陆/注册状态接口
         */
        public static final String loginStateInviteCode = Host.HOST + "/base-user/promotion/noRegister";


        /**
         * 密码登录
         */
        public static final String loginByPassword = Host.HOST + "/auth/juxin-app/loginByAccountOrPhoneAndPassword";

        /**
         * 验证码登录
         */
        public static final String loginByCode = Host.HOST + "/auth/juxin-app/loginByAccountOrPhoneAndCode";


        /**
         * 通过token获取用户信息
         */
        public static final String getUserInfoByToken = Host.HOST + "/juxin-app/common/getInfoByToken";

        /**
         * 忘记密码
         */
        public static final String retrievePassword = Host.HOST + "/auth/juxin-app/retrievePassword";


        /**
         * 退出登录
         */
        public static final String logout = Host.HOST + "/auth/juxin-app/logout";

        /**
         * 三方平台登录
         */
        public static final String loginByThirdAccount = Host.HOST + "/auth/juxin-app/loginByThirdAccount";


        /**
         * 三方注册接口
         */
        public static final String registerByThird = Host.HOST + "/auth/juxin-app/registerByThird";

        /**
         * 当前身份数据切换接口
         */
        public static final String changeLoginRole = Host.HOST + "/auth/juxin-app/changeLoginRole";

        /**
         * 判断是否为特殊账号
         */
        public static final String isSpecialAccount = Host.HOST+"/shop-back/specialAccount/isSpecialAccount";

        /**
         * 特殊账号验证码登录
         */
        public static final String sendVerificationCode = Host.HOST+"/shop-back/specialAccount/sendVerificationCode";

        public static final String LOGIN_COMMON = Host.HOST+"/auth/juxin-app/commonLogin"; //登录和免密登录公用

        /**
         * Shares the /auth/juxin-app prefix with the login calls above; only the last path segment
         * differs.
         */
        public static final String GET_ONE_KEY_PHONE = Host.HOST+"/auth/juxin-app/clickLoginGetPhone"; //获取一键登陆对应的手机号


        /**
         * Sits under /bkx-shop-system/rhUserType, as does QUERY_HAS_INVITE below, rather than
         * under the /auth/juxin-app prefix used by the login paths.
         */
        public static final String SET_INVITE_PERSON = Host.HOST+"/bkx-shop-system/rhUserType/registerSaveParent"; //设置注册邀请人

        /**
         * Same rhUserType prefix as SET_INVITE_PERSON; only the final segment differs.
         */
        public static final String QUERY_HAS_INVITE = Host.HOST+"/bkx-shop-system/rhUserType/isParent"; //判断当前用户是否已受邀请

        public static final String QUERY_CAN_MODIFY_PHONE = Host.HOST+"/shop-app/rhAppSetup/getBeforeUpdTime"; //判断用户是否可以修改手机号

        /**
         * Same /shop-app/rhAppSetup prefix as QUERY_CAN_MODIFY_PHONE, ending in updateMemberPhone
         * instead.
         */
        public static final String BIND_NEW_PHONE = Host.HOST+"/shop-app/rhAppSetup/updateMemberPhone"; //修改用户绑定的手机号


    }


    /**
     * Mixes the /base-user, /juxin-app and /bkx-juxin-app prefixes. The prefix is spelled out in
     * each literal, so fields with similar final segments can still point at different paths. For
     * example, addFriend is the bare "/juxin-app/juxinFriendRelationship", while getFriends
     * appends "/getFriends" to it. Values are fixed from Host.HOST when Friend is first
     * initialized.
     */
    public static class Friend {

        /**
         * 搜索好友
         */
        public static final String searchFriends = Host.HOST + "/base-user/juxinFriends/searchFriends";

        /**
         *搜索root用户信息
         */
        public static final String searchFriendsInfo = Host.HOST + "/base-user/juxinFriends/searchFriendsInfo";

        /**
         * 查看名片(获取名片信息)
         */
        public static final String findMemberInfoRealName = Host.HOST + "/base-user/juxinUser/realNameHandle";



        /**
         *搜索当前用户信息
         */
        public static final String searchFriendsInfos = Host.HOST + "/base-user/juxinFriends/searchFriendsInfos";

        /**
         * 添加好友
         */
        public static final String addFriend = Host.HOST + "/juxin-app/juxinFriendRelationship";

        /**
         * 获取好友列表
         */
        public static final String getFriends = Host.HOST + "/juxin-app/juxinFriendRelationship/getFriends";

        /**
         * 上传通讯录到服务器
         */
        public static final String uploadAddressList = Host.HOST + "/base-user/juxinFriends/uploadAddressList";

        /**
         * 删除好友
         */
        public static final String juxinFriendRelationship = Host.HOST + "/juxin-app/juxinFriendRelationship/deleteFriend";

        /**
         * 将朋友设置为朋友圈可见状态
         */
        public static final String addShowTogetherStatus = Host.HOST + "/juxin-app/juxinFriendRelationship/addShowTogetherStatus";

        /**
         * 将朋友设置为朋友圈不可见状态
         */
        public static final String delShowTogetherStatus = Host.HOST + "/juxin-app/juxinFriendRelationship/delShowTogetherStatus";


        /**
         * 修改备注名/好友昵称
         */
        public static final String updateRemark = Host.HOST+"/juxin-app/juxinFriendRelationship/remark";


        /**
         * 新增/取消黑名单
         */
        public static final String addOrRemoveBlackList = Host.HOST+"/juxin-app/juxinFriendRelationship/addOrRemoveBlackList";


        /**
         * 查询黑名单
         */
        public static final String selectBlackList = Host.HOST+"/juxin-app/juxinFriendRelationship/selectBlackList";

        /**
         * 查询好友申请列表（未审核数据）
         */
        public static final String queryFriendApplicationList = Host.HOST+"/bkx-juxin-app/juxinFriendRelationship/queryFriendApplicationList";

        /**
         * 好友审核
         */
        public static final String friendReview = Host.HOST+"/bkx-juxin-app/juxinFriendRelationship/friendReview";



        /**
         * 推荐联系人
         */
        public static final String pushList = Host.HOST+"/bkx-juxin-app/SayHello/push";

        /**
         * 加群状态接口(推荐好友和群聊接口)
         */
        public static final String joinRecommendFirendsOrGroups = Host.HOST+"/bkx-juxin-app/SayHello/say";

        /**
         * 获取当前可进行对话的列表接口
         */
        public static final String getNowCanRecommendData = Host.HOST+"/bkx-juxin-app/SayHello/today";


        /**
         * 获取今天推荐的消息
         */
        public static final String getSayHelloLibrary = Host.HOST+"/bkx-juxin-app/JuxinSayHello/getAll";


        /**
         * 自增加redis key
         */
        public static final String serverAddRedis = Host.HOST+"/bkx-juxin-app/SayHello/addRedis";



        /**
         * 查询群成员
         */
        public static final String selectRoleGroupUser = Host.HOST+"/bkx-juxin-app/juxinGroupMember/selectRoleGroupUser";


        /**
         * 查询用户基本信息——通过聚信账号
         */
        public static final String getInfoByAccount = Host.HOST+"/base-user/juxinUser/getInfoByAccount";


        /**
         * 联系人页面(获取与好友昵称备注相关的信息)
         */
        public static final String getInfoByNickNameOrRemark = Host.HOST+"/juxin-app/juxinFriendRelationship/getInfoByNickNameOrRemark";




    }


    /**
     * Covers conversations, message history, group management, red packets under /pay/redpacket
     * and transfers under /pay/transferrecord. Several fields share one URL: findConversations and
     * getMsgsByConversationID, createGroup and settingGroupInfo, and agreeRejectJoinGroup and
     * emptyAgreeRejectHistory. Anything that must tell those requests apart cannot rely on the
     * address. Seven fields carry the bare host with no path appended.
     */
    public static class IM {

        /**
         * 查询对话列表
         */
        public static final String findConversations = Host.HOST + "/juxin-app/dialogue/query";

        /**
         * 按id查询对话
         */
        public static final String getMsgsByConversationID = Host.HOST + "/juxin-app/dialogue/query";

        /**
         * 根据账号获取历史记录
         */
        public static final String getMsgsByConversationToAccount = Host.HOST + "/juxin-app/chattingRecords/getMessageHistoryByTime";

        /**
         * C2C新消息
         */
        public static final String getNewsMsgsC2C = Host.HOST + "/juxin-app/chattingRecords/getC2CAddMessageByTime";

        /**
         * 群新消息
         */
        public static final String getNewMsgsGroup = Host.HOST + "/juxin-app/chattingRecords/getGroupAddMessageByTime";

        /**
         * 删除对话列表
         */
        public static final String deleteConversationByID = Host.HOST + "/juxin-app/dialogue/delDialogue";

        /**
         * 更新置顶or提醒状态
         */
        public static final String setCoversationState = Host.HOST + "/juxin-app/dialogue/updateIs";

        /**
         * 更新会话已读
         */
        public static final String setCoversationRead = Host.HOST + "/juxin-app/dialogue/updateIsRead";

        /**
         * 设置聊天背景图
         */
        public static final String setChatBG = Host.HOST + "/juxin-app/dialogue/updateBackdrop";

        /**
         * 清空指定人消息
         */
        public static final String clearMsgs = Host.HOST + "/juxin-app/chattingRecords/delC2CHistoryMessageList";

        /**
         * 清空群消息
         */
        public static final String clearGroupMsgs = Host.HOST + "/juxin-app/chattingRecords/delGroupHistoryMessageList";

        /**
         * 创建群聊
         */
        public static final String createGroup = Host.HOST + "/juxin-app/juxinGroup";


        /**
         * 我加入的群列表
         */
        public static final String findInjoinGroups = Host.HOST + "/juxin-app/juxinGroup/selectJuxinGroupList";

        /**
         * 根据群组id获取群组信息
         */
        public static final String findGroupsByID = Host.HOST + "/juxin-app/juxinGroup/selectJuxinGroupInfo";

        /**
         * 按群ID获取群内所有账号信息
         */
        public static final String findMembersByGroupID = Host.HOST + "/juxin-app/juxinGroupMember/selectGroupMember";

        /**
         * 按多群ID获取群内所有账号信息
         */
        public static final String findMembersByGroupIDs = Host.HOST + "/juxin-app/juxinGroupMember/selectGroupMembers";


        /**
         * 新增群成员
         */
        public static final String addNewMembers = Host.HOST + "/juxin-app/juxinGroupMember/addJuxinGroupMember";


        /**
         * 移除群成员
         */
        public static final String deleteMembers = Host.HOST + "/juxin-app/juxinGroupMember/delJuxinGroupMember";


        /**
         * 解散群聊
         */
        public static final String dismissGroup = Host.HOST + "/juxin-app/juxinGroup/delJuxinGroup";


        /**
         * 发布群公告
         */
        public static final String pubshGroupNotice = Host.HOST + "/juxin-app/juxinGroup/updateNotice";


        /**
         * 修改群名称(仅host，无具体路径)
         */
        public static final String updateGroupName = "" + Host.HOST;

        /**
         * 群主让位
         */
        public static final String makeChangeGroupOwn = Host.HOST + "/juxin-app/juxinGroup/changeGroupOwner";


        /**
         * 管理员设定 or 取消
         */
        public static final String settingAdmins = Host.HOST + "/juxin-app/juxinGroup/updateJuxinGroupAdmin";


        /**
         * 删除管理员(仅host，无具体路径)
         */
        public static final String deleteGroupAdmins = "" + Host.HOST;


        /**
         * 设定管理员修改权限(包括删除成员和修改公告)(仅host，无具体路径)
         */
        public static final String settingAdminPower_DelteMember = "" + Host.HOST;

        public static final String settingAdminPower_EditNoice = "" + Host.HOST;


        /**
         * 设定入群——扫码(仅host，无具体路径)
         */
        public static final String settingJoinGroup_SCAN = "" + Host.HOST;

        /**
         * 设定入群——邀请(仅host，无具体路径)
         */
        public static final String settingJoinGroup_invitation = "" + Host.HOST;


        /**
         * 设定入群——需要验证(仅host，无具体路径)
         */
        public static final String settingJoinGroup_verification = "" + Host.HOST;


        /**
         * 设定群信息 统一接口
         */
        public static final String settingGroupInfo = Host.HOST + "/juxin-app/juxinGroup";


        /**
         * 设置群头像
         */
        public static final String settingGroupInfoAvatar = Host.HOST + "/juxin-app/juxinGroup/avatar";


        /**
         * 设置群成员删除权限
         */
        public static final String settingGroupInfoDeleteMember = Host.HOST + "/juxin-app/juxinGroup/isDeleteMember";


        /**
         * 设置群公告编辑权限
         */
        public static final String settingGroupInfoEditNotice = Host.HOST + "/juxin-app/juxinGroup/isEditNotice";

        /**
         * 设置群扫码入群权限
         */
        public static final String settingGroupInfoScanCodeJoin = Host.HOST + "/juxin-app/juxinGroup/scanCodeJoin";


        /**
         * 设置群邀请入群权限
         */
        public static final String settingGroupInfoInviteJoin = Host.HOST + "/juxin-app/juxinGroup/inviteJoin";


        /**
         * 设置群验证入群权限
         */
        public static final String settingGroupInfoVerifyJoin = Host.HOST + "/juxin-app/juxinGroup/verifyJoin";


        /**
         *  修改群名称
         */
        public static final String settingGroupInfoName = Host.HOST + "/juxin-app/juxinGroup/name";


        /**
         * 获取群申请消息列表
         */
        public static final String applyJoinGroupList = Host.HOST + "/juxin-app/juxinApplyList/selectJuxinApplyList";


        /**
         * 同意 or 拒绝加群
         */
        public static final String agreeRejectJoinGroup = Host.HOST + "/juxin-app/juxinApplyList";


        /**
         * 获取群申请同意拒绝历史列表
         */
        public static final String agreeRejectHistory = Host.HOST + "/juxin-app/juxinApplyList/history";


        /**
         * 清空群申请同意拒绝历史列表
         */
        public static final String emptyAgreeRejectHistory = Host.HOST + "/juxin-app/juxinApplyList";


        /**
         * 扫码加群
         */
        public static final String scanQRCodeJoinGroup = Host.HOST + "/juxin-app/juxinGroupMember/scanAddJuxinGroupMember";


        /**
         * 更新群内名字
         */
        public static final String updateGroupMemberName = Host.HOST + "/juxin-app/juxinGroupMember/updateGroupNickName";


        /**
         * 撤回消息
         */
        public static final String revokeMsgMsg = Host.HOST + "/juxin-app/chattingRecords/recallMessage";


        /**
         * 创建红包
         */
        public static final String createPouch = Host.HOST + "/pay/redpacket/setDistribution";


        /**
         * 红包校验
         */
        public static final String checkPouch = Host.HOST + "/pay/redpacket/getredverification";


        /**
         * 领取红包
         */
        public static final String receivePouch = Host.HOST + "/pay/redpacket/gettoreceive";

        /**
         * 领取红包用户列表
         */
        public static final String findReceivePouchUser = Host.HOST + "/pay/redpacket/getredpacketreceive";

        /**
         * 创建转账
         */
        public static final String createTransferAccount = Host.HOST + "/pay/transferrecord/setmytransfer";


        /**
         * 检查转账
         */
        public static final String checkTransferAccount = Host.HOST + "/pay/transferrecord/getmytransferdata";


        /**
         * 接收转账
         */
        public static final String receiveTransferAccount = Host.HOST + "/pay/transferrecord/getmytransfer";


        /**
         * 创建多条消息存储
         */
        public static final String createMergeMsg = Host.HOST + "/juxin-app/juxinMergeMessage";


        /**
         * 请求多条消息
         */
        public static final String findMergeMsgByID = Host.HOST + "/juxin-app/juxinMergeMessage/getJuxinMergeMessage";


        /**
         * 按群id查询群内所有账号id
         */
        public static final String roomNumber = Host.HOST + "/juxin-app/juxinGroup/roomNumber";


        /**
         * 禁言解禁接口
         */
        public static final String updateForbidden = Host.HOST + "/juxin-app/juxinGroupMember/updateForbidden";


        /**
         * 是否开启聚信群客服接口
         */
        public static final String updateJuxinGroupCustomerService = Host.HOST + "/juxin-app/juxinGroup/updateJuxinGroupCustomerService";


        /**
         * 根据群id获取历史群聊海报
         */
        public static final String findGroupHistoryMsgsByGroupID = Host.HOST + "/juxin-app/JuxinSayHello/getGroupMsg";


        /**
         * 修改群主被推荐
         */
        public static final String updateGroupBeRecommended = Host.HOST + "/juxin-app/juxinGroup/updateGroupShow";


        /**
         * java通知Android向新身份小秘助手发送信息 用于触发小秘助手新身份首次登陆的问候语
         */
        public static final String noticeAndroidSendMsg = Host.HOST + "/juxin-app/juxinFriendRelationship/isAddRobot";


        /**
         * 检查两人是否是屏蔽或拉黑
         */
        public static final String checkFirendRelation = Host.HOST + "/juxin-app/juxinFriendRelationship/isNormal";



    }


    /**
     * Covers profile, password, third-party binding, real-name, bank-card, payment, withdrawal,
     * complaint and transfer-label endpoints, captured from Host.HOST when User is first
     * initialized. bindThirdUserInfo, updateThirdUserInfo and unBindThirdUserInfo all hold one
     * URL. addRealNameInfo shares a URL with updateRealNameInfo, and orderDetails with
     * writeOffOrderDetails. Its saveTransferLabel is a different field, with a different final
     * segment, from CompanyApplyApi.saveTransferLabel.
     */
    public static class User {

        /**
         * 通过token修改昵称、性别、个性签名
         */
        public static final String updateUserInfoByToken = Host.HOST + "/base-user/juxinUserInfo/updateUserInfoByToken";

        /**
         * 修改是否允许陌生人看朋友圈
         */
        public static final String updateShowTogetherStatus = Host.HOST + "/base-user/juxinUserInfo/updateShowTogetherStatus";

        /**
         * 通过token设置新密码
         */
        public static final String setPswByToken = Host.HOST + "/base-user/juxinUser/setPswByToken";

        /**
         * 注销账号
         */
        public static final String logoutAccount = Host.HOST+"/base-user/juxinUser/logoutAccount";

        /**
         * 通过token修改密码
         */
        public static final String updatePswByToken = Host.HOST + "/base-user/juxinUser/updatePswByToken";


        /**
         * 验证密码是否为合法
         */
        public static final String verifyPassword = Host.HOST + "/base-user/juxinUser/verifyPswFlag";


        /**
         * 换绑手机号接口
         */
        public static final String updatePhoneNum = Host.HOST + "/base-user/juxinThirdUserInfo/updatePhoneNum";


        /**
         * 绑定三方账号接口
         */
        public static final String bindThirdUserInfo = Host.HOST + "/base-user/juxinThirdUserInfo";


        /**
         * 更新三方账号接口
         */
        public static final String updateThirdUserInfo = Host.HOST + "/base-user/juxinThirdUserInfo";


        /**
         * 解定三方账号的接口
         */
        public static final String unBindThirdUserInfo = Host.HOST + "/base-user/juxinThirdUserInfo";


        /**
         * 添加实名认证信息
         */
        public static final String addRealNameInfo = Host.HOST + "/base-user/juxinRealNameInfo";


        /**
         * 更新实名认证信息
         */
        public static final String updateRealNameInfo = Host.HOST + "/base-user/juxinRealNameInfo";


        /**
         * 校验账号是否存在
         */
        public static final String checkJuXinAccount = Host.HOST + "/base-user/juxinUser/verifyIsJuxinAccount";


        /**
         * 设置密码
         */
        public static final String setPayPsw = Host.HOST + "/base-user/juxinUserInfo/setPayPsw";

        /**
         * 支付密码验证接口
         */
        public static final String verifyPayPsw = Host.HOST + "/base-user/juxinUserInfo/verifyPayPsw";


        /**
         * 修改打款密码
         */
        public static final String modifyPayPwd = Host.HOST + "/base-user/juxinUserInfo/updatePayPswByToken";


        /**
         * 查询省市
         */
        public static final String getAllArea = Host.HOST + "/juxin-app/area/areaTwo";


        /**
         * 获取我的钱包
         */
        public static final String getmywallet = Host.HOST + "/pay/commonwallet/getWalletBalance";


        /**
         * 获取当月记录
         */
        public static final String tradingRecord = Host.HOST + "/bkx-pay/commonwallet/tradingRecordByMonth";


        /**
         * 添加批量打款记录
         */
        public static final String batchRecord = Host.HOST + "/bkx-pay/batch/record";



        /**
         * 开通多张银行卡
         */
        public static final String moreBankCard = Host.HOST + "/pay/payBankCard/moreBankCard";


        /**
         * 查询已开通聚信支付的银行卡接口
         */
        public static final String myCards = Host.HOST + "/pay/payBankCard/selectUserBankCard";


        /**
         * 关闭银行卡秒到
         */
        public static final String closeTheSettlement = Host.HOST + "/pay/payBankCard/closeTheSettlement";


        /**
         * 开通银行卡秒到
         */
        public static final String openTheSettlement = Host.HOST + "/pay/payBankCard/openTheSettlement";


        /**
         * 解绑银行卡
         */
        public static final String unbindPayBankCard = Host.HOST + "/pay/payBankCard/unbindPayBankCard";

        /**
         * 获取银行卡验证码
         */
        public static final String getBankVerifyCode = Host.HOST + "/pay/payBankCard/resendVerificationCode";

        /**
         * 开通快捷
         */
        public static final String openQuickPayment = Host.HOST + "/pay/payBankCard/openQuickPayment";

        /**
         * 确认银行卡秒到
         */
        public static final String affirmPayBankCard = Host.HOST + "/pay/payBankCard/affirmPayBankCard";

        /**
         * 财管家支付指令接口
         */
        public static final String insertAppPayment = Host.HOST + "/pay/payment/insertAppPayment";

        /**
         * 短信验证码支付接口
         */
        public static final String paymentConfirmation = Host.HOST + "/pay/payment/paymentConfirmation";

        /**
         * 快捷支付验证接口
         */
        public static final String paymentStatusConfirmation = Host.HOST + "/pay/payment/paymentStatusConfirmation";

        /**
         * 重新发送验证码接口
         */
        public static final String messageResend = Host.HOST + "/pay/payment/messageResend";


        /**
         * 提现接口
         */
        public static final String withdrawDeposit = Host.HOST + "/pay/payment/withdrawDeposit";


        /**
         * 微信支付接口
         */
        public static final String orderInformation = Host.HOST + "/pay/wxpay/orderInformation";


        /**
         * 公开厂家信息接口
         */
        public static final String insetManufacturer = Host.HOST + "/shop-app/applyController/insetManufacturer";


        /**
         * 查询邀请码
         */
        public static final String getInviteCode = Host.HOST + "/base-user/promotion/infoByOtherAccount";


        /**
         * 交易明细
         */
        public static final String myExchange = Host.HOST + "/pay/commonwallet/myExchange";


        /**
         * 构建配置好的支付实体
         */
        public static final String getPayConfig = Host.HOST + "/juxin-back/dict/type/getPayConfig";


        /**
         * 提交线下门店资料审核
         */
        public static final String insetOutlets = Host.HOST + "/shop-app/applyController/insetOutlets";


        /**
         * 获取个人入驻流程
         */
        public static final String selectIdentity = Host.HOST + "/shop-app/applyController/selectIdentity";


        /**
         * 获取当前支持的支付方式
         */
        public static final String getPaymentMode = Host.HOST + "/pay/commonwallet/getPaymentMode";


        /**
         * 获取核销订单详情
         */
        public static final String orderDetails = Host.HOST + "/shop-app/orderAppValue/orderDetails";


        /**
         * 取消核销
         */
        public static final String cancelAfterVerification = Host.HOST + "/shop-app/orderAppValue/confirmReceiveGoodWrite";

        /**
         * 转账
         */
        public static final String transferAccounts = Host.HOST + "/pay/commonwallet/transferAccounts";


        /**
         * 单人投诉
         */
        public static final String individualComplaint = Host.HOST + "/juxin-app/individualComplaint/add";


        /**
         * 群投诉
         */
        public static final String groupComplaint = Host.HOST + "/juxin-app/groupComplaint/add";


        /**
         * 意见反馈
         */
        public static final String feedback = Host.HOST + "/juxin-app/feedback";


        /**
         * 验证码手机号重复校验
         */
        public static final String isPhoneNumDate = Host.HOST + "/base-user/juxinThirdUserInfo/isPhoneNumDate";


        /**
         * PHP 添加商铺信息以及图片
         */
        public static final String insetShop = Host.HOST + "/shop-app/applyController/insetShop";


        /**
         * PHP 更新商铺基本资料
         */
        public static final String updateShop= Host.HOST + "/shop-app/applyController/updateShop";


        /**
         * PHP 推广员上传资料入驻
         */
        public static final String applayPromoter = Host.HOST + "/shop-app/applyController/insetPromoter";


        /**
         * 通过聊天记录ID去找交易ID，打款状态
         */
        public static final String getCatchWxContent = Host.HOST + "/pay/payment/getCatchWxContent";


        /**
         * 获取核销订单详情
         */
        public static final String writeOffOrderDetails = Host.HOST + "/shop-app/orderAppValue/orderDetails";


        /**
         * 确定(选货员)已检核
         */
        public static final String writeOffConfirmGood = Host.HOST + "/shop-app/orderInquiryAll/confirmReceiveGoodWrite";


        /**
         * 选货员根据关键字搜索推广员商品列表
         */
        public static final String selectPromoterGoods= Host.HOST + "/shop-app/APPrhGoodsController/selectPromoterGoods";


        /**
         * 获取打招呼加群的上限值
         */
        public static final String getFriendAndGroupNumLimit= Host.HOST + "/juxin-app/SayHello/getSayHelloLimit";


        /**
         * 更新个性签名
         */
        public static final String updateSignByUserId = Host.HOST + "/base-user/juxinUserInfo/updSignByUserId";




        /**
         * java接口
         * 判断是否有公开提现资格接口
         */
        public static final String isToPublicWithdraw = Host.HOST + "/bkx-shop-system/rhExamineRuleController/selectAmount";

        /**
         * 厂家公开提现接口
         */
        public static final String toPublicWithdraw = Host.HOST + "/pay/payment/factoryWithdrawDeposit";


        /**
         * 保存转账标签
         */
        public static final String saveTransferLabel = Host.HOST + "/bkx-pay/TransferLabel/saveTransferLabel";


        /**
         * 转账申请分页
         */
        public static final String queryTransferLabelByAccountTime = Host.HOST + "/bkx-pay/TransferLabel/queryTransferLabelByAccountTime";


        /**
         * 提交转账审核
         */
        public static final String submitTransfer = Host.HOST + "/bkx-pay/batch/transfer";


        /**
         * 判断联行转账是否执行成功
         */
        public static final String checkTransferIsSuccess = Host.HOST + "/bkx-pay/batch/isOk";

        /**
         * 扫一扫白名单支付
         */
        public static final String onScanQr2Pay = Host.HOST + "/pay/commonwallet/paymentOperation";


        /**
         * 查询用户身份列表
         */
        public static final String findRoleMenuList = Host.HOST + "/juxin-app/roleMenu/queryOtherRoleFunctions";


        /**
         * 聚信查询是否有各种身份的申请
         */
        public static final String findApplyStateWithType = Host.HOST + "/juxin-app/roleMenu/queryStatusByRoleType";








    }


    public static class SHOP {
        // 当前用户邀请码
        public static final String GET_USER_INVITE_CODE = Host.HOST + "/bkx-shop-extension-agent/rhPromoter/getPromoterCode";

        //获取线下门店列表
        public static final String selectActiveRegionStore = Host.HOST + "/shop-app/APPrhGoodsController/selectActiveRegionStore";


        //查询天气
        public static final String selectWeather = Host.HOST + "/juxin-app/area/selectWeather";


        //获取茶的商品列表
        public static final String getShopListWithGoods = Host.HOST + "/bkx-shop-app/GoodsAllController/getGoods";

    }

    /**
     * Holds one endpoint on the API host, so it follows the host property. The fixed upload and
     * file addresses in Host ignore that property.
     */
    public static class ThirdPart {

        // 获取上传临时密钥
        public static final String getSts = Host.HOST + "/file/thirdUpload";

    }


    /**
     * queryAllSearch and the goods and order searches sit under /bkx-shop-app/GoodsAllController.
     * The friend and group searches sit under /bkx-juxin-app/juxinGroupMember, and the phone
     * lookup under /bkx-base-user. Values are fixed when MAIN is first initialized.
     */
    public static class MAIN {

        //app首页全部搜索接口
        public static final String queryAllSearch = Host.HOST + "/bkx-shop-app/GoodsAllController/juXinQueryAll";

        //app首页全部搜索-好友接口
        public static final String queryAllFriendSearch = Host.HOST + "/bkx-juxin-app/juxinGroupMember/getFriends";

        //app首页全部搜索-群组接口
        public static final String queryAllGroupSearch = Host.HOST + "/bkx-juxin-app/juxinGroupMember/getGroup";

        //app首页全部搜索-店铺商品接口
        public static final String queryAllGoodsSearch = Host.HOST + "/bkx-shop-app/GoodsAllController/queryGoodsMore";

        //app首页全部搜索-订单接口
        public static final String queryAllOrderSearch = Host.HOST + "/bkx-shop-app/GoodsAllController/queryOrder";

        //app首页精确搜索-按手机号查询身份
        public static final String queryPreciseSearch = Host.HOST + "/bkx-base-user/juxinUser/getidentityByPhone";
    }


    /**
     * All paths sit under /show-together. showTogetherComment and deleteTogetherComment hold the
     * same URL, so adding and deleting a comment cannot be told apart by address alone.
     */
    public static class FriendCircle {

        /**
         * 发布朋友圈接口
         */
        public static final String showTogether = Host.HOST + "/show-together/showTogether";


        /**
         * 查看好友朋友圈接口
         */
        public static final String getOwnCircleList = Host.HOST + "/show-together/showTogether/queryOwn";


        /**
         * 查看陌生人朋友圈接口
         */
        public static final String getOtherCircleList = Host.HOST + "/show-together/showTogether/queryOther";


        /**
         * 根据时间点查询
         */
        public static final String queryStatusTime = Host.HOST + "/show-together/showTogether/queryStatusTime";


        /**
         * 删除朋友圈消息接口
         */
        public static final String deleteTogether = Host.HOST + "/show-together/showTogether/delShowTogether";


        /**
         * 获取全部的朋友圈列表
         */
        public static final String getAllCircleList = Host.HOST + "/show-together/showTogether/queryAll";


        /**
         * 喜欢或者取消喜欢该条朋友圈
         */
        public static final String praise = Host.HOST + "/show-together/showTogetherLike/addOrCancel";


        /**
         * 朋友圈评论
         */
        public static final String showTogetherComment = Host.HOST + "/show-together/showTogetherComment";


        /**
         * 删除朋友圈评论
         */
        public static final String deleteTogetherComment = Host.HOST + "/show-together/showTogetherComment";


        /**
         * 获取朋友圈详情
         */
        public static final String showTogetherDetail = Host.HOST + "/show-together/showTogether/details";
    }


    /**
     * Splits between the /share and /bkx-share-allot prefixes, with a few /sms, /base-user and
     * /bkx-pay entries. Several pairs hold identical URLs: getVerifyCode with findPayTimeLength,
     * getHourPrice with findNowSharePriceByProjectID, findShareNoticeList with findShareNotices,
     * and findShareProjectList with findHasTradingPollShareProjectList. checkVerifyCode also
     * matches App.checkSMSCode. selectAllSealNumber and findMyCloseShareByProjectID differ only in
     * prefix.
     */
    public static class Share {

        /**
         * java接口，我的份子排行查询接口
         */
        public static final String Share_Mine = Host.HOST + "/share/revenuesharing/selectAccretionRecord";


        /**
         * 根据项目ID，获取项目详情
         */
        public static final String findDetailProjectID = Host.HOST + "/bkx-share-allot/ShareProject/queryShareProjectById";


        /**
         * 根据项目ID，获取份子排行列表
         */
        public static final String findShareListByProjectID = Host.HOST + "/bkx-share-allot/shareUserInfo/getHourList";


        /**
         * 统计所有项目份子总量和价格
         */
        public static final String selectMyAllValue = Host.HOST + "/share/revenuesharing/selectMyAllValue";


        /**
         * 获取所有个人总份子数
         */
        public static final String selectAllSealNumber = Host.HOST + "/share/shareUserInfo/giveList";


        /**
         * 根据项目ID，返回我的分成记录列表
         */
        public static final String findMyCloseShareByProjectID = Host.HOST + "/bkx-share-allot/shareUserInfo/giveList";


        /**
         * 获取不同份子类型个数
         */
        public static final String selectByTypeNum = Host.HOST + "/share/revenuesharing/selectByTypeNum";


        /**
         * 根据项目ID,统计当前项目份子总量和价格
         */
        public static final String selectMyThisValue = Host.HOST + "/share/revenuesharing/selectMyThisValue";


        /**
         * 根据份子号统计有效份子总数
         */
        public static final String selectCountSealNumber = Host.HOST + "/share/revenuesharing/selectCountSealNumber";


        /**
         * 查询用户信息
         */
        public static final String selectAllPersonalInformation = Host.HOST + "/share/revenuesharing/selectAllPersonalInformation";


        /**
         * 查询个人份子消息
         */
        public static final String findShareNoticeList = Host.HOST + "/share/shareUserInfo/getMessage";


        /**
         * 查询所有个人新旧手机号
         */
        public static final String selectAllConfig = Host.HOST + "/share/sysConfig/selectall";


        /**
         * 每天获取份子最新价格
         */
        public static final String shareTodayPrice = Host.HOST + "/share/accretionRecord/new";


        /**
         *获取验证码接口
         */
        public static final String getVerifyCode = Host.HOST + "/sms/getVerifyCode";


        /**
         *获取到导入数据中的电话和剩余时间
         */
        public static final String findPayTimeLength = Host.HOST + "/sms/getVerifyCode";


        /**
         *验证码校验
         */
        public static final String checkVerifyCode = Host.HOST + "/sms/checkVerifyCode";


        /**
         *我要卖(平台接口)
         */
        public static final String sellPlat = Host.HOST + "/share/personalTrading/deletePlatformTrading";


        /**
         *获取交易记录列表
         */
        public static final String findTradingRecordList = Host.HOST + "/share/shareUserInfo/myTransactions";


        /**
         *我要买(平台接口)
         */
        public static final String buyPlat = Host.HOST + "/share/personalTrading/inserPlatformTrading";


        /***
         * 我要卖（个人接口）
         */
        public static final String sharePerson = Host.HOST + "/share/personalTrading/personalTradings";


        /***
         * 检验接收卖出份子的那个人的姓名是否属于那个手机号
         */
        public static final String selectByPhone = Host.HOST + "/base-user/juxinRealNameInfo/selectEncInfoByPhone";


        /***
         * 根据userId查询状态是否是终审状态
         */
        public static final String withDraw = Host.HOST + "/share/incomeStatistics/withdrawDeposit";


        /***
         * 根据uuid返回一条份子信息
         */
        public static final String selectOneTransactionRecord = Host.HOST + "/share/personalTrading/selectOneTransactionRecord";


        /**
         * 获取份子公司列表
         */
        public static final String selectAll = Host.HOST + "/bkx-share-allot/shareAuctionCompany/selectAll";



        /**
         *
         * 根据id查询份子公司
         */
        public static final String selectByUuId = Host.HOST + "/share/shareAuctionCompany/selectByUuId";


        /**
         * 判断是否为合伙人
         */
        public static final String partnerJudgment = Host.HOST + "/share/shareUserInfo/partnerJudgment";


        /**
         * 我的合伙者
         */
        public static final String myPartner = Host.HOST + "/share/shareUserInfo/myPartner";


        /**
         * 我的分享
         */
        public static final String findMyShareByProjectID = Host.HOST + "/bkx-share-allot/shareUserInfo/myPartner";


        /**
         * 归还转让
         */
        public static final String returnTransfer = Host.HOST + "/share/shareUserInfo/returnTransfer";


        /**
         * 查询收益详情
         */
        public static final String partnerProfitlnfo = Host.HOST + "/bkx-share-allot/partnerProfit/partnerProfitInfo";


        /**
         * 查询收益图表
         */
        public static final String lineChart = Host.HOST + "/share/partnerProfit/lineChart";


        /**
         * 查看摩托车详情
         */
        public static final String carDetails = Host.HOST + "/share/shareUserInfo/carDetails";


        /**
         * 份子助力分享
         */
        public static final String giveBack = Host.HOST + "/share/shareUserInfo/giveBack";


        /**
         * 查询平台配置的提现比例
         */
        public static final String queryShareParamRule = Host.HOST + "/share/shareParamRule/queryServiceCharge";


        /**
         * 支付完成
         */
        public static final String share2Pay = Host.HOST + "/bkx-share-allot/shareAuctionCompany/afterpay";


        /**
         * 根据项目ID，获取项目收益列表
         */
        public static final String findProjectIncomeListByProjectID = Host.HOST + "/share/partnerProfit/bounsRecord";


        /**
         * 执行项目收益打款
         */
        public static final String doWithdrawalIncome = Host.HOST + "/share/partnerProfit/withdrawJuXin";


        /**
         * 获取对应用户Pid的通知列表
         */
        public static final String findShareNotices = Host.HOST + "/share/shareUserInfo/getMessage";


        /**
         * 获取该份子公司的份子金额
         */
        public static final String getHourPrice = Host.HOST + "/bkx-share-allot/shareUserInfo/getHourPrice";


        /**
         * 获布当前该份子项目份子最新价格
         */
        public static final String findNowSharePriceByProjectID = Host.HOST + "/bkx-share-allot/shareUserInfo/getHourPrice";


        /**
         * 每天结算计算公式测试接口
         */
        public static final String computeMoney = Host.HOST + "/share/shareUserInfo/computeMoney";


        /**
         * 查看份子项目结束申请详情
         */
        public static final String ShareProjectApplyInfo = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/queryCloseProjectInfo";


        /**
         * 份子项目申请审核列表
         */
        public static final String ShareUseFundReview = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/queryApplyLoansInfo";


        /**
         * 审核份子结束项目申请
         */
        public static final String closeProjectApplication = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/examineApplyCloseProject";


        /**
         * 审核份子资金申请
         */
        public static final String SubmitForFundReview = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/examineApplyLoans";



        /**
         * 公司回收
         */
        public static final String transferToCompany = Host.HOST + "/share/shareAuctionCompany/transferToCompany";


        /**
         * 查询自己份子数量
         */
        public static final String shareNum = Host.HOST + "/share/shareUserInfo/shareNum";


        /**
         * 收回分享
         */
        public static final String withdrawnShare = Host.HOST + "/share/shareUserInfo/withdrawnShare";


        /**
         * 购买摩托车
         */
        public static final String partakeButton = Host.HOST + "/share/shareUserInfo/partakeButton";


        /**
         * 完善摩托车信息
         */
        public static final String carUpdate = Host.HOST + "/bkx-share-allot/shareUserInfo/carUpdate";


        /**
         *份子助力
         */
        public static final String shareButton = Host.HOST + "/share/shareUserInfo/shareButton";


        /**
         * 根据项目ID，返回项目收益提现记录列表
         */
        public static final String findIncomeWithdrawalRecordListByProjectID = Host.HOST + "/share/partnerProfit/withdrawJuXinRec";


        /***
         * 自动发送短信接口
         */
        public static final String sendMsg = Host.HOST + "/share/shareAuctionCompany/sendMsg";


        /**
         * 根据项目类型获取已经或未投委托项目
         */
        public static final String findShareProjectList = Host.HOST + "/bkx-share-allot/ShareProject/queryShareProjectForApp";


        /**
         * 密码交易接口
         */
        public static final String findNeedRechargeProjectTip = Host.HOST + "/bkx-share-allot/ShareProject/needRecharge";


        /**
         * 通知信息个数
         */
        public static final String findShareNoticeNum = Host.HOST + "/bkx-share-allot/shareUserInfo/getMessageNum";



        /**
         * 查询人信息
         */
        public static final String findCorporateInformation = Host.HOST + "/bkx-pay/payCorpmember/queryCorporateInformation";


        /***
         * 我的奔富列表
         */
        public static final String findMyShareProjectList = Host.HOST + "/bkx-share-allot/ShareProject/queryShareProjectByPromoter";


        /**
         * 奔富申请
         */
        public static final String submitProjectRecharge = Host.HOST + "/bkx-share-allot/shareTransactionRecord/insertRechargeRecord";


        /**
         * 查询是否可以兑换成基金
         */
        public static final String canReturn = Host.HOST + "/bkx-share-allot/shareTransactionRecord/canReturn";


        /**
         * 获取份子最高报价
         */
        public static final String findCanReturnMaxMoney = Host.HOST + "/bkx-share-allot/shareTransactionRecord/selectFinancMoney";


        /**
         * 查询申请用款最高报价
         */
        public static final String findMaxApplyMoneyByProjectID = Host.HOST + "/bkx-share-allot/ShareProject/ApplyMaxMoney";


        /**
         * 根据项目ID，查询在途申请用款记录
         */
        public static final String findApplyMoneyRecordListByProjectID = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/queryApplyLoansList ";


        /**
         * 申请用款
         */
        public static final String doApplyMoney = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/applyLoans";


        /**
         * 获取用款日期列表
         */
        public static final String findRecordDateList = Host.HOST + "/bkx-share-allot/shareApplyAuditorRecord/moneyMonth";


        /**
         * 获取可点击的项目列表
         */
        public static final String findHasTradingPollShareProjectList = Host.HOST + "/bkx-share-allot/ShareProject/queryShareProjectForApp";

        /**
         * 根据项目ID，获取上交易记录列表
         */
        public static final String findTradingPollListByProjectID = Host.HOST + "/share/findTradingPollListByProjectID";


        /**
         * 项目列表(我的份子)
         */
        public static final String findAllMyShareProjectList = Host.HOST + "/bkx-share-allot/ShareProject/myProjectList";


        /**
         * 申请结束项目
         */
        public static final String doCloseProject = Host.HOST + "/share/shareApplyAuditorRecord/applyCloseProject";


        /**
         * 获取项目份子余量
         */
        public static final String findProjectResidueNumByProjectID = Host.HOST + "/bkx-share-allot/ShareProject/selectResidueNum";
    }

    //设置钱包
    public static class Setting {
        //查询可用余额
        public static final String selectWithdrawalRecord = Host.HOST + "/share/withdrawalRecord/selectWithdrawalRecord";
    }


    //合作银行的对应模块
    public static class Cooperate {
        /**
         * 查询合作用户
         */
        public static final String selectCorpmemeber = Host.HOST + "/bkx-pay/payCorpmember/selectCorpmember";


        /**
         * 查询合作用户
         */
        public static final String selectSingleCorpmember = Host.HOST + "/pay/payCorpmember/selectSingleCorpmember";


        /**
         * 删除主用户以下的合作用不成功的不成功的
         */
        public static final String deljuXinCList = Host.HOST + "/pay/payCorpmember/deljuXinCList";


        /**
         * 提交合作审核
         */
        public static final String insertApplication = Host.HOST + "/pay/payCorpmember/insertApplication";


        /**
         * 根据可信用号查询当前所有信息
         */
        public static final String selectCorpmemberUuid = Host.HOST + "/pay/payCorpmember/selectCorpmemberUuid";


        /***
         * 撤销合作
         */
        public static final String revokeNoauth = Host.HOST + "/pay/payCorpmember/noauth";


    }

    //企业账户、合作审核、授权与转账标签
    public static class CompanyApplyApi {
        /**
         * 创建企业账户
         */
        public static final String CREATE_COMPANY_ACCOUNT = Host.HOST + "/bkx-pay/BankEnterprise/insertEnterprise";

        /**
         * 更新企业账户
         */
        public static final String UPDATE_COMPANY_ACCOUNT = Host.HOST + "/bkx-pay/BankEnterprise/updateById";

        /**
         * 企业账户列表
         */
        public static final String COMPANY_ACCOUNT_LIST = Host.HOST + "/bkx-pay/BankEnterprise/getList";

        /**
         * 企业账户详情
         */
        public static final String COMPANY_ACCOUNT_DETAIL = Host.HOST + "/bkx-pay/BankEnterprise/getOne";

        /**
         * 按社会信用代码删除企业账户
         */
        public static final String COMPANY_ACCOUNT_DELETE = Host.HOST + "/bkx-pay/BankEnterprise/delBySocialCode";

        public static final String selectSocialCreditCode = Host.HOST + "/bkx-pay/BankEnterprise/selectSocialCreditCode";

        /**
         * Uses the /pay/payCorpmember prefix, while createQuickPayment and the two getCorpmember
         * fields below use /bkx-pay/payCorpmember. The two prefixes are separate literals, so
         * editing one group leaves the other untouched.
         */
        public static final String findCoToReviewedDatas = Host.HOST + "/pay/payCorpmember/juXinVeList";

        /**
         * Under /bkx-pay/payCorpmember, paired with updateQuickPayment on the next field.
         */
        public static final String createQuickPayment = Host.HOST + "/bkx-pay/payCorpmember/createQuickPayment";

        /**
         * Same prefix as createQuickPayment; only the verb in the last segment differs.
         */
        public static final String updateQuickPayment = Host.HOST + "/bkx-pay/payCorpmember/updateQuickPayment";

        /**
         * Also under /bkx-pay/payCorpmember, like the quick-payment pair above.
         */
        public static final String getCorpmember = Host.HOST + "/bkx-pay/payCorpmember/getCorpmember";

        /**
         * Same prefix as getCorpmember, with a longer final segment.
         */
        public static final String getCorpmemberInfoById = Host.HOST + "/bkx-pay/payCorpmember/getCorpmemberInfoById";

        /**
         * Back on the /pay/payCorpmember prefix shared with findCoToReviewedDatas. Its juXinVeInfo
         * segment sits alongside juXinVeList, juXinVe and juXinToDICount.
         */
        public static final String getCoopearteVerifyInfo = Host.HOST + "/pay/payCorpmember/juXinVeInfo";

        /**
         * Under /pay/payCorpmember, between the juXinVe info and result endpoints.
         */
        public static final String getUsagerrecord = Host.HOST + "/pay/payCorpmember/usagerrecord";

        public static final String postCoopearteVerifyResult = Host.HOST + "/pay/payCorpmember/juXinVe";

        /**
         * Last of the /pay/payCorpmember fields in this group, ending in juXinToDICount.
         */
        public static final String getAccountCooperateAwaitVerifyCount = Host.HOST + "/pay/payCorpmember/juXinToDICount";

        /**
         * Starts four fields under /bkx-rh-settlement/EAV, ending in eavList, geteavInfo, isPass
         * and count. This is a different prefix from the /rh-settlement paths in TimeTransfer.
         */
        public static final String findAuthorizationDatas = Host.HOST + "/bkx-rh-settlement/EAV/eavList";

        /**
         * Same /bkx-rh-settlement/EAV prefix as findAuthorizationDatas.
         */
        public static final String getAuthorizationInfo = Host.HOST + "/bkx-rh-settlement/EAV/geteavInfo";

        /**
         * Same EAV prefix, ending in isPass.
         */
        public static final String postAuthorizationResult = Host.HOST + "/bkx-rh-settlement/EAV/isPass";

        /**
         * Last of the four EAV fields.
         */
        public static final String getAuthorizationCount = Host.HOST + "/bkx-rh-settlement/EAV/count";

        /**
         * Same /bkx-rh-settlement prefix, but under setAuthorized rather than EAV.
         */
        public static final String queryAuthorizedAccount = Host.HOST + "/bkx-rh-settlement/setAuthorized/queryAuthorizedAccount";

        /**
         * Starts the /bkx-pay/TransferLabel fields. User.saveTransferLabel and
         * User.queryTransferLabelByAccountTime also use this prefix.
         */
        public static final String findLabelManagerDatas = Host.HOST + "/bkx-pay/TransferLabel/queryTransferLabelByAccount";

        /**
         * Same TransferLabel prefix, ending in queryTransferLabelLabelUser.
         */
        public static final String findLabelDetailDatas = Host.HOST + "/bkx-pay/TransferLabel/queryTransferLabelLabelUser";

        /**
         * Same TransferLabel prefix, ending in deleteTransferLabel.
         */
        public static final String deleteTransferLabel = Host.HOST + "/bkx-pay/TransferLabel/deleteTransferLabel";

        /**
         * Named like User.saveTransferLabel but ends in updateTransferLabel. The enclosing class
         * decides which one a caller gets, so HttpApi.User.saveTransferLabel and
         * HttpApi.CompanyApplyApi.saveTransferLabel are different URLs.
         */
        public static final String saveTransferLabel = Host.HOST + "/bkx-pay/TransferLabel/updateTransferLabel";
    }

    //无感支付 余额支付
    public static class TimeTransfer {

        /**
         * 无感计算按周付款金额
         */
        public static final String getSettledInfo = Host.HOST + "/rh-settlement/settlementWalletSettled/getSettledInfo";


        /**
         * 得到 系统账户流水流向结算 收取账户
         */
        public static final String querySettledTrading = Host.HOST + "/rh-settlement/settlementTradingSettled/querySettledTrading";


        /**
         * 查询无感支付待结算列表
         */
        public static final String query = Host.HOST + "/rh-settlement/staySettlementListSettled/query";


        /**
         * 无感充值订单
         */
        public static final String settledWalletRecharge = Host.HOST + "/rh-settlement/settlementWalletSettled/settledWalletRecharge";


        /**
         * 无感所有日期无感支付列表
         */
        public static final String selectAllDateSettlementList = Host.HOST + "/rh-settlement/staySettlementListSettled/selectAllDateSettlementList";


        /**
         * 结转状态更新
         */
        public static final String confirmTransfer = Host.HOST + "/rh-settlement/staySettlementListSettled/confirmTransfer";


        /**
         * 无感待结算列表删除
         */
        public static final String del = Host.HOST + "/rh-settlement/staySettlementListSettled/del";


        /**
         * 添加提现无感账户
         */
        public static final String addAccountSettled = Host.HOST + "/rh-settlement/settlementAccountSettled/addAccountSettled";


        /**
         * 查询无感主账户
         */
        public static final String queryPrimaryAccountSettled = Host.HOST + "/rh-settlement/settlementAccountSettled/queryPrimaryAccount";


        /**
         * 查询提现分润账户列表信息
         */
        public static final String selectBySettlementAccount = Host.HOST + "/rh-settlement/settlementAccountSettled/selectBySettlementAccount";


        /**
         * 修改无感主账户
         */
        public static final String updateAccountSettled = Host.HOST + "/rh-settlement/settlementAccountSettled/updateAccountSettled";


        /**
         * 删除无感提现账户
         */
        public static final String deleteSettlementAccountByOne = Host.HOST + "/rh-settlement/settlementAccountSettled/deleteSettlementAccountByOne";


        /**
         * 批量删除提现结算列表
         */
        public static final String deleteSettlementAccount = Host.HOST + "/rh-settlement/settlementAccountSettled/deleteSettlementAccount";


        /**
         * 根据年月日查询提现钱包余额记录
         */
        public static final String getPercentInfo = Host.HOST + "/rh-settlement/settlementWalletPercent/getPercentInfo";


        /**
         * 提现分润钱包平台订单日志接口
         */
        public static final String settledWalletPercent = Host.HOST + "/rh-settlement/settlementWalletPercent/settledWalletRecharge";


        /**
         * 查询商家分润变化信息(提现分润交易信息)
         */
        public static final String queryPercentTrading = Host.HOST + "/rh-settlement/settlementTradingPercent/queryPercentTrading";


        /**
         * 提现分润待结算列表获取
         */
        public static final String queryStayPercent = Host.HOST + "/rh-settlement/staySettlementListPercent/queryStayPercentPC";


        /**
         * 手动调节待结算列表
         */
        public static final String staySettlementGenerateList = Host.HOST + "/rh-settlement/staySettlementListPercent/staySettlementGenerateList";


        /**
         * 删除提现分润待结算列表
         */
        public static final String deleteStay = Host.HOST + "/rh-settlement/staySettlementListPercent/deleteStay";


        /**
         * 查询提现分润自动结算列表
         */
        public static final String getPercentStayList = Host.HOST + "/rh-settlement/staySettlementListPercent/getPercentStayList";


        /**
         * 添加提现分润账户
         */
        public static final String addAccountPercent = Host.HOST + "/rh-settlement/settlementAccountPercent/addAccountPercent";


        /**
         * 查询提现分润主账户
         */
        public static final String queryPrimaryAccountPercent = Host.HOST + "/rh-settlement/settlementAccountPercent/queryPrimaryAccount";


        /**
         * 查询提现分润账户列表信息
         */
        public static final String getPercentInfoList = Host.HOST + "/rh-settlement/settlementAccountPercent/selectBySettlementAccount";


        /**
         * 修改提现分润账户
         */
        public static final String updateAccountPercent = Host.HOST + "/rh-settlement/settlementAccountPercent/updateAccountPercent";


        /**
         * 删除提现分润账户
         */
        public static final String deleteSettlementAccountByOnePercent = Host.HOST + "/rh-settlement/settlementAccountPercent/deleteSettlementAccountByOne";


        /**
         * 删除提现分润账户
         */
        public static final String deleteSettlementAccountPercent = Host.HOST + "/rh-settlement/settlementAccountPercent/deleteSettlementAccount";


        /**
         * 定时器手动修改所有账户分账比例
         */
        public static final String updateAllSettlementAccount = Host.HOST + "/rh-settlement/settlementAccountPercent/updateAllSettlementAccount";

        /**
         * 重置提现分账账户分账比例
         */
        public static final String resetAllSettlementAccount = Host.HOST + "/rh-settlement/settlementAccountPercent/resetAllSettlementAccount";

        /**
         * 查询提现分账和无感分账账户有数据和主账户信息
         */
        public static final String selectHoldSettlementAccount = Host.HOST + "/rh-settlement/settlementAccountPercent/selectHoldSettlementAccount";

    }


    //聚信学院 通用课程id---VideoID  代码课程id---CoId
    public static class College {
        /**
         * 获取聚信课程
         */
        public static final String getCollegeList = Host.HOST + "/bkx-juxin-commercial-college/coTeaching/selectAll";



        /**
         * 筛选课程
         */
        public static final String search = Host.HOST + "/bkx-juxin-commercial-college/coTeaching/selectByTitle";


        /**
         * 获取课程附属信息通用课程
         */
        public static final String coTeaching = Host.HOST + "/bkx-juxin-commercial-college/coTeaching/selectByUuid";


        /**
         * 添加评论
         */
        public static final String addCoComment = Host.HOST + "/bkx-juxin-commercial-college/coComment/addCoComment";


        /**
         * 查看代码课程
         */
        public static final String coKnowledge = Host.HOST + "/bkx-juxin-commercial-college/coKnowledge/selectByUuid";


        /**
         * 代码课程添加记录
         */
        public static final String addCoKnowledge = Host.HOST + "/bkx-juxin-commercial-college/coKnowledge/addCoKnowledge";



        /**
         * 更新点赞量
         *"num": "数据编号",
         *"articleType": "学院文章点赞1 资讯文章点赞代码2 文章与代码数据为动态1文章 2代码",
         *"comType": "当前点赞用户身份 普通成员1  资产管理员 2 学习管理员3  业务管理员 4 数据管理员 5 项目工段管理员 6 技术研发管理员 7",
         *"thumbsUp": "是否点赞（点赞1,取消点赞2）"
         */
        public static final String updateByNum = Host.HOST + "/juxin-commercial-college/coComment/updateByNum";


    }


}
