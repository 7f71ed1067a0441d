/*
 * Feeds a ViewPager2 from a list of ChatPageFragment and id pairs. update replaces the list and
 * rebuilds fragmentIds from the pairs' second values. createFragment hands back the stored
 * fragment instance rather than building a new one, and records its hash in creatIds. getItemCount
 * follows the current list size.
 */
package com.meldevel.assemblechat.craze.activity.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meldevel.assemblechat.test.ChatPageFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ModifyViewPager2Adapter extends FragmentStateAdapter {
    /**
     * 存放Fragment的对象
     */
    private List<Pair<ChatPageFragment, Long>> fragmentList = new ArrayList<Pair<ChatPageFragment, Long>>();

    private List<Long> fragmentIds = new ArrayList<Long>();

    private HashSet<Integer> creatIds = new HashSet<Integer>();

    public ModifyViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The constructor runs update with the initial empty list, so the adapter starts with zero
        // pages.
        update(fragmentList);
    }

    public void update(List<Pair<ChatPageFragment, Long>> list) {
        fragmentIds.clear();
        // The caller's list is kept by reference, so later changes to that list change what the
        // pager reads.
        fragmentList = list;
        for (int i = 0; i < list.size(); i++) {
            fragmentIds.add(list.get(i).second);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // The same fragment object is returned each time for a position, and its identity hash is
        // recorded.
        creatIds.add(fragmentList.get(position).first.hashCode());
        return fragmentList.get(position).first;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
