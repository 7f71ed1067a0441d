/*
 * Builds contact, group and member lists for display, ordered by the first letter of each name.
 * Entries come from DbHelper queries or from the caller and are filtered by flags such as
 * blacklist, friendship, visibility or group role. Each entry then gets a sortLetters value and is
 * sorted with a Chinese-locale Collator, and every entry marked "#" ends up at the end. The
 * friend-list methods share the private sort, which takes its letter from getFistLetter, while the
 * others derive it from StringUtils.getPYFirstLetter and keep only purely alphabetic results.
 * Several methods write sortLetters into, and reorder, the list passed to them.
 */
package com.meldevel.assemblechat.helper;

import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.AccountListBean;
import com.meldevel.assemblechat.entity.BlackListBean;
import com.meldevel.assemblechat.entity.FriendAndGroupInfo;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.StringUtils;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 好友帮助类
 */
public class ImUserBeanHelper {

    public static ImUserBeanHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ImUserBeanHelper instance = new ImUserBeanHelper();
    }

    /**
     * 获取当前帐号的所有好友列表
     *
     * @return
     */
    public List<ImUserInfoBean> getCurrentUserFriendList() {
        List<ImUserInfoBean> imUserInfoBeans = DbHelper.getInstance().findAllFirendsWithList();
        List<ImUserInfoBean> imUserInfoBeanList = new ArrayList<>();
        //当前用户
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        for (ImUserInfoBean userInfoBean : imUserInfoBeans) {
            ImUserInfoBean imUserInfoBean = userInfoBean;
            // If deepClone throws, the loop keeps the original bean from the query.
            try {
                imUserInfoBean = userInfoBean.deepClone();
            } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Skips the signed-in account read from the S.Data.User_info bean, plus blacklisted
            // entries, non-friends and robots; every other row is kept.
            if (imUserInfoBean.getAccount().equals(userInfo.account) || imUserInfoBean.getIsBlackList() == 1 || imUserInfoBean.getIsFriends() == 0 || imUserInfoBean.getIsRobot() == 1) {
                //排除当前用户和非好友的用户
                continue;
            }
            imUserInfoBeanList.add(imUserInfoBean);
        }
        return sort(imUserInfoBeanList);
    }

    /**
     * 获取成员表
     *
     * @param Type 类型
     * @param Look 查看类型
     * @return
     */
    public List<ImUserInfoBean> getMemberAddMove(int Type, int Look) {
        List<ImUserInfoBean> imUserInfoBeans = DbHelper.getInstance().findAllFirendsWithList();
        //当前用户
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        List<ImUserInfoBean> imUserInfoBeanList = new ArrayList<>();
        for (ImUserInfoBean userInfoBean : imUserInfoBeans) {
            ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
            try {
                // If deepClone throws, imUserInfoBean stays the new empty bean created above.
                imUserInfoBean = userInfoBean.deepClone();
            } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (imUserInfoBean.getAccount().equals(userInfo.account)) {
                continue;
            }
            // Type 1 keeps every account except the current one and preselects it when its flag is
            // 1, reading getNotLetLook for Look 1 and getNotLook otherwise. Any other Type keeps
            // only accounts whose flag is 1, with selection cleared. Example: a friend with
            // NotLook 1 and Look 2 is listed selected for Type 1, and listed unselected for Type
            // 2.
            if (Type == 1) {
                if (Look == 1) {
                    boolean isSou = (imUserInfoBean.getNotLetLook() == 1);
                    imUserInfoBean.setSelect(isSou);
                } else {
                    boolean isSou = (imUserInfoBean.getNotLook() == 1);
                    imUserInfoBean.setSelect(isSou);
                }
                imUserInfoBeanList.add(imUserInfoBean);
            } else {
                if (Look == 1) {
                    imUserInfoBean.setSelect(false);
                    if (imUserInfoBean.getNotLetLook() == 1) {
                        imUserInfoBeanList.add(imUserInfoBean);
                    }
                } else {
                    imUserInfoBean.setSelect(false);
                    if (imUserInfoBean.getNotLook() == 1) {
                        imUserInfoBeanList.add(imUserInfoBean);
                    }
                }
            }
        }
        return sort(imUserInfoBeanList);
    }

    /**
     * 获取成员表
     *
     * @param type
     */
    public List<ImUserInfoBean> getMember(int type) {
        List<ImUserInfoBean> imUserInfoBeans = DbHelper.getInstance().findAllFirendsWithList();
        List<ImUserInfoBean> imUserInfoBeanList = new ArrayList<>();
        for (ImUserInfoBean userInfoBean : imUserInfoBeans) {
            ImUserInfoBean imUserInfoBean2 = new ImUserInfoBean();
            // type 1 keeps friends with NotLetLook 1, any other type those with NotLook 1. Here
            // the DbHelper beans are added without cloning and the current account is not
            // excluded.
            if (type == 1) {
                if (userInfoBean.getNotLetLook() == 1) {
                    imUserInfoBeanList.add(userInfoBean);
                }
            } else {
                if (userInfoBean.getNotLook() == 1) {
                    imUserInfoBeanList.add(userInfoBean);
                }
            }
        }
        return sort(imUserInfoBeanList);
    }


    /**
     * Sets each bean's sortLetters from getFistLetter, moves every "#" bean into a side list,
     * sorts the rest and appends the side list, so "#" beans keep their input order at the end.
     */
    private List<ImUserInfoBean> sort(List<ImUserInfoBean> imUserInfoBeanList) {
        //昵称首字母先要拼音化
        for (ImUserInfoBean userFriendsInfo : imUserInfoBeanList) {
            userFriendsInfo.setSortLetters(userFriendsInfo.getFistLetter());
        }
        List<ImUserInfoBean> userFriendsInfos = new ArrayList<>();
        for (int i = 0; i < imUserInfoBeanList.size(); i++) {
            if (imUserInfoBeanList.get(i).getSortLetters().equals("#")) {
                //把非中英文添加到新的集合中
                userFriendsInfos.add(imUserInfoBeanList.get(i));
                //再删除原集合的数据（注意i--，否则会出现数组越界）
                imUserInfoBeanList.remove(i);
                // i-- keeps the index on the element that shifted into position i. Example: for
                // [A, #1, #2, B], removing #1 at i 1 moves #2 to index 1, and i-- followed by the
                // loop increment checks index 1 again.
                i--;
            }
        }
        //排序规则
        Collections.sort(imUserInfoBeanList, (o1, o2) -> {
            String str1 = o1.getSortLetters();
            String str2 = o2.getSortLetters();
            // Collections.sort is stable, so beans with the same letter keep their relative order.
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        //把非中英文集合加在原集合的后面
        imUserInfoBeanList.addAll(userFriendsInfos);
        return imUserInfoBeanList;
    }


    /**
     * 把当前用户中大bean中的去除
     *
     * @param bean
     * @return
     */
    public List<AccountListBean> getAccount(List<AccountListBean> bean, String account) {
        List<AccountListBean> bean02 = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            // Each entry's account must be non-null. Every entry equal to the given account is
            // dropped, and the sort runs on the new copy, not on the caller's list.
            if (bean.get(i).account.equals(account)) {
                continue;
            } else {
                bean02.add(bean.get(i));
            }
        }
        return sortAccountList(bean02);
    }

    /**
     * 去除中文自定义atme列表进行排序
     *
     * @param bean
     * @return
     */
    public List<AccountListBean> sortAccountList(List<AccountListBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            String pinyin = StringUtils.getPYFirstLetter(bean.get(i).remark);
            //正则表达式，判断首字母是否是英文字母
            if (TextUtils.isEmpty(pinyin) || !pinyin.matches("^[A-Za-z]+$")) {
                bean.get(i).sortLetters = "#";
            } else {
                bean.get(i).sortLetters = StringUtils.upperFirstLetter(pinyin);
            }
        }
        // Sorts the list passed in, in place.
        Collections.sort(bean, (o1, o2) -> {
            String str1 = o1.sortLetters;
            String str2 = o2.sortLetters;
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        // The copy is edited while the sorted list is iterated, which avoids a
        // ConcurrentModificationException. Removing and re-adding each "#" entry in sorted order
        // moves them all to the end in that order. Example: if the sort gives [#x, #y, A, B], the
        // result is [A, B, #x, #y].
        List<AccountListBean> listBean = new ArrayList<>(bean);
        for (AccountListBean db : bean) {
            if (db.sortLetters.equals("#")) {
                listBean.remove(db);
                listBean.add(db);
            }
        }
        return listBean;
    }

    /**
     * 黑名单列表进行排序
     *
     * @param blackListBeans
     */
    public List<BlackListBean> getBlackList(List<BlackListBean> blackListBeans) {
        for (BlackListBean db : blackListBeans) {
            // Same letter, sort and move-to-end steps as sortAccountList, keyed on showName and
            // done on the caller's list.
            String pinyin = StringUtils.getPYFirstLetter(db.showName());
            //正则表达式，判断首字母是否是英文字母
            if (TextUtils.isEmpty(pinyin) || !pinyin.matches("^[A-Za-z]+$")) {
                db.sortLetters = "#";
            } else {
                db.sortLetters = StringUtils.upperFirstLetter(pinyin);
            }
        }
        Collections.sort(blackListBeans, (o1, o2) -> {
            String str1 = o1.sortLetters;
            String str2 = o2.sortLetters;
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        List<BlackListBean> listBean = new ArrayList<>(blackListBeans);
        for (BlackListBean db : blackListBeans) {
            if (db.sortLetters.equals("#")) {
                listBean.remove(db);
                listBean.add(db);
            }
        }
        return listBean;
    }

    /**
     * 获取群成员
     *
     * @param GroupId
     * @param userLevel
     */
    public List<ImGroupMemberInfo> getGroupMembers(String GroupId, int userLevel) {
        List<ImGroupMemberInfo> groupMemberInfo = DbHelper.getInstance().findGroupMembersByGroupID(GroupId);
        List<ImGroupMemberInfo> imGroupMemberInfoList = new ArrayList<>();
        for (int i = 0; i < groupMemberInfo.size(); i++) {
            // Compares isForbidden with (userLevel == 0): for userLevel 0 muted members are
            // skipped, for any other value unmuted ones are. Example: with userLevel 2 a muted
            // member passes, since true differs from false.
            if (groupMemberInfo.get(i).isForbidden == (userLevel == 0)) {//按userLevel筛选禁言状态
                continue;
            }
            // Owners, admins and any other role besides MEMBER_ROLE_MEMBER are left out.
            if (groupMemberInfo.get(i).role == ImGroupMemberInfo.MEMBER_ROLE_MEMBER) {//只保留普通成员
                imGroupMemberInfoList.add(groupMemberInfo.get(i));
            }
        }
        return sortGroupMembers(imGroupMemberInfoList);
    }

    /**
     * 群成员列表进行排序
     */
    public List<ImGroupMemberInfo> sortGroupMembers(List<ImGroupMemberInfo> groupMembers) {
        for (ImGroupMemberInfo db : groupMembers) {
            // Group members are keyed on showName; entries without an alphabetic first letter go
            // to the end as "#".
            String pinyin = StringUtils.getPYFirstLetter(db.showName());
            //正则表达式，判断首字母是否是英文字母
            if (TextUtils.isEmpty(pinyin) || !pinyin.matches("^[A-Za-z]+$")) {
                db.sortLetters = "#";
            } else {
                db.sortLetters = StringUtils.upperFirstLetter(pinyin);
            }
        }
        Collections.sort(groupMembers, (o1, o2) -> {
            String str1 = o1.sortLetters;
            String str2 = o2.sortLetters;
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        List<ImGroupMemberInfo> listBean = new ArrayList<>(groupMembers);
        for (ImGroupMemberInfo db : groupMembers) {
            if (db.sortLetters.equals("#")) {
                listBean.remove(db);
                listBean.add(db);
            }
        }
        return listBean;
    }

    /**
     * 获取管理群聊列表
     */
    public List<ImGroupInfo> getAdminsGroups() {
        List<ImGroupInfo> imGroupMemberInfoList = DbHelper.getInstance().findAdministerGroups();
        for (ImGroupInfo db : imGroupMemberInfoList) {
            // Clears the selection of every group from findAdministerGroups, then keys its letter
            // on groupName.
            db.isSelected = false;
            String pinyin = StringUtils.getPYFirstLetter(db.groupName);
            //正则表达式，判断首字母是否是英文字母
            if (TextUtils.isEmpty(pinyin) || !pinyin.matches("^[A-Za-z]+$")) {
                db.sortLetters = "#";
            } else {
                db.sortLetters = StringUtils.upperFirstLetter(pinyin);
            }
        }
        Collections.sort(imGroupMemberInfoList, (o1, o2) -> {
            String str1 = o1.sortLetters;
            String str2 = o2.sortLetters;
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        List<ImGroupInfo> listBean = new ArrayList<>(imGroupMemberInfoList);
        for (ImGroupInfo db : imGroupMemberInfoList) {
            if (db.sortLetters.equals("#")) {
                listBean.remove(db);
                listBean.add(db);
            }
        }
        return listBean;
    }


    /**
     * 好友和群组列表进行排序
     *
     * @param friendAndGroupInfos
     * @return
     */
    public List<FriendAndGroupInfo> getFriendAndGroupSortData(List<FriendAndGroupInfo> friendAndGroupInfos) {
        //昵称首字母先要拼音化
        for (FriendAndGroupInfo friendAndGroupInfo : friendAndGroupInfos) {
            // Names go through getName and setSortLetters; the sorted input list itself is
            // reordered before the copy moves "#" entries last.
            String pinyin = StringUtils.getPYFirstLetter(friendAndGroupInfo.getName());
            //正则表达式，判断首字母是否是英文字母
            if (TextUtils.isEmpty(pinyin) || !pinyin.matches("^[A-Za-z]+$")) {
                friendAndGroupInfo.setSortLetters("#");
            } else {
                friendAndGroupInfo.setSortLetters(StringUtils.upperFirstLetter(pinyin));
            }
        }
        //排序规则
        Collections.sort(friendAndGroupInfos, (o1, o2) -> {
            String str1 = o1.getSortLetters();
            String str2 = o2.getSortLetters();
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });
        List<FriendAndGroupInfo> listBean = new ArrayList<>(friendAndGroupInfos);
        for (FriendAndGroupInfo db : friendAndGroupInfos) {
            if (db.getSortLetters().equals("#")) {
                listBean.remove(db);
                listBean.add(db);
            }
        }
        return listBean;
    }
}
