/*
 * In-process cache for IM data: joined groups, a two-level member map (group ID to user ID to
 * member), friends and other IM users, drafts, conversations, greeting phrases and share-apply
 * info. Every map and list is static, so the getInstance singleton and any other instance read and
 * write the same data. Save methods replace entries with the same key, and clear methods empty
 * single maps. Several lookups hand back the live internal maps, so callers that mutate them
 * change the cache. Conversations and share info sit in ConcurrentHashMap, and the other maps are
 * plain HashMap.
 */
package com.meldevel.assemblechat.helper;

import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectApplyInfo;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * 内存缓存数据
 */
public class MemoryHelper {

  /**
   * IM账户相关
   */
  //  已加入群聊map，key:= 群聊ID，value=> 群聊基本信息
  private static final Map<String, ImGroupInfo> mGroupsMap = new HashMap<>();
   //  群聊所有群成员map，key:=群聊ID,value=>{key:=群成员ID,value=> 群成员信息}
  private static  final Map<String, Map<String, ImGroupMemberInfo>> mGroupMembersMap = new HashMap<>();
  //  好友列表
  private static final Map<String, ImUserInfoBean> mFriendsMap = new HashMap<>();
  //草稿列表
  private static final Map<String, CompanyCooperateBean> mDraftMap = new HashMap<>();

  //  好友打招呼语句库
  private static final List<String> friendsSayHelloLibrary = new ArrayList<>();
  //  群聊打招呼语句库
  private static final List<String> groupSayHelloLibrary = new ArrayList<>();
  //  腾讯IM:会话相关
  private static final Map<String, ImConversationInfo> mImConversationMap = new ConcurrentHashMap();
  /**
   * Keyed by whatever key the caller passes to saveShareProjectApplyInfoList; being a
   * ConcurrentHashMap, a null key or null value makes put throw NullPointerException.
   */
  private static final Map<String, ShareProjectApplyInfo> mShareProjectApplyInfoBean = new ConcurrentHashMap();

  /**
   * All state is static, so the returned instance holds no data of its own and only gives access
   * to the shared maps.
   */
  public static MemoryHelper getInstance() {
    return MemoryHelper.SingletonHolder.instance;
  }

  /**
   * 根据会话ID查找会话
   *
   * @param chatID
   */
  public ImConversationInfo findConversationByID(String chatID) {
    // Conversations are stored under their appUuid, so chatID must be that appUuid value.
    return mImConversationMap.get(chatID);
  }

  public void saveConversation(ImConversationInfo info) {
    if (info == null) {
      return;
    }

    // A later save with the same appUuid replaces the earlier entry; a null appUuid throws,
    // because ConcurrentHashMap rejects null keys.
    mImConversationMap.put(info.appUuid, info);
  }

  public void saveConversationList(List<ImConversationInfo> conversationInfos) {

    // Entries with a repeated appUuid overwrite each other, so the last one in the list wins.
    for (ImConversationInfo item : conversationInfos) {
      mImConversationMap.put(item.appUuid, item);
    }
  }

  public void removeConversation(ImConversationInfo info) {
    if (info == null) {
      return;
    }

    mImConversationMap.remove(info.appUuid);
  }

  public Map<String, ImUserInfoBean> findAllFirendsWithMap() {

    // Returns the internal map itself rather than a copy, so removing or adding through it changes
    // the cache.
    return mFriendsMap;
  }

  public List<ImUserInfoBean> findAllFirendsWithList() {
    // Builds a fresh list on each call, in HashMap iteration order rather than the order of
    // saving.
    List<ImUserInfoBean> friends = new ArrayList<>();
    for (Map.Entry<String, ImUserInfoBean> item : mFriendsMap.entrySet()) {
      friends.add(item.getValue());
    }

    return friends;
  }

