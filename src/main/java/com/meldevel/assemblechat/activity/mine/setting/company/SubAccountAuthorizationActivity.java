/*
 * Hosts two SubAccountAuthorizationFragment pages, made with the arguments 1 and 2, behind a
 * two-tab TabLayout over a NoScrollViewPager that cannot be swiped. The fragment list is built
 * before initViewPager binds it, so tab index and page index match. Tab selection moves the pager
 * and page changes update the selected tab. The title bar's back button finishes the screen with
 * the exit animation.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.BaseMainAdapter;
import com.meldevel.assemblechat.activity.mine.setting.company.fragment.SubAccountAuthorizationFragment;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.NoScrollViewPager;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_sub_account_authorization)
public class SubAccountAuthorizationActivity extends ACBaseActivity {

    /**
     * Tab titles in tab order: index 0 pairs with the fragment made with 1, and index 1 with the
     * one made with 2.
     */
    public static final String TYPE_CHECK_PENDING = "待审核";
    public static final String TYPE_CHECKED = "已审核";

    @BindView(R.id.vp_applyInfoViewPager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public TabLayout mTablayout;
    private List<Fragment> mFragments;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SubAccountAuthorizationActivity.class);
        // Launched for a result with request code 0, and the enter animation follows the launch.
        activity.startActivityForResult(intent, 0);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String nEvt, AosData data, Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(SubAccountAuthorizationFragment.getInstance(1));
        mFragments.add(SubAccountAuthorizationFragment.getInstance(2));
        initViewPager();
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }


    private void initViewPager() {
        mTablayout.addTab(mTablayout.newTab().setText(TYPE_CHECK_PENDING));
        mTablayout.addTab(mTablayout.newTab().setText(TYPE_CHECKED));
        mViewPager.setAdapter(new BaseMainAdapter(getSupportFragmentManager(), mFragments));
        // Swiping is off, so pages change only through the tabs.
        mViewPager.setNoScroll(true);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
        // Tab-to-pager half of the two-way link; the page-change listener above covers the
        // pager-to-tab direction.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts on the first page, index 0.
        mViewPager.setCurrentItem(0);
        TabLayoutUtil.cancelTabLongClick(mTablayout);
    }

    @Override
    protected void initData() {

    }
}
