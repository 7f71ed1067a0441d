/*
 * Supplies a fixed list of fragments as ViewPager pages, with optional tab titles. The page count
 * equals the fragment list size, and getPageTitle reads mTitles by the same index, so titles must
 * come from the three-argument constructor with one entry per fragment.
 */
package com.meldevel.assemblechat.activity.find.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseMainAdapter extends FragmentPagerAdapter {

	private List<String> mTitles;
	List<Fragment> listFragment;

	public BaseMainAdapter(@NonNull FragmentManager fm, List listFragment) {
		super(fm);
		this.listFragment = listFragment;
	}

	public BaseMainAdapter(@NonNull FragmentManager fm, List listFragment, List<String> mTitles) {
		super(fm);
		this.listFragment = listFragment;
		this.mTitles = mTitles;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		return listFragment.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}

	@Override
	public int getCount() {
		return listFragment.size();
	}
}
