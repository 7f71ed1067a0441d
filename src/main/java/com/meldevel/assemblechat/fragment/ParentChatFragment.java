/*
 * Stacks the chat page and a second page in a vertical ViewPager2 turned 180 degrees, and makes a
 * header view grow with the drag between them. TwoLevelTransformer shares the pager, the header
 * and the status bar view, and the page callback updates it through setFromFloorPage. Each settled
 * or selected page is also written to MainActivity.onBackLisenterType, and each selected page is
 * reported to the optional OnPageChangeListener.
 */
package com.meldevel.assemblechat.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.fragment.adapter.TwoLevelAdapter;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.view.ExpendPointView;
import com.meldevel.assemblechat.view.TwoLevelTransformer;

import java.lang.reflect.Field;

@BindLayout(R.layout.fragment_parent_chat)
public class ParentChatFragment extends ACBaseFragment {

    @BindView(R.id.headerView)
    public ExpendPointView expandView;
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;

    private OnPageChangeListener onPageChangeListener;
    public interface OnPageChangeListener{
        public void onChange(int position);
    }
    public ParentChatFragment() {
    }
    /**
     * A fragment created through the no-argument constructor has no listener; onPageSelected
     * checks for null before calling it.
     */
    public ParentChatFragment(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void initView() {
        TwoLevelTransformer transformer = new TwoLevelTransformer(viewPager2, expandView,mStatusBarView);
        // One LayoutParams instance is reused and assigned to the header again on every scroll
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TwoLevelAdapter myAdapter = new TwoLevelAdapter(getChildFragmentManager(), getLifecycle());
        // Page 0 is ChatFragment and page 1 is CeilFragment; the callbacks below rely on this
        // order.
        myAdapter.addFragment(new ChatFragment());
        myAdapter.addFragment(new CeilFragment());
        // Runs before the adapter is attached; if the reflection fails, the default slop is kept.
        changeViewPaer2(viewPager2);
        viewPager2.setAdapter(myAdapter);
        // The 180-degree rotation reverses the drag direction of the vertical pager, so reaching
        // page 1 takes a drag opposite to the one an unrotated pager would need.
        viewPager2.setRotation(180f);
        viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setPageTransformer(transformer);
        // With only two pages, a limit of 1 keeps the page that is off screen alive as well.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Acting only on SCROLL_STATE_IDLE means the status bar colour changes once the
                // pager settles, not during a drag.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (viewPager2.getCurrentItem() == 1) {
                        MainActivity.onBackLisenterType = 1;
                        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_second));
                    } else if (viewPager2.getCurrentItem() == 0) {
                        MainActivity.onBackLisenterType = 0;
                        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
                        transformer.setFromFloorPage(true);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if(position == 1){
                    transformer.setFromFloorPage(false);
                }
                // The header height tracks the drag in pixels: halfway through a 1000 px page,
                // positionOffsetPixels is 500, so the header is 500 px tall and its percent is
                // 0.5.
                layoutParams.height = positionOffsetPixels + ScreenUtil.dip2px(mContext, 0);
                expandView.setLayoutParams(layoutParams);
                expandView.setPercent(positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Set as soon as a target page is chosen, ahead of the settle handled in
                // onPageScrollStateChanged.
                if(position == 0){
                    MainActivity.onBackLisenterType = 0;
                }else {
                    MainActivity.onBackLisenterType = 1;
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onChange(position);
                }
            }

        });
    }

    @SuppressLint("PrivateApi")
    public void changeViewPaer2(ViewPager2 viewPager2) {
        //  修改  viewPager2 触摸事件 ，把触摸大小 改大，主要是 recyvlerview的  getScaledTouchSlop 里面技术
        try {
            RecyclerView mRecyclerView;
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            mRecyclerView = (RecyclerView) mRecyclerViewField.get(viewPager2);
            Field mTouchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlop.setAccessible(true);
            int mTouchSlopSize = (int) mTouchSlop.get(mRecyclerView);
            // Scaling the slop by 4 means a drag must travel four times as far before the pager
            // takes it; a slop of 8 px becomes 32 px.
            mTouchSlop.set(mRecyclerView, mTouchSlopSize * 4);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * tab切换到chatfragment
     */
    @EvtNormal("S.UI.Resume_ChatFragment")
    public void onReChangeBtvIcon(AosData data) {
        // Returns to the chat page from whichever page is showing.
        viewPager2.setCurrentItem(0);
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }
}
