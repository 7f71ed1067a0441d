/*
 * Shows a shop area as a tab bar over a one-page pager: the first tab holds a web page, and every
 * later tab acts as a link. initView seeds mTitleList with the local first entry before the pager
 * and mediator are built. initData asks for the shop list, and the event handler appends the
 * returned shops to mTitleList and adds tabs in the same order. The tab listener looks up entry i
 * of mTitleList for tab position i, then moves the selection back to the first tab.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.helper.BrowserHelper;
import com.meldevel.assemblechat.srt.entity.SelectShoppingMallBean;
import com.meldevel.assemblechat.srt.network.api.HttpApi;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.module_common.view.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_srt_shop)
public class SRTShopFragment extends ACBaseFragment
{

    @BindView(R.id.tab_layout)
    private TabLayout mTablayout;
    @BindView(R.id.viewpager2_srt)
    private ViewPager2 mViewPager;
    private List<Fragment> mFragments;
    private FragmentStateAdapter mAdatper;
    private final String TAB_TITLE_RHSHOP = "人和购物";
    private final String TAB_TITLE_946SHOP = "946购物";
    private final String TAB_TITLE_AXSHOP = "安心购物";
    private final String[] mTitles = {TAB_TITLE_RHSHOP};
    private int mPage = 1;
    private int mPageSize = 999;
    /**
     * Entry order mirrors tab order: index 0 is the local first shop with no link, and later
     * indexes come from the server response.
     */
    private List<SelectShoppingMallBean> mTitleList = new ArrayList<>();

    @Override protected void initView()
    {
        mStatusBarView.setVisibility(View.GONE);
        mFragments = new ArrayList<>();

        // This is the only pager page; its URL is the PHP host plus the query Terminal=1.
        mFragments.add(SRTWebViewFragment.getInstance(HttpApi.Host.PHP_HOST + "?Terminal=1"));
        SelectShoppingMallBean bean = new SelectShoppingMallBean();
        bean.setShopName(TAB_TITLE_RHSHOP);
        mTitleList.add(bean);
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout()
    {
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override public void onTabSelected(TabLayout.Tab tab)
            {
                 Log.d("onTabSelected: ",tab.getText().toString()+":position="+tab.getPosition());
                if(tab.getPosition()>0){
                    // The delayed task reads the tab position only when it runs and takes that
                    // entry's link from mTitleList. Selecting tab 0 afterwards leaves the web page
                    // showing, since the pager has no page for this tab.
                    new Handler().postDelayed(() -> {
                        String link = mTitleList.get(tab.getPosition()).getLink();
                        BrowserHelper.getInstance().openHttpUrl(mContext,link);
                        mTablayout.getTabAt(0).select();
                    }, 500);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab)
            {
                Log.d("onTabUnselected:", tab.getText().toString());
            }

            @Override public void onTabReselected(TabLayout.Tab tab)
            {
                Log.d("onTabReselected:", tab.getText().toString());
            }
        });
    }


    private void initViewPager()
    {
         mAdatper = new FragmentStateAdapter(this)
        {
             @Override public Fragment createFragment(int position)
            {
                return mFragments.get(position);
            }
         @Override public int getItemCount()
            {
                // Fixed at one page, so the mediator creates only the first tab; tabs added by the
                // event handler have no page behind them.
                return 1;
            }
         };
        mViewPager.setAdapter(mAdatper);
        // Tab text comes from mTitleList by page position, so mTitleList must already hold entry 0
        // when attach() runs.
        new TabLayoutMediator(mTablayout, mViewPager, true, true, (tab, position) -> tab.setText(mTitleList.get(position).getShopName())).attach();
        mViewPager.setCurrentItem(0);
    }

    @Override protected void initData()
    {
        // Asks for page 1 with a page size of 999; the handler below listens on the shop-list
        // event key.
        SRTModel.getInstance().selectShoppingMall(mPage,mPageSize);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }
    /**
     * Example: a reply of [A, 人和购物, B] leaves mTitleList as [人和购物, A, B] and adds tabs A and B
     * after the mediator's first tab. Tapping B (position 2) then opens B's link after 500 ms.
     */
    @EvtNormal("S.Data.Shop_SelectShoppingMall")
    public void onSelectShoppingMallSuccess(AosData data) {

        //插入真实数剧
        List<SelectShoppingMallBean> beans = DataBus.getBeanList("S.Data.Shop_SelectShoppingMall",SelectShoppingMallBean.class,0);
        // Only the link and shop name of each returned bean are copied, appended after the local
        // first entry. A returned bean with the same name as the local first entry is not copied.
        for(int i = 0;i<beans.size();i++){
            if(TAB_TITLE_RHSHOP.equals(beans.get(i).getShopName())){
                continue;
            }
            SelectShoppingMallBean bean = new SelectShoppingMallBean();
            bean.setLink(beans.get(i).getLink());
            bean.setShopName(beans.get(i).getShopName());
            mTitleList.add(bean);
        }
        // Walks the whole list, not only the new entries, and skips names equal to the first tab's
        // title because the mediator already made that tab.
        for(int i = 0;i<mTitleList.size();i++){
            //如果不是人和，那么添加到TabLayout中
            if(!mTitleList.get(i).getShopName().equals(TAB_TITLE_RHSHOP)){
                mTablayout.addTab(mTablayout.newTab().setText(mTitleList.get(i).getShopName()));
            }
        }
        TabLayoutUtil.cancelTabLongClick(mTablayout);
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
