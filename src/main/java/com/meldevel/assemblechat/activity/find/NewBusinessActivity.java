/*
 * Builds a three-tab screen whose pager holds a hot-teaching page, a novice-shop page and a
 * knowledge Q&A page. initView marks a read flag in DataBus, loads the user's avatar, adds the
 * tabs and fragments in matching order, and links the pager and tab bar both ways so that a swipe
 * or a tap keeps them in step. The back button closes the screen and the search button opens the
 * search screen.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.adapter.BaseMainAdapter;
import com.meldevel.assemblechat.activity.find.fragment.NewHotTeachingFragment;
import com.meldevel.assemblechat.activity.find.fragment.NewKnowledgeAnswerFragment;
import com.meldevel.assemblechat.activity.find.fragment.NewNoviceShopFragment;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识拓展 界面
 */
@BindLayout(R.layout.activity_find_college)
public class NewBusinessActivity extends ACBaseActivity {

    @BindView(R.id.tl_college)
    TabLayout   tabLayout;
    @BindView(R.id.vp_college)
    ViewPager   viewpager;

    @BindView(R.id.iv_college_headimg)
    ImageView   ivHeadimg;
    @BindView(R.id.iv_btn_college_back)
    ImageView   ivBtnCollegeBack;
    @BindView(R.id.tv_btn_college_srarch)
    TextView    tvBtnCollegeSrarch;

    /**
     * Built in initView in the same order as the tabs, so tab position n always shows fragment n.
     */
    List<Fragment> fragmentArray;

    @EvtNormal("S.Init.Find_Business")
    public void initListener(AosData aosData) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Stores true under "S.Event.College_Read" every time the view is built.
        DataBus.saveBoolean("S.Event.College_Read", true);
        // The avatar comes from selfInfo and is passed through StringUtils.judgeNullStr before
        // GlideUtils loads it into the header image.
        GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(selfInfo.avatar), ivHeadimg, 4.0F);
        tabLayout.addTab(tabLayout.newTab().setText("热门教学"));
        tabLayout.addTab(tabLayout.newTab().setText("新手开店"));
        tabLayout.addTab(tabLayout.newTab().setText("知识问答"));
        fragmentArray = new ArrayList<>();
        fragmentArray.add(new NewHotTeachingFragment());
        fragmentArray.add(new NewNoviceShopFragment());
        fragmentArray.add(new NewKnowledgeAnswerFragment());
        // The adapter gets the fragment list created just above, so its page count is three.
        viewpager.setAdapter(new BaseMainAdapter(getSupportFragmentManager(), fragmentArray));
        viewpager.setCurrentItem(0);
        // With three pages, a limit of three keeps every page alive after it is first created, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        // Moves the tab indicator when the user swipes the pager; the tab listener below does the
        // reverse for taps.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab position is used directly as the pager index, which works because the
                // tabs and the fragments were added in the same order.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initClickListener();
    }

    private void initClickListener() {
        ivBtnCollegeBack.setOnClickListener(view -> finish());
        // The search screen opens on top of this one, which stays in the back stack.
        tvBtnCollegeSrarch.setOnClickListener(v -> NewSearchActivity.start(mActivity));
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String eventSource, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * Starts this screen for result with request code 1011 and plays the enter animation from
     * AnimationUtils.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewBusinessActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

}
