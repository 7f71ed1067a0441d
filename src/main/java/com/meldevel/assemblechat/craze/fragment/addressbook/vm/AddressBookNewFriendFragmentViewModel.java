/*
 * Builds the new-friends list by merging two asynchronous sources into the shared mRecordList:
 * pending incoming friend applications and stored add-friend records. initData clears that list
 * and fires both queries. Each result arrives on a background event handler, which adds its items
 * to mRecordList, regroups the whole list by the three-day group title and posts a flattened list
 * with one header entry per group. Whichever handler runs second therefore posts the combined
 * result. A successful review, a successful recommended-friend add, or an incoming application
 * message each call initData again to rebuild from scratch.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.craze.entity.NewFriendRecordInfo;
import com.meldevel.assemblechat.craze.fragment.addressbook.repository.AddressBookNewFriendRepository;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSysMsg;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AddressBookNewFriendFragmentViewModel extends BaseViewModel {
    /**
     * Holds the flattened list of group headers and their items, posted by both query handlers.
     */
    private MutableLiveData<List<NewFriendRecordInfo>> mRecordListLiveData = new MutableLiveData<>();
    /**
     * Holds the uploaded phone string read from the repository by
     * findUploadMobileAddressBookState.
     */
    private MutableLiveData<String> mUploadState = new MutableLiveData<>();
    /**
     * Accumulates items from both sources between refreshes; initData clears it so a reload never
     * duplicates entries.
     */
    private List<NewFriendRecordInfo> mRecordList = new ArrayList<>();
    private final AppFuncHelper mAppFuncHelper = new AppFuncHelper();

    public LiveData<List<NewFriendRecordInfo>> getRecordListLiveData() {
        if (mRecordListLiveData == null)
            mRecordListLiveData = new MutableLiveData<>();
        return mRecordListLiveData;
    }

    public LiveData<String> getUploadState() {
        if (mUploadState == null)
            mUploadState = new MutableLiveData<>();
        return mUploadState;
    }

    @Override
    public void initData() {
        mRecordList.clear();
        findAddFriendRecords();
        findApplyAddFriend();
    }

    public void findUploadMobileAddressBookState() {
        String mobiles = AddressBookNewFriendRepository.getInstance().getUploadMobileAddressBookPhones();
        // Uses setValue, not postValue, so this method must be called on the main thread.
        mUploadState.setValue(mobiles);
    }

    /**
     * 拒绝好友申请
     */
    public void doRefuseFriendApply(FriendApplyBean model) {
        // Passes review code "2" with an empty remark; a correct result on S.UI.friendReview then
        // reloads the list through the handler below.
        ImFriendModel.getInstance().friendReview(model, "2", "");
    }

    /**
     * 好友审核完成后刷新
     */
    @EvtNormal("S.UI.friendReview")
    public void addOrRemoveBlackList(AosData result) {
        // Any result that is not a CheckBean, or whose correct flag is false, leaves the list
        // unchanged.
        if (result instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) result;
            if (checkBean.correct) {
                initData();
            }
        }
    }

    /**
     * 查询加好友申请的记录
     */
    private void findApplyAddFriend() {
        ImFriendModel.getInstance().queryFriendApplicationList();
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.queryFriendApplicationList")
    public void onFindApplyAddFriendFinish(AosData mResult) {
        List<FriendApplyBean> applyBeanList = DataBus.getBeanListAll("S.Data.queryFriendApplicationList", FriendApplyBean.class);
        // Keeps only applications whose status is 0; all others are dropped before conversion.
        List<FriendApplyBean> filterList = applyBeanList.stream().filter(item -> item.getStatus() == 0).collect(Collectors.toList());

        List<NewFriendRecordInfo> recordInfoList = filterList.stream().map(NewFriendRecordInfo::changeRecordInfoWithApplyBean).collect(Collectors.toList());

        // Inserts at index 0, so applications come before stored records and keep that order
        // inside each group; with records [r1, r2] and applications [a1] the list becomes [a1, r1,
        // r2].
        mRecordList.addAll(0, recordInfoList);
        List<NewFriendRecordInfo> finalList = new ArrayList<>();
        // The group order follows the map's iteration order, while items inside a group keep list
        // order; two groups give header, items, header, items.
        Map<String, List<NewFriendRecordInfo>> maps = mRecordList.stream().collect(Collectors.groupingBy(NewFriendRecordInfo::getGroupTitleByNearThreeDays));
        maps.forEach((key, value) -> {
            LogUtil.d("根据是否三天前进行分组：" + key + ";分组大小：" + value.size());
            finalList.add(new NewFriendRecordInfo(key));
            finalList.addAll(value);
        });
        // Uses postValue because this handler runs on a background thread.
        mRecordListLiveData.postValue(finalList);
    }

    private void findAddFriendRecords() {
        mRecordList.clear();
        AddressBookNewFriendRepository.getInstance().findAddFriendRecords();
    }

    /**
     * 查询已申请的加好友记录
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.Get_Add_Friend_Record")
    public void onFindAddFriendRecords(AosData data) {
        List<AddFriendRecord> recordList = (List<AddFriendRecord>) DataBus.getObject("S.Data.Get_Add_Friend_Record");
        List<NewFriendRecordInfo> recordInfoList = recordList.stream().map(NewFriendRecordInfo::changeRecordInfoWithAddFriendRecord).collect(Collectors.toList());

        // Appends after any applications already inserted at the front by
        // onFindApplyAddFriendFinish.
        mRecordList.addAll(recordInfoList);
        List<NewFriendRecordInfo> finalList = new ArrayList<>();
        Map<String, List<NewFriendRecordInfo>> maps = mRecordList.stream().collect(Collectors.groupingBy(NewFriendRecordInfo::getGroupTitleByNearThreeDays));
        maps.forEach((key, value) -> {
            LogUtil.d("根据是否三天前进行分组：" + key + ";分组大小：" + value.size());
            finalList.add(new NewFriendRecordInfo(key));
            finalList.addAll(value);
        });
        mRecordListLiveData.postValue(finalList);
    }

    /**
     * 添加推荐好友完成后刷新记录
     */
    @EvtNormal("S.UI.Recommend_addRecommendFriends")
    public void onAddRecommendFriendsFinish(AosData result) {
        if (result instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) result;
            if (checkBean.correct) {
                initData();
            }
        }
    }

    /**
     * 收到别人申请加自己好友的消息
     */
    @EvtNormal("S.UI.Other_Apply_Add_Friend")
    public void onReceiveApplyAddFriendMsg(AosData data) {
        // Continues only when antiSshakeTool(500L) returns true and the payload is a MessageInfo;
        // otherwise the message is ignored.
        if (mAppFuncHelper.antiSshakeTool(500L) && data instanceof MessageInfo) {
            MessageInfo messageinfo = (MessageInfo) data;
            CustomMsg customMsg = JsonUtils.toModel(messageinfo.customJson, CustomMsg.class);
            CustomSysMsg customSysMsg = JsonUtils.toModel(customMsg.msgJson, CustomSysMsg.class);

            // Rebuilds both sources so the new application shows up in the list.
            initData();
        }
    }
}
