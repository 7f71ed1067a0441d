/*
 * Plays short videos in a vertical pager that starts at the chosen entry and grows with random
 * videos fetched from SRTModel. initView builds newBeanList from intent extras, taking either the
 * passed list from the index onward or a single bean, and hands it to HomeViewPagerAdapter.
 * initData requests one random video straight away, and another is requested each time the last
 * page is selected. The event handler appends each returned bean and refreshes the adapter, and
 * GSYVideoManager is paused in onPause and released in onDestroy.
 */
package com.meldevel.assemblechat.srt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.srt.entity.CheckBean;
import com.meldevel.assemblechat.srt.entity.ShortVideoVideoBean;
import com.meldevel.assemblechat.srt.network.model.SRTModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yunlei.douyinlike.adapter.HomeViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_srt_shortvideo_details)
public class SRTShortVideoDetailsActivity extends ACBaseActivity {

    @BindView(R.id.iv_btn_finish)
    public ImageView ivFinish;
    @BindView(R.id.viewpager)
    public ViewPager2 viewpagerDetails;
    HomeViewPagerAdapter mPagerAdapter;

    List<ShortVideoVideoBean> beanList = new ArrayList<>();
    List<ShortVideoVideoBean> newBeanList = new ArrayList<>();

    ShortVideoVideoBean videoVideoBean;

    private int index = 0;
    /**
     * Comes from "key_Type" and is passed to every randomVideo request. It stays 0 when the
     * single-bean start() is used.
     */
    private int type = 0;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        beanList = (List<ShortVideoVideoBean>) getIntent().getSerializableExtra("key_list");
        index = getIntent().getIntExtra("key_Parames_1", 0);
        type = getIntent().getIntExtra("key_Type", 0);
        videoVideoBean = (ShortVideoVideoBean) getIntent().getSerializableExtra("key_Bean");

        // the single-bean start() passes no list
        if (beanList != null) {
            // Example: with 5 beans and index 2, entries 2, 3 and 4 are kept, so page 0 is the
            // tapped video. An index at or past the list size leaves the list empty.
            for (int i = 0; i < beanList.size(); i++) {
                if (i >= index)
                    newBeanList.add(beanList.get(i));
            }
        } else if (videoVideoBean != null) {
            newBeanList.add(videoVideoBean);
        }


        ivFinish.setOnClickListener(v -> {
            finishWithAnimation();
        });
        mPagerAdapter = new HomeViewPagerAdapter(this, newBeanList);
        viewpagerDetails.setAdapter(mPagerAdapter);
        viewpagerDetails.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the last page asks for one more random video, so the list keeps growing
                // as the user swipes.
                if (position == newBeanList.size() - 1) {
                    randomVideo();
                }
            }
        });
    }


    /**
     * 路由接口： 获取随机短视频数据
     */
    private void randomVideo() {
        SRTModel.getInstance().randomVideo(type);
    }


    @Override
    protected void initData() {
        // Fetches one random video before any swipe, so there is already a next page after the
        // opening entries.
        randomVideo();
    }

    /**
     * 路由接口： 获取随机短视频数据
     */
    @EvtNormal("S.Data.ShortVideo_RandomVideo")
    public void onFrequencyQueryFrequencyInfoByIdSuccess(AosData data) {
        // A CheckBean payload adds nothing to the list.
        if (data instanceof CheckBean) {
            return;
        }
        ShortVideoVideoBean videoBean = DataBus.getBean("S.Data.ShortVideo_RandomVideo", ShortVideoVideoBean.class);
        if (videoBean == null) return;
        // Appends to the same list the pager was built with, then tells the adapter to rebind
        // every page.
        newBeanList.add(videoBean);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever video GSYVideoManager is playing while the screen is in the background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String method, AosData data, Throwable t) {

    }


    /**
     * 页面跳转
     */
    public static void start(Activity activity, ShortVideoVideoBean videoVideoBean, int index) {
        Intent intent = new Intent(activity, SRTShortVideoDetailsActivity.class);
        intent.putExtra("key_Bean", videoVideoBean);
        intent.putExtra("key_Parames_1", index);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, List<ShortVideoVideoBean> videoVideoBean, int index, int listType) {
        Intent intent = new Intent(activity, SRTShortVideoDetailsActivity.class);
        // The list is cast to Serializable for the intent extra; initView reads it back under
        // "key_list".
        intent.putExtra("key_list", (Serializable) videoVideoBean);
        intent.putExtra("key_Parames_1", index);
        intent.putExtra("key_Type", listType);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


}
