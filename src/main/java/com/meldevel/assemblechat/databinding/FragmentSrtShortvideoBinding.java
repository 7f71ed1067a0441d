/*
 * Gives typed access to the fragment_srt_shortvideo layout, a RelativeLayout root with a TabLayout
 * and a ViewPager from androidx.viewpager. inflate creates the tree and calls bind. bind resolves
 * both children or throws a NullPointerException naming the one that is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSrtShortvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutShortvideo;

  /**
   * This is the androidx.viewpager ViewPager, which takes a PagerAdapter, not the
   * RecyclerView-based ViewPager2.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentSrtShortvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutShortvideo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayoutShortvideo = tabLayoutShortvideo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtShortvideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, the tab layout first and then the pager, so only the first
      // missing view is ever reported.
      id = R.id.tab_layout_shortvideo;
      TabLayout tabLayoutShortvideo = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutShortvideo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a RelativeLayout; any other root type
      // would throw ClassCastException here, after both children were found.
      return new FragmentSrtShortvideoBinding((RelativeLayout) rootView, tabLayoutShortvideo,
          viewpager);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
