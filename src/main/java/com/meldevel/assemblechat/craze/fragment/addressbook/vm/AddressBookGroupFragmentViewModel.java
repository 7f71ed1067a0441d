/*
 * View model for the groups tab of the address book. It requests a group refresh through
 * AddressBookRepository, and on each joined-group signal it rebuilds lettered sections from the
 * groups stored in DbHelper. It also loads recommended groups when the current user's info enables
 * them, and handles requests to join one, refreshing the group list after a direct join. Error
 * CheckBeans from the recommendation events are shown as toasts, and a successful user-info event
 * reruns the whole initialization.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.entity.AddressBookInfo;
import com.meldevel.assemblechat.craze.fragment.addressbook.repository.AddressBookRepository;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.assemblechat.entity.JoinRecommendGroupBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.module_common.base.BaseViewModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 我的群组模块的viewModel
 */
public class AddressBookGroupFragmentViewModel extends BaseViewModel {
    private MutableLiveData<List<AddressBookInfo>> mAddressBookLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mGroupCountLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mToastShowTipLiveData = new MutableLiveData<>();//提示信息
    private MutableLiveData<List<GroupRecommendBean>> mRecommendGroupLiveData = new MutableLiveData<>();//刷新推荐群数据
    private MutableLiveData<Boolean> mShowRcommentGroupLiveData = new MutableLiveData<>();//是否显示推荐群按钮
    private MutableLiveData<JoinRecommendGroupBean> mAddRecommendGroupIDLiveData = new MutableLiveData<>();//添加群回调信息
    private MutableLiveData<Boolean> mChangeIconAnimatorLiveData = new MutableLiveData<>();//切换Icon状态

    public LiveData<List<AddressBookInfo>> getAddressBookList() {
        if (mAddressBookLiveData == null) {
            mAddressBookLiveData = new MutableLiveData<>();
        }
        return mAddressBookLiveData;
    }

    public LiveData<Integer> getGroupCount() {
        return mGroupCountLiveData;
    }

    @Override
    public LiveData<String> getToastShowTip() {
        return mToastShowTipLiveData;
    }

    public LiveData<List<GroupRecommendBean>> getRecommendGroups(){
        return mRecommendGroupLiveData;
    }

    public LiveData<Boolean> getShowRecommentGroupState(){
        return mShowRcommentGroupLiveData;
    }

    public LiveData<JoinRecommendGroupBean> getAddRecommendGroupID(){
        return mAddRecommendGroupIDLiveData;
    }

    public LiveData<Boolean> getChangeIconAnimatorState(){
        return mChangeIconAnimatorLiveData;
    }

    @Override
    public void initData() {
        // The group list is requested before the recommendation check, so it loads whatever the
        // user's isRecommendGroup value is. Only the value 1 enables recommendations.
        findGroupList();
        UserInfo userInfo = getUserInfo();
        if(userInfo.userInfo.isRecommendGroup == 1){
            //recommend show, get Recommend Group data
            doFindRecommendGroupList(false);
            mShowRcommentGroupLiveData.setValue(true);
        }
        else{
            //recommend hide
            mShowRcommentGroupLiveData.setValue(false);
        }
    }

    /**
     * isAlert only sets the icon animation state; the request itself is keyed by the current
     * account.
     */
    public void doFindRecommendGroupList(boolean isAlert){
        mChangeIconAnimatorLiveData.setValue(isAlert);
        UserInfo userInfo = getUserInfo();
        ImFriendModel.getInstance().getRecommendGroupList(userInfo.account);
    }
    @EvtNormal(value = "S.Data.getRecommend_Group", thread = TaskType.UI)
    public void onDoFindRecommendGroupListFinish(AosData aosData){
        // A failing CheckBean becomes a toast and stops. Otherwise, the list is read from DataBus
        // under the same key the event uses.
        if(aosData instanceof CheckBean){
            CheckBean bean = (CheckBean)aosData;
            if(!bean.correct){
                //error
                mToastShowTipLiveData.setValue(bean.error);
                return;
            }
        }
        ArrayList<GroupRecommendBean> list = DataBus.getBeanListAll("S.Data.getRecommend_Group", GroupRecommendBean.class);
        mRecommendGroupLiveData.setValue(list);
    }


