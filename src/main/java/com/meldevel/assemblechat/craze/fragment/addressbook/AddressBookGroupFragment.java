/*
 * Shows the user's groups as a letter-sectioned list and, below it, a two-column grid of
 * recommended groups. The side bar jumps to a section by scrolling the enclosing scroll view, and
 * the "change batch" button spins an icon while the view model loads a new batch. Data is reloaded
 * on every resume; the view model's LiveData then drives the adapters, the group count label and
 * the recommend area. Joining a recommended group and renaming a contact through a bus event both
 * update existing rows in place.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.CreateGroupActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.main.GroupInfoActivity;
import com.meldevel.assemblechat.craze.entity.AddressBookInfo;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.AddressBookFriendGroupAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.adapter.RecommendGroupAdapter;
import com.meldevel.assemblechat.craze.fragment.addressbook.vm.AddressBookGroupFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentAddressBookMyGroupsBinding;
import com.meldevel.assemblechat.entity.GroupRecommendBean;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.utils.event.LiveDataBus;

public class AddressBookGroupFragment extends BaseVMFragment<FragmentAddressBookMyGroupsBinding, AddressBookGroupFragmentViewModel> {

    private AddressBookFriendGroupAdapter mAddressBookAdapter;
    private RecommendGroupAdapter mRecommendAdapter;
    private ObjectAnimator mAnimator;//换一批 刷新动画

    @Override
    protected void initView() {
        initRecyclerView();
        initListener();
        initAnimator();
    }

    private void initAnimator() {
        // One full 0 to 360 degree turn over 1000 ms at constant speed; no repeat count is set, so
        // each start() spins the icon once.
        mAnimator = ObjectAnimator.ofFloat(mViewBinding.ivChangeBatchIcon, "rotation", 0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    private void initRecyclerView() {
        mAddressBookAdapter = new AddressBookFriendGroupAdapter();
        mViewBinding.rvAddressBook.setLayoutManager(new LinearLayoutManager(mContext));
        mAddressBookAdapter.setEmptyView(R.layout.empty_address_book_group);
        mViewBinding.rvAddressBook.setAdapter(mAddressBookAdapter);
        // Tapping a group row opens the chat screen, passing true and that group's id.
        mAddressBookAdapter.setiBodyItemCallBack(info -> MainCrazeActivity.start(mActivity, true, info.getId(), null));

        mRecommendAdapter = new RecommendGroupAdapter();
        // Recommended groups are laid out two per row.
        mViewBinding.rvAddRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mViewBinding.rvAddRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setItemBtnClickCallBack(new RecommendGroupAdapter.OnItemClickCallBack() {
            @Override
            public void onItemBtnClick(GroupRecommendBean bean) {
                // Only sends the join request; the row's joined look changes later, when
                // getAddRecommendGroupID() emits the result.
                mViewModel.doAddRecommendGroup(bean.getUuid());
            }

            @Override
            public void onItemAvatarClick(GroupRecommendBean bean) {
                GroupInfoActivity.start(getActivity(), bean, mResultLauncher);
            }
        });
    }

    private void initListener() {
        mViewBinding.clCreateGroup.setOnClickListener(view -> CreateGroupActivity.start(mActivity));

        mViewBinding.slideBar.setListener(s -> {
            // The list sits inside a scroll view, so the jump scrolls the scroll view to the row's
            // top offset rather than scrolling the RecyclerView. "↑" and "A" both go to the first
            // row.
            if (s.equals("↑") || s.equals("A")) {
                // findViewByPosition returns null for a position that is not laid out, and then no
                // scroll happens.
                View view = mViewBinding.rvAddressBook.getLayoutManager().findViewByPosition(0);
                if (view != null) {
                    mViewBinding.scrollview.smoothScrollTo(0, view.getTop());
                }
            } else {
                // An empty list or a letter with no section (position -1) leaves the scroll
                // position unchanged.
                if (mAddressBookAdapter.getData().size() > 0) {
                    int position = mAddressBookAdapter.getPositionWithLetter(s);
                    if (position != -1) {
                        View view = mViewBinding.rvAddressBook.getLayoutManager().findViewByPosition(position);
                        if (view != null) {
                            mViewBinding.scrollview.smoothScrollTo(0, view.getTop());
                        }
                    }
                }
            }
        });

        mViewBinding.layoutBtnChangeBatch.setOnClickListener(view -> {
            // The spin is not started here; it starts when the view model emits true on
            // getChangeIconAnimatorState().
            mViewModel.doFindRecommendGroupList(true);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means groups created or joined on other screens appear when the
        // user comes back.
        mViewModel.initData();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getAddressBookList().observe(this, list -> {
            mAddressBookAdapter.setList(list);
            // The side bar is hidden when there are no groups.
            mViewBinding.slideBar.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        });
        mViewModel.getGroupCount().observe(this, num -> {
            // A count of 0 hides the label; for example, 3 shows "3个群聊".
            if (num == 0) {
                mViewBinding.tvGroupNumTip.setVisibility(View.GONE);
            } else {
                mViewBinding.tvGroupNumTip.setVisibility(View.VISIBLE);
                mViewBinding.tvGroupNumTip.setText(num + "个群聊");
            }
        });
        mViewModel.getShowRecommentGroupState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value hides the recommend area and a non-null one shows or hides it by
                // its value.
                mViewBinding.layoutRecommendGroup.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        mViewModel.getToastShowTip().observe(this, this::showToast);
        mViewModel.getRecommendGroups().observe(this, list -> mRecommendAdapter.setList(list));
        mViewModel.getAddRecommendGroupID().observe(this, info -> {
            String groupID = info.getGroupId();
            boolean isAdd = info.isJoin();
            mRecommendAdapter.setAddedItemByGroupIDAndState(groupID, isAdd);
        });
        mViewModel.getChangeIconAnimatorState().observe(this, isShow -> {
            if (mAnimator == null) {
                return;
            }
            // A false value does nothing, so a spin already running is not cancelled. The
            // isRunning check keeps repeated true values from restarting it mid-turn.
            if (isShow) {
                if (!mAnimator.isRunning()) {
                    mAnimator.start();
                }
            }
        });
        // The pair carries a contact id first and the new name second, both cast to String. Every
        // section's body is searched, and the break only leaves the current section after its
        // first match. The changed row is refreshed using the section's index in the adapter's
        // data.
        LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME", Pair.class).observe(this, pair -> {
            for (AddressBookInfo groupGroup : mAddressBookAdapter.getData()) {
                for (AddressBookInfo info : groupGroup.getBody()) {
                    if (TextUtils.equals((String) pair.first, info.getId())) {
                        info.setName((String) pair.second);
                        mAddressBookAdapter.notifyItemChanged(mAddressBookAdapter.getData().indexOf(groupGroup));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean performClick(View v) {
        // Returns false and does no click handling of its own.
        return false;
    }
}
