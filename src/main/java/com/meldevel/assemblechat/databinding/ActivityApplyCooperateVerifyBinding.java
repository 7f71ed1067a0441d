/*
 * Binds the cooperation verify layout: a LinearLayout root with a TabLayout, a title bar and a
 * NoScrollViewPager. inflate builds R.layout.activity_apply_cooperate_verify, and bind collects
 * the three children by id, reusing the root as layoutRoot. A missing child ends bind with a
 * NullPointerException naming it.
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

public final class ActivityApplyCooperateVerifyBinding implements ViewBinding {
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

  private ActivityApplyCooperateVerifyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityApplyCooperateVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCooperateVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at inflate time. The root is
    // attached by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_cooperate_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCooperateVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Any break jumps past the return with id still naming the missing view. For example, a layout
    // without the pager leaves id at R.id.vp_applyInfoViewPager after tabLayout and tbTop were
    // found.
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      return new ActivityApplyCooperateVerifyBinding((LinearLayout) rootView, layoutRoot, tabLayout,
          tbTop, vpApplyInfoViewPager);
    }
    // Builds the message from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
