/*
 * Drives the friend circle feed: loading pages, liking a post and adding a comment. Each action
 * starts an ImMemberNetwork request with a tag, and the @EvtNormal handler for that tag unwraps
 * the reply through HttpResponseManager. That handler then publishes the result under a DataBus or
 * EventBus key. The page load also publishes on its data key when the network is down or the
 * request fails, so readers of that key see several shapes of value.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendCircleBean;
import com.meldevel.assemblechat.entity.FriendCircleCommentBean;
import com.meldevel.assemblechat.network.ImMemberNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.hjq.toast.ToastUtils;

public class NewImFriendModel extends EvtController {
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check.
     */
    private static volatile NewImFriendModel instance = null;

    private NewImFriendModel() {
    }

    public static NewImFriendModel getInstance() {
        if (instance == null) {
            synchronized (NewImFriendModel.class) {
                if (instance == null) {
                    instance = new NewImFriendModel();
                }
            }
        }

        return instance;
    }

    @Override
    public void onEventException(String code, AosData data, Throwable tx) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    public void refreshFriendCircleData(int pageIndex, int pageSize) {
        // When offline, no request is made and a null event is posted on the feed key at once.
        // Page numbers are sent as strings, so pageIndex 2 becomes "2".
        if (NetworkUtils.isNetAvailable()) {
            ImMemberNetwork.getCircleList("" + pageIndex, "" + pageSize, "S.Http.Friend_Circle_List");
        } else {
            EventBus.postEvent("S.Data.Friend_Circle_Data", null);
        }
    }

    @EvtNormal(value = "S.Http.Friend_Circle_List")
    public void onRefreshCircleDataFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                DataBus.saveBeanList("S.Data.Friend_Circle_Data", JsonUtils.getModelList(obj, "list", FriendCircleBean.class), true);
            }

            @Override
            public void onFail(String res) {
                ToastUtils.show(res);
                // The failure is posted on the same key as the offline null and the saved list, as
                // a CheckBean built with false.
                EventBus.postEvent("S.Data.Friend_Circle_Data", new CheckBean(false));
            }
        });
    }

    public void likeCircle(String circleId) {
        // Unlike the other calls, this request takes the tag first and the circle id second.
        ImMemberNetwork.getPraise("S.Http.Friend_Circle_Praise", circleId);
    }

    @EvtNormal(value = "S.Http.Friend_Circle_Praise")
    public void onLikedCircleFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                // The praise reply is parsed as a list of strings and put as a plain object under
                // an S.UI key, not saved as a bean list.
                DataBus.putObject("S.UI.Friend_Circle_Praise", GsonUtils.getObjectList(obj, String.class));
            }

            @Override
            public void onFail(String res) {
                ToastUtils.show(res);
            }
        });
    }

    public void addComment(String circleId, String pid, String comment, String toId) {
        ImMemberNetwork.getComment(circleId, pid, comment, toId, "S.Http.Friend_Circle_Comment");
    }

    @EvtNormal(value = "S.Http.Friend_Circle_Comment")
    public void onAddCommentFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                // The comment reply is parsed with a null key argument, unlike the "list" key used
                // for the feed.
                DataBus.putObject("S.UI.Friend_Circle_Comment", JsonUtils.getModelList(obj, null, FriendCircleCommentBean.class));
            }

            @Override
            public void onFail(String res) {
                ToastUtils.show(res);
            }
        });
    }
}
