/*
 * Inflates or binds the activity_share_income_withdrawal_record layout and exposes its refresh
 * container, list, sticky header container, title bar and a nested binding for an included layout.
 * Both inflate overloads end in bind, which resolves the included view first and wraps it in its
 * own binding class before checking the remaining ids. The object is built only once all lookups
 * succeed; otherwise the first missing id is named in the thrown exception.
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

public final class ActivityShareIncomeWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout, not a view; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ItemSharedEarningsRecordTopBinding includeRecordTop;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawalRecord;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityShareIncomeWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSharedEarningsRecordTopBinding includeRecordTop,
      @NonNull LinearLayout llHaveData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWithdrawalRecord, @NonNull StickyHeadContainer stickyContainer,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.includeRecordTop = includeRecordTop;
    this.llHaveData = llHaveData;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawalRecord = rvWithdrawalRecord;
    this.stickyContainer = stickyContainer;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareIncomeWithdrawalRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareIncomeWithdrawalRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, reaches bind. An attached
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_share_income_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareIncomeWithdrawalRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_record_top;
      // Fetched as a plain View because only the include's id is known here; the typed wrapper
      // comes from the nested bind below.
      View includeRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordTop == null) {
        break missingId;
      }
      // The nested bind runs before ll_haveData and the later ids are checked, so anything it
      // throws surfaces ahead of those checks.
      ItemSharedEarningsRecordTopBinding binding_includeRecordTop = ItemSharedEarningsRecordTopBinding.bind(includeRecordTop);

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

      id = R.id.rv_withdrawal_record;
      RecyclerView rvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root of the wrong class throws
      // ClassCastException here.
      return new ActivityShareIncomeWithdrawalRecordBinding((LinearLayout) rootView,
          binding_includeRecordTop, llHaveData, refreshLayout, rvWithdrawalRecord, stickyContainer,
          tbTop);
    }
    // Only the id that failed first is named, for example
    // "com.meldevel.assemblechat:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