    public void doAddRecommendGroup(String properties){
        UserInfo userInfo = getUserInfo();
        // The result arrives through the S.UI.Recommend_joinRecommendGroups_page event handled
        // below.
        ImFriendModel.getInstance().joinRecommendFirendsOrGroupsPages(1, properties, userInfo.account);
    }
    @EvtNormal(value = "S.UI.Recommend_joinRecommendGroups_page", thread = TaskType.UI)
    public void onDoAddRecommendGroupFinish(AosData aosData){
        if(aosData instanceof CheckBean){
            CheckBean bean = (CheckBean)aosData;
            if(!bean.correct){
                //error
                mToastShowTipLiveData.setValue(bean.error);
                return;
            }
        }
        // A JoinRecommendGroupBean is published and toasted. When isJoin is true the user has
        // joined, so the list is refreshed. When it is false, the request awaits approval and the
        // list is left as it is.
        if(aosData instanceof  JoinRecommendGroupBean){
            JoinRecommendGroupBean result = (JoinRecommendGroupBean)aosData;
            mAddRecommendGroupIDLiveData.setValue(result);
            mToastShowTipLiveData.setValue(result.isJoin() ? "加入成功" :"你加入的群申请已提交，请等待群主/管理员审核");
            if (result.isJoin()) findGroupList(); //刷新通讯录群组列表
        }
    }



    private void findGroupList(){
        AddressBookRepository.getInstance().findGroups();
    }

    @EvtNormal(value = "S.Data.Find_Joined_GroupList", thread = TaskType.BG)
    public void onFindGroupsFinish(AosData aosData){
        //根据分组的首字母分组，获取分组信息
        List<ImGroupInfo> groupInfos = DbHelper.getInstance().findJoinGroupsList();
        // The count is posted before grouping, so it counts groups rather than sections.
        mGroupCountLiveData.postValue(groupInfos.size());
        List<AddressBookInfo> resultArrays = new ArrayList<>();
        // groupingBy returns a map whose order is unspecified, hence the explicit sort below.
        Map<String, List<ImGroupInfo>> accountGroups = groupInfos.stream().collect(Collectors.groupingBy(ImGroupInfo::getFistLetter));
        accountGroups.forEach((firstLetter, imGroupInfos) -> {
            //实体转化
            List addressBookFriendBeans = imGroupInfos.stream().map(AddressBookInfo::getAddressBookBeanFromImGroupInfo).collect(Collectors.toList());
            AddressBookInfo addressBookInfo = new AddressBookInfo();
            addressBookInfo.setTitle(firstLetter);
            addressBookInfo.setBody(addressBookFriendBeans);
            resultArrays.add(addressBookInfo);
        });
        //根据中文拼音排序
        Collections.sort(resultArrays, (addressBookInfo, t1) -> {
            String a = addressBookInfo.getTitle();
            String b = t1.getTitle();
            return Collator.getInstance(Locale.CHINESE).compare(a, b);
        });
        //将以#开始的排序放入最后
        List<AddressBookInfo> other = new ArrayList<>();
        // Keys from groupingBy are unique, so at most one '#' section exists. The i-- after remove
        // keeps the element shifted into slot i from being skipped. For example, A, #, B becomes
        // A, B, and # is then re-appended to give A, B, #.
        for (int i = 0; i < resultArrays.size(); i++) {
            if (resultArrays.get(i).getTitle().equals("#")){
                other.add(resultArrays.get(i));
                resultArrays.remove(i);
                i--;
            }
        }
        resultArrays.addAll(other);
        // postValue is needed because this handler is declared with TaskType.BG, where calling
        // setValue off the main thread is not allowed.
        mAddressBookLiveData.postValue(resultArrays);
    }

    public UserInfo getUserInfo(){
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    @EvtNormal(value = "S.UI.Recommend_joinRecommendGroups")
    public void onRecommendJoinRecommendGroupsFinish(AosData aosData){
        // Only a correct CheckBean refreshes the group list; failures are ignored here, with no
        // toast.
        if(aosData instanceof CheckBean && ((CheckBean) aosData).correct){
            findGroupList();
        }
    }

    @EvtNormal(value = "S.Init.User_Info_Get")
    public void onChangeUserTypeSuccess(AosData aosData){
        // A correct CheckBean reruns initData, repeating both the group refresh and the
        // recommendation check.
        if(aosData instanceof CheckBean){
            if(((CheckBean) aosData).correct){
               initData();
            }
        }
    }
}
