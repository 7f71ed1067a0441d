/*
 * View model for the friends tab of the address book. It asks AddressBookRepository to refresh
 * friends, and on each resulting memory-list signal it rebuilds an alphabetical section list from
 * ImUserBeanHelper's current friend list. Sections are keyed by each friend's first letter and
 * sorted by title, with the '#' section moved to the end. Successful add-friend, friend-review and
 * user-info events all trigger the same refresh.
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
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 通讯录好友模块的viewModel
 */
public class AddressBookFriendFragmentViewModel extends BaseViewModel {
    private MutableLiveData<List<AddressBookInfo>> mAddressBookLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> howManyFriends = new MutableLiveData<>();
    private MutableLiveData<String> mToastShowTipLiveData = new MutableLiveData<>();

    public LiveData<List<AddressBookInfo>> getAddressBookList() {
        if (mAddressBookLiveData == null) {
            mAddressBookLiveData = new MutableLiveData<>();
        }
        return mAddressBookLiveData;
    }

    public LiveData<Integer> gethowManyFriends() {
        return howManyFriends;
    }

    @Override
    public LiveData<String> getToastShowTip() {
        return mToastShowTipLiveData;
    }

    @Override
    public void initData() {
        //find friend list
        findFriendList();
    }

    private void findFriendList(){
        AddressBookRepository.getInstance().findFriendList();
    }

    @EvtNormal(value = "S.Data.Find_Memory_FriendList", thread = TaskType.BG)
    public void onFindAddressBookFinish(AosData aosData){
        List<ImUserInfoBean> friendList = ImUserBeanHelper.getInstance().getCurrentUserFriendList();
        // The count is posted from the raw list before grouping, so it equals the number of
        // friends, not the number of sections.
        howManyFriends.postValue(friendList.size());
        //根据分组的首字母分组，获取分组信息
        List<AddressBookInfo> resultArrays = new ArrayList<>();
        // groupingBy builds a HashMap, so section order is unspecified until the sort below. A
        // null first letter makes groupingBy throw.
        Map<String, List<ImUserInfoBean>> accountGroups = friendList.stream().collect(Collectors.groupingBy(ImUserInfoBean::getFistLetter));

        accountGroups.forEach((firstLetter, imUserInfoBeans) -> {
            List addressBookFriendBeans = imUserInfoBeans.stream().map(AddressBookInfo::getAddressBookBeanFromImUserBean).collect(Collectors.toList());
            AddressBookInfo addressBookInfo = new AddressBookInfo();
            addressBookInfo.setTitle(firstLetter);
            addressBookInfo.setBody(addressBookFriendBeans);
            resultArrays.add(addressBookInfo);
        });
        // Comparator.comparing on the title uses plain String order. For example, titles B, #, A
        // sort to #, A, B, because '#' comes before letters in character code.
        List<AddressBookInfo> groupfriends = resultArrays.stream().sorted(Comparator.comparing(AddressBookInfo::getTitle)).collect(Collectors.toList());
        //将以#开始的排序放入最后
        List<AddressBookInfo> other = new ArrayList<>();
        // Removing at index i shifts the next section into slot i, so i-- keeps it from being
        // skipped. Continuing the example, # is lifted out and re-appended to give A, B, #.
        for (int i = 0; i < groupfriends.size(); i++) {
            if (groupfriends.get(i).getTitle().equals("#")){
                other.add(groupfriends.get(i));
                groupfriends.remove(i);
                i--;
            }
        }
        groupfriends.addAll(other);
        // postValue is used because this handler is declared with TaskType.BG, and unlike
        // setValue, postValue may be called off the main thread.
        mAddressBookLiveData.postValue(groupfriends);
    }

    public UserInfo getUserInfo(){
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    /**
     * A correct CheckBean from adding a recommended friend reloads the friend list; failures do
     * nothing here.
     */
    @EvtNormal(value = "S.UI.Recommend_addRecommendFriends")
    public void onAddRecommendFriendsFinish(AosData aosData){
        if(aosData instanceof CheckBean && ((CheckBean) aosData).correct){
            findFriendList();
        }
    }

    @EvtNormal(value = "S.UI.friendReview")
    public void addOrRemoveBlackList(AosData aosData) {
        if(aosData instanceof CheckBean && ((CheckBean) aosData).correct){
            findFriendList();
        }
    }

    @EvtNormal(value = "S.Init.User_Info_Get")
    public void onChangeUserTypeSuccess(AosData aosData){
        // A correct CheckBean reruns initData, which requests the friend list again.
        if(aosData instanceof CheckBean){
            if(((CheckBean) aosData).correct){
               initData();
            }
        }
    }

}
