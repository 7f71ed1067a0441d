/*
 * Shows the first-launch guide as a three-page banner. initView builds the banner around an empty
 * list. initData records the first-start flag, fills the list with three pages and refreshes the
 * adapter. A page-change listener then swaps the skip and experience buttons, so the experience
 * button appears only on the last page.
 */
package com.meldevel.assemblechat.activity.init;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.adapter.GuideImageAdapter;
import com.meldevel.assemblechat.activity.init.event.GuideEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BannerBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_guide)
@BindAction(GuideEvent.class)
public class GuideActivity extends ACBaseActivity {

    @BindView(R.id.banner_guide)
    public Banner banner_guide;

    /**
     * Clicking either button is routed by annotation to the finishAndForward method, so both exits
     * from the guide share one path.
     */
    @ActOnClick(value = R.id.tv_btn_skip, method = "finishAndForward")
    public TextView tv_btn_skip;

    @ActOnClick(value = R.id.tv_btn_experience, method = "finishAndForward")
    public TextView tv_btn_experience;

    /**
     * Shared by the adapter and the page listener: the adapter draws from this list, and
     * onPageSelected compares against its size to find the last page.
     */
    private List<BannerBean> mList;
    private GuideImageAdapter mAdapter;

    /**
     * Runs the shared enter animation on the calling activity right after launching the guide.
     */
    public static void start (Activity activity){
        activity.startActivity(new Intent(activity, GuideActivity.class));
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // The list and adapter are created here, so initData needs initView to have run first;
        // otherwise mList and mAdapter are null when it adds pages.
        mList =new ArrayList<>();
        initBanner();
    }

    private void initBanner() {
        mAdapter = new GuideImageAdapter(mList);
        // The normal and selected indicator widths are both 10dp, converted to pixels for the
        // current screen density.
        banner_guide.setAdapter(mAdapter)
                .setIndicatorNormalWidth(ScreenUtil.dip2px(mContext, 10))
                .setIndicatorSelectedWidth(ScreenUtil.dip2px(mContext, 10))
                .setIndicator(new RectangleIndicator(this));

        banner_guide.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2: page 2 shows the experience button and
                // hides skip, while pages 0 and 1 show skip and hide experience. The two
                // conditions are exact complements, so exactly one button is visible.
                tv_btn_experience.setVisibility(mList.size()-1 == position ? View.VISIBLE:View.INVISIBLE);
                tv_btn_skip.setVisibility(position < mList.size()-1 ? View.VISIBLE:View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Records under this key that the guide has been shown, before the pages are added.
        DataBus.saveBoolean("S.Data.KEY_IS_FIRST_STARTED_UP", true);
        BannerBean bannerBean1 = new BannerBean(R.mipmap.img_guide_page_1);
        bannerBean1.setTitle("即刻聊天");
        bannerBean1.setSubTitle("打造全新互联网商业交易平台");

        BannerBean bannerBean2 = new BannerBean(R.mipmap.img_guide_page_2);
        bannerBean2.setTitle("共享消费");
        bannerBean2.setSubTitle("让用户消费产生价值");

        BannerBean bannerBean3 = new BannerBean(R.mipmap.img_guide_page_3);
        bannerBean3.setTitle("立即体验");
        bannerBean3.setSubTitle("开启聚信人和之旅");

        // Pages appear in the order they are added, and the third must be last, because the last
        // index decides which button shows.
        mList.add(bannerBean1);
        mList.add(bannerBean2);
        mList.add(bannerBean3);
        // The adapter was built over the same list in initBanner, so this refresh is needed to
        // display pages added after setup.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }
}
