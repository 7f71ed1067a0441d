/*
 * Keeps one DataBus store shared by all users and one store per logged-in user, and tracks which
 * of them DataBus currently points at. initPublicDataBus must run first: it initialises DataBus,
 * registers the public model classes and keeps the Context that initUserDataBus later passes to
 * DataBus for the per-user classes. Reads and writes go to whichever store is current, so helpers
 * that need the other store switch to it, act, and switch back using the name captured beforehand.
 * Keys written to both stores are recorded in a static list so that clearUserInfo can remove them
 * from both.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.activity.find.friendcircle.entity.PublishCircleFriendBean;
import com.meldevel.assemblechat.craze.entity.MainSearchHistoryBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.GetRecommendEnterpriseBean;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.entity.ThirdInfoBean;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.entity.db.CompanyCooperateBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.CloudCustomInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupAndMemberRelevanceInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.FaceMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.GroupTipMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImGroupAtInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImageMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.OfflinePushMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomFileMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMergerMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSoundMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoCallMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVoiceCallMsg;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;
import com.meldevel.assemblechat.view.popupwindow.entity.PayPwdContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 1. DataBusPublic数据框架, 全局唯一存在.
 *               2. DataBusUserXxx数据框架, 当前登录用户专属.
 */
public class DataBusUtil {

    private final String TAG = "DataBusUtil";
    /**
     * Name reported by DataBus.getSPFileName() after the last init or switch; initUserDataBus
     * compares a user id to it to skip registering the store already in use.
     */
    private String mCurrentDataBusName;
    public static final String DataBusPublic = "DataBusPublic";
    /**
     * Keys written through saveUserAndPublicDBData, held without duplicates; clearUserInfo deletes
     * these from both stores and then empties the list. Being static, it is shared by every caller
     * and survives store switches.
     */
    public static final List<String> mUserAndPublicKeys = new ArrayList<>();

    private Context mContext;
    /**
     * Model classes registered for the shared store by initPublicDataBus.
     */
    private final Class<? extends Model>[] mPublicDBClasses = new Class[]{
            ThirdInfoBean.Tencent.class, ThirdInfoBean.AliYunOss.class, ThirdInfoBean.class
    };
    /**
     * Model classes registered for each user's store by initUserDataBus.
     */
    private static final Class<? extends Model>[] mUserDBClasses = new Class[]{
            CloudCustomInfo.class, AddFriendRecord.class, HomePageBean.class, ImUserInfoBean.class, ImGroupAtInfo.class,
            ImGroupInfo.class, ImGroupMemberInfo.class, ImGroupAndMemberRelevanceInfo.class, ImageMessage.class,
            LocationMessage.class, FaceMessage.class, GroupTipMessage.class, OfflinePushMessage.class,
            CustomSysMsg.class, CustomSoundMsg.class, CustomVideoCallMsg.class, CustomVoiceCallMsg.class,
            CustomVideoMsg.class, CustomFileMsg.class, CustomPouchMsg.class, CustomEFTMsg.class, CustomMergerMsg.class,
            MessageInfo.class, ImConversationInfo.class, JuxinAppletBean.class, GetRecommendEnterpriseBean.class,
            FriendCircleBean.class, PublishCircleFriendBean.class, CompanyCooperateBean.class, PayPwdContentBean.class,
            MainSearchHistoryBean.class
    };


    /**
     * The holder class is loaded only on the first call to getInstance, so the single instance is
     * created lazily, and JVM class initialisation makes that creation happen once even across
     * threads.
     */
    private static class SingletonHolder {
        private static final DataBusUtil instance = new DataBusUtil();
    }

    private DataBusUtil() {

    }

    public static DataBusUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Must run before initUserDataBus, since it stores the Context that method hands to DataBus;
     * the cached name is then set from whatever store DataBus reports after registration.
     */
    public void initPublicDataBus(Context context) {
        this.mContext = context;
        Log.d(TAG, "初始化初始化本地数据框架...");
        DataBus.init(context);
        DataBus.initDataSet(context, DataBusPublic, mPublicDBClasses);
        mCurrentDataBusName = DataBus.getSPFileName();
    }

    public void initUserDataBus(String userId) {
        // A null or empty id does nothing, and an id equal to the cached store name returns early,
        // so calling this again for the same user doesn't register the classes twice.
        if (TextUtils.isEmpty(userId)) return;
        if (userId.equals(mCurrentDataBusName)) {
            LogUtil.d("要初始化的用户空间与当前用户空间一致，无需切换");
            return;
        }

        // mContext is null until initPublicDataBus has run.
        DataBus.initDataSet(mContext, userId, mUserDBClasses);
        mCurrentDataBusName = DataBus.getSPFileName();
    }

