/*
 * Lists incoming friend-request records and lets the user open the requester's profile, approve on
 * a separate screen, or refuse through the view model. The phone-contacts button first asks the
 * view model for an upload state, and that reply chooses which contacts screen opens. Records are
 * loaded once in initData; onResume adds nothing and does not reload them.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.activity.func.PassFriendRequestActivity;
import com.meldevel.assemblechat.activity.func.UploadMailListActivity;
import com.meldevel.assemblechat.craze.activity.setting.MobilePhoneContactActivity;
import com.meldevel.assemblechat.craze.entity.NewFriendRecordInfo;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.AddressBookApplyRecordAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.vm.AddressBookNewFriendFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentAddressBookNewFriendBinding;
import com.meldevel.module_common.base.BaseVMFragment;

public class AddressBookNewFriendFragment extends BaseVMFragment<FragmentAddressBookNewFriendBinding, AddressBookNewFriendFragmentViewModel> {

    private AddressBookApplyRecordAdapter mRecordAdapter;

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        mRecordAdapter = new AddressBookApplyRecordAdapter();
        mViewBinding.rvAddressbookAddFriendApplayRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvAddressbookAddFriendApplayRecord.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.rvAddressbookAddFriendApplayRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The record is looked up by the clicked position in the adapter's current list.
            NewFriendRecordInfo info = mRecordAdapter.getData().get(position);
            ImMemberInfoActivity.start(mActivity, info.getAccount());
        });
        mRecordAdapter.setItemClickInterface(new AddressBookApplyRecordAdapter.OnItemClickInterface() {
            @Override
            public void onAddBtn(NewFriendRecordInfo info) {
                // A record without an apply bean cannot be approved, so the tap is ignored without
                // a message.
                if (info.getApplyBean() == null) {
                    return;
                }
                // Approval happens on the launched screen; results returned through
                // mResultLauncher are not acted on, since onSuccessActivityResult is empty.
                PassFriendRequestActivity.start(mActivity, info.getApplyBean(), mResultLauncher);
            }

            @Override
            public void onRefuse(NewFriendRecordInfo info) {
                if (info.getApplyBean() == null) {
                    // Unlike the add button, refusing a record without an apply bean shows a
                    // toast.
                    showToast("审批对象为空");
                    return;
                }
                mViewModel.doRefuseFriendApply(info.getApplyBean());
            }
        });
    }

    private void initListener() {
        mViewBinding.tvBtnAddressbookAddPhoneFriend.setOnClickListener(view ->
                mViewModel.findUploadMobileAddressBookState());//先获取是否允许上传手机通讯录

    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void initViewObservable() {
        mViewModel.getRecordListLiveData().observe(this, list -> {
            mRecordAdapter.setList(list);
        });
        mViewModel.getUploadState().observe(this, state -> {
            // TextUtils.isEmpty treats null and "" the same, so any empty reply opens the upload
            // screen. A non-empty state string is passed on to the contact screen.
            if (!TextUtils.isEmpty(state)) {//允许上传就 查找手机通讯录好友
                MobilePhoneContactActivity.start(mActivity, state, mResultLauncher);
            } else {
                UploadMailListActivity.start(mActivity);
            }
        });
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
