/*
 * Holds typed references to the views of the activity_shared_tradingpool layout so callers reach
 * each one without their own lookups. Both inflate methods build the tree from that layout and
 * pass its root to bind, which finds every required child by id and hands them all to the private
 * constructor; bind can also be used on a tree inflated elsewhere. If a required child is absent,
 * bind throws a NullPointerException naming that id, so every instance it returns has all fields
 * set.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and the final fields
 * keep the same views for the binding's whole life.
 */
public final class ActivitySharedTradingpoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llTradingpoolHaveData;

  @NonNull
  public final LinearLayout llTradingpoolNoData;

  @NonNull
  public final RecyclerView rvTradingpool;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSharedTransferWithdrawal;

  @NonNull
  public final TextView tvTradingpoolMoney;

  private ActivitySharedTradingpoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llTradingpoolHaveData,
      @NonNull LinearLayout llTradingpoolNoData, @NonNull RecyclerView rvTradingpool,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvSharedTransferWithdrawal, @NonNull TextView tvTradingpoolMoney) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llTradingpoolHaveData = llTradingpoolHaveData;
    this.llTradingpoolNoData = llTradingpoolNoData;
    this.rvTradingpool = rvTradingpool;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvSharedTransferWithdrawal = tvSharedTransferWithdrawal;
    this.tvTradingpoolMoney = tvTradingpoolMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedTradingpoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedTradingpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params suited to
    // it; with true, inflate would return the parent and bind would search from the wrong view,
    // hence the separate addView below.
    View root = inflater.inflate(R.layout.activity_shared_tradingpool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedTradingpoolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root itself is this LinearLayout, so no lookup is made; a tree whose root has another
      // type fails here with ClassCastException before any child is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_tradingpool_haveData;
      LinearLayout llTradingpoolHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llTradingpoolHaveData == null) {
        break missingId;
      }

      id = R.id.ll_tradingpool_noData;
      LinearLayout llTradingpoolNoData = ViewBindings.findChildViewById(rootView, id);
      if (llTradingpoolNoData == null) {
        break missingId;
      }

      id = R.id.rv_tradingpool;
      RecyclerView rvTradingpool = ViewBindings.findChildViewById(rootView, id);
      if (rvTradingpool == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_shared_transfer_withdrawal;
      TextView tvSharedTransferWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedTransferWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_tradingpool_money;
      TextView tvTradingpoolMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingpoolMoney == null) {
        break missingId;
      }

      return new ActivitySharedTradingpoolBinding((LinearLayout) rootView, layoutRoot,
          llTradingpoolHaveData, llTradingpoolNoData, rvTradingpool, tbTop, tv1,
          tvSharedTransferWithdrawal, tvTradingpoolMoney);
    }
    // id holds the first absent view; if ll_tradingpool_haveData is found but
    // ll_tradingpool_noData is not, the later lookups never run and the name read here ends in
    // id/ll_tradingpool_noData, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
