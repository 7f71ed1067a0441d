/*
 * Reads the deep link that launched the app and takes a JSON payload from its "sign" query
 * parameter. That payload becomes either an invite code or a member-page tip; the latest of each
 * is kept in memory and announced over EventBus. The helper also clears invite codes from memory
 * and from the stored user record. It opens two third-party apps by package name, falling back to
 * a browser link or a toast when the app is missing. All state lives in the single lazily created
 * instance, so a value set by one screen is seen by every caller of getInstance.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.craze.entity.OpenMemberPageTipBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;

/**
 * 协议帮助方法：解析邀请码、页面提示，以及跳转第三方app
 */

public class SchemeHelper {
    /**
     * These fields are final and set from literals, so they are compile-time constants. That is
     * what lets openThirdApp use the package names as switch case labels.
     */
    private final String DOUYIN_HOME_SCHEME = "snssdk1128://feed?refer=web&gd_label={{gd_label}}";
    private final String DOUYIN_LIVE_SCHEME = "snssdk1128://live?room_id={{room_id}}&user_id={{user_id}}&from=webview&refer=web";
    private final String DOUYIN_SEARCH_SCHEME = "snssdk1128://search/trending?type=3";
    private final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private final String KUAISHOU_HOME_SCHEME = "kwai://home";
    private final String KUAISHOU_RANDOM_LIVE_SCHEME = "kwai://liveaggregatesquare";
    private final String KUAISHOU_GAME_SCHEME = "kwai://gamezone/home";
    private final String KUAISHOU_PACKAGE = "com.smile.gifmaker";

