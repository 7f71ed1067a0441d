/*
 * Builds and dispatches the chat app's server requests for conversations, message history, groups,
 * red packets, transfers and video rooms. Each static method follows the same path: it creates an
 * HttpParams from the caller's tag and one HttpApi.IM endpoint, sometimes sets its content type,
 * adds fields with addParam and extra values with addUserParam, adds x set to "1", and hands the
 * params to one HttpUtils verb (get, post, put or delete). The methods share no state and need no
 * call order. None of them returns a value to its caller.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds only static request builders and has no fields, so nothing is kept between calls inside
 * this class.
 */
public class ImNetWork {

	/**
	 * 获取最近会话列表
	 * @param pageNum 页数
	 * @param pageSize 每页数据量
	 * @param tag
	 */
	public static void findConversations(String pageNum, String pageSize, String tag){
		// No content type is set, so the request is a GET with HttpParams' default encoding;
		// pageNum and pageSize are strings passed through unchecked, e.g. "1" and "20".
		HttpParams params = new HttpParams(tag, HttpApi.IM.findConversations);
		params.addParam("pageNum", pageNum);
		params.addParam("pageSize", pageSize);
		// Every method in this class adds x = "1" alongside its own fields, so a new request
		// written in the same shape should add it too.
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	public static void findMsgByConversationID(String lastMsgTimestamp, String toAccount, String tag){
		// The conversation is picked by the other account plus a timestamp string; both go out
		// unchanged on a GET.
		HttpParams params = new HttpParams(tag, HttpApi.IM.getMsgsByConversationToAccount);
		params.addParam("lastMsgTimestamp", lastMsgTimestamp);
		params.addParam("toAccount", toAccount);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	public static void findNewMsgsByConversationID(String groupId, String lastMsgTimestamp, boolean isGroup, String msgUUIds, String tag){
		// isGroup picks the endpoint: true goes to getNewMsgsGroup, false to getNewsMsgsC2C.
		HttpParams params = new HttpParams(tag, isGroup ? HttpApi.IM.getNewMsgsGroup : HttpApi.IM.getNewsMsgsC2C);
		params.contentType = HttpParams.ContentType.JSON;
		// msgUUIds is sent whole as the single jsonObject field of a JSON POST, so the caller must
		// build it already in the form the endpoint expects.
		params.addParam("jsonObject", msgUUIds);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 获取会话消息历史,点击最近会话列表进入会话聊天内容
	 * @param fromAccount
	 * @param toAccount
	 * @param tag
	 */
	public static void getMsgsByConversationAccounts(String fromAccount, String toAccount, String tag){
		// Both accounts are sent as given on a GET with no content type set.
		HttpParams params = new HttpParams(tag, HttpApi.IM.getMsgsByConversationID);
		params.addParam("fromAccount", fromAccount);
		params.addParam("toAccount", toAccount);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	/**
	 * 根据会话ID删除会话
	 * @param uuid 会话ID
	 * @param tag
	 */
	public static void deleteConversationByID(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.deleteConversationByID);
		params.addParam("x", "1");
		// The conversation id travels as uuid on a DELETE with no content type set.
		params.addParam("uuid", uuid);
		HttpUtils.delete(params);
	}

	/**
	 * 设置会话状态(置顶/免打扰)
	 * @param isDonotDisturb  免打扰 1是 0否
	 * @param isPinned        置顶 1是 0否
	 * @param uuid            会话ID
	 * @param tag
	 */
	public static void setConversationState(boolean isDonotDisturb, boolean isPinned, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.setCoversationState);
		params.contentType = HttpParams.ContentType.JSON;
		// Booleans become the strings "1" and "0": isDonotDisturb=true with isPinned=false sends
		// isDonotDisturb "1" and isPinned "0". Both flags are sent on every call, never just one.
		params.addParam("isDonotDisturb", isDonotDisturb ? "1" : "0");
		params.addParam("isPinned", isPinned ? "1" : "0");
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 会话设置已读
	 * @param uuid 会话ID
	 * @param tag
	 */
	public static void setConversationRead(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.setCoversationRead);
		// Only the conversation uuid is sent, as a JSON body on a PUT.
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 设置聊天背景
	 * @param backdrop 背景
	 * @param uuid     会话ID
	 * @param tag
	 */
	public static void setChatBG(String backdrop, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.setChatBG);
		params.contentType = HttpParams.ContentType.JSON;
		// backdrop is sent as the caller gives it, with the conversation id as uuid.
		params.addParam("backdrop", backdrop);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 清空会话聊天记录
	 * @param target   会话id
	 * @param isGroup  是否为群聊天
	 * @param tag
	 */
	public static void clearMsgs(String target, boolean isGroup, String tag){
		// One target string serves both cases: for a group it is sent as groupId to
		// clearGroupMsgs, otherwise as toAccount to clearMsgs. For example clearMsgs("42", true,
		// tag) sends groupId "42" to the group endpoint.
		HttpParams params = new HttpParams(tag, isGroup ? HttpApi.IM.clearGroupMsgs : HttpApi.IM.clearMsgs);
		if (isGroup){
			params.addParam("groupId", target);
		}else {
			params.addParam("toAccount", target);
		}
		params.addParam("x", "1");
		HttpUtils.delete(params);
	}

	/**
	 * 创建群聊
	 * @param accounts  群成员id
	 * @param avatar    群头像
	 * @param name      群名称
	 * @param createId  群主id
	 * @param tag
	 */
	public static void createGroup(String accounts, String avatar, String name, String createId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.createGroup);
		params.contentType = HttpParams.ContentType.JSON;
		// accounts is a comma-separated id string: "u1,u2,u3" becomes the list [u1, u2, u3] and is
		// added as one list value. Pieces are not trimmed, so "u1, u2" yields " u2"; an empty
		// string gives a one-element list holding an empty string, and a null accounts throws
		// NullPointerException before any request is built.
		List<String> objects = Arrays.stream(accounts.split(",")).map(String::valueOf).collect(Collectors.toList());
		params.addParam("accounts", objects);
		params.addParam("avatar", avatar);
		params.addParam("createId", createId);
		params.addParam("name", name);
		// createId is sent twice, as createId and as own, and type is fixed at "1" for every group
		// made here.
		params.addParam("own", createId);
		params.addParam("type", "1");
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * IM 根据群消息中携带的UUID 拉取当前群的详情资料
	 * @param uuid         群id
	 * @param msg          消息对象   请求成功后该对象会携带群详情回去
	 * @param tag
	 */
	public static void findGroupInfoByID(String uuid, MessageInfo msg, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findGroupsByID);
		params.contentType = HttpParams.ContentType.URLENCODED;
		// The MessageInfo object is attached with addUserParam rather than addParam, while the
		// group id is added with addParam as uuid.
		params.addUserParam("msg", msg);
		params.addParam("x", "1");
		params.addParam("uuid", uuid);
		HttpUtils.get(params);
	}

	/**
	 * IM 发现群  返回当前用户加入的群
	 * @param tag
	 */
	public static void findGroupInfos(String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findInjoinGroups);
		// No id is passed in; apart from the tag and endpoint, the request carries only x.
		params.contentType = HttpParams.ContentType.URLENCODED;
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	/**
	 * IM 根据群Id 拉取群成员列表
	 * @param groupID
	 * @param tag
	 */
	public static void findMembersByGroupID(String groupID, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findMembersByGroupID);
		params.contentType = HttpParams.ContentType.URLENCODED;
		// The same id is added twice under two spellings: groupID through addUserParam and groupId
		// through addParam, so either name holds the same value.
		params.addUserParam("groupID", groupID);
		params.addParam("x", "1");
		params.addParam("groupId", groupID);
		HttpUtils.get(params);
	}

	/**
	 * IM 根据群Id 拉取群成员列表
	 * @param groupIds
	 * @param tag
	 */
	public static void findMembersByGroupIDs(String groupIds, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findMembersByGroupIDs);
		params.contentType = HttpParams.ContentType.JSON;
		// groupIds stays one string sent unchanged in a JSON POST; unlike createGroup it is not
		// split into a list here.
		params.addUserParam("groupID", groupIds);
		params.addParam("x", "1");
		params.addParam("groupIds", groupIds);
		HttpUtils.post(params);
	}

