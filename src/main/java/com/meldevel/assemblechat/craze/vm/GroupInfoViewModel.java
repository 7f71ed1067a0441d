/*
 * Sends a join request for a recommended group on behalf of the current user and handles the reply
 * event. A failed CheckBean becomes a toast. A JoinRecommendGroupBean is published to observers,
 * with a toast saying whether the user joined at once or must wait for the owner or an admin to
 * approve.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.JoinRecommendGroupBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.module_common.base.BaseViewModel;

public class GroupInfoViewModel extends BaseViewModel {

    private MutableLiveData<JoinRecommendGroupBean> mAddRecommendGroupIDLiveData = new MutableLiveData<>();

    public GroupInfoViewModel() {
    }

    public LiveData<JoinRecommendGroupBean> getAddRecommendGroupID() {
        return mAddRecommendGroupIDLiveData;
    }

    public void doAddRecommendGroup(String groupID) {
        UserInfo userInfo = getUserInfo();
        // userInfo.account is read directly, so a user must be present in DataBus under
        // "S.Data.User_info".
        ImFriendModel.getInstance().joinRecommendFirendsOrGroupsPages(
                1, 1, groupID, userInfo.account);
    }

    /**
     * Runs on the UI task thread, which the setValue calls below rely on.
     */
    @EvtNormal(thread = TaskType.UI, value = "S.UI.Recommend_joinRecommendGroups_page_GroupInfo")
    public void onDoAddRecommendGroupFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // A correct CheckBean neither toasts nor returns; it falls through to the
            // JoinRecommendGroupBean check.
            if (!checkBean.correct) {
                mToastShowTipLiveData.setValue(checkBean.error);
                return;
            }
        }

        if (data instanceof JoinRecommendGroupBean) {
            JoinRecommendGroupBean joinRecommendGroupBean = (JoinRecommendGroupBean) data;
            mAddRecommendGroupIDLiveData.setValue(joinRecommendGroupBean);
            mToastShowTipLiveData.setValue(joinRecommendGroupBean.isJoin() ? "加入成功" : "你加入的群申请已提交，请等待群主/管理员审核");
        }
    }

    public UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
