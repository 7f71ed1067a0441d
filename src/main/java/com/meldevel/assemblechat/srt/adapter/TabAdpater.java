/*
 * Pages through a fixed list of fragments with matching tab titles and remembers which fragment
 * the pager last made primary. The titles list must be at least as long as the fragments list.
 */
package com.meldevel.assemblechat.srt.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdpater extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    private Fragment mCurrentFragment;

    public TabAdpater(@NonNull FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is 0 when the list is empty, so the null branch only matters if the pager asks
        // anyway.
        return mFragments.size() > 0?mFragments.get(position):null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before the superclass call. getmCurrentFragment returns null until the pager
        // first calls this method.
        mCurrentFragment = (Fragment)object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }
}
