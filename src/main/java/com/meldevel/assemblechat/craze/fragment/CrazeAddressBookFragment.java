/*
 * Shows the contacts screen as four tabs (friends, groups, new friends, add friend) over a
 * ViewPager2 whose pages are created once in initView. The order of mFragments and mTitles must
 * match, because TabLayoutMediator pairs them by index. The code also refers to tab 2 for the
 * new-friend red dot and tab 3 for the add-friend jump. Fragment arguments and two ViewModel
 * LiveData streams drive the badge and the selected tab, and tab selection posts EventBus events.
 */
package com.meldevel.assemblechat.craze.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.utils.BadgeDrawableUtils;
import com.meldevel.assemblechat.craze.vm.AddressBookFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentAddressBookBinding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.module_common.base.BaseVMFragment;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 通讯录Fragment
 */

public class CrazeAddressBookFragment extends BaseVMFragment<FragmentAddressBookBinding, AddressBookFragmentViewModel> {

    private final String TAB_MY_FRIEND = "好友";
    private final String TAB_MY_GROUP = "群聊";
    private final String TAB_NEW_FRIEND = "新的朋友";
    private final String TAB_ADD_FRIEND = "添加朋友";

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The index order here must match the order in which fragments are added to mFragments in
     * initView.
     */
    private final String[] mTitles = {TAB_MY_FRIEND, TAB_MY_GROUP, TAB_NEW_FRIEND, TAB_ADD_FRIEND};
    /**
     * Argument key read by onChange: the value 1 opens the add-friend tab, while a missing key
     * reads as 0 and leaves the first tab selected.
     */
    public static final String JUMP_INTENT = "JUMP_INTENT";

    /**
     * Argument key read in initView; a missing key or missing arguments hide the new-friend badge.
     */
    public final static String IS_SHOW_RED_DOT = "IS_SHOW_RED_DOT";

    @Override
    protected void initView() {

        mFragments.add(FragmentFactory.createFragment(FragmentID.FRAGMENT_ADDRESS_BOOK_MY_FRIEND));
        mFragments.add(FragmentFactory.createFragment(FragmentID.FRAGMENT_ADDRESS_BOOK_MY_GROUP));
        mFragments.add(FragmentFactory.createFragment(FragmentID.FRAGMENT_ADDRESS_BOOK_NEW_FRIEND));
        mFragments.add(FragmentFactory.createFragment(FragmentID.FRAGMENT_ADDRESS_BOOK_ADD_FRIEND));

        // The ViewPager setup must run before onChange and setRedPointOnTabByPosition, because the
        // tabs they look up by index only exist once TabLayoutMediator is attached.
        initTabLayout();
        initViewPager();

        onChange();

        Bundle arguments = getArguments();
        boolean isShowRedPoint = arguments != null && arguments.getBoolean(IS_SHOW_RED_DOT);

        setRedPointOnTabByPosition(isShowRedPoint);
    }

    private void initTabLayout() {
        // 取消Tab长按Toast问题
        TabLayoutUtil.cancelTabLongClick(mViewBinding.tabFragmentAddressBook);

        mViewBinding.tabFragmentAddressBook.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab == null || tab.getText() == null) return;
                setTabTextBold(tab, true);

                // Posted on every tab selection; selecting position 2 (new friends) also posts the
                // red-dot hint event.
                EventBus.postEvent("S.UI.friendReview", new CheckBean(true));

                if(tab.getPosition() == 2){
                    //新的朋友
                    EventBus.postEvent("S.UI.HintNewFrientRedDot",new CheckBean(true));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab == null || tab.getText() == null) return;
                setTabTextBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            private void setTabTextBold(TabLayout.Tab tab, boolean isBold) {
                // Rebuilds the label as a SpannableString over the trimmed text, so one StyleSpan
                // makes it bold or normal. The null-text guard in the callers keeps toString from
                // failing here.
                String title = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(title);
                StyleSpan span = new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL);
                spannableString.setSpan(span, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            private void switchFragment(int position) {
            }
        });
    }

    private void initViewPager() {
        mViewBinding.vp2FragmentAddressBook.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in initView rather than new ones, so each page is
                // the same fragment object for the life of this adapter.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // A limit equal to the page count (4) keeps all four pages alive once created, not just
        // the neighbours of the current page.
        mViewBinding.vp2FragmentAddressBook.setOffscreenPageLimit(mFragments.size());

        // 必须使用 TabLayoutMediator 来链接 TabLayout 和 ViewPager
        new TabLayoutMediator(mViewBinding.tabFragmentAddressBook, mViewBinding.vp2FragmentAddressBook, (tab, position) -> {
            tab.setText(mTitles[position]);
        }).attach();

        mViewBinding.vp2FragmentAddressBook.setCurrentItem(0);
        TabLayoutUtil.cancelTabLongClick(mViewBinding.tabFragmentAddressBook);
    }

    @Override
    protected void initViewObservable() {
        // The LiveData value is the show/hide flag, passed straight to setRedPointOnTabByPosition.
        mViewModel.getShouldRedPointPosition().observe(this, this::setRedPointOnTabByPosition);

        mViewModel.getChangePosition().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value, true or false, switches back to the first (friends) tab.
                mViewBinding.tabFragmentAddressBook.getTabAt(0).select();
            }
        });
    }

    /**
     * 显示或隐藏“新的朋友”Tab 上的小红点
     *
     * @param isAdd true:显示小红点 ; false:隐藏小红点
     */
    public void setRedPointOnTabByPosition(Boolean isAdd) {

        // Returns quietly when tab 2 does not exist yet, such as before the mediator has added the
        // tabs.
        if (mViewBinding.tabFragmentAddressBook.getTabAt(2) == null) return;

        BadgeDrawable badgeDrawable = mViewBinding.tabFragmentAddressBook.getTabAt(2).getOrCreateBadge();

        // 设置 BadgeDrawable 的直径。通常这样小就不用考虑数量了，有什么有多少的本质就是一个小红点而已
        BadgeDrawableUtils.setBadgeDrawableSize(badgeDrawable, SizeUtils.dp2px(mContext, 2));

        // Colour and offset are applied only when showing; hiding only flips visibility, so the
        // badge object stays attached to the tab.
        if (isAdd) {
            badgeDrawable.setVisible(true);

            // 设置小红点颜色
            int redPointColor = ContextCompat.getColor(mContext, R.color.color_fd4625);
            badgeDrawable.setBackgroundColor(redPointColor);

            // 设置小红点 HorizontalOffset
            badgeDrawable.setHorizontalOffset(-SizeUtils.dp2px(mContext, 3));
        } else {
            badgeDrawable.setVisible(false);
        }
    }

    public void onChange() {
        Bundle bundle = getArguments();

        if (bundle == null) return;

        // getInt returns 0 when the key is absent, so only an explicit 1 changes the selected tab.
        int jumpIntent = bundle.getInt(JUMP_INTENT);

        // 1：跳到添加朋友
        if (jumpIntent == 1) {

            // Index 3 is TAB_ADD_FRIEND in mTitles.
            mViewBinding.tabFragmentAddressBook.getTabAt(3).select();

        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

}
