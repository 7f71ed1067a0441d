/*
 * Hosts a three-tab screen in which each tab is backed by one fragment in a ViewPager. onCreate
 * posts an init event and then calls fetchData, which marks the college as read in DataBus and
 * loads the user's avatar. fetchData then creates the tabs and fragments in matching order and
 * links the pager and the tabs both ways. The result, view, data and exception hooks are left
 * empty.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.BaseMainAdapter;
import com.meldevel.assemblechat.activity.find.event.BusinessEvent;
import com.meldevel.assemblechat.activity.find.fragment.HotTeachingFragment;
import com.meldevel.assemblechat.activity.find.fragment.KnowledgeAnswerFragment;
import com.meldevel.assemblechat.activity.find.fragment.NoviceShopFragment;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创业学院
 */
@BindAction(BusinessEvent.class)
@BindLayout(R.layout.activity_find_college)
public class BusinessActivity extends ACBaseActivity {
    @BindView(R.id.iv_college_headimg)
    ImageView ivHeadimg;
    @ActOnClick(value = R.id.iv_btn_college_back, method = "onBack")
    ImageView mImageView;
    @ActOnClick(value = R.id.tv_btn_college_srarch, method = "search")
    TextView mTextView;
    @BindView(R.id.tl_college)
    TabLayout tabLayout;
    @BindView(R.id.vp_college)
    ViewPager viewpager;

    List<Fragment> fragmentArray;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BusinessActivity.class);
        // Opens this screen for a result with request code 1011.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Find_Business", null);
        // fetchData uses the bound views and selfInfo, so it must run after super.onCreate.
        fetchData();
    }

    public void fetchData() {
        // Sets the read flag to true each time the screen opens.
        DataBus.saveBoolean("S.Event.College_Read", true);
        // judgeNullStr guards a null avatar before Glide loads it with corner radius 4.
        GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(selfInfo.avatar), ivHeadimg, 4.0F);
        // Tab order must match fragment order below, since a tab's position is used directly as
        // the page index.
        tabLayout.addTab(tabLayout.newTab().setText("热门教学"));
        tabLayout.addTab(tabLayout.newTab().setText("新手开店"));
        tabLayout.addTab(tabLayout.newTab().setText("知识问答"));
        fragmentArray = new ArrayList<>();
        fragmentArray.add(new HotTeachingFragment());
        fragmentArray.add(new NoviceShopFragment());
        fragmentArray.add(new KnowledgeAnswerFragment());
        BaseMainAdapter adapter = new BaseMainAdapter(getSupportFragmentManager(), fragmentArray);
        viewpager.setAdapter(adapter);
        /*ViewPager滑动方向上设置缓存*/
        viewpager.setCurrentItem(0);
        // Three pages on each side with only three pages means no fragment is destroyed while
        // swiping.
        viewpager.setOffscreenPageLimit(3);
        /* 绑定 ViewPager*/
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        /* 点击 Tab 切换*/
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String eventType, AosData eventData, Throwable exception) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
