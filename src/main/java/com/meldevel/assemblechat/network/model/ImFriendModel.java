/*
 * Fetches and updates chat social data (friend-circle posts, comments, member profiles, friends,
 * blacklist, friend applications, recommendations and greeting texts) through one singleton
 * controller. Each public request method hands a string event name to ImMemberNetwork or
 * AppNetwork, and the @EvtNormal handler with that same name receives the response. Most handlers
 * pass the response to HttpResponseManager, which calls onSuccess or onFail. Success parses the
 * JSON into beans, may persist them through DbHelper, and publishes them on DataBus or EventBus
 * under "S.Data" or "S.UI" keys, mostly with a CheckBean on failure. Values the handler needs
 * back, such as accounts, types or a MessageInfo, come out of the HttpParams user params of the
 * finished request.
 */
package com.meldevel.assemblechat.network.model;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.RoleGroupListBean;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.SelectPersonBean;
import com.meldevel.assemblechat.entity.BlackListBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.entity.FriendCircleUserInfoBean;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.JoinRecommendGroupBean;
import com.meldevel.assemblechat.entity.NowCanRecommendNumBean;
import com.meldevel.assemblechat.entity.OtherInfoBean;
import com.meldevel.assemblechat.entity.SayHelloLibraryBean;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.MemoryHelper;
import com.meldevel.assemblechat.network.AppNetwork;
import com.meldevel.assemblechat.network.ImMemberNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.TRTCInvite;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImFriendModel extends EvtController {
    /**
     * The event framework reports handler exceptions here, and this controller ignores them with
     * an empty body.
     */
    @Override
    public void onEventException(String eventName, AosData aosData, Throwable arg1) {

    }

    /**
     * Returns true for any view and does nothing with it.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    /**
     * Holder-class singleton: the JVM creates the instance the first time getInstance touches
     * SingletonHolder, and class initialization makes that creation happen once without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final ImFriendModel instance = new ImFriendModel();
    }

    /**
     * The constructor is private so getInstance is the only way to obtain the controller.
     */
    private ImFriendModel() {
    }

    public static ImFriendModel getInstance() {
        return ImFriendModel.SingletonHolder.instance;
    }

    /**
     * 获取朋友圈数据，无网络时直接发送空数据通知页面
     */
    public void getFriendCircleData(int pageNum, int pageSize) {
        // The flag is true when the network is reported available, despite its name, and only then
        // is a request issued.
        boolean isAuthNull = NetworkUtils.isNetAvailable();
        if (isAuthNull) {
            // Page number and size go out as strings, and the response returns to
            // onGetFriendCircleDataFinished through the "S.Http.Friend_Circle_List" event name.
            ImMemberNetwork.getCircleList(String.valueOf(pageNum),
                    String.valueOf(pageSize), "S.Http.Friend_Circle_List");
        } else {
            // Nothing is requested in this branch, so the null post is the only signal the page
            // gets for this call.
            EventBus.postEvent("S.Data.Friend_Circle_Data", null);
        }

    }

    @EvtNormal("S.Http.Friend_Circle_List")
    public void onGetFriendCircleDataFinished(final AosData aosData) {
        // Listeners of "S.Data.Friend_Circle_Data" can receive a bean list on success, a
        // CheckBean(false) on failure, or null when offline, and must handle all three.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Posts come from the "list" array of the response, while the poster info comes
                // from the nested "otherInfos" JSON string and is stored under a separate key.
                DataBus.saveBeanList("S.Data.Friend_Circle_Data", JsonUtils.getModelList(result, "list", FriendCircleBean.class), true);
                DataBus.saveBean("S.Data.Friend_Circle_UserInfo", JsonUtils.toModel(JsonUtils.getString(result, "otherInfos"), FriendCircleUserInfoBean.class));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);

                // Failure is reported on the same data key as success, so the page can stop
                // waiting either way.
                EventBus.postEvent("S.Data.Friend_Circle_Data", new CheckBean(false));
            }
        });

    }

    /**
     * userIdList, isFromGroup and callType travel with the request and come back in the handler as
     * HttpParams user params rather than in the response body.
     */
    public void getImMemberInfoById(String userId, List<String> userIdList, boolean isFromGroup, int callType) {
        ImMemberNetwork.getImMemberInfoById(userId, userIdList, isFromGroup, callType, "S.Http. Im_Member_Info_2");
    }

    /**
     * The event name contains a space after "S.Http." and must match the string passed in
     * getImMemberInfoById character for character, or this handler never runs.
     */
    @EvtNormal("S.Http. Im_Member_Info_2")
    public void onGetImMemberInfoByIdFinished2(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // These casts unbox directly, so a missing "isFromGroup" or "callType" user param
                // would throw a NullPointerException inside onSuccess.
                List<String> userIdList = (List<String>) ((HttpParams) aosData).getUserParam("userIdList");
                boolean isFromGroup = (Boolean) ((HttpParams) aosData).getUserParam("isFromGroup");
                int callType = (Integer) ((HttpParams) aosData).getUserParam("callType");
                ImUserInfoBean infoBean = JsonUtils.toModel(result, ImUserInfoBean.class);
                // Builds a call invitation in which the fetched user is the sponsor, and the
                // original invitee list, call type and group flag are copied across from the
                // request.
                TRTCInvite trtcInvite=new TRTCInvite();
                trtcInvite.setSponsor(infoBean);
                trtcInvite.setUserIdList(userIdList);
                trtcInvite.setCallType(callType);
                trtcInvite.setFromGroup(isFromGroup);
                // The invitation goes to a separate key, "S.Data.Im_Member_Info_Call", so call
                // screens do not mix with profile listeners of "S.Data.Im_Member_Info".
                DataBus.saveBean("S.Data.Im_Member_Info_Call", trtcInvite);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });

    }

    /**
     * The parameter is spelled isFormGroup here but is read back as the "isFromGroup" user param
     * in the handler.
     */
    public void getImMemberInfosByIds(List<String> userIdList, boolean isFormGroup,int callType, UserModel model) {
        ImMemberNetwork.getImMemberInfosByIds(userIdList, isFormGroup,callType, model, "S.Http. Im_Member_Infos");
    }

    @EvtNormal("S.Http. Im_Member_Infos")
    public void onGetImMemberInfosByIdsFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // callType is unboxed from an Integer, so the request must always carry it.
                int callType = (Integer) ((HttpParams) aosData).getUserParam("callType");
                boolean isFormGroup = (Boolean) ((HttpParams) aosData).getUserParam("isFromGroup");
                UserModel userModel= (UserModel) ((HttpParams) aosData).getUserParam("model");
                // The response holds one profile per requested user and is parsed into a list that
                // becomes the invitation's user list.
                ArrayList<ImUserInfoBean> infoBeans = JsonUtils.getModelList(result,"", ImUserInfoBean.class);
                TRTCInvite trtcInvite=new TRTCInvite();
                trtcInvite.setCallType(callType);
                trtcInvite.setUserList(infoBeans);
                // The UserModel passed by the caller is carried through the request unchanged and
                // attached to the invitation.
                trtcInvite.setUserModel(userModel);
                trtcInvite.setFromGroup(isFormGroup);
                DataBus.saveBean("S.Data.Im_Member_Infos", trtcInvite);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Both overloads use the same "S.Http. Im_Member_Info" event, so both are handled by
     * onGetImMemberInfoByIdFinished; only the overload with a MessageInfo gives the handler a
     * message to update.
     */
    public void getImMemberInfoById(String userId) {
        ImMemberNetwork.getImMemberInfoById(userId, "S.Http. Im_Member_Info");
    }

    public void getImMemberInfoById(String userId, MessageInfo msg) {
        ImMemberNetwork.getImMemberInfoById(userId, msg, "S.Http. Im_Member_Info");
    }

    /**
     * Runs on a background task thread, so the database write and the publishing both happen off
     * the UI thread.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http. Im_Member_Info")
    public void onGetImMemberInfoByIdFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ImUserInfoBean infoBean = JsonUtils.toModel(result, ImUserInfoBean.class);
                // The profile is written to the local friend store before publishing, so the
                // stored copy is refreshed even when no page is listening.
                DbHelper.getInstance().saveFriendInfo(infoBean);
                DataBus.saveBean("S.Data.Im_Member_Info", infoBean);
                MessageInfo msg = (MessageInfo) ((HttpParams) aosData).getUserParam("msg");

                // The message branch runs only when the request carried a non-null MessageInfo.
                if (msg != null) {
                    // The caller's MessageInfo object is changed in place and then re-posted, so
                    // later readers of that same object also see the new name and avatar.
                    msg.nickName = infoBean.showName();
                    msg.faceUrl = infoBean.getAvatar();
                    EventBus.postEvent("S.Data.Temp_Message_Data", msg);
                }


            }

            @Override
            public void onFail(String error) {
                // The user id is read under the lowercase key "userid", so listeners can tell
                // which profile lookup failed.
                String userId = (String) ((HttpParams) aosData).getUserParam("userid");
                // Failure posts a CheckBean on the key that receives ImUserInfoBean on success, so
                // listeners must check the type of what arrives.
                EventBus.postEvent("S.Data.Im_Member_Info", new CheckBean(false, userId));
                ToastUtils.show(error);
            }
        });
    }


    /**
     * The account is sent as is, and the raw server result is returned to listeners without
     * parsing.
     */
    public void findMemberInfoRealName(String account) {
        ImMemberNetwork.findMemberInfoRealName(account, "S.Http. Im_MemberInfo_RealName");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http. Im_MemberInfo_RealName")
    public void onFindMemberInfoRealNameFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Success and failure both post a CheckBean on one key: the flag tells them apart,
                // and the second field holds the raw result on success or the error text on
                // failure.
                CheckBean checkBean = new CheckBean(true, result);
                EventBus.postEvent("S.Data.Im_MemberInfo_RealName", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.Data.Im_MemberInfo_RealName", checkBean);
            }
        });
    }


    /**
     * Uses the same ImMemberNetwork call as getImMemberInfoById(userId, msg) but with its own
     * event name, so the response goes to onfindIMUserInfoByIdFinished instead.
     */
    public void findIMUserInfoById(String userId, MessageInfo msg) {
        ImMemberNetwork.getImMemberInfoById(userId, msg, "S.Http. Find_Im_Member_Info_With_Stranger");
    }

    /**
     * Runs on the UI thread, unlike the background handler for the same network call, yet it still
     * writes to the database.
     */
    @EvtNormal(thread = TaskType.UI, value = "S.Http. Find_Im_Member_Info_With_Stranger")
    public void onfindIMUserInfoByIdFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ImUserInfoBean infoBean = JsonUtils.toModel(result, ImUserInfoBean.class);
                DbHelper.getInstance().saveFriendInfo(infoBean);
                MessageInfo msg = (MessageInfo) ((HttpParams) aosData).getUserParam("msg");
                // Nothing is posted without a message, so this path is useful only when a
                // MessageInfo was supplied.
                if (msg != null) {
                    msg.nickName = infoBean.showName();
                    msg.faceUrl = infoBean.getAvatar();
                    EventBus.postEvent("S.Data.Find_Im_Member_Info_With_Stranger", msg);
                }
            }

            @Override
            public void onFail(String error) {
                // Logs the failure instead of showing a toast.
                LogUtil.e("获取用户信息失败：" + error);
                MessageInfo msg = (MessageInfo) ((HttpParams) aosData).getUserParam("msg");
                if (msg != null) {
                    // The message is still posted with a placeholder nickname, so whatever shows
                    // it is not left waiting. faceUrl keeps its earlier value.
                    msg.nickName = "未知好友";
                    EventBus.postEvent("S.Data.Find_Im_Member_Info_With_Stranger", msg);
                }
            }
        });
    }

    public void praiseCircle(String showTogetherId) {
        ImMemberNetwork.getPraise("S.Http.Friend_Circle_Praise", showTogetherId);
    }

    @EvtNormal("S.Http.Friend_Circle_Praise")
    public void onPraiseCircleFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as a list of strings and stored with putObject on a UI
                // key, not on a data key.
                DataBus.putObject("S.UI.Friend_Circle_Praise", GsonUtils.getObjectList(result, String.class));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });

    }

    /**
     * Fetches a page of circle posts for userId. Its handler writes the same two keys as
     * onGetOtherFriendCircleByIdFinished.
     */
    public void getCircleByUserId(String userId, int pageNum, int pageSize) {
        ImMemberNetwork.getCircleByUserId(userId, String.valueOf(pageNum)
                , String.valueOf(pageSize), "S.Http.Get_Circle_Info");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Get_Circle_Info")
    public void onGetFriendCircleByIdFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Shares "S.Data.Friend_Circle_By_id" and "S.Data.Friend_Circle_Other_Info" with
                // the other-user handler, so listeners cannot tell which request filled them.
                DataBus.saveBeanList("S.Data.Friend_Circle_By_id", JsonUtils.getModelList(result, "list", FriendCircleBean.class), true);
                DataBus.saveBean("S.Data.Friend_Circle_Other_Info", JsonUtils.toModel(JsonUtils.getString(result, "otherInfos"), OtherInfoBean.class));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void getOtherCircleByUserId(String targetUserId, int pageNum, int pageSize) {
        ImMemberNetwork.getOtherCircleByUserId(targetUserId, String.valueOf(pageNum)
                , String.valueOf(pageSize), "S.Http.Get_Circle_ByUserId");
    }

    @EvtNormal("S.Http.Get_Circle_ByUserId")
    public void onGetOtherFriendCircleByIdFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Writes the same post-list key as the own-circle handler.
                DataBus.saveBeanList("S.Data.Friend_Circle_By_id", JsonUtils.getModelList(result, "list", FriendCircleBean.class), true);
                String otherInfos = JsonUtils.getString(result, "otherInfos");
                // hasNextPage is read from the top level of the response, not from "otherInfos",
                // and is copied onto the info bean so one object tells the page whether to keep
                // paging.
                boolean hasNextPage = JsonUtils.getBoolean(result, "hasNextPage");
                OtherInfoBean otherInfoBean = JsonUtils.toModel(otherInfos, OtherInfoBean.class);
                // The flag is set directly on the field after parsing, so it overrides any value
                // parsed from "otherInfos".
                otherInfoBean.hasNextPage = hasNextPage;
                DataBus.saveBean("S.Data.Friend_Circle_Other_Info", otherInfoBean);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void queryStatusTime() {
        ImMemberNetwork.queryStatusTime("S.Http.queryStatusTime");
    }

    @EvtNormal("S.Http.queryStatusTime")
    public void onGetQueryStatusTimeFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Only the "time" field is used, and it is delivered as the text of a successful
                // CheckBean.
                String time = JsonUtils.getString(result, "time");
                EventBus.postEvent("S.Data.Friend_Circle_QueryStatusTime", new CheckBean(true, time));
            }

            @Override
            public void onFail(String error) {
                // Failure only shows a toast, so listeners of
                // "S.Data.Friend_Circle_QueryStatusTime" get no event in that case.
                ToastUtils.show(error);
            }
        });

    }

    public void getShowTogetherDetail(String showTogetherId) {
        ImMemberNetwork.showTogetherDetail(showTogetherId, "S.Http.Get_Circle_Detail");
    }

    @EvtNormal("S.Http.Get_Circle_Detail")
    public void onGetShowTogetherDetailFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The whole response is one post, parsed as a single FriendCircleBean.
                DataBus.saveBean("S.Data.Friend_Circle_Detail", JsonUtils.toModel(result, FriendCircleBean.class));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * replyId and onCommentId are passed through unchanged, and the handler gets back a list of
     * comments.
     */
    public void submitComment(String showTogetherId, String content, String replyId, String onCommentId) {
        ImMemberNetwork.getComment(showTogetherId, content, replyId, onCommentId
                , "S.Http.Friend_Circle_Comment");
    }

    @EvtNormal("S.Http.Friend_Circle_Comment")
    public void onSubmitCommentFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed into a list of comments and stored with putObject under a
                // UI key.
                DataBus.putObject("S.UI.Friend_Circle_Comment", JsonUtils.getModelList(result, null, FriendCircleCommentBean.class));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);

            }
        });

    }

    /**
     * The event name comes first in this ImMemberNetwork call, ahead of the ids, unlike in
     * submitComment.
     */
    public void deleteTogetherComment(String showTogetherId, String showTogetherCommentId) {
        ImMemberNetwork.deleteTogetherComment("S.Http.Delete_Together_Comment"
                , showTogetherId, showTogetherCommentId);

    }

    @EvtNormal("S.Http.Delete_Together_Comment")
    public void onDeleteTogetherComment(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The two results differ only in the flag: success carries no text, while failure
                // carries the error.
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Delete_Together_Comment", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Delete_Together_Comment", checkBean);
            }
        });

    }

    /**
     * Shares ImMemberNetwork.searchFriend with searchFriend; only the event name differs, and that
     * decides which handler and output key are used.
     */
    public void searchImUserInfoWithSearchTip(String keyword) {
        ImMemberNetwork.searchFriend(keyword, "S.Http. Search_Im_UserInfo");
    }

    @EvtNormal("S.Http. Search_Im_UserInfo")
    public void onSearchImUserInfoWithSearchTipFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty response means no user matched. It is posted as CheckBean(true) so the
                // page can show "not found", which a CheckBean(false) failure distinguishes from a
                // network error.
                if (TextUtils.isEmpty(result)) {
                    EventBus.postEvent("S.Data.Search_Im_UserInfo", new CheckBean(true));
                } else {
                    // A match is posted as an ImUserInfoBean on the same key, so listeners tell
                    // the three outcomes apart by type and flag.
                    EventBus.postEvent("S.Data.Search_Im_UserInfo", JsonUtils.toModel(result, ImUserInfoBean.class));
                }
            }

            @Override
            public void onFail(String error) {
                EventBus.postEvent("S.Data.Search_Im_UserInfo", new CheckBean(false));
            }
        });
    }


    public void searchFriend(String keyword) {
        ImMemberNetwork.searchFriend(keyword, "S.Http. Search_Friend");
    }

    @EvtNormal("S.Http. Search_Friend")
    public void onSearchFriendFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty result and a failed request both post null on
                // "S.Data.Im_Member_Info_No", so listeners cannot tell them apart.
                if (TextUtils.isEmpty(result)) {
                    EventBus.postEvent("S.Data.Im_Member_Info_No", null);
                } else {
                    // The match is saved under "S.Data.Im_Member_Info", the same key the profile
                    // lookup handler uses, so listeners of that key also receive search results.
                    DataBus.saveBean("S.Data.Im_Member_Info", JsonUtils.toModel(result, ImUserInfoBean.class));
                }
            }

            @Override
            public void onFail(String error) {
                EventBus.postEvent("S.Data.Im_Member_Info_No", null);
            }
        });
    }

    /**
     * All five values go to the server as given. The handler receives the added user's profile.
     */
    public void addFriend(String account, String verifyText, String mark, String group, String sourceType) {
        ImMemberNetwork.addFriend(account, verifyText, mark, group, sourceType, "S.Http. Add_Friend");
    }

    @EvtNormal("S.Http. Add_Friend")
    public void onAddFriendFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ImUserInfoBean infoBean = JsonUtils.toModel(result, ImUserInfoBean.class);
                // Marks the user as a friend before any local write, so the friend store, the
                // add-friend record and the home page entry all see the flag.
                infoBean.setIsFriends(1);
                DbHelper.getInstance().saveFriendInfo(infoBean);
                DbHelper.getInstance().addFriendToRecord(infoBean);
                DbHelper.getInstance().updateHomePageBean(infoBean);
                // Listeners get the event only after all three DbHelper writes have finished.
                EventBus.postEvent("S.Data.IM_Add_Friend", infoBean);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });

    }

    public void getFriends() {

        // Cached friends are checked first: if any exist, success is posted at once so pages can
        // render from the database while the network refresh runs.
        List<ImUserInfoBean> beans = DbHelper.getInstance().findAllFirendsWithList();
        if (beans != null && beans.size() > 0) {
            EventBus.postEvent("S.Data.IM_Friend_Map", new CheckBean(true));
        }
        // The network refresh always runs, so listeners may receive "S.Data.IM_Friend_Map" twice,
        // once from the cache and once after onGetFriends.
        ImMemberNetwork.getFriends("S.Http. MailList_GetFriends");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http. MailList_GetFriends")
    public void onGetFriends(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Every friend returned by the server is flagged as a friend before saving, since
                // the list holds only friends.
                ArrayList<ImUserInfoBean> friendsList = JsonUtils.getModelList(result, null, ImUserInfoBean.class);
                for (ImUserInfoBean infoBean : friendsList) {
                    infoBean.setIsFriends(1);
                }
                // The in-memory member cache is cleared before the refreshed list is saved to the
                // database.
                MemoryHelper.getInstance().clearImMembers();
                DbHelper.getInstance().saveFriendInfoList(friendsList);
                EventBus.postEvent("S.Data.IM_Friend_Map", new CheckBean(true));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
                // Failure both shows a toast and posts CheckBean(false) with the error, so
                // listeners of the friend map are told the refresh ended.
                EventBus.postEvent("S.Data.IM_Friend_Map", new CheckBean(false, error));
            }
        });
    }

    /**
     * 上传通讯录获取通讯录列表
     *
     * @param phoneList
     */
    public void getMailList(String phoneList) {
        // The phone list string is uploaded through AppNetwork rather than ImMemberNetwork. The
        // result is indexed by initial before it is published.
        AppNetwork.getFriendList("S.Http.Get_Mail_list", phoneList);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Get_Mail_list")
    public void onGetMailListFinished(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ArrayList<HomePageBean> bizBeanList = JsonUtils.getModelList(result, null, HomePageBean.class);
                for (HomePageBean homePageBean : bizBeanList) {
                    // The initial comes from StringUtils.getPYFirstLetter of the nickname. The
                    // regex needs every character to be an ASCII letter, so a result of "z"
                    // becomes "Z" through upperFirstLetter, while "" or "1" falls back to "#".
                    String pyFirstLetter = StringUtils.getPYFirstLetter(homePageBean.nickName);
                    if (!TextUtils.isEmpty(pyFirstLetter) && pyFirstLetter.matches("^[A-Za-z]+$")) {
                        homePageBean.initial = StringUtils.upperFirstLetter(pyFirstLetter);
                    } else {
                        homePageBean.initial = "#";
                    }
                }
                // Sorts by initial only, using Chinese-locale collation. Collections.sort is
                // stable, so entries with the same initial keep the server order.
                Collections.sort(bizBeanList, (o1, o2) -> {
                    String initial1 = o1.initial;
                    String initial2 = o2.initial;
                    return Collator.getInstance(Locale.CHINESE).compare(initial1, initial2);
                });

                // 首字母为"#"的排到最后
                ArrayList<HomePageBean> imUserInfoBeans = new ArrayList<>(bizBeanList);
                for (HomePageBean homePageBean : bizBeanList) {
                    if (homePageBean.initial.equals("#")) {
                        imUserInfoBeans.remove(homePageBean);
                        imUserInfoBeans.add(homePageBean);
                    }
                }

                // The reordered copy is published, not bizBeanList.
                DataBus.saveBeanList("S.Data.Friend_UploadAddressList", imUserInfoBeans, true);
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(error);
                // Failure is reported on the key that carries the list on success, wrapped in a
                // CheckBean.
                EventBus.postEvent("S.Data.Friend_UploadAddressList", new CheckBean(false, error));
            }
        });
    }


    public void deleteFriend(String toAccount) {
        // toAccount is passed as one string, which the handler later splits on commas.
        ImMemberNetwork.deleteFriend("S.Http. Delete_Friend", toAccount);

    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http. Delete_Friend")
    public void onDeleteFriend(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // toAccount can hold several accounts separated by commas. "a,b" deletes "a" and
                // then "b" from the local store, and a string without commas gives a one-element
                // list.
                String accounts = (String) ((HttpParams) aosData).getUserParam("toAccount");
                List<String> accountList = Arrays.asList(accounts.split(","));
                for (int i = 0; i < accountList.size(); i++) {
                    DbHelper.getInstance().deleteFirendByAccount(accountList.get(i));
                }
                // Success is posted only after every local delete has finished.
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Friend_Delete_Friend", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Friend_Delete_Friend", checkBean);
            }
        });
    }


    public void showTogether(String content, String images, String location, int type) {
        // The type is sent as a string. images and location are passed through unchanged.
        ImMemberNetwork.showTogether(content, images, location
                , String.valueOf(type), "S.Http.Show_Together_Publish");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Show_Together_Publish")
    public void onShowTogether(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // After a successful publish, the circle entries found in the database are removed
                // through DataBus under "S.Data.DeleteAll", but only when there is at least one.
                ArrayList showTogethersIdList = DbHelper.getInstance().findCircleFriendBeanList();
                if (showTogethersIdList.size() > 0) {
                    DataBus.deleteBeanFromList("S.Data.DeleteAll", showTogethersIdList);
                }

                // The UI event is posted after the cleanup, so listeners see the cleared state.
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Show_Together_Publish", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Show_Together_Publish", checkBean);
            }
        });
    }

    public void deleteTogether(String showTogetherId) {
        ImMemberNetwork.deleteTogether("S.Http.Delete_Together_Publish", showTogetherId);
    }

    @EvtNormal("S.Http.Delete_Together_Publish")
    public void onDeleteTogether(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Deletion success carries no data, and failure carries the error text.
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Delete_Together_Publish", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Delete_Together_Publish", checkBean);
            }
        });
    }

    /**
     * statusId and pictureUrl are sent with the event name as the first argument. The handler only
     * reports success or failure.
     */
    public void addShowTogetherStatus(String statusId, String pictureUrl) {
        ImMemberNetwork.addShowTogetherStatus("S.Http.Show_Together_Status_Add", statusId, pictureUrl);
    }

    @EvtNormal("S.Http.Show_Together_Status_Add")
    public void onAddShowTogetherStatus(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Show_Together_Status_Add", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Show_Together_Status_Add", checkBean);
            }
        });
    }

    /**
     * Mirrors addShowTogetherStatus, with targetId in place of the picture URL.
     */
    public void delShowTogetherStatus(String statusId, String targetId) {
        ImMemberNetwork.delShowTogetherStatus("S.Http.Show_Together_Status_Delete", statusId, targetId);
    }

    @EvtNormal("S.Http.Show_Together_Status_Delete")
    public void onDelShowTogetherStatus(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.Show_Together_Status_Delete", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Show_Together_Status_Delete", checkBean);
            }
        });
    }

    /**
     * 修改好友备注
     */
    public void updateRemark(String toAccount, String remartName) {
        ImMemberNetwork.updateRemark(toAccount, remartName, "S.Http.Update_Remark");
    }

    /**
     * 修改好友备注
     */
    @EvtNormal("S.Http.Update_Remark")
    public void onUpdateRemark(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the CheckBean carries the account whose remark changed, read back
                // from the "toAccount" user param. On failure the same field carries the error
                // text instead.
                String account = (String) ((HttpParams) aosData).getUserParam("toAccount");
                CheckBean checkBean = new CheckBean(true, account);
                EventBus.postEvent("S.UI.Update_Remark", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.Update_Remark", checkBean);
            }
        });
    }

    /**
     * status is sent as a string and chooses between adding and removing. Its values are not
     * interpreted here.
     */
    public void addOrRemoveBlackList(int status, String toAccount) {
        ImMemberNetwork.addOrRemoveBlackList(String.valueOf(status), toAccount, "S.Http.addOrRemoveBlackList");
    }

    @EvtNormal("S.Http.addOrRemoveBlackList")
    public void onAddOrRemoveBlackList(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Only the flag is returned, so the page has to track which account it changed.
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.addOrRemoveBlackList", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.addOrRemoveBlackList", checkBean);
            }
        });
    }

    public void selectBlackList(String accounts) {
        ImMemberNetwork.selectBlackList(accounts, "S.Http.selectBlackList");
    }

    @EvtNormal("S.Http.selectBlackList")
    public void onSelectBlackList(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as a list of BlackListBean and stored under the data key.
                DataBus.saveBeanList("S.Data.Friend_SelectBlackList", JsonUtils.getModelList(result, null, BlackListBean.class), true);
            }

            // On failure a CheckBean(false) is posted to the same data key, so subscribers of
            // "Friend_SelectBlackList" are told the query ended.
            @Override
            public void onFail(String error) {
                LogUtil.e(error);
                EventBus.postEvent("S.Data.Friend_SelectBlackList", new CheckBean(false, error));
            }
        });
    }

    public void queryFriendApplicationList() {
        ImMemberNetwork.queryFriendApplicationList("S.Http.queryFriendApplicationList");
    }

    /**
     * Application list refresh runs on a background task thread. Failure shows only a toast, so
     * list listeners get no event then.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.queryFriendApplicationList")
    public void onqueryFriendApplicationList(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                DataBus.saveBeanList("S.Data.queryFriendApplicationList", JsonUtils.getModelList(result, null, FriendApplyBean.class), true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * The FriendApplyBean is sent along so the handler can turn it into a local add-friend record.
     */
    public void friendReview(FriendApplyBean bean, String businessId, String access) {
        ImMemberNetwork.friendReview(bean, businessId, access, "S.Http.friendReview");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.friendReview")
    public void onfriendReview(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The bean is read back under the key "applayBean", which must match the name the
                // request stored it under.
                FriendApplyBean applayBean = (FriendApplyBean) ((HttpParams) aosData).getUserParam("applayBean");
                AddFriendRecord record = applayBean.change2AddFriendRecord();
                ImUserInfoBean bean = JsonUtils.toModel(result, ImUserInfoBean.class);
                // A non-empty account in the response marks the user as added: they are saved as a
                // friend, the home page entry is updated, and the record gets status 1. Otherwise
                // the record gets status 2.
                if (!TextUtils.isEmpty(bean.getAccount())) {
                    bean.setIsFriends(1);
                    DbHelper.getInstance().saveFriendInfo(bean);
                    DbHelper.getInstance().updateHomePageBean(bean);
                    record.status = 1;
                } else {
                    record.status = 2;
                }
                // The record is saved in both cases, so the local application history always shows
                // the outcome.
                DbHelper.getInstance().saveAddFriendRecord(record);
                CheckBean checkBean = new CheckBean(true);
                EventBus.postEvent("S.UI.friendReview", checkBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.UI.friendReview", checkBean);
            }
        });
    }

    //---------------------------------------------------------------------------------------
