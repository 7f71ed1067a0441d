/*
 * Static helpers that turn friend, friend-circle, blacklist, review and recommendation actions
 * into HTTP requests. Every method builds a fresh HttpParams tagged with the caller's groupId and
 * an HttpApi endpoint constant. Where needed it sets the body encoding, then adds the fixed "x" =
 * "1" field and its own string fields, and hands the object to HttpUtils.get, post, put or delete.
 * The class has no fields and every method is void, so calls share no state and may come in any
 * order. Non-string values such as lists, flags, models and the apply bean go onto the same
 * HttpParams through addUserParam, apart from the string request fields.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.google.common.base.Joiner;

import java.util.List;

/**
 * IM成员网络
 */
public class ImMemberNetwork {
    // ======================================================================
    // Friend Circle
    // ======================================================================
    /**
     * 朋友圈 点赞 / 伸舌头
     *
     * @param groupId  标记成员（界面ID）
     * @param commentId （朋友圈功能）朋友圈主键id
     */
    public static void getPraise(String groupId, String commentId) {
        // The groupId argument only tags the request. The circle post id goes out under the field
        // name "stId", the same name the comment and delete-comment calls use for it.
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.praise);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("stId", commentId);

        // Sent as a JSON POST; the method returns nothing and reads no reply itself.
        HttpUtils.post(params);
    }

    /**
     * 朋友圈/群圈评论
     *
     * @param commentId  朋友圈或群圈主键id
     * @param type              朋友圈/群圈（1、朋友2、群）
     * @param stComment         评论默认“”，回复评论传评论内容
     * @param beCommentAccount 被评论人账号，评论自己发布为自己账号
     * @param groupId  标记成员（界面ID）
     */
    public static void getComment(
            String commentId,
            String type,
            String stComment,
            String beCommentAccount,
            String groupId) {
        // Per the parameter doc, type chooses friend circle (1) or group circle (2). All four
        // content strings are forwarded exactly as given, with no null or empty checks here.
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.showTogetherComment);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("stId", commentId);
        params.addParam("type", type);
        params.addParam("stComment", stComment);
        params.addParam("beCommentAccount", beCommentAccount);

        HttpUtils.post(params);
    }

    /**
     * 朋友圈取消评论
     *
     * @param groupId  标记成员（界面ID）
     * @param commentId 朋友圈主键id
     * @param commentUuid 评论uuid
     */
    public static void deleteTogetherComment(String groupId, String commentId, String commentUuid) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.deleteTogetherComment);

        // Removing a comment is URL-encoded and sent with DELETE, unlike the JSON POST that
        // creates one. Both the post id ("stId") and the comment's "uuid" go in the request.
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("stId", commentId);
        params.addParam("uuid", commentUuid);

        HttpUtils.delete(params);
    }

    /**
     * 朋友圈动态查询接口
     *
     * @param page              页码
     * @param size              条数
     * @param groupId  标记成员（界面ID）
     */
    public static void getCircleList(
            String page,
            String size,
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.getAllCircleList);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        // Page number and size stay strings and are not range-checked here, so callers must pass
        // values the endpoint accepts.
        params.addParam("pageNum", page);
        params.addParam("pageSize", size);

        HttpUtils.get(params);
    }

    /**
     * 获取IM成员的详细信息
     *
     * @param uid         用户 ID
     * @param uidList     用户 ID 列表
     * @param requestFlag 请求标记
     * @param blank       调用类型
     * @param groupId     标记成员（界面ID）
     */
    public static void getImMemberInfoById(
            String uid, List<String> uidList, boolean requestFlag, int blank, String groupId) {
        // No contentType is assigned, so whatever HttpParams sets by default applies to this GET.
        HttpParams params =
                new HttpParams(groupId, HttpApi.Friend.searchFriendsInfo);
        params.addParam("x", "1");
        params.addParam("account", uid);

        // The list, flag and call type go in with addUserParam rather than as string request
        // fields. The list is not read in this method, so null is not rejected here.
        params.addUserParam("userIdList", uidList);
        params.addUserParam("isFromGroup", requestFlag);
        params.addUserParam("callType", blank);

        HttpUtils.get(params);
    }

    /**
     * 获取IM成员的详细信息
     *
     * @param uidList     用户 ID 列表
     * @param requestFlag 请求标记
     * @param blank       调用类型
     * @param user        用户模型
     * @param groupId     标记成员（界面ID）
     */
    public static void getImMemberInfosByIds(
            List<String> uidList,
            boolean requestFlag, int blank,
            UserModel user, String groupId) {
        // Guava's Joiner gives, for example, ["a","b","c"] → "a,b,c" and an empty list → "". A
        // null list or a null element throws NullPointerException before any request is built.
        String uids = Joiner.on(",").join(uidList);
        HttpParams params =
                new HttpParams(groupId, HttpApi.Friend.searchFriendsInfos);
        params.addParam("x", "1");
        // The whole id list travels in the single "accounts" field, unlike the single-account
        // overload, which uses "account".
        params.addParam("accounts", uids);

        params.addUserParam("isFromGroup", requestFlag);
        params.addUserParam("callType", blank);
        // The UserModel is attached only as a user param, beside the flag and call type.
        params.addUserParam("model", user);

        HttpUtils.get(params);
    }

    /**
     * 获取IM成员的详细信息
     *
     * @param uid     用户 ID
     * @param groupId 标记成员（界面ID）
     */
    public static void getImMemberInfoById(String uid, String groupId) {
        // Only one three-argument overload exists, the one taking a MessageInfo. The null literal
        // resolves to it, so the request goes out with a null "msg" user param.
        getImMemberInfoById(uid, null, groupId);
    }

    /**
     * 获取IM成员的详细信息
     *
     * @param uid     用户 ID
     * @param msg     消息
     * @param groupId 标记成员（界面ID）
     */
    public static void getImMemberInfoById(
            String uid, MessageInfo msg, String groupId) {
        HttpParams params =
                new HttpParams(groupId, HttpApi.Friend.searchFriendsInfo);
        params.addParam("x", "1");
        params.addParam("account", uid);

        // The same uid is stored twice: as the "account" request field and as the "userid" user
        // param.
        params.addUserParam("userid", uid);
        params.addUserParam("msg", msg);

        HttpUtils.get(params);
    }

    /**
     * 查看群成员个人信息
     *
     * @param uid     用户 ID
     * @param groupId 标记成员（界面ID）
     */
    public static void findMemberInfoRealName(
            String uid, String groupId) {
        HttpParams params =
                new HttpParams(groupId, HttpApi.Friend.findMemberInfoRealName);

        // Same field shape as the searchFriendsInfo lookup, but aimed at findMemberInfoRealName
        // and without user params or an explicit content type.
        params.addParam("x", "1");
        params.addParam("account", uid);

        HttpUtils.get(params);
    }

    /**
     * 朋友圈动态查询接口(我)
     *
     * @param toAccount              查看用户ID
     * @param page              页码
     * @param size              条数
     * @param groupId  标记成员（界面ID）
     */
    public static void getCircleByUserId(
            String toAccount,
            String page,
            String size,
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.getOwnCircleList);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        // Even the own-feed query carries "toAccount" along with the paging fields.
        params.addParam("toAccount", toAccount);
        params.addParam("pageNum", page);
        params.addParam("pageSize", size);

        HttpUtils.get(params);
    }

    /**
     * 朋友圈动态查询接口(他)
     *
     * @param toAccount              查看用户ID
     * @param page              页码
     * @param size              条数
     * @param groupId  标记成员（界面ID）
     */
    public static void getOtherCircleByUserId(
            String toAccount,
            String page,
            String size,
            String groupId) {
        // The fields match getCircleByUserId exactly; only the endpoint constant differs, so the
        // two must be kept in step when fields change.
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.getOtherCircleList);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        params.addParam("toAccount", toAccount);
        params.addParam("pageNum", page);
        params.addParam("pageSize", size);

        HttpUtils.get(params);
    }

    /**
     * 朋友圈查询可见时间
     *
     * @param groupId  标记成员（界面ID）
     */
    public static void queryStatusTime(
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.queryStatusTime);

        params.contentType = HttpParams.ContentType.URLENCODED;
        // Only the fixed "x" field is sent; the groupId tag is the sole caller input.
        params.addParam("x", "1");

        HttpUtils.get(params);
    }

    /**
     * 获取圈子的详情
     *
     * @param uuid              圈子UUID
     * @param groupId  标记成员（界面ID）
     */
    public static void showTogetherDetail(
            String uuid, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.showTogetherDetail);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        // The circle's uuid goes as a URL-encoded query field of the GET.
        params.addParam("uuid", uuid);

        HttpUtils.get(params);
    }

    // ======================================================================
    // Friend
    // ======================================================================

    /**
     * 添加好友
     *
     * @param toAccount              申请添加好友账号id
     * @param notLook              0（我不看）：允许对方看我的动态，否则反之
     * @param notLetLook              0（我不让看）：允许看对方动态，否则反之
     * @param remark       发送端备注
     * @param applicationInformation    申请信息
     * @param groupId    标记成员（界面ID）
     */
    public static void addFriend(
            String toAccount, String notLook, String notLetLook, String remark,
            String applicationInformation, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.addFriend);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        params.addParam("toAccount", toAccount);
        // The notLook and notLetLook flags are forwarded as strings. Per the parameter doc, "0"
        // means allowed, and any other value is passed unchanged.
        params.addParam("notLook", notLook);
        params.addParam("notLetLook", notLetLook);
        params.addParam("remark", remark);
        params.addParam("applicationInformation", applicationInformation);

        // All five caller strings go in one JSON POST body.
        HttpUtils.post(params);
    }
    
    /**
     * 搜索好友
     *
     * @param accountOrPhone              账号/手机号
     * @param groupId    标记成员（界面ID）
     */
    public static void searchFriend(
            String accountOrPhone, String groupId) {
        // No content type is set here, so the default applies. One "accountOrPhone" field carries
        // either kind of identifier.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.searchFriends);

        params.addParam("x", "1");

        params.addParam("accountOrPhone", accountOrPhone);

        HttpUtils.get(params);
    }

    /**
     * 获取好友（列表）
     *
     * @param groupId    标记成员（界面ID）
     */
    public static void getFriends(
            String groupId) {
        // No filter or paging is sent; besides the tag, the request holds only "x".
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.getFriends);

        params.addParam("x", "1");

        HttpUtils.get(params);
    }

    /**
     * 删除好友
     *
     * @param groupId    标记成员（界面ID）
     * @param toAccount  好友账号id
     */
    public static void deleteFriend(
            String groupId, String toAccount) {
        // Deleting a friend targets the juxinFriendRelationship endpoint with a URL-encoded
        // DELETE.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.juxinFriendRelationship);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        // 请求参数
        params.addParam("toAccount", toAccount);

        // 用户参数
        params.addUserParam("toAccount", toAccount);

        // By this point toAccount is on the params twice: as a request field and as a user param
        // under the same key.
        HttpUtils.delete(params);
    }


    /**
     * 朋友圈发布
     *
     * @param content           内容
     * @param pictures           图片集合
     * @param videos           视频集合
     * @param type           类型
     * @param groupId  标记成员（界面ID）
     */
    public static void showTogether(
            String content, String pictures, String videos, String type, String groupId) {
        // Pictures and videos arrive as single strings, so the caller must already have packed
        // each collection into one string.
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.showTogether);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        params.addParam("content", content);
        params.addParam("pictures", pictures);
        params.addParam("videos", videos);
        params.addParam("type", type);

        HttpUtils.post(params);
    }

    /**
     * 朋友圈删除
     *
     * @param groupId  标记成员（界面ID）
     * @param uuid    朋友圈主键uuid
     */
    public static void deleteTogether(String groupId, String uuid) {
        HttpParams params = new HttpParams(groupId, HttpApi.FriendCircle.deleteTogether);
        params.addParam("x", "1");
        params.contentType = HttpParams.ContentType.URLENCODED;
        // 参数
        params.addParam("uuid", uuid);

        // Only the post's uuid identifies what is deleted; the content type was set after "x" was
        // added, and neither call depends on the other.
        HttpUtils.delete(params);
    }

    /**
     * 根据toAccount和type 向数据库中添加对应的数据数据(置顶或黑名单)
     *
     * @param groupId   标记成员（界面ID）
     * @param toAccount              对方账号id
     * @param type              1置顶 2黑名单
     */
    public static void addShowTogetherStatus(
            String groupId, String toAccount, String type) {
        // Per the parameter doc, type "1" pins and "2" blacklists. The add call sends these fields
        // as a JSON POST.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.addShowTogetherStatus);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        // 参数
        params.addParam("toAccount", toAccount);
        params.addParam("type", type);

        HttpUtils.post(params);
    }

    /**
     * 根据toAccount和type 向数据库中删除对应的数据数据(置顶或黑名单)
     *
     * @param groupId   标记成员（界面ID）
     * @param toAccount              对方账号id
     * @param type              1置顶 2黑名单
     */
    public static void delShowTogetherStatus(
            String groupId, String toAccount, String type) {
        // Same two fields as addShowTogetherStatus, but sent URL-encoded with DELETE to the
        // matching removal endpoint.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.delShowTogetherStatus);

        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");

        // 请求参数
        params.addParam("toAccount", toAccount);
        params.addParam("type", type);

        HttpUtils.delete(params);
    }

    /**
     * 更新备注
     *
     * @param remark 备注
     * @param toAccount              成员账号id
     * @param groupId   标记成员（界面ID）
     */
    public static void updateRemark(
            String remark, String toAccount, String groupId) {
        // The new remark is sent as given; an empty string is not treated specially here.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.updateRemark);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        // 请求参数
        params.addParam("remark", remark);
        params.addParam("toAccount", toAccount);

        // 用户参数
        params.addUserParam("toAccount", toAccount);

        // Unlike the other methods here, this call uses PUT, and toAccount is also kept as a user
        // param.
        HttpUtils.put(params);
    }
    
    /**
     * 黑名单功能    0加入/1移除
     *
     * @param isBlackList 0 加入 / 1 移除
     * @param toAccount              成员账号id
     * @param groupId   标记成员（界面ID）
     */
    public static void addOrRemoveBlackList(
            String isBlackList, String toAccount, String groupId) {
        // Per the doc, "0" adds and "1" removes. Both directions share this endpoint and POST, so
        // the flag alone decides the action.
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.addOrRemoveBlackList);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        // 请求参数
        params.addParam("isBlackList", isBlackList);
        params.addParam("toAccount", toAccount);


        HttpUtils.post(params);
    }

    /**
     * 黑名单查询
     *
     * @param seachparams 关键字
     * @param groupId   标记成员（界面ID）
     */
    public static void selectBlackList(
            String seachparams, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.selectBlackList);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");

        // 请求参数
        params.addParam("keyWord", seachparams);


        HttpUtils.post(params);
    }


    /**
     * 申请列表
     *
     * @param groupId   标记成员（界面ID）
     */
    public static void queryFriendApplicationList(
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.queryFriendApplicationList);

        params.contentType = HttpParams.ContentType.URLENCODED;
        // Only "x" is sent; the list has no paging parameters.
        params.addParam("x", "1");

        HttpUtils.get(params);
    }

    /**
     * 好友审核   status 1通过  2拒绝
     *
     * @param friendApplyBean 申请消息
     * @param status 1 通过/2 拒绝
     * @param remark 备注
     * @param groupId   标记成员（界面ID）
     */
    public static void friendReview(
            FriendApplyBean friendApplyBean,
            String status,
            String remark,
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.friendReview);

        params.contentType = HttpParams.ContentType.URLENCODED;

        // 特殊参数
        params.addUserParam("applayBean", friendApplyBean);

        // 普通参数
        params.addParam("id", friendApplyBean.getUuid());
        params.addParam("status", status);
        params.addParam("remark", remark);

        params.addParam("x", "1");

        // Status "1" approves and "2" rejects per the doc; the review is sent as a URL-encoded
        // GET.
        HttpUtils.get(params);
    }

    /**
     * 朋友圈界面推荐好友展现
     * type  1+2 微信好友+手机联系人   2 微信好友  3 手机联系人  4 群成员
     *
     * @param type 推荐类型
     * @param account 账号
     * @param groupId   标记成员（界面ID）
     */
    public static void getRecommendList(
            int type, String account, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.pushList);

        params.contentType = HttpParams.ContentType.JSON;
        // type is stored twice, as its decimal string (2 → "2") for the request and as the raw int
        // user param.
        params.addParam("type", String.valueOf(type));
        params.addParam("account", account);

        params.addUserParam("type", type);

        params.addParam("x", "1");

        HttpUtils.post(params);
    }

    /**
     * 朋友圈界面推荐联系人和群组
     * type 为 2 时按好友账号（toAccounts）提交，否则按群组（groupIds）提交
     *
     * @param fromPage 来源页面
     * @param type 推荐类型
     * @param friendOrGroupId   好友账号或群组ID
     * @param account   添加人账号
     * @param groupId   标记成员（界面ID）
     */
    public static void joinRecommendFirendsOrGroups(
            int fromPage, int type, String friendOrGroupId, String account, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.joinRecommendFirendsOrGroups);

        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("type", String.valueOf(type));

        params.addUserParam("type", type);

        // Example: type 2 with "u9" sends toAccounts="u9" and groupIds="". Type 4 with "g1" sends
        // toAccounts="" and groupIds="g1", so exactly one of the two fields is filled.
        params.addParam("toAccounts", type == 2 ? friendOrGroupId : "");
        params.addParam("groupIds", type != 2 ? friendOrGroupId : "");

        // The user param "groupIds" always holds the raw id, whatever the type, even when the
        // request field was left empty.
        params.addUserParam("groupIds", friendOrGroupId);

        // fromPage appears only as a user param and is never a request field.
        params.addUserParam("fromPage", fromPage);
        params.addParam("account", account);
        params.addParam("x", "1");

        HttpUtils.post(params);
    }

    /**
     * 当前可推荐数据
     *
     * @param account 账号
     * @param groupId   标记成员（界面ID）
     */
    public static void getNowCanRecommendData(
            String account, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.getNowCanRecommendData);

        params.contentType = HttpParams.ContentType.JSON;
        // Only the account and the fixed "x" field make up the JSON body.
        params.addParam("account", account);
        params.addParam("x", "1");

        HttpUtils.post(params);
    }

    /**
     * 获取添加好友添加备注和群组加入备注
     *
     * @param type 类型 FRIENDADD = 1  FRIENDCHECK = 2 GROUPADD = 3  GROUPCHECK = 4
     * @param groupId   标记成员（界面ID）
     */
    public static void getSayHelloLibrary(
            int type, String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.getSayHelloLibrary);

        params.contentType = HttpParams.ContentType.URLENCODED;
        // Paging is fixed at pageNum "-1" and pageSize "10". The int type is sent as its string (3
        // → "3") and also kept as an int user param.
        params.addParam("pageNum", "-1");
        params.addParam("pageSize", "10");
        params.addParam("type", String.valueOf(type));

        params.addUserParam("type", type);

        params.addParam("x", "1");

        HttpUtils.get(params);
    }

    /**
     * 将最新国家区号和名称数据转存至redis中
     *
     * @param groupId   标记成员（界面ID）
     */
    public static void serverAddRedis(
            String groupId) {
        HttpParams params = new HttpParams(groupId, HttpApi.Friend.serverAddRedis);

        params.contentType = HttpParams.ContentType.JSON;

        params.addParam("x", "1");

        // Only "x" is sent; the request carries no caller data beyond the groupId tag.
        HttpUtils.post(params);
    }

    // 查询我的群角色
    public static void selectRoleGroupUser(String groupId, String account) {
        // A JSON content type is declared on a GET here. The account is the only field besides
        // "x".
        HttpParams param = new HttpParams(groupId, HttpApi.Friend.selectRoleGroupUser);
        param.contentType = HttpParams.ContentType.JSON;
        param.addParam("x", "1");
        param.addParam("account", account);
        HttpUtils.get(param);
    }

    // 获取自己和好友的会话游数据
    public static void getInfoByAccount(String groupId, String account) {
        // Same request shape as selectRoleGroupUser, differing only in the getInfoByAccount
        // endpoint.
        HttpParams param = new HttpParams(groupId, HttpApi.Friend.getInfoByAccount);
        param.contentType = HttpParams.ContentType.JSON;
        param.addParam("x", "1");
        param.addParam("account", account);
        HttpUtils.get(param);
    }
    // 模糊查询好友信息
    public static void getInfoByNickNameOrRemark(String groupId, String keyStr) {
        HttpParams param = new HttpParams(groupId, HttpApi.Friend.getInfoByNickNameOrRemark);
        param.contentType = HttpParams.ContentType.JSON;
        param.addParam("x", "1");
        // The search text is sent unchanged under "searchParam", with no trimming or empty check.
        param.addParam("searchParam", keyStr);
        HttpUtils.get(param);
    }
}
