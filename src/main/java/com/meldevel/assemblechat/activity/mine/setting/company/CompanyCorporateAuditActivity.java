/*
 * Hosts three CorporateToReviewedFragment pages, made with the arguments 1, 2 and 3, behind a
 * three-tab TabLayout over a NoScrollViewPager. initView builds the fragment list first and only
 * then calls initViewPager to bind it, so tab index and page index line up. Tab taps move the
 * pager and pager changes move the tab indicator, while swiping is turned off, so pages change
 * only through the tabs. The title bar's back button finishes the screen with the exit animation.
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
import com.meldevel.assemblechat.activity.mine.setting.company.fragment.CorporateToReviewedFragment;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.NoScrollViewPager;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_apply_cooperate_verify)
public class CompanyCorporateAuditActivity extends ACBaseActivity {



    /**
     * Tab titles, in the order the tabs are added; tab i shows the fragment at mFragments index i,
     * so reordering one list without the other mismatches labels and pages.
     */
    public static final String TYPE_CHECK_PENDING = "待审核";
    public static final String TYPE_CHECKED = "授权记录";
    public static final String TYPE_AUTHORIZATION_MANAGEMENT = "授权管理";

    @BindView(R.id.vp_applyInfoViewPager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public TabLayout mTablayout;
    private List<Fragment> mFragments;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CompanyCorporateAuditActivity.class);
        // Started for a result with request code 1011, and the enter animation runs right after
        // the launch.
        activity.startActivityForResult(intent, 1011);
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
        mFragments.add(CorporateToReviewedFragment.getInstance(1));
        mFragments.add(CorporateToReviewedFragment.getInstance(2));
        mFragments.add(CorporateToReviewedFragment.getInstance(3));
        initViewPager();
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }


    private void initViewPager() {
        mTablayout.addTab(mTablayout.newTab().setText(TYPE_CHECK_PENDING));
        mTablayout.addTab(mTablayout.newTab().setText(TYPE_CHECKED));
        mTablayout.addTab(mTablayout.newTab().setText(TYPE_AUTHORIZATION_MANAGEMENT));
        mViewPager.setAdapter(new BaseMainAdapter(getSupportFragmentManager(), mFragments));
        // Swiping is disabled, so a page change comes only from a tab selection or a
        // setCurrentItem call.
        mViewPager.setNoScroll(true);
        // Pager-to-tab half of the two-way link: a page change updates the selected tab; the
        // listener below covers tab-to-pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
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
        // Opens on the first tab's page, index 0.
        mViewPager.setCurrentItem(0);
        TabLayoutUtil.cancelTabLongClick(mTablayout);
    }

    @Override
    protected void initData() {

    }

}
