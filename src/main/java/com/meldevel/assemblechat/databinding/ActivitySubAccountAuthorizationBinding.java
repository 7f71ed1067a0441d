/*
 * Holds typed references to a sub-account authorization layout: a LinearLayout root with a
 * TabLayout, an ACTitleBar and a NoScrollViewPager. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks each required child in turn and either returns the
 * holder or throws a NullPointerException naming the first missing id. getRoot returns the same
 * object that layoutRoot holds.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySubAccountAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final NoScrollViewPager vpApplyInfoViewPager;

  private ActivitySubAccountAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TabLayout tabLayout, @NonNull ACTitleBar tbTop,
      @NonNull NoScrollViewPager vpApplyInfoViewPager) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.tbTop = tbTop;
    this.vpApplyInfoViewPager = vpApplyInfoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies LayoutParams, and the explicit addView
    // then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_account_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every child is present.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Lookups run in the order tab_layout, tb_top, vp_applyInfoViewPager. For example, a layout
      // lacking both tb_top and the pager reports only tb_top, because the first null breaks out.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.vp_applyInfoViewPager;
      NoScrollViewPager vpApplyInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpApplyInfoViewPager == null) {
        break missingId;
      }

      return new ActivitySubAccountAuthorizationBinding((LinearLayout) rootView, layoutRoot,
          tabLayout, tbTop, vpApplyInfoViewPager);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
