/*
 * Holds typed references to the views of the fragment_share_trading_pool layout. Its
 * RelativeLayout root holds a title bar, a list, several text views and two LinearLayout
 * containers. Both inflate overloads funnel into bind, which can also be called on a root inflated
 * elsewhere. bind resolves the children by id in a fixed order and builds the instance only when
 * every lookup succeeds, throwing on the first missing one.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class FragmentShareTradingPoolBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; rlShareTradingPoolRoot refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTradingpoolHaveData;

  @NonNull
  public final LinearLayout llTradingpoolNoData;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field is always identical
   * to getRoot().
   */
  @NonNull
  public final RelativeLayout rlShareTradingPoolRoot;

  @NonNull
  public final RecyclerView rvTradingpool;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSharedTransferWithdrawal;

  @NonNull
  public final TextView tvTradingPoolProjectName;

  @NonNull
  public final TextView tvTradingpoolMoney;

  private FragmentShareTradingPoolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTradingpoolHaveData, @NonNull LinearLayout llTradingpoolNoData,
      @NonNull RelativeLayout rlShareTradingPoolRoot, @NonNull RecyclerView rvTradingpool,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvSharedTransferWithdrawal, @NonNull TextView tvTradingPoolProjectName,
      @NonNull TextView tvTradingpoolMoney) {
    this.rootView = rootView;
    this.llTradingpoolHaveData = llTradingpoolHaveData;
    this.llTradingpoolNoData = llTradingpoolNoData;
    this.rlShareTradingPoolRoot = rlShareTradingPoolRoot;
    this.rvTradingpool = rvTradingpool;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvSharedTransferWithdrawal = tvSharedTransferWithdrawal;
    this.tvTradingPoolProjectName = tvTradingPoolProjectName;
    this.tvTradingpoolMoney = tvTradingpoolMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTradingPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container to resolve its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTradingPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. A true value is handled by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_trading_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTradingPoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after a break the variable still holds the id
    // that failed. The order of these steps decides which missing view is reported when several
    // are absent.
    missingId: {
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

      // The root needs no lookup and leaves id unchanged. The cast throws ClassCastException if
      // the root is not a RelativeLayout, before the later views are searched.
      RelativeLayout rlShareTradingPoolRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_trading_pool_project_name;
      TextView tvTradingPoolProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingPoolProjectName == null) {
        break missingId;
      }

      id = R.id.tv_tradingpool_money;
      TextView tvTradingpoolMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingpoolMoney == null) {
        break missingId;
      }

      // Both the private root and rlShareTradingPoolRoot receive the same root object, once cast
      // again here and once from the earlier cast.
      return new FragmentShareTradingPoolBinding((RelativeLayout) rootView, llTradingpoolHaveData,
          llTradingpoolNoData, rlShareTradingPoolRoot, rvTradingpool, tbTop, tv1,
          tvSharedTransferWithdrawal, tvTradingPoolProjectName, tvTradingpoolMoney);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
