/*
 * Binds the item_viewpager layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a StickyHeadContainer. inflate builds the tree and passes it to bind, which
 * casts the root first and then finds the three children by ID. If a child is absent, bind throws
 * with the name of the first one missing.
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

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout root again, not a child; bind passes the same cast view for both this field and
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTradingrecord;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  private ItemViewpagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTradingrecord,
      @NonNull StickyHeadContainer stickyContainer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvTradingrecord = rvTradingrecord;
    this.stickyContainer = stickyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires. The later
    // addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // if all children exist.
    LinearLayout layout_root = (LinearLayout) rootView;

    int id;
    // Each lookup searches the views below the root, and the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tradingrecord;
      RecyclerView rvTradingrecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTradingrecord == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      return new ItemViewpagerBinding((LinearLayout) rootView, layout_root, refreshLayout,
          rvTradingrecord, stickyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
