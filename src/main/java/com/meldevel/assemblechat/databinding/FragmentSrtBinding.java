/*
 * Binds the fragment_srt layout, exposing its LinearLayout root, a title RelativeLayout, a
 * TabLayout and a ViewPager2. bind checks the three children in order (title, tabs, pager) and
 * builds the binding only if all are found. No link between the tabs and the pager is made here.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSrtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2Srt;

  /**
   * Private, so bind's checks always precede construction.
   */
  private FragmentSrtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutTopTitle, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2Srt) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutTopTitle = layoutTopTitle;
    this.tabLayout = tabLayout;
    this.viewpager2Srt = viewpager2Srt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtBinding bind(@NonNull View rootView) {
    // layoutRoot is the root itself cast to LinearLayout, so it and getRoot return the same view.
    // A root of another type fails here with ClassCastException before any search.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is updated before each search so a break leaves it on the missing view. If tab_layout
      // is absent, the message names tab_layout and viewpager2_srt is never searched.
      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2_srt;
      ViewPager2 viewpager2Srt = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Srt == null) {
        break missingId;
      }

      return new FragmentSrtBinding((LinearLayout) rootView, layoutRoot, layoutTopTitle, tabLayout,
          viewpager2Srt);
    }
    // The resolved resource name makes the exception say which required view the inflated layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