  public List<CompanyCooperateBean> findAllDraftList() {
    // Same snapshot approach as the friend list: a new list copied from the draft map on every
    // call.
    List<CompanyCooperateBean> friends = new ArrayList<>();
    for (Map.Entry<String, CompanyCooperateBean> item : mDraftMap.entrySet()) {
      friends.add(item.getValue());
    }

    return friends;
  }

  public void removeFirend(String memberID) {
    mFriendsMap.remove(memberID);
  }

  /**
   * Drafts, both greeting libraries and the share-apply info are not touched here.
   */
  public void clearAll() {
    clearImMembers();
    clearGroupInfos();
    clearGroupMembers();
    clearConversations();
  }

  public void clearImMembers() {
    mFriendsMap.clear();
  }

  public void clearGroupInfos() {
    mGroupsMap.clear();
  }

  public void clearGroupMembers() {
  mGroupMembersMap.clear();

  }
  public void clearConversations() {
    mImConversationMap.clear();
  }

  public void clearConversationLastMsgByChatID(String chatID) {
    // Edits the cached object in place, so every holder of the same ImConversationInfo sees
    // lastMessage become null; an unknown chatID does nothing.
    ImConversationInfo info = mImConversationMap.get(chatID);
    if (info != null) {
      info.lastMessage = null;
    }
  }

  //缓存IM人员信息
  public void saveImMemberInfo(ImUserInfoBean friend) {
    if (friend == null) {
      return;
    }

    // Keyed by account, in the same map findFriendByID reads, so any IM user saved here is also
    // found as a friend.
    mFriendsMap.put(friend.getAccount(), friend);
  }

  //缓存IM人员信息,批量
  public void saveImMemberInfoList(List<ImUserInfoBean> friendArray) {
    if (friendArray == null) {
      return;
    }

    // A null list is skipped, but each element is dereferenced, so a null element throws.
    for (ImUserInfoBean item : friendArray) {
      mFriendsMap.put(item.getAccount(), item);
    }
  }

  //插入群到map
  public void saveGroupInfo(ImGroupInfo groupInfo) {
    if (groupInfo == null) {
      return;
    }

    // Keyed by groupID; saving a group again replaces the previous info.
    mGroupsMap.put(groupInfo.groupID, groupInfo);
  }

  //插入群到maps
  public void saveGroupInfoList(List<ImGroupInfo> groupInfoList) {
    if (groupInfoList == null) return;
    for (ImGroupInfo item : groupInfoList) {
      mGroupsMap.put(item.groupID, item);
    }
  }

  private void saveGroupMembers(String groupId, Map<String, ImGroupMemberInfo> members) {
    // An empty group ID or null map is logged and dropped without changing the cache.
    if (TextUtils.isEmpty(groupId) || members == null) {
      LogUtil.e("群成员map为空");
      return;
    }

    // Stores the given map object itself and replaces any earlier member map for this group.
    mGroupMembersMap.put(groupId, members);
  }

  public void saveGroupMember(String groupId, ImGroupMemberInfo groupMember) {
    // The first member of a group creates and stores a new map; later members go into the stored
    // map, which findGroupMembersByGroupID returns live.
    if (mGroupMembersMap.get(groupId) == null) {
      Map<String, ImGroupMemberInfo> imGroupMemberInfoMap = new HashMap<>();
      imGroupMemberInfoMap.put(groupMember.userid, groupMember);
      saveGroupMembers(groupId, imGroupMemberInfoMap);
    } else {
      findGroupMembersByGroupID(groupId).put(groupMember.userid, groupMember);
    }
  }

  public void saveGroupMemberList(String groupId, List<ImGroupMemberInfo> groupMember) {
    // Replaces the group's whole member map, so members not in this list are dropped; a repeated
    // userid keeps the last item.
    Map<String, ImGroupMemberInfo> imGroupMemberInfoMap = new HashMap<>();
    for (ImGroupMemberInfo item : groupMember) {
      imGroupMemberInfoMap.put(item.userid, item);
    }

    saveGroupMembers(groupId, imGroupMemberInfoMap);
  }

