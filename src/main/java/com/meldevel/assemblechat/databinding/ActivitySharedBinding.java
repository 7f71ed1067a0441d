/*
 * Holds typed references to the views of the R.layout.activity_shared layout: a title bar and five
 * TextViews. inflate creates the tree, optionally adds it to a parent, and passes its root to
 * bind. bind casts the root to LinearLayout and looks up each child id in turn, returning a
 * binding only when all six are found. A missing view makes bind throw a NullPointerException
 * naming its id, so no instance ever holds a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 共享
 */
public final class ActivitySharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSharedMy;

  @NonNull
  public final TextView tvBtnSharedParticipation;

  @NonNull
  public final TextView tvBtnSharedRevenue;

  @NonNull
  public final TextView tvBtnSharedShare;

  @NonNull
  public final TextView tvBtnSharedTradingPool;

  /**
   * Private and reached only from bind; five parameters share the TextView type, so the order here
   * must match the call in bind, or a swap would compile and bind the wrong view.
   */
  private ActivitySharedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnSharedMy,
      @NonNull TextView tvBtnSharedParticipation, @NonNull TextView tvBtnSharedRevenue,
      @NonNull TextView tvBtnSharedShare, @NonNull TextView tvBtnSharedTradingPool) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnSharedMy = tvBtnSharedMy;
    this.tvBtnSharedParticipation = tvBtnSharedParticipation;
    this.tvBtnSharedRevenue = tvBtnSharedRevenue;
    this.tvBtnSharedShare = tvBtnSharedShare;
    this.tvBtnSharedTradingPool = tvBtnSharedTradingPool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and then added by hand, so the value passed to
   * bind is the layout's root, not the parent; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so it can bind an existing tree whose root is a LinearLayout containing
   * these ids.
   */
  @NonNull
  public static ActivitySharedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView; it is never looked up by id, so it cannot trigger the
      // missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Lookups run in this order, and the first one that returns null decides which id the error
      // message names.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_shared_my;
      TextView tvBtnSharedMy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharedMy == null) {
        break missingId;
      }

      id = R.id.tv_btn_shared_participation;
      TextView tvBtnSharedParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharedParticipation == null) {
        break missingId;
      }

      id = R.id.tv_btn_shared_revenue;
      TextView tvBtnSharedRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharedRevenue == null) {
        break missingId;
      }

      id = R.id.tv_btn_shared_share;
      TextView tvBtnSharedShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharedShare == null) {
        break missingId;
      }

      id = R.id.tv_btn_shared_tradingPool;
      TextView tvBtnSharedTradingPool = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSharedTradingPool == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which makes the @NonNull fields hold.
      return new ActivitySharedBinding((LinearLayout) rootView, layoutRoot, tbTop, tvBtnSharedMy,
          tvBtnSharedParticipation, tvBtnSharedRevenue, tvBtnSharedShare, tvBtnSharedTradingPool);
    }
    // getResourceName gives the full resource name of the id left from the failed lookup, for
    // example text ending in "id/tv_btn_shared_my".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
