/*
 * Shows the friend list grouped by letter in a RecyclerView inside a scroll view, with a letter
 * slide bar that scrolls to a group. Each onResume calls mViewModel.initData, and the observers
 * fill the adapter, show or hide the slide bar and set the friend-count text. Tapping a friend
 * opens the member detail page, and any successful result from it reloads the data.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.AddressBookFriendGroupAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.vm.AddressBookFriendFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentAddressBookMyFriendsBinding;
import com.meldevel.module_common.base.BaseVMFragment;

/**
 * 通讯录功能模块--好友列表页面
 */
public class AddressBookFriendFragment extends BaseVMFragment<FragmentAddressBookMyFriendsBinding, AddressBookFriendFragmentViewModel> {

    private AddressBookFriendGroupAdapter mAddressBookAdapter;

    public static final String PARAMES_ISGROUP = "PARAMES_ISGROUP";

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Result code 11 with data shows a toast with the TYPE_ACCOUNT extra; the data is reloaded
        // in every case.
        if (result.getResultCode() == 11 && result.getData() != null) {
            showToast("选择用户进行聊天，对方account:" + result.getData().getStringExtra("TYPE_ACCOUNT"));
        }
        initData();
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        mAddressBookAdapter = new AddressBookFriendGroupAdapter();
        mViewBinding.rvAddressBook.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvAddressBook.setAdapter(mAddressBookAdapter);
        // Shown by the adapter when the list has no groups.
        mAddressBookAdapter.setEmptyView(R.layout.empty_address_book_person);
        mAddressBookAdapter.setiBodyItemCallBack(info -> {//点击得到详情
            ImMemberInfoActivity.start(mActivity, info.getId(), mResultLauncher);
        });
    }

    private void initListener() {
        mViewBinding.slideBar.setListener(letter -> {
            // The up arrow and "A" both scroll to the top of the item at position 0.
            if (letter.equals("\u2191")
                    || letter.equals("A")) {
                //点击的是置顶按钮--滑动到最上面
                View viewByPosition = mViewBinding.rvAddressBook.getLayoutManager().findViewByPosition(0);
                if (viewByPosition != null)
                    mViewBinding.scrollview.smoothScrollTo(0, viewByPosition.getTop());
            } else {
                //点击其它按钮--滑动到指定分组
                if (mAddressBookAdapter.getData().size() > 0) {
                    int positionWithLetter = mAddressBookAdapter.getPositionWithLetter(letter);
                    // -1 means no group has that letter, so the tap is ignored.
                    if (positionWithLetter != -1) {
                        View viewByPosition = mViewBinding.rvAddressBook.getLayoutManager().findViewByPosition(positionWithLetter);
                        if (viewByPosition != null)
                            mViewBinding.scrollview.smoothScrollTo(0, viewByPosition.getTop());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getAddressBookList().observe(this, groups -> {
            mAddressBookAdapter.setList(groups);
            // The slide bar is hidden when there are no groups.
            mViewBinding.slideBar.setVisibility(groups.size() > 0 ? View.VISIBLE : View.GONE);
        });

        mViewModel.gethowManyFriends().observe(this, howmany -> {
            mViewBinding.tvHowManyFriends.setText(howmany + "个好友");
        });
    }
}
