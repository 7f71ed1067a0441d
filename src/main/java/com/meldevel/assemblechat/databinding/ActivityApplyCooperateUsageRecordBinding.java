/*
 * Binds the cooperation usage-record layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a title bar and two TextViews. inflate builds
 * R.layout.activity_apply_cooperate_usage_record and hands the root to bind. bind reuses the root
 * as layoutRoot and looks up the other five children by id. It throws NullPointerException naming
 * the first missing id, so callers get either a fully populated binding or none.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApplyCooperateUsageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Looked up by id among the root's descendants, so it may sit anywhere under the root, not only
   * as a direct child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvToReviewed;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyNumber;

  private ActivityApplyCooperateUsageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvToReviewed, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvToReviewed = rvToReviewed;
    this.tbTop = tbTop;
    this.tvApplyName = tvApplyName;
    this.tvApplyNumber = tvApplyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCooperateUsageRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCooperateUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed here so LayoutInflater returns the inflated root; passing true would return
    // the parent, which bind could not use. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_cooperate_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCooperateUsageRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The checks run refresh layout, RecyclerView, title bar, name, then number. If both TextViews
    // are missing, id is R.id.tv_applyName at the break and only that one is reported.
    missingId: {
      // A cast only, so it fails with ClassCastException rather than taking the missing-id path
      // when the root is another type.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_to_reviewed;
      RecyclerView rvToReviewed = ViewBindings.findChildViewById(rootView, id);
      if (rvToReviewed == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_applyName;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_applyNumber;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      return new ActivityApplyCooperateUsageRecordBinding((LinearLayout) rootView, layoutRoot,
          refreshLayout, rvToReviewed, tbTop, tvApplyName, tvApplyNumber);
    }
    // Resolves the id left by the break to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
