/*
 * Holds typed references to the views of the fragment_share_trading_record layout. Its
 * LinearLayout root holds a refresh layout, a list, a sticky head container, a data container and
 * one included layout wrapped in its own binding. Inflation goes through two inflate overloads
 * that both end in bind. bind fails with NullPointerException on the first child it cannot find.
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
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShareTradingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included top layout, built by bind from the include's root view rather than
   * stored as a plain View.
   */
  @NonNull
  public final ItemSharedEarningsRecordTopBinding includeRecordTop;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTradingRecord;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  private FragmentShareTradingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSharedEarningsRecordTopBinding includeRecordTop,
      @NonNull LinearLayout llHaveData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTradingRecord, @NonNull StickyHeadContainer stickyContainer) {
    this.rootView = rootView;
    this.includeRecordTop = includeRecordTop;
    this.llHaveData = llHaveData;
    this.refreshLayout = refreshLayout;
    this.rvTradingRecord = rvTradingRecord;
    this.stickyContainer = stickyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_share_trading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTradingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the view that was missing.
      id = R.id.include_record_top;
      View includeRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordTop == null) {
        break missingId;
      }
      // Runs only after the include root was found; the included layout's views are bound by its
      // own bind rather than here.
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

      id = R.id.rv_trading_record;
      RecyclerView rvTradingRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTradingRecord == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentShareTradingRecordBinding((LinearLayout) rootView,
          binding_includeRecordTop, llHaveData, refreshLayout, rvTradingRecord, stickyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
