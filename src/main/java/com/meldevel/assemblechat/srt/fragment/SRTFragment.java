/*
 * Hosts five tab pages in a ViewPager2 that is driven by a TabLayout. initView builds the page
 * fragments in a fixed order and then initViewPager connects them to the pager adapter and the tab
 * mediator. The mediator takes each tab's label from mTitles by position, so the order of
 * mFragments must match mTitles.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_srt)
public class SRTFragment extends ACBaseFragment {

    @BindView(R.id.tab_layout)
    public TabLayout mTablayout;

    @BindView(R.id.viewpager2_srt)
    public ViewPager2 mViewPager;

    private final String TAB_TITLE_LIVING = "直播";
    private final String TAB_TITLE_SHOPPING = "购物";
    private final String TAB_TITLE_RADIOSTATION = "频率";
    private final String TAB_TITLE_TV = "电视";
    private final String TAB_TITLE_SHORTVIDEO = "视频";
    private final String TAB_TITLE_TVTOWER = "电视塔";
    private final String TAB_TITLE_SERVICE = "服务";
    private final String TAB_TITLE_ENTERPRISE = "企业";
    /**
     * Position i here labels the fragment added at position i in initView; a page added there
     * without a title here would index past the end of this array.
     */
    private final String[] mTitles = {TAB_TITLE_LIVING, TAB_TITLE_SHOPPING, TAB_TITLE_SHORTVIDEO, TAB_TITLE_SERVICE, TAB_TITLE_ENTERPRISE};
    private List<Fragment> mFragments;
    private TextView tv_tab;
    private View mView;

    @Override
    protected void initView() {
        // Page fragments are created once, up front, and the pager adapter hands out these same
        // instances.
        mFragments = new ArrayList<>();
        mFragments.add(new SRTLivingFragment());
        mFragments.add(new SRTShopFragment());

        mFragments.add(new SRTShortVideoFragment());
        mFragments.add(new SRTServiceFragment());
        mFragments.add(new SRTEnterpriseListFragment());
        initViewPager();
    }

    private void initViewPager() {
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at that position rather than creating a new
                // fragment.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        // Swiping is disabled, so pages change only by tapping tabs; this keeps the vertical lists
        // inside the pages from competing with horizontal swipes.
        mViewPager.setUserInputEnabled(false);
        // The offscreen limit equals the page count (five), so every page stays created and keeps
        // the data it has loaded while other tabs are shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        new TabLayoutMediator(mTablayout, mViewPager,
                (tab, position) -> tab.setText(mTitles[position])
        ).attach();
        // Opens on the first tab, the live list.
        mViewPager.setCurrentItem(0);
        TabLayoutUtil.cancelTabLongClick(mTablayout);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initData() {

    }
}