  public void saveGroupMember(ImGroupMemberInfo groupMember) {
    if (mGroupMembersMap != null) {
      // Updates every group's copy of this user in place through copyValue; groups that lack the
      // user are left without it, as nothing is added.
      mGroupMembersMap.forEach((key, value) -> {
        value.forEach((key1, value1) -> {
          {
            if (key1.equals(groupMember.userid)) {
              value1.copyValue(groupMember);
            }
          }
        });
      });
    }
  }

  /**
   * 根据群聊ID查找群聊
   * @param groupID
   */
  public ImGroupInfo findGroupInfoByID(String groupID) {

    return mGroupsMap.get(groupID);
  }

  /**
   * 根据群聊ID查找所有群成员
   * @param groupID
   */
  public Map<String, ImGroupMemberInfo> findGroupMembersByGroupID(String groupID) {

    // For an unknown group, a new empty map is returned and not stored, so entries put into it are
    // lost.
    Map<String, ImGroupMemberInfo> groupMemberInfoMap = mGroupMembersMap.get(groupID);
    if (groupMemberInfoMap == null) {
      return new HashMap<String, ImGroupMemberInfo>();
    }
    return groupMemberInfoMap;
  }

  public List<ImGroupMemberInfo> getGroupMembersByID(String groupID) {

    Map<String, ImGroupMemberInfo> infoMap = this.findGroupMembersByGroupID(groupID);
    // Copies the members into a new list, so changing the list does not touch the cache.
    List<ImGroupMemberInfo> list = new ArrayList<>();
    if(infoMap != null){
      infoMap.forEach((k, v) -> {
        list.add(v);
      });
    }

    return list;
  }

  /**
   * 根据群聊ID和群成员ID，查找群员工信息
   * @param groupID 群聊ID
   * @param memberID 群成员ID
   */
  public ImGroupMemberInfo findGroupMemberInfoByGIDAndMID(String groupID, String memberID) {

    // Gives null both when the group has no cached members and when the member is missing.
    Map<String, ImGroupMemberInfo> groupMembersMap = this.findGroupMembersByGroupID(groupID);
    if (groupMembersMap == null) {
      return null;
    }

    ImGroupMemberInfo memberInfo = groupMembersMap.get(memberID);
    if (memberInfo == null) {
      return null;
    }

    return memberInfo;
  }

  public ImUserInfoBean findFriendByID(String memberID) {

    if (mFriendsMap.get(memberID) == null) {
      return null;
    }

    return mFriendsMap.get(memberID);
  }

  public void deleteGroupMember(String groupID, String memberID) {

    // An unknown group or an empty memberID leaves the cache unchanged.
    if (mGroupMembersMap.get(groupID) == null) return;

    if (!TextUtils.isEmpty(memberID)) {
      mGroupMembersMap.get(groupID).remove(memberID);
    }
  }

