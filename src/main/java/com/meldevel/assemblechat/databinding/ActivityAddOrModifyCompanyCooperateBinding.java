/*
 * Holds typed references to the views of the activity_add_or_modify_company_cooperate layout: the
 * root LinearLayout, a ViewPager2 and the title bar. bind checks the pager and the title bar by ID
 * and throws a NullPointerException naming the first one missing. The inflate methods inflate the
 * layout and pass its root to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddOrModifyCompanyCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ViewPager2 pagerCompanyCooperate;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityAddOrModifyCompanyCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ViewPager2 pagerCompanyCooperate,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.pagerCompanyCooperate = pagerCompanyCooperate;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrModifyCompanyCooperateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrModifyCompanyCooperateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_or_modify_company_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrModifyCompanyCooperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so this entry never takes the missing-ID
      // path; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.pager_company_cooperate;
      ViewPager2 pagerCompanyCooperate = ViewBindings.findChildViewById(rootView, id);
      if (pagerCompanyCooperate == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityAddOrModifyCompanyCooperateBinding((LinearLayout) rootView, layoutRoot,
          pagerCompanyCooperate, tbTop);
    }
    // id holds the last ID tried, which here is either the pager or the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
