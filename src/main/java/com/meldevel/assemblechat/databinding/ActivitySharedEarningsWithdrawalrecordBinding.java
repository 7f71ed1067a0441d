/*
 * Binds the activity_shared_earnings_withdrawalrecord layout, a LinearLayout root with a title
 * bar, a SmartRefreshLayout, a RecyclerView, a StickyHeadContainer and one more LinearLayout.
 * inflate creates the view tree and hands it to bind. bind resolves the five children by id in
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySharedEarningsWithdrawalrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawalrecord;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final ACTitleBar tbTop;

  /**
   * The constructor is reached only from bind, after every view has been checked for null.
   */
  private ActivitySharedEarningsWithdrawalrecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llHaveData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWithdrawalrecord,
      @NonNull StickyHeadContainer stickyContainer, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llHaveData = llHaveData;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawalrecord = rvWithdrawalrecord;
    this.stickyContainer = stickyContainer;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivitySharedEarningsWithdrawalrecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added with addView, so bind gets the layout
   * root rather than the parent. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivitySharedEarningsWithdrawalrecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shared_earnings_withdrawalrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedEarningsWithdrawalrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Here the root cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_haveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_withdrawalrecord;
      RecyclerView rvWithdrawalrecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalrecord == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      // The same id name is used in the other earnings layouts. The search is limited to this
      // root's descendants.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivitySharedEarningsWithdrawalrecordBinding((LinearLayout) rootView, layoutRoot,
          llHaveData, refreshLayout, rvWithdrawalrecord, stickyContainer, tbTop);
    }
    // id still holds the lookup that failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