  public void deleteGroupMembersByGroupIDandMemberIDs(String groupID, String memberIDs) {

    if (TextUtils.isEmpty(groupID) || TextUtils.isEmpty(memberIDs)) return;

    Map<String, ImGroupMemberInfo> groupMembersMap = mGroupMembersMap.get(groupID);
    if (groupMembersMap != null) {
      try {
        // IDs are split on commas with no trimming, so "a,b" removes "a" and "b", while "a, b"
        // removes "a" and " b".
        String[] memberIDArray = memberIDs.split(",");
        for (String item : memberIDArray) {
          groupMembersMap.remove(item);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public void deleteGroup(String groupID) {

    // Only the group info goes; its member map stays until deleteGroupMembersByGroupId is called.
    if (mGroupsMap.get(groupID) == null) return;

    mGroupsMap.remove(groupID);
  }

  public void deleteGroupMembersByGroupId(String groupID) {
    mGroupMembersMap.remove(groupID);
  }

  public List<ImGroupInfo> findAdministerGroups() {
    List<ImGroupInfo> myGroupInfoList = findAllJoinedGroups();
    List<ImGroupInfo> adiministerGroupInfoList = new ArrayList<>();
     // The current user's account, read from DataBus, is the key used to find this user's own
     // membership in each group.
     UserInfo mUserInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

      List<ImGroupInfo> groupInfoList = myGroupInfoList.stream().filter((item) -> {
         boolean bResult = false;
      if (mGroupMembersMap != null) {
        // Keeps a group only when the user's cached role is above MEMBER_ROLE_MEMBER; groups with
        // no cached members give an empty map and are filtered out.
        ImGroupMemberInfo memberInfo = findGroupMembersByGroupID(item.groupID)
            .get(mUserInfo.account);
         if (memberInfo != null && memberInfo.role > ImGroupMemberInfo.MEMBER_ROLE_MEMBER) {
        bResult = true;
           }
      }
        return bResult;
    }).collect(Collectors.toList());

    return groupInfoList;
  }

  public List<ImGroupInfo> findAllJoinedGroups() {
    List<ImGroupInfo> groupInfoList = new ArrayList<>();
    if (mGroupsMap == null) {
      return groupInfoList;
    }

    mGroupsMap.forEach((key, value) -> groupInfoList.add(value));

    return groupInfoList;
  }

  public ImUserInfoBean findUserInfoByV2Msg(String groupID, String memberID) {
    // The friend cache is checked first; only when that fails is a bean built from group member
    // data.
    ImUserInfoBean userInfo = findFriendByID(memberID);
    if (userInfo != null) {
      return userInfo;
    }

    userInfo = new ImUserInfoBean();
    // With an empty groupID the friend lookup is repeated, so the result is whatever the friend
    // map now holds for memberID.
    if (TextUtils.isEmpty(groupID)) {
      userInfo = findFriendByID(memberID);
    } else {
      ImGroupMemberInfo groupMemberInfo = findGroupMemberInfoByGIDAndMID(groupID, memberID);
      if(groupMemberInfo == null) return null;

      // Copies nickname, account, avatar and name card from the member into the new bean.
      userInfo.setNickname(groupMemberInfo.nickName);
      userInfo.setAccount(groupMemberInfo.userid);
      userInfo.setAvatar(groupMemberInfo.faceUrl);
      userInfo.setNameCard(groupMemberInfo.nameCard);
    }

    return userInfo;
  }

  public void saveFriendsSayHelloLibrary(List<String> contents) {
    // Phrases are appended with duplicates kept, so a phrase saved twice is picked twice as often.
    friendsSayHelloLibrary.addAll(contents);
  }

  public void saveGroupSayHelloLibrary(List<String> contents) {
    groupSayHelloLibrary.addAll(contents);
  }

  public String getOneFriendsSayHelloMsgTip() {
    if (friendsSayHelloLibrary.size() == 0) {
      return "你好";
    }

    // Shuffles the stored list in place and takes its first element, giving a random pick; the
    // list order is changed for later calls.
    Collections.shuffle(friendsSayHelloLibrary);
    return friendsSayHelloLibrary.get(0);
  }

  public String getOneGroupSayHelloMsgTip() {
    if (groupSayHelloLibrary.size() == 0) {
      return "大家好";
    }

    // Same in-place shuffle as the friend library, applied to the group phrases.
    Collections.shuffle(groupSayHelloLibrary);
    return groupSayHelloLibrary.get(0);
  }

  public void saveShareProjectApplyInfoList(String key,ShareProjectApplyInfo info) {
    mShareProjectApplyInfoBean.put(key,info);
  }

  public ShareProjectApplyInfo getShareProjectApplyInfoList(String key) {
    // An empty map gives null, the same result as a missing key.
    if(mShareProjectApplyInfoBean == null || mShareProjectApplyInfoBean.size() <= 0){
      return null;
    }
    return mShareProjectApplyInfoBean.get(key);
  }


  private static class SingletonHolder {
    /**
     * Created once, when SingletonHolder is first initialised by getInstance.
     */
    private static final MemoryHelper instance = new MemoryHelper();
  }
}