    //切换到DataBusPublic数据框架
    public void changePublicDataBus() {
        // Every switch refreshes the cached name, keeping the early-return check in
        // initUserDataBus in step with DataBus.
        DataBus.useDataBus(DataBusPublic);
        mCurrentDataBusName = DataBus.getSPFileName();
    }


    //切换到DataBusUserXxx数据框架
    public void changeUserDataBus(String userId) {
        // A null or empty id leaves the current store unchanged.
        if (TextUtils.isEmpty(userId)) return;
        DataBus.useDataBus(userId);
        mCurrentDataBusName = DataBus.getSPFileName();
    }

    /**
     * 说明: 同时存入当前用户数据框架和公共数据框架
     */
    public void saveUserAndPublicDBData(String key, Object obj) {
        // The key is recorded once however often it is saved, so clearUserInfo deletes it once per
        // store.
        if (!mUserAndPublicKeys.contains(key)) {
            mUserAndPublicKeys.add(key);
        }
        // The switch and its writes hold DataBus's lock, so no read or write from another thread
        // falls inside it. Posting an event only queues it, so no handler runs under the lock.
        synchronized (DataBus.class) {
            // Captured before any switch, so it names the user store to return to after the public
            // write; the second check below also uses this captured value and so doesn't fire
            // after the first branch has run.
            String currentFileName = DataBus.getSPFileName();
            if (!currentFileName.equals(DataBusPublic)) {
                saveData(key, obj);
                changePublicDataBus();
                saveData(key, obj);
                changeUserDataBus(currentFileName);
            }
            if (currentFileName.equals(DataBusPublic)) {
                saveData(key, obj);
            }
        }
    }

    /**
     * Chooses the DataBus writer by the runtime type of obj, unboxing Integer and Boolean. A null
     * obj matches no instanceof check and reaches saveString as a null String.
     */
    private void saveData(String key, Object obj) {
        if (obj instanceof String) {
            DataBus.saveString(key, (String) obj);
        } else if (obj instanceof Integer) {
            DataBus.saveInt(key, (int) obj);
        } else if (obj instanceof Boolean) {
            DataBus.saveBoolean(key, (boolean) obj);
        } else if (obj instanceof AosData) {
            DataBus.saveBean(key, (AosData) obj);
        } else {
            DataBus.saveString(key, (String) obj);
        }
    }

    public void clearUserInfo() {
        // From a user store, tracked keys are deleted there and then in the public store, and the
        // public store stays current afterwards. From the public store, only the token and user
        // info keys are deleted. An empty key list on a user store deletes the token and user info
        // keys from both stores, and the public store stays current afterwards.
        String currentFileName = DataBus.getSPFileName();
        if (!currentFileName.equals(DataBusPublic)) {
            if (mUserAndPublicKeys.size() > 0) {
                for (String key : mUserAndPublicKeys) {
                    clearUserDBUserInfo(key);
                }
                changePublicDataBus();
                for (String key : mUserAndPublicKeys) {
                    clearPublicDBUserInfo(key);
                }
            } else {
                clearUserDBUserInfo("S.Data.Token");
                clearUserDBUserInfo("S.Data.User_info");
                changePublicDataBus();
            }
        }
        // Reads the live name rather than currentFileName, because the branch above has already
        // moved a user store over to the public one.
        if (DataBus.getSPFileName().equals(DataBusPublic)) {
            clearPublicDBUserInfo("S.Data.Token");
            clearPublicDBUserInfo("S.Data.User_info");
        }
        // Emptied after the deletes, so the next user starts with no tracked keys.
        mUserAndPublicKeys.clear();
    }

    /**
     * Deletes only while the public store is current and otherwise does nothing, so callers must
     * switch stores first.
     */
    public void clearPublicDBUserInfo(String key) {
        if (DataBus.getSPFileName().equals(DataBusPublic)) {
            DataBus.delete(key);
        }
    }

    /**
     * Mirror of clearPublicDBUserInfo: deletes only while a user store is current.
     */
    public void clearUserDBUserInfo(String key) {
        if (!DataBus.getSPFileName().equals(DataBusPublic)) {
            DataBus.delete(key);
        }
    }

    public AosData getBeanFromPublicDBWithKey(String key, Class<? extends AosData> cls) {
        // Reads from the public store without leaving the caller on it: if a user store is
        // current, it switches, reads, and switches back to the name captured here. The returned
        // value is whatever DataBus.getBean gives for the key.
        String currentFileName = DataBus.getSPFileName();
        if (currentFileName.equals(DataBusPublic)) {
            return DataBus.getBean(key, cls);
        } else {
            changePublicDataBus();
            AosData data = DataBus.getBean(key, cls);
            changeUserDataBus(currentFileName);
            return data;
        }
    }

}