    public static SchemeHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final SchemeHelper instance = new SchemeHelper();
    }

    private SchemeHelper() {
    }

    //记录邀请码信息
    private InviteCodeBean mInviteCode;
    //打开会员页面的提示信息
    private OpenMemberPageTipBean mOpenMemberPageTip;

    public InviteCodeBean getInviteCode() {
        return mInviteCode;
    }

    public void setInviteCode(InviteCodeBean inviteCode) {
        mInviteCode = inviteCode;
    }

    public OpenMemberPageTipBean getOpenMemberPageTip() {
        return mOpenMemberPageTip;
    }

    public void setOpenMemberPageTip(OpenMemberPageTipBean openMemberPageTip) {
        mOpenMemberPageTip = openMemberPageTip;
    }

    /**
     * Only the in-memory tip is dropped; nothing is persisted for tips here.
     */
    public void clearOpenPageTip(){
        setOpenMemberPageTip(null);
    }

    /**
     * 清除所有邀请码，包括：内存以及数据库
     */
    public void clearAllInviteCode() {
        // Memory is cleared first, even when no user is loaded.
        setInviteCode(null);
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Returning early skips the database write when there is nothing stored to clear.
        if (userInfo == null || userInfo.getInviteCodePo() == null) {
            return;
        }
        userInfo.clearInviteCodePo();
        // The changed user is written back through DbHelper so the cleared code is stored too.
        DbHelper.getInstance().saveUserInfo(userInfo);
    }

    /**
     * 只清除内存中的邀请码
     */
    public void clearMemoryInviteCode() {
        setInviteCode(null);
    }

    /**
     * Unlike clearAllInviteCode, this leaves mInviteCode in memory untouched.
     */
    public void clearUserInfoInviteCode() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo == null || userInfo.getInviteCodePo() == null) {
            return;
        }
        userInfo.clearInviteCodePo();
        DbHelper.getInstance().saveUserInfo(userInfo);
    }

    /**
     * 解析打开app的协议，获取邀请码或页面提示
     */
    public void getSchemeInfo(Activity activity) {
        // This is the URI that started the activity; it is null for a normal launch, and then
        // nothing happens.
        Uri data = activity.getIntent().getData();
        if (data != null) {
            String str = data.toString();
            String scheme = data.getScheme();
            String authority = data.getHost();
            int port = data.getPort();
            String path = data.getPath();
            String query = data.getQuery();

            // "sign" carries a JSON object, read either as an invite code or as a page tip.
            String name = data.getQueryParameter("sign");

            if (!TextUtils.isEmpty(name)) {
                // The invite code is tried first, so a payload whose code field is non-empty is
                // always treated as an invite.
                InviteCodeBean inviteCodeBean = parsingJSON2InvitedCode(name);
                if (inviteCodeBean != null) {//获取到邀请码，通知登录页面实现跳转
                    // Returning here skips both the tip parse and the log line below.
                    EventBus.postEvent("S.Data.InviteCodeGet", inviteCodeBean);
                    return;
                } else {
                    OpenMemberPageTipBean openMemberPageTipBean = parsingJSON2OpenPageTip(name);
                    if (openMemberPageTipBean != null) {
                        EventBus.postEvent("S.Data.OpenMemberPageTipGet", openMemberPageTipBean);
                    }
                }
            }
            LogUtil.i("通过协议打开app：" + str + "\n" + scheme + "\n" + authority + "\n" + port + "\n" + path + "\n" + query + "\n" + name);
        }
    }

    /**
     * 解析邀请码
     */
    public InviteCodeBean parsingJSON2InvitedCode(String json) {
        try {
            // Malformed JSON makes fromJson throw; the catch below turns that into null.
            InviteCodeBean inviteCodeBean = GsonFactory.getSingletonGson().fromJson(json, InviteCodeBean.class);
            if (inviteCodeBean != null) {//如果不等于null，说明协议里面有邀请码数据
                // A bean with an empty code counts as no invite and is not stored.
                if (TextUtils.isEmpty(inviteCodeBean.code)) {
                    return null;
                }
                // Storing here, as a side effect of parsing, lets getInviteCode return it later.
                setInviteCode(inviteCodeBean);
            }
            return inviteCodeBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析OpenMemberPageTip
     */
    public OpenMemberPageTipBean parsingJSON2OpenPageTip(String json) {
        try {
            OpenMemberPageTipBean tipBeanJosn = GsonFactory.getSingletonGson().fromJson(json, OpenMemberPageTipBean.class);
            if (tipBeanJosn != null) {//如果不等于null，说明协议里面有页面提示数据
                // An empty target account means no tip, and nothing is stored.
                if (TextUtils.isEmpty(tipBeanJosn.getToAccount())) {
                    return null;
                }
                setOpenMemberPageTip(tipBeanJosn);
            }
            return tipBeanJosn;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 跳转第三方app的直播间
     *
     * @param context
     */
    public void openDouyinAppLivingRoom(Context context) {
        // The room id is fixed, and no http fallback is passed, so a missing app only produces the
        // not-installed toast.
        openThirdApp(context, DOUYIN_PACKAGE, getDouYinLiveScheme("7199429705240513341"));
    }

    public void openKuaiShouAppLivingRoom(Context context) {
        openThirdApp(context, KUAISHOU_PACKAGE, getKuaiShouLiveScheme("dZMKU-9LZ44"));
    }

    /**
     * url is opened in a browser only when the app is not installed.
     */
    public void openDouYinAppHome(Context context, String url) {
        openThirdApp(context, DOUYIN_PACKAGE, DOUYIN_HOME_SCHEME, url);
    }

    public void openKuaiShouAppHome(Context context, String url) {
        openThirdApp(context, KUAISHOU_PACKAGE, KUAISHOU_HOME_SCHEME, url);
    }

    /**
     * 其它链接使用内部浏览器打开
     *
     * @param context
     * @param url
     */
    public void openOtherTypeUrl(Context context, String url) {
        // Opening is left entirely to BrowserHelper.
        BrowserHelper.getInstance().openHttpUrl(context, url);
    }


    /**
     * 获取跳转抖音直播链接
     *
     * @param roomId 房间号
     * @return
     */
    private String getDouYinLiveScheme(String roomId) {
        return "snssdk1128://live?room_id=" + roomId;
    }

    /**
     * 获取跳转快手直播链接
     *
     * @param roomId 房间号
     * @return
     */
    private String getKuaiShouLiveScheme(String roomId) {
        return "kwai://live/play/[" + roomId + "]";
    }

    /**
     * @param context
     * @param packageName
     * @param innerSchemeUrl 内部scheme
     */
    private void openThirdApp(Context context, String packageName, String innerSchemeUrl) {
        openThirdApp(context, packageName, innerSchemeUrl, null);
    }

    /**
     * 如果APP存在，那么打开APP（快手通过内部scheme打开）。
     * 如果APP不存在，那么判断是否有http的字符串。如果存在就去打开。
     * 如果都不存在，弹出提示，x应用未安装
     *
     * @param context
     * @param packageName
     */
    private void openThirdApp(Context context, String packageName, String innerSchemeUrl, String httpUrl) {
        // Trimming turns a whitespace-only url into an empty string, which is treated the same as
        // null below.
        httpUrl = httpUrl == null ? null : httpUrl.trim();
        if (AppUtils.isAppInstalled(context, packageName)) {
            Intent intent;
            // Only KUAISHOU_PACKAGE is opened through innerSchemeUrl. Any other installed package,
            // DOUYIN_PACKAGE included, is started through its launcher Intent, and the scheme is
            // not used.
            switch (packageName) {
                case KUAISHOU_PACKAGE:
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(innerSchemeUrl));
                    break;
                default:
                    intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            }
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(httpUrl)) {
            BrowserHelper.getInstance().openHttpUrl(context, httpUrl);
        } else {
            // The toast names the app by its package; any package besides the two constants shows
            // the generic label.
            String desc;
            switch (packageName) {
                case DOUYIN_PACKAGE:
                    desc = "抖音";
                    break;
                case KUAISHOU_PACKAGE:
                    desc = "快手";
                    break;
                default:
                    desc = "未知应用";
            }
            ToastUtils.show("未安装" + desc);
        }
    }
}
