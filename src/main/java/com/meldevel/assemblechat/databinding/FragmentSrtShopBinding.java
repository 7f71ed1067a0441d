/*
 * Binds the fragment_srt_shop layout, a RelativeLayout root holding a TabLayout and a ViewPager2,
 * to typed fields. Either inflate overload builds the tree and passes its root to bind. bind
 * checks the two children in a fixed order and throws on the first one it cannot find. The fields
 * are final, so one instance always points at the same views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSrtShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2Srt;

  private FragmentSrtShopBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2Srt) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager2Srt = viewpager2Srt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt_shop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // one-argument inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it names the view that failed:
      // if tab_layout is found but viewpager2_srt is not, id is viewpager2_srt and the message
      // reports that name.
      id = R.id.viewpager2_srt;
      ViewPager2 viewpager2Srt = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Srt == null) {
        break missingId;
      }

      return new FragmentSrtShopBinding((RelativeLayout) rootView, tabLayout, viewpager2Srt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