	/**
	 * 群聊在当前基础上新增成员
	 * @param accounts  需要新增的群成员id
	 * @param groupId   群id
	 * @param name      用户名称
	 * @param type      type = 0 只增加群成员接口  1 增加群成员+加入群
	 * @param tag
	 */
	public static void addNewMembers(String accounts, String groupId, String name, String type, List<ImUserInfoBean> members, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.addNewMembers);
		params.contentType = HttpParams.ContentType.JSON;
		// accounts stays a single string, while the ImUserInfoBean list goes in only through
		// addUserParam as members, together with the group id as groupID.
		params.addParam("accounts", accounts);
		params.addParam("groupId", groupId);
		params.addParam("name", name);
		params.addParam("type", type);
		params.addUserParam("groupID", groupId);
		params.addUserParam("members", members);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 删除群成员,个人离开退出群  解散群
	 * @param accounts  退出群人员的id
	 * @param groupId   群id
	 * @param tag
	 */
	public static void deleteMembers(String accounts, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.deleteMembers);
		params.contentType = HttpParams.ContentType.URLENCODED;
		// accounts and groupId are each added twice, once with addParam and once with addUserParam
		// (the group id under the name groupID), then sent URL-encoded on a DELETE.
		params.addParam("accounts", accounts);
		params.addParam("groupId", groupId);
		params.addUserParam("accounts", accounts);
		params.addUserParam("groupID", groupId);
		params.addParam("x", "1");
		HttpUtils.delete(params);
	}

	/**
	 * 群主解散群
	 * @param groupID   群id
	 * @param tag
	 */
	public static void dismissGroup(String groupID, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.dismissGroup);
		params.contentType = HttpParams.ContentType.URLENCODED;
		// The group id is attached as groupID with addUserParam but added as a request field under
		// the name uuid.
		params.addUserParam("groupID", groupID);
		params.addParam("x", "1");
		params.addParam("uuid", groupID);
		HttpUtils.delete(params);
	}

	/**
	 * 发布群公告
	 * @param notice
	 * @param uuid
	 * @param tag
	 */
	public static void pubshGroupNotice(String notice, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.pubshGroupNotice);
		params.contentType = HttpParams.ContentType.JSON;
		// notice is sent as given, with the group id named uuid, on a PUT.
		params.addParam("notice", notice);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 修改群名称
	 * @param groupName  群名称
	 * @param groupId    群id
	 * @param tag
	 */
	public static void updateGroupName(String groupName, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.updateGroupName);
		params.contentType = HttpParams.ContentType.JSON;
		// Renames by POST with groupName and groupId; settingGroupInfoName further down also
		// renames a group but sends name and uuid by PUT to a different endpoint.
		params.addParam("groupName", groupName);
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 变更群主
	 * @param account
	 * @param uuid
	 * @param tag
	 */
	public static void makeChangeGroupOwn(String account, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.makeChangeGroupOwn);
		params.contentType = HttpParams.ContentType.JSON;
		// account and the group id are each added with both addParam and addUserParam; the group
		// id is uuid as a field but groupId as a user param.
		params.addParam("account", account);
		params.addParam("uuid", uuid);
		params.addUserParam("account", account);
		params.addUserParam("groupId", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 指定管理员
	 * @param accounts
	 * @param uuid
	 * @param tag
	 */
	public static void addGroupAdmins(String accounts, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingAdmins);
		params.contentType = HttpParams.ContentType.JSON;
		// accounts is one string sent as-is, not split, by PUT to settingAdmins with the group
		// named uuid; deleteGroupAdmins below uses POST and names the group groupId instead.
		params.addParam("accounts", accounts);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 取消指定管理员
	 * @param accounts
	 * @param groupId
	 * @param tag
	 */
	public static void deleteGroupAdmins(String accounts, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.deleteGroupAdmins);
		params.contentType = HttpParams.ContentType.JSON;
		// Same accounts string as addGroupAdmins, but POSTed to deleteGroupAdmins with the group
		// id under groupId.
		params.addParam("accounts", accounts);
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置管理员权限-删除群成员
	 * @param isOpen
	 * @param groupId
	 * @param tag
	 */
	public static void settingAdminPowerDelteMember(boolean isOpen, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingAdminPower_DelteMember);
		params.contentType = HttpParams.ContentType.JSON;
		// isOpen becomes "1" or "0"; the four methods that follow repeat this exact shape, each
		// only swapping the endpoint.
		params.addParam("isOpen", isOpen ? "1" : "0");
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置管理员权限-编辑公告
	 * @param isOpen
	 * @param groupId
	 * @param tag
	 */
	public static void settingAdminPowerEditNoice(boolean isOpen, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingAdminPower_EditNoice);
		params.contentType = HttpParams.ContentType.JSON;
		// Same flag-and-group body as settingAdminPowerDelteMember, sent to
		// settingAdminPower_EditNoice.
		params.addParam("isOpen", isOpen ? "1" : "0");
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群加人权限-扫一扫加入
	 * @param isOpen
	 * @param groupId
	 * @param tag
	 */
	public static void settingJoinGroupSCAN(boolean isOpen, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingJoinGroup_SCAN);
		params.contentType = HttpParams.ContentType.JSON;
		// Same flag-and-group body, sent to settingJoinGroup_SCAN.
		params.addParam("isOpen", isOpen ? "1" : "0");
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群加人权限-邀请好友加入
	 * @param isOpen
	 * @param groupId
	 * @param tag
	 */
	public static void settingJoinGroupInvitation(boolean isOpen, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingJoinGroup_invitation);
		params.contentType = HttpParams.ContentType.JSON;
		// Same flag-and-group body, sent to settingJoinGroup_invitation.
		params.addParam("isOpen", isOpen ? "1" : "0");
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群加人权限-入群验证
	 * @param isOpen
	 * @param groupId
	 * @param tag
	 */
	public static void settingJoinGroupVerification(boolean isOpen, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingJoinGroup_verification);
		params.contentType = HttpParams.ContentType.JSON;
		// Same flag-and-group body, sent to settingJoinGroup_verification.
		params.addParam("isOpen", isOpen ? "1" : "0");
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群属性 1:设置管理员权限-删除群成员
	 *         2:设置管理员权限-编辑公告
	 *         3:设置群加人权限-扫一扫加入
	 *         4:设置群加人权限-邀请好友加入
	 *         5:设置群加人权限-入群验证
	 * @param type
	 * @param tag
	 */
	public static void settingGroupInfo(int inviteJoin, int isDeleteMember, int isEditNotice, int scanCodeJoin, int verifyJoin, String uuid, int type, String tag){
		// url starts empty and is set only for type 1 to 5; the second switch below lists the same
		// five cases, so a new type needs an entry in both to get its endpoint and its flag.
		String url = "";
		switch (type){
			case 1:
				url = HttpApi.IM.settingGroupInfoDeleteMember;
				break;
			case 2:
				url = HttpApi.IM.settingGroupInfoEditNotice;
				break;
			case 3:
				url = HttpApi.IM.settingGroupInfoScanCodeJoin;
				break;
			case 4:
				url = HttpApi.IM.settingGroupInfoInviteJoin;
				break;
			case 5:
				url = HttpApi.IM.settingGroupInfoVerifyJoin;
				break;
		}
		HttpParams params = new HttpParams(tag, url);
		params.contentType = HttpParams.ContentType.JSON;
		// Only the int that matches type is sent and the other four are ignored: type 3 with
		// scanCodeJoin 1 sends scanCodeJoin "1" to settingGroupInfoScanCodeJoin whatever the other
		// arguments hold.
		switch (type){
			case 1:
				params.addParam("isDeleteMember", String.valueOf(isDeleteMember));
				break;
			case 2:
				params.addParam("isEditNotice", String.valueOf(isEditNotice));
				break;
			case 3:
				params.addParam("scanCodeJoin", String.valueOf(scanCodeJoin));
				break;
			case 4:
				params.addParam("inviteJoin", String.valueOf(inviteJoin));
				break;
			case 5:
				params.addParam("verifyJoin", String.valueOf(verifyJoin));
				break;
		}
		// uuid and x are added whatever the type, after the one flag chosen above, and the request
		// goes out by PUT.
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 设置群头像
	 * @param avatar
	 * @param uuid
	 * @param tag
	 */
	public static void settingGroupInfoAvatar(String avatar, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingGroupInfoAvatar);
		params.contentType = HttpParams.ContentType.JSON;
		// avatar is sent as given, with the group id as uuid, on a PUT.
		params.addParam("avatar", avatar);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}
	public static void settingGroupInfoName(String name, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.settingGroupInfoName);
		params.contentType = HttpParams.ContentType.JSON;
		// The new name goes out as name with the group id as uuid, on a PUT to
		// settingGroupInfoName.
		params.addParam("name", name);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 获取申请加群列表
	 * @param groupId
	 * @param tag
	 */
	public static void applyJoinGroupList(String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.applyJoinGroupList);
		params.addParam("x", "1");
		// GET with no content type set; groupId is the only field besides x.
		params.addParam("groupId", groupId);
		HttpUtils.get(params);
	}

	/**
	 * 同意或拒绝申请入群
	 * @param status
	 * @param uuids
	 * @param tag
	 * @param groupId
	 */
	public static void agreeRejectJoinGroup(String status, String uuids, String tag, String groupId){
		HttpParams params = new HttpParams(tag, HttpApi.IM.agreeRejectJoinGroup);
		params.contentType = HttpParams.ContentType.JSON;
		// status and uuids are strings passed through unchanged; groupId is attached only through
		// addUserParam, not as a request field.
		params.addParam("status", status);
		params.addParam("uuids", uuids);
		params.addParam("x", "1");
		params.addUserParam("groupId", groupId);
		HttpUtils.put(params);
	}

	/**
	 * 获取操作历史
	 * @param groupId
	 * @param status
	 * @param tag
	 */
	public static void agreeRejectHistory(String groupId, String status, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.agreeRejectHistory);
		// groupId and status are sent URL-encoded on a GET.
		params.contentType = HttpParams.ContentType.URLENCODED;
		params.addParam("groupId", groupId);
		params.addParam("status", status);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	/**
	 * 清空已拒绝列表
	 * @param groupId
	 * @param status
	 * @param tag
	 */
	public static void emptyAgreeRejectHistory(String groupId, String status, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.emptyAgreeRejectHistory);
		// Same groupId and status fields as agreeRejectHistory, but on a DELETE to
		// emptyAgreeRejectHistory with no content type set.
		params.addParam("groupId", groupId);
		params.addParam("status", status);
		params.addParam("x", "1");
		HttpUtils.delete(params);
	}

	/**
	 * 扫一扫加入群
	 * @param account
	 * @param groupId
	 * @param tag
	 */
	public static void scanQRCodeJoinGroup(String account, String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.scanQRCodeJoinGroup);
		params.contentType = HttpParams.ContentType.JSON;
		// The group id is added as groupId with addParam and again as groupID with addUserParam.
		params.addParam("account", account);
		params.addParam("groupId", groupId);
		params.addUserParam("groupID", groupId);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群昵称
	 * @param account
	 * @param groupId
	 * @param groupNickName
	 * @param tag
	 */
	public static void updateGroupMemberName(String account, String groupId, String groupNickName, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.updateGroupMemberName);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("account", account);
		params.addParam("groupId", groupId);
		// account, groupId and groupNickName go out on a PUT, and the group id is also attached as
		// groupID with addUserParam.
		params.addParam("groupNickName", groupNickName);
		params.addUserParam("groupID", groupId);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 撤回消息
	 * @param msgKey
	 * @param type
	 * @param tag
	 */
	public static void revokeMsgMsg(String msgKey, String type, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.revokeMsgMsg);
		params.contentType = HttpParams.ContentType.JSON;
		// msgKey is both the msgKey field and the msgID user param; the params get a JSON content
		// type and are dispatched with HttpUtils.get.
		params.addParam("msgKey", msgKey);
		params.addParam("type", type);
		params.addUserParam("msgID", msgKey);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	/**
	 * 创建合并转发
	 * @param abstracs
	 * @param messages
	 * @param title
	 * @param messagesNum
	 * @param isGroup
	 * @param toAccount
	 * @param words
	 * @param curIsGroup
	 * @param tag
	 */
	public static void createMergeMsg(String abstracs, String messages, String title, String messagesNum, String isGroup, String toAccount, String words, boolean curIsGroup, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.createMergeMsg);
		// Turns off parameter encryption for this request; no other method in this class calls
		// setParamsEncryption, so every other request keeps the HttpParams default.
		params.setParamsEncryption(false);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("abstracs", abstracs);
		params.addParam("messages", messages);
		params.addParam("title", title);
		params.addParam("messagesNum", messagesNum);
		// isGroup is a string added with addParam, while curIsGroup is a separate boolean attached
		// only through addUserParam.
		params.addParam("isGroup", isGroup);
		params.addParam("toAccount", toAccount);
		params.addParam("words", words);
		params.addUserParam("curIsGroup", curIsGroup);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 根据合并转发消息的id，拉取合并中的聊天记录
	 * @param uuid
	 * @param tag
	 */
	public static void findMergeMsgByID(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findMergeMsgByID);
		params.addParam("x", "1");
		params.addParam("uuid", uuid);
		HttpUtils.get(params);
	}

	/**
	 * 群红包
	 * @param isGroup
	 * @param packetType
	 * @param splitNum
	 * @param targetID
	 * @param total
	 * @param type
	 * @param vipId
	 * @param title
	 * @param tag
	 */
	public static void createPouch(int isGroup, int packetType, int splitNum, String targetID, String total, int type, String vipId, String title, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.createPouch);
		params.contentType = HttpParams.ContentType.JSON;
		// Int arguments are turned into strings with String.valueOf, e.g. splitNum 5 becomes "5";
		// targetID, total, vipId and title are already strings and pass through unchanged.
		params.addParam("isGroup", String.valueOf(isGroup));
		params.addParam("packetType", String.valueOf(packetType));
		params.addParam("splitNum", String.valueOf(splitNum));
		params.addParam("targetID", targetID);
		params.addParam("total", total);
		params.addParam("type", String.valueOf(type));
		params.addParam("vipId", vipId);
		params.addParam("title", title);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 查看红包
	 * @param userId
	 * @param uuid
	 * @param isOpenPouchPageOpen
	 * @param chatId
	 * @param tag
	 */
	public static void checkPouch(String userId, String uuid, boolean isOpenPouchPageOpen, String chatId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.checkPouch);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("setUserid",userId);
		params.addParam("uuid",uuid);
		// terminal is added as the int 0 rather than the string "0", and userId is sent as
		// setUserid and also attached as the msgID user param.
		params.addParam("terminal",0);
		params.addUserParam("msgID", userId);
		params.addUserParam("chatId", chatId);
		// chatId and the isOpenPouchPageOpen boolean are attached only through addUserParam.
		params.addUserParam("isOpenPouchPageOpen", isOpenPouchPageOpen);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 领取红包
	 * @param targetMsgID
	 * @param uuid
	 * @param chatId
	 * @param tag
	 */
	public static void receivePouch(String targetMsgID, String uuid, String chatId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.receivePouch);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("targetMsgID",targetMsgID);
		params.addParam("uuid",uuid);
		params.addParam("x", "1");
		// targetMsgID is added with both addParam and addUserParam; chatId only through
		// addUserParam.
		params.addUserParam("targetMsgID",targetMsgID);
		params.addUserParam("chatId",chatId);
		HttpUtils.post(params);
	}

	/**
	 * 查看红包领取详情
	 * @param uuid
	 * @param tag
	 */
	public static void findReceivePouchUser(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findReceivePouchUser);
		params.contentType = HttpParams.ContentType.JSON;
		// Only the packet uuid is POSTed as JSON.
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 转账
	 * @param targetAccount
	 * @param money
	 * @param log
	 * @param type
	 * @param tag
	 */
	public static void createTransferAccount(String targetAccount, String money, String log, String type, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.createTransferAccount);
		params.contentType = HttpParams.ContentType.JSON;
		// All four values are strings passed through unchanged, money included; no conversion or
		// check happens here.
		params.addParam("targetAccount", targetAccount);
		params.addParam("money", money);
		params.addParam("log", log);
		params.addParam("type", type);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 查看转账
	 * @param uuid
	 * @param tag
	 */
	public static void checkTransferAccount(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.checkTransferAccount);
		params.contentType = HttpParams.ContentType.JSON;
		// Only the transfer uuid is POSTed as JSON.
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 领取转账
	 * @param targetMsgID
	 * @param uuid
	 * @param tag
	 */
	public static void receiveTransferAccount(String targetMsgID, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.receiveTransferAccount);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("targetMsgID", targetMsgID);
		// terminal is the int 0 here too, as in checkPouch.
		params.addParam("terminal", 0);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 视频-创建房间
	 * @param uuid
	 * @param tag
	 */
	public static void roomNumber(String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.roomNumber);
		params.contentType = HttpParams.ContentType.JSON;
		// Only the uuid is POSTed as JSON to roomNumber.
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 拒绝视频
	 * @param uuid
	 */
	public static void deleteRoomNumber(String uuid){
		// Uses an empty tag and the same roomNumber endpoint as roomNumber, but sends by DELETE
		// with URL-encoded params; callers cannot supply a tag.
		HttpParams params = new HttpParams("", HttpApi.IM.roomNumber);
		params.contentType = HttpParams.ContentType.URLENCODED;
		params.addParam("x", "1");
		params.addParam("uuid", uuid);
		HttpUtils.delete(params);
	}

	/**
	 * 禁言用户
	 * @param accounts
	 * @param groupId
	 * @param isForbidden 是否禁言 1:禁言 0:解除禁言
	 * @param tag
	 */
	public static void updateForbidden(String accounts, String groupId, String isForbidden, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.updateForbidden);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("accounts", accounts);
		params.addParam("groupId", groupId);
		// isForbidden arrives as a string from the caller and is not converted here.
		params.addParam("isForbidden", isForbidden);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 设置群客服
	 * @param accounts
	 * @param uuid
	 * @param tag
	 */
	public static void updateJuxinGroupCustomerService(String accounts, String uuid, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.updateJuxinGroupCustomerService);
		params.contentType = HttpParams.ContentType.JSON;
		// accounts is one string sent unchanged, with the group id as uuid, on a PUT.
		params.addParam("accounts", accounts);
		params.addParam("uuid", uuid);
		params.addParam("x", "1");
		HttpUtils.put(params);
	}

	/**
	 * 根据groupid查詢當前群组的历史消息,(如果有未读,返回未读消息)
	 * @param groupId
	 * @param tag
	 */
	public static void findGroupHistoryMsgsByGroupID(String groupId, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.findGroupHistoryMsgsByGroupID);
		params.contentType = HttpParams.ContentType.JSON;
		// groupId is the only field besides x; the params get a JSON content type and are sent
		// with HttpUtils.get.
		params.addParam("groupId", groupId);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

	/**
	 * 群投放到好友推荐
	 * @param uuid
	 * @param isShow 1 投放  0  取消
	 * @param tag
	 */
	public static void updateGroupBeRecommended(String uuid, int isShow, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.updateGroupBeRecommended);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("uuid", uuid);
		// isShow is an int turned into its digits by String.valueOf, so 1 becomes "1" and 0
		// becomes "0".
		params.addParam("isShow", String.valueOf(isShow));
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 通知停止或发送信息
	 * @param isSend 是否允许发送信息。0：不允许， 1：允许
	 * @param tag
	 */
	public static void noticeAndroidSendMsg(boolean isSend, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.noticeAndroidSendMsg);
		params.contentType = HttpParams.ContentType.JSON;
		// Unlike the other flag setters, isSend is added as the int 1 or 0, not as a string.
		params.addParam("isSend", isSend ? 1 : 0);
		params.addParam("x", "1");
		HttpUtils.post(params);
	}

	/**
	 * 检查用户
	 * @param fromAccount
	 * @param toAccount
	 * @param funcType 0群聊--1转发 7名片 3:获取好友或群公告  10获取群聊好友信息
	 * @param tag
	 */
	public static void checkFirendRelation(String fromAccount, String toAccount, int funcType, String tag){
		HttpParams params = new HttpParams(tag, HttpApi.IM.checkFirendRelation);
		params.contentType = HttpParams.ContentType.JSON;
		params.addParam("fromAccount", fromAccount); // 当前登录用户的id
		params.addParam("toAccount", toAccount); // 好友id
		// funcType is attached with addUserParam while the two accounts use addParam; a value such
		// as 7 is passed on unchanged.
		params.addUserParam("funcType", funcType);
		params.addParam("x", "1");
		HttpUtils.get(params);
	}

}
