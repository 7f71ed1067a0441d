/*
 * View model for the add-friend screen that turns user actions into calls on ImFriendModel,
 * MainModel and the new-friend repository, and turns the matching completion events back into
 * LiveData for the view. Each request method has a paired @EvtNormal handler. Most handlers first
 * check for a failing CheckBean, then read the payload from the event object or from DataBus under
 * the same key. Search-panel visibility is derived from two flags the view sets: editor focus and
 * editor text. Recommendations load only when the current user's info enables them.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.vm;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.entity.PreciseSearchBean;
import com.meldevel.assemblechat.craze.fragment.addressbook.repository.AddressBookNewFriendRepository;
import com.meldevel.assemblechat.craze.utils.FleetingLiveData;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendRecommendBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.MainModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友模块的viewModel
 */
public class AddressBookAddFriendFragmentViewModel extends BaseViewModel {
    /**
     * 通讯录备份 数据的标志位
     */
    private MutableLiveData<String> mUploadState = new MutableLiveData<>();
    private MutableLiveData<String> mToastShowTipLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FriendRecommendBean>> mRecommendFirendLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mAddRecommendFirendAccountLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mChangeIconAnimatorLiveData = new MutableLiveData<>();
    private MutableLiveData<ImUserInfoBean> mSearchImUserInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowSearchUILiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowRcommentFriendLiveData = new MutableLiveData<>();
    private FleetingLiveData<Pair<Boolean,String>> mChangeUserTypeData = new FleetingLiveData<>();


    /**
     * Both start false. The search panel is shown only when both are true and hidden only when
     * both are false; mixed states keep the last value.
     */
    private boolean isEdittextHasFocus,isEdittextHasString;
    /**
     * 精准查询
     */
    private MutableLiveData<List<PreciseSearchBean>> mSearchAddFriendLiveData = new MutableLiveData<>();

    public LiveData<String> getUploadState() {
        if (mUploadState == null) {
            mUploadState = new MutableLiveData<>();
        }
        return mUploadState;
    }

    @Override
    public LiveData<String> getToastShowTip() {
        return mToastShowTipLiveData;
    }

    public LiveData<List<FriendRecommendBean>> getRecommendFirends(){
        return mRecommendFirendLiveData;
    }

    public LiveData<String> getAddRecommendFirendAccount(){
        return mAddRecommendFirendAccountLiveData;
    }

    public LiveData<Boolean> getChangeIconAnimatorState(){
        return mChangeIconAnimatorLiveData;
    }

    public LiveData<ImUserInfoBean> getSearchImUserInfo(){
        return mSearchImUserInfoLiveData;
    }

    public LiveData<Boolean> getShowSearchUIState(){
        return mShowSearchUILiveData;
    }

    public LiveData<Boolean> getShowRecommentFriendState(){
        return mShowRcommentFriendLiveData;
    }

    public FleetingLiveData<Pair<Boolean,String>> getChangeUserTypeData(){
        return mChangeUserTypeData;
    }

    /**
     * Called by the view on focus change. For example, gaining focus with an empty editor changes
     * nothing, because neither branch matches.
     */
    public void setEdittextHasFocus(boolean isFocus){
        isEdittextHasFocus = isFocus;
        if(isEdittextHasFocus && isEdittextHasString){
            //editText has Focus and editText has string, show search UI
            doShoudShowSearchUI(true);
        }
        if(!isEdittextHasFocus && !isEdittextHasString){
            //editText hasn't Focus and editText hasn't string, hide search UI
            doShoudShowSearchUI(false);
        }
    }
    public void setIsEdittextHasString(boolean isEdittextHasString) {
        this.isEdittextHasString = isEdittextHasString;
        if(isEdittextHasFocus && isEdittextHasString){
            //editText has Focus and editText has string, show search UI
            doShoudShowSearchUI(true);
        }
        if(!isEdittextHasFocus && !isEdittextHasString){
            //editText hasn't Focus and editText hasn't string, hide search UI
            doShoudShowSearchUI(false);
        }
    }

    @Override
    public void initData() {
        UserInfo userInfo = getUserInfo();
        // Only the value 1 enables recommendations. Any other value hides the section and skips
        // the request.
        if(userInfo.userInfo.isRecommendUser == 1){
            //recommend show, get Recommend Friends Data
            doFindRecommendFriends(false);
            mShowRcommentFriendLiveData.setValue(true);
        }
        else{
            mShowRcommentFriendLiveData.setValue(false);
        }

        //hide search UI
        doShoudShowSearchUI(false);
    }


    public void doShoudShowSearchUI(boolean isShow){
        // setValue must run on the main thread, so callers of this method have to be on it.
        mShowSearchUILiveData.setValue(isShow);
    }

