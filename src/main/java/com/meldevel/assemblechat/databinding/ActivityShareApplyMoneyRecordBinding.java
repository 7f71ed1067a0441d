/*
 * Binds the share money application record layout, whose LinearLayout root contains a
 * SmartRefreshLayout, a RecyclerView for records, a StickyHeadContainer and an included header
 * layout. Unlike the plain children, the include is found as a View and then wrapped by
 * ItemSharedEarningsRecordTopBinding.bind, so its own children are reached through the
 * includeStick field. inflate and bind follow the same order: inflate the layout, then resolve
 * every required id or throw.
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

public final class ActivityShareApplyMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object built from the view found under include_stick, not a view itself.
   */
  @NonNull
  public final ItemSharedEarningsRecordTopBinding includeStick;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityShareApplyMoneyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSharedEarningsRecordTopBinding includeStick,
      @NonNull LinearLayout llHaveData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecord, @NonNull StickyHeadContainer stickyContainer,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.includeStick = includeStick;
    this.llHaveData = llHaveData;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.stickyContainer = stickyContainer;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareApplyMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareApplyMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_apply_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareApplyMoneyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_stick;
      // Fetched as a plain View and checked only for presence; typed access comes from the nested
      // binding below.
      View includeStick = ViewBindings.findChildViewById(rootView, id);
      if (includeStick == null) {
        break missingId;
      }
      // The nested bind runs before ll_haveData and the rest are checked. Any exception it throws
      // therefore surfaces ahead of a missing-view error from this method.
      ItemSharedEarningsRecordTopBinding binding_includeStick = ItemSharedEarningsRecordTopBinding.bind(includeStick);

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

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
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

      // The root is cast to LinearLayout only here, after all six lookups succeed. A root of
      // another type throws ClassCastException.
      return new ActivityShareApplyMoneyRecordBinding((LinearLayout) rootView, binding_includeStick,
          llHaveData, refreshLayout, rvRecord, stickyContainer, tbTop);
    }
    // Example: with include_stick present and ll_haveData absent, id holds R.id.ll_haveData, so
    // that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
