package com.meldevel.assemblechat.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the two-level chat pager (ParentChatFragment): the pager is turned 180°
 * so that page 1 lies above page 0, and each page turns its own view back upright. The upper page
 * fades in as it is pulled down; the pull dots show only while the pull starts from the lower
 * (floor) page. The status bar view is coloured by the fragment itself.
 */
public class TwoLevelTransformer implements ViewPager2.PageTransformer {
    private final ExpendPointView mPointView;
    private boolean mFromFloorPage = true;

    public TwoLevelTransformer(ViewPager2 viewPager, ExpendPointView pointView, View statusBarView) {
        mPointView = pointView;
    }

    public void setFromFloorPage(boolean fromFloorPage) {
        mFromFloorPage = fromFloorPage;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position > 0) {
            // The upper page, position 1 (hidden) to 0 (shown).
            page.setAlpha(1f - Math.min(1f, position));
        } else {
            page.setAlpha(1f);
        }
        mPointView.setVisibility(mFromFloorPage ? View.VISIBLE : View.INVISIBLE);
    }
}