    /**
     * isAlert only drives the icon animation LiveData. The recommendation request is sent the same
     * way either way, keyed by the current user's account.
     */
    public void doFindRecommendFriends(boolean isAlert){
        //请求更新动画
        mChangeIconAnimatorLiveData.setValue(isAlert);

        UserInfo userInfo = getUserInfo();
        ImFriendModel.getInstance().getRecommendFriendList(userInfo.account);
    }
    @EvtNormal(value = "S.Data.getRecommend_Friend", thread = TaskType.UI)
    public void onFindRecommendFriendsFinish(AosData aosData){
        // A failing CheckBean shows its error as a toast and leaves the list unchanged. A passing
        // CheckBean, or any other payload, falls through to reading the list stored in DataBus
        // under the event's own key.
        if(aosData instanceof CheckBean){
            CheckBean bean = (CheckBean)aosData;
            if(!bean.correct){
                //error
                mToastShowTipLiveData.setValue(bean.error);
                return;
            }
        }
        ArrayList<FriendRecommendBean> list = DataBus.getBeanListAll("S.Data.getRecommend_Friend", FriendRecommendBean.class);
        mRecommendFirendLiveData.setValue(list);
    }

    public void doAddRecommendFirend(String properties){
        ImFriendModel.getInstance().addRecommendFriends(properties);
    }
    @EvtNormal(value = "S.UI.Recommend_addRecommendFriends", thread = TaskType.UI)
    public void onAddRecommendFriendsFinish(AosData aosData){
        // On success, the CheckBean's error text is what gets published to the added-account
        // LiveData. On failure, that text becomes a toast, and payloads that are not a CheckBean
        // are ignored.
        if(aosData instanceof CheckBean){
            CheckBean bean = (CheckBean)aosData;
            if(bean.correct){
                //success add
                mAddRecommendFirendAccountLiveData.setValue(bean.error);
            }
            else{
                mToastShowTipLiveData.setValue(bean.error);
            }
        }
    }



    /**
     * 查询状态，通讯录备份是否开启
     */
    public void findUploadMobileAddressBookState(){
        // Reads the stored phone-number string synchronously and republishes it as the upload
        // state.
        String uploadState = AddressBookNewFriendRepository.getInstance().getUploadMobileAddressBookPhones();
        mUploadState.setValue(uploadState);
    }

    public void doSearchUserWithSearchTip(String searchTip){
        ImFriendModel.getInstance().searchImUserInfoWithSearchTip(searchTip);
    }

    @EvtNormal(value = "S.Data.Search_Im_UserInfo")
    public void onDoSearchUserWithSearchTipFinish(AosData aosData){
        // Any CheckBean, correct or not, clears the result to null. An ImUserInfoBean is published
        // as the found user, and other payloads leave the last result in place.
        if (aosData instanceof CheckBean){
            //has error
            mSearchImUserInfoLiveData.setValue(null);
            return;
        }
        if(aosData instanceof ImUserInfoBean){
            ImUserInfoBean searchUserBean = (ImUserInfoBean)aosData;
            mSearchImUserInfoLiveData.setValue(searchUserBean);
        }
    }

    /**
     * Only a correct CheckBean triggers a publish, carrying true and an empty message; failures
     * send nothing.
     */
    @EvtNormal(value = "S.Init.User_Info_Get")
    public void onChangeUserTypeSuccess(AosData aosData){
        if(aosData instanceof CheckBean){
            if(((CheckBean) aosData).correct){
                mChangeUserTypeData.setValue(Pair.create(true,""));
            }
        }
    }

    public UserInfo getUserInfo(){
        // initData and doFindRecommendFriends read fields from this bean without a null check, so
        // user info must already be in DataBus before they run.
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    /////////////////////////精准查询/////////////////////////////
    public LiveData<List<PreciseSearchBean>> getSearchAddFriendLiveData() {
        if (mSearchAddFriendLiveData == null) {
            mSearchAddFriendLiveData = new MutableLiveData<>();
        }
        return mSearchAddFriendLiveData;
    }
    /**
     * 精准查询
     * @param searchTip 搜索关键字
     */
    public void getSearchAddFriend(String searchTip){
        // The results arrive through the S.Data.get_main_search_precise_data event rather than as
        // a return value.
        MainModel.getInstance().queryPreciseSearch(searchTip);
    }
    @EvtNormal(value = "S.Data.get_main_search_precise_data")
    public void onQueryAllFriendSearchFinished(AosData aosData){
        // The payload is read from DataBus and cast unchecked to a list of PreciseSearchBean; the
        // event object itself is ignored.
        List<PreciseSearchBean> preciseSearchFriend = (List<PreciseSearchBean>) DataBus.getObject("S.Data.get_main_search_precise_data");
        mSearchAddFriendLiveData.setValue(preciseSearchFriend);
    }
}