//========== 推荐好友相关逻辑===========================================================
//----------------------------------------------------------------------------------------
    public void getRecommendFriendList(String cursor) {
        // Friend recommendations use type 2.
        getRecommendList(2, cursor);
    }

    public void getRecommendGroupList(String cursor) {
        // Group recommendations use type 1. Both share one event and one handler.
        getRecommendList(1, cursor);
    }

    // type：2 推荐好友，1 推荐群
    private void getRecommendList(int type, String cursor) {
        ImMemberNetwork.getRecommendList(type, cursor, "S.Http.getRecommendList");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.getRecommendList")
    public void onGetRecommendList(final AosData aosData) {

        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            // Read once when the callback is created, so onSuccess and onFail use the same type.
            // Any value other than 2 is treated as a group request.
            int type = (Integer) ((HttpParams) aosData).getUserParam("type");

            @Override
            public void onSuccess(String result) {
                if (type == 2) {
                    ArrayList<FriendRecommendBean> friendRecommendBeans = JsonUtils.getModelList(result, null, FriendRecommendBean.class);
                    for (int i = 0; i < friendRecommendBeans.size(); i++) {
                        // Every recommended friend starts selected.
                        friendRecommendBeans.get(i).setSelect(true);
                    }
                    DataBus.saveBeanList("S.Data.getRecommend_Friend", friendRecommendBeans, true);
                } else {
                    // Group results go to a separate key as GroupRecommendBean.
                    DataBus.saveBeanList("S.Data.getRecommend_Group", JsonUtils.getModelList(result, null, GroupRecommendBean.class), true);
                }

            }

            @Override
            public void onFail(String error) {
                LogUtil.e(error);
                // Failure is posted on whichever data key the type chose, so each page is told
                // only about its own request.
                EventBus.postEvent(type == 2 ? "S.Data.getRecommend_Friend" : "S.Data.getRecommend_Group"
                        , new CheckBean(false, error));
            }
        });
    }


    public void addRecommendFriends(String accounts) {
        // Friend accounts go through the shared join path with type 2 and an empty reason.
        joinRecommendFirendsOrGroups(2, accounts, "");
    }

    public void joinRecommendGroups(String groupId, String reason) {
        joinRecommendFirendsOrGroups(1, groupId, reason);
    }

    private void joinRecommendFirendsOrGroups(int type, String targetId, String reason) {
        // This path always sends page 0. The paged variants let the caller choose the page.
        ImMemberNetwork.joinRecommendFirendsOrGroups(0, type, targetId, reason, "S.Http.joinRecommendFirendsOrGroups");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.joinRecommendFirendsOrGroups")
    public void onJoinRecommendFirendsOrGroups(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            // Same single read of the type as in onGetRecommendList. Every value other than 2
            // takes the group branch.
            int type = (Integer) ((HttpParams) aosData).getUserParam("type");

            @Override
            public void onSuccess(String result) {
                if (type == 2) {
                    ArrayList<ImUserInfoBean> infoBeans = JsonUtils.getModelList(result, null, ImUserInfoBean.class);
                    // Each added friend is flagged and written to the add-friend record one by
                    // one, and the whole list is then saved to the friend store in one call.
                    LogUtil.d("添加推荐好友成功：共" + infoBeans.size() + "条");
                    for (ImUserInfoBean infoBean : infoBeans) {
                        infoBean.setIsFriends(1);
                        DbHelper.getInstance().addFriendToRecord(infoBean);
                    }
                    DbHelper.getInstance().saveFriendInfoList(infoBeans);
                    // One say-hello event is posted per new friend. SendC2CSayHelloMsg handles
                    // each on a background thread.
                    for (ImUserInfoBean infoBean : infoBeans) {
                        EventBus.postEvent("S.IM.IM_C2C_SAY_HELLO_MSG", infoBean);
                    }
                    // The account is filled only when exactly one friend was added. With zero or
                    // several, the CheckBean carries an empty string.
                    String account = "";
                    if (infoBeans.size() == 1) {
                        account = infoBeans.get(0).getAccount();
                    }
                    CheckBean checkBean = new CheckBean(true, account);
                    EventBus.postEvent("S.UI.Recommend_addRecommendFriends", checkBean);
                } else {
                    // The group ids come back from the "groupIds" user param. One id chooses the
                    // first label string and several choose the second, both returned as the
                    // CheckBean text.
                    String groups = (String) ((HttpParams) aosData).getUserParam("groupIds");
                    List<String> groupList = Arrays.asList(groups.split(","));

                    String account = groupList.size() == 1 ? "加入群聊" : "一键入群";
                    CheckBean checkBean = new CheckBean(true, account);
                    EventBus.postEvent("S.UI.Recommend_joinRecommendGroups", checkBean);
                }
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(error);
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent(type == 2 ? "S.UI.Recommend_addRecommendFriends" : "S.UI.Recommend_joinRecommendGroups", checkBean);
            }
        });
    }

    public void joinRecommendFirendsOrGroupsPages(int type, String targetId, String reason) {
        // Defaults the page to 0, which the handler uses to pick the "_page" UI key.
        joinRecommendFirendsOrGroupsPages(0, type, targetId, reason);
    }

    public void joinRecommendFirendsOrGroupsPages(int page, int type, String targetId, String reason) {
        ImMemberNetwork.joinRecommendFirendsOrGroups(page, type, targetId, reason, "S.Http.joinRecommendFirendsOrGroupsPages");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.joinRecommendFirendsOrGroupsPages")
    public void onJoinRecommendFirendsOrGroupsPages(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            // The page value comes back under the "fromPage" user param. 0 selects
            // "S.UI.Recommend_joinRecommendGroups_page", and any other value selects the
            // "_GroupInfo" key.
            int fromPage = (Integer) ((HttpParams) aosData).getUserParam("fromPage");

            @Override
            public void onSuccess(String result) {
                String ui;
                if (fromPage == 0) {
                    ui = "S.UI.Recommend_joinRecommendGroups_page";
                } else {
                    ui = "S.UI.Recommend_joinRecommendGroups_page_GroupInfo";
                }
                // The response is a list of strings. When it is non-empty, only its first element
                // is posted with the flag false.
                List<String> groupList = GsonUtils.getObjectList(result, String.class);
                if (groupList.size() > 0) {
                    EventBus.postEvent(ui, new JoinRecommendGroupBean(groupList.get(0), false));
                } else {
                    // When the list is empty, the requested "groupIds" string is posted instead,
                    // with the flag true.
                    String groups = (String) ((HttpParams) aosData).getUserParam("groupIds");

                    EventBus.postEvent(ui, new JoinRecommendGroupBean(groups, true));
                }
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(error);
                CheckBean checkBean = new CheckBean(false, error);
                // Failure uses the same choice of key based on fromPage as success.
                EventBus.postEvent(fromPage == 0 ? "S.UI.Recommend_joinRecommendGroups_page" : "S.UI.Recommend_joinRecommendGroups_page_GroupInfo", checkBean);
            }
        });
    }

    public void getNowCanRecommendData(String account) {
        ImMemberNetwork.getNowCanRecommendData(account, "S.Http.getNowCanRecommendData");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.getNowCanRecommendData")
    public void onGetNowCanRecommendData(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // The response is parsed into a NowCanRecommendNumBean and saved under the data
                // key. Failure posts a CheckBean(false) on that key.
                DataBus.saveBean("S.Data.getNowCanRecommendData", JsonUtils.toModel(result, NowCanRecommendNumBean.class));
            }

            @Override
            public void onFail(String error) {
                LogUtil.d(error);
                EventBus.postEvent("S.Data.getNowCanRecommendData", new CheckBean(false, error));
            }
        });
    }

    /**
     * Handles the per-friend events posted by onJoinRecommendFirendsOrGroups. The instanceof guard
     * ignores any payload that is not an ImUserInfoBean.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.IM.IM_C2C_SAY_HELLO_MSG")
    public void SendC2CSayHelloMsg(AosData data) {
        if (data instanceof ImUserInfoBean) {
            ImUserInfoBean bean = (ImUserInfoBean) data;
            LogUtil.d("添加推荐好友成功，用户信息：" + bean.toString());
            // The add-friend message is built from the new friend's profile and saved locally as a
            // C2C message before anything is sent.
            MessageInfo msg = ImMessageUtil.buildAddFriendMessage(bean);
            //本地保存添加好友消息
            DbHelper.getInstance().saveC2CMsg(msg);

            //向新好友发送一条打招呼消息
            ImMessageUtil.sendC2CMessage(ImMessageUtil.buildTextMessage(DbHelper.getInstance().getOneSayHelloMsgTip(0)), bean.getAccount(), false, null);
        }
    }

    public void getSayHelloLibrary(int type) {
        ImMemberNetwork.getSayHelloLibrary(type, "S.Http.getSayHelloLibrary");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.getSayHelloLibrary")
    public void onGetSayHelloLibraryData(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // The type is read back from the request so the greeting texts are saved under the
                // same type that was asked for.
                int type = (Integer) ((HttpParams) aosData).getUserParam("type");
                ArrayList<SayHelloLibraryBean> infoBeans = JsonUtils.getModelList(result, null, SayHelloLibraryBean.class);
                List<String> tips = new ArrayList<>();
                // Only the content string of each SayHelloLibraryBean is kept, in server order,
                // and the list is handed to DbHelper.
                for (int i = 0; i < infoBeans.size(); i++) {
                    tips.add(infoBeans.get(i).getContent());
                }
                DbHelper.getInstance().saveSayHelloLibrary(type, tips);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void serverAddRedis() {
        ImMemberNetwork.serverAddRedis("S.Http.serverAddRedis");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.serverAddRedis")
    public void onServerAddRedis(final AosData aosData) {
        // Both callbacks are empty, so the result of this request is ignored.
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * 批量转账 查询群用户
     *
     * @param pageNo
     */
    public void selectRoleGroupUser(String pageNo) {
        ImMemberNetwork.selectRoleGroupUser("S.Http.selectRoleGroupUser", pageNo);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.selectRoleGroupUser")
    public void onSelectRoleGroupUser(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {

                // The parsed rows are wrapped in a new RoleGroupListBean, so listeners receive the
                // same container type as elsewhere.
                ArrayList<RoleGroupListBean.RoleGroupListData> beans = JsonUtils.getModelList(result, "", RoleGroupListBean.RoleGroupListData.class);
                RoleGroupListBean bean = new RoleGroupListBean();
                bean.setData(beans);
                EventBus.postEvent("S.Data.selectRoleGroupUser", bean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                // Failure posts a CheckBean on the same key, so listeners tell the outcomes apart
                // by type.
                EventBus.postEvent("S.Data.selectRoleGroupUser", checkBean);
            }
        });
    }


    public void getInfoByAccount(String account) {
        // Uses the event "S.Http.getInfoByAccount2". Name search uses "S.Http.getInfoByAccount",
        // so the two strings must not be swapped.
        ImMemberNetwork.getInfoByAccount("S.Http.getInfoByAccount2", account);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.getInfoByAccount2")
    public void onGetInfoByAccount(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // The single user's uuid is copied into its account field, and the user is wrapped
                // in a one-element list. Listeners of "S.Data.getInfoByAccount" then get the same
                // SelectPersonBean shape as from a name search.
                SelectPersonBean.NickNameDTO nickNameDTO =  GsonUtils.getObject(result,SelectPersonBean.NickNameDTO.class);
                SelectPersonBean personBean =  new SelectPersonBean();
                List<SelectPersonBean.NickNameDTO> nickNameDTOS = new ArrayList<>();
                nickNameDTO.setAccount(nickNameDTO.getUuid());
                nickNameDTOS.add(nickNameDTO);
                personBean.setNickName(nickNameDTOS);
                EventBus.postEvent("S.Data.getInfoByAccount",personBean);
            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.Data.getInfoByAccount", checkBean);
            }
        });
    }


    public void getInfoByNickNameOrRemark(String nickName) {
        // Searches by nickname or remark. Both this and getInfoByAccount publish to
        // "S.Data.getInfoByAccount", so a listener cannot tell which search produced a result.
        ImMemberNetwork.getInfoByNickNameOrRemark("S.Http.getInfoByAccount", nickName);
    }


    @EvtNormal(thread = TaskType.BG, value = "S.Http.getInfoByAccount")
    public void onGetInfoByNickNameOrRemark(final AosData aosData) {
        HttpResponseManager.getInstance().onHttpResponse(aosData, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String result) {

                // Name search can match several users, so the whole list is wrapped as returned,
                // with no copy from uuid to account.
                ArrayList<SelectPersonBean.NickNameDTO> beans = JsonUtils.getModelList(result, "", SelectPersonBean.NickNameDTO.class);
                SelectPersonBean bean =  new SelectPersonBean();
                bean.setNickName(beans);
                EventBus.postEvent("S.Data.getInfoByAccount",bean);

            }

            @Override
            public void onFail(String error) {
                CheckBean checkBean = new CheckBean(false, error);
                EventBus.postEvent("S.Data.getInfoByAccount", checkBean);
            }
        });
    }


}
