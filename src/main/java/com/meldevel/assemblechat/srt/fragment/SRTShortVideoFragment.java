/*
 * Builds a channel tab bar over a ViewPager of per-channel video list pages. initView hands the
 * adapter two empty lists, and initData asks for the channel types. The event handler fills
 * mChannels and calls refreshTabLayout, which refills those same two lists from mChannels and
 * notifies the adapter. A failure reply or an empty success reply still leaves mChannels
 * non-empty, so at least one tab appears.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.srt.adapter.TabAdpater;
import com.meldevel.assemblechat.srt.entity.CheckBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoChannelBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_srt_shortvideo)
public class SRTShortVideoFragment extends ACBaseFragment {

    private final String TAB_TITLE_ALL = "全部";
    @BindView(R.id.tab_layout_shortvideo)
    private TabLayout mTablayout;
    @BindView(R.id.viewpager)
    private ViewPager mViewPager;
    /**
     * Both lists are handed to the adapter in initViewPager and refilled in place by
     * refreshTabLayout; entry i of each belongs to channel i of mChannels.
     */
    private List<Fragment> mList_fragment;
    private List<String> mList_tab;
    private TabAdpater mAdapter;

    /**
     * 频道
     */

    private List<ShortVideoChannelBean> mChannels = new ArrayList<>();


    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);

        mList_fragment = new ArrayList<>();
        mList_tab = new ArrayList<>();

        initViewPager();
    }


    private void initViewPager() {
        TabAdpater adpater = new TabAdpater(getChildFragmentManager(), mList_fragment, mList_tab);
        mAdapter = adpater;
        mViewPager.setAdapter(adpater);
        // Links the tabs to the pager's adapter, so the tab titles follow the adapter after each
        // data-set change.
        mTablayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected void initData() {

        SRTModel.getInstance().shortVideoGetType();
    }


    @EvtNormal("S.Data.Shop_ShortVideoGetType")
    public void onShortVideoGetTypeSuccess(AosData data) {

        // 失败
        if (data instanceof CheckBean) {
            // The 全部 fallback is added only when nothing is there yet, so repeated failures do not
            // stack duplicate tabs.
            if (mChannels.size() == 0) {
                ShortVideoChannelBean all = new ShortVideoChannelBean();
                all.setName(TAB_TITLE_ALL);
                // Id -1 becomes the channel id of its list page, which sends it with each video
                // request.
                all.setId(-1);
                mChannels.add(all);
            }

            refreshTabLayout();
        } else {
            //成功
            List<ShortVideoChannelBean> channels = DataBus.getBeanList("S.Data.Shop_ShortVideoGetType", ShortVideoChannelBean.class, 0);

            // An empty list still yields one 全部 tab; a non-empty one is appended to whatever
            // mChannels already holds.
            if (channels.size() == 0) {
                ShortVideoChannelBean all = new ShortVideoChannelBean();
                all.setName(TAB_TITLE_ALL);
                all.setId(-1);
                mChannels.add(all);
            } else {
                mChannels.addAll(channels);
            }
            refreshTabLayout();

        }

    }


    private void refreshTabLayout() {
        // Clears in place instead of making new lists, because the adapter was built around these
        // same list objects.
        mList_fragment.clear();
        mList_tab.clear();

        for (ShortVideoChannelBean videoChannelBean : mChannels) {
            // A null or empty name shows as 未知; for example, a channel named "" gets the tab 未知.
            String name = TextUtils.isEmpty(videoChannelBean.getName()) ? "未知" : videoChannelBean.getName();
            mList_tab.add(name);

            // Each channel bean is stored in the new page's arguments, and the page reads its
            // channel id from there.
            mList_fragment.add(SRTShortVideoListFragment.getInstance(videoChannelBean));

        }

        mAdapter.notifyDataSetChanged();
        TabLayoutUtil.cancelTabLongClick(mTablayout);
    }


    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
