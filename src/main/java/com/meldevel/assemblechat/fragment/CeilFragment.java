/*
 * Hosts a two-page ViewPager2, rotated 180 degrees, whose pages change only from code. Page 0 is
 * CeilLeftFragment and page 1 is CeilRightFragment, and each child gets a callback that moves the
 * pager to the other page. The "S.UI.Resume_Second_Floor" event sends it back to page 0.
 */
package com.meldevel.assemblechat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.fragment.adapter.ViewPager2Adapter;

import java.util.ArrayList;

@BindLayout(R.layout.fragment_ceil)
public class CeilFragment extends ACBaseFragment {

    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Uses the same event as CeilLeftFragment, which scrolls its own content to the top, so the
     * left page comes back reset.
     */
    @EvtNormal("S.UI.Resume_Second_Floor")
    public void onReChangeBtvIcon(AosData aosData){
        viewPager2.setCurrentItem(0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onSuccessActivityResult(ActivityResult activityResult) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStatusBarView.setVisibility(View.GONE);
        // The rotation applies to the whole view tree, so both child pages are drawn rotated too.
        view.setRotation(180f);

        // The left page's callback opens the right page, and the right page's callback returns to
        // the left.
        CeilLeftFragment ceilLeftFragment = new CeilLeftFragment(() -> {
            viewPager2.setCurrentItem(1);
        });
        CeilRightFragment ceilRightFragment = new CeilRightFragment(() -> {
            viewPager2.setCurrentItem(0);
        });
        ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
            {
                add(ceilLeftFragment);
                add(ceilRightFragment);
            }
        };
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(getActivity(), fragments);
        viewPager2 = view.findViewById(R.id.viewPager2);
        viewPager2.setAdapter(viewPager2Adapter);
        // With swiping off, the only page changes are the two callbacks and the resume event.
        viewPager2.setUserInputEnabled(false);
        // One offscreen page on each side means both pages of this two-page pager stay created.
        viewPager2.setOffscreenPageLimit(1);
    }
}
