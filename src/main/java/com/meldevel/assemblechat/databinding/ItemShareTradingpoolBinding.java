/*
 * Binds the item_share_tradingpool layout to typed fields: one LinearLayout, two TextViews and an
 * AppCompatTextView under a LinearLayout root. inflate creates the view tree and always passes its
 * root to bind. bind checks that every view is present before constructing, so each public field
 * is non-null once an instance exists. Callers then read the fields and getRoot for as long as
 * they keep the binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShareTradingpoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTradingpoolBottom;

  @NonNull
  public final TextView tvItemTradingpoolCutoffTime;

  @NonNull
  public final AppCompatTextView tvItemTradingpoolMoney;

  @NonNull
  public final TextView tvItemTradingpoolNum;

  /**
   * Private, so the only way in is bind, which has already rejected any null view.
   */
  private ItemShareTradingpoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTradingpoolBottom,
      @NonNull TextView tvItemTradingpoolCutoffTime,
      @NonNull AppCompatTextView tvItemTradingpoolMoney, @NonNull TextView tvItemTradingpoolNum) {
    this.rootView = rootView;
    this.llItemTradingpoolBottom = llItemTradingpoolBottom;
    this.tvItemTradingpoolCutoffTime = tvItemTradingpoolCutoffTime;
    this.tvItemTradingpoolMoney = tvItemTradingpoolMoney;
    this.tvItemTradingpoolNum = tvItemTradingpoolNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTradingpoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareTradingpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root instead of parent. The
    // parent, if given, is used only to size layout params.
    View root = inflater.inflate(R.layout.item_share_tradingpool, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line, so
      // parent must be supplied whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTradingpoolBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first one in this
      // sequence is reported.
      id = R.id.ll_item_tradingpool_bottom;
      LinearLayout llItemTradingpoolBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemTradingpoolBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingpool_cutoffTime;
      TextView tvItemTradingpoolCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTradingpoolCutoffTime == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingpool_money;
      AppCompatTextView tvItemTradingpoolMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTradingpoolMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingpool_num;
      TextView tvItemTradingpoolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTradingpoolNum == null) {
        break missingId;
      }

      return new ItemShareTradingpoolBinding((LinearLayout) rootView, llItemTradingpoolBottom,
          tvItemTradingpoolCutoffTime, tvItemTradingpoolMoney, tvItemTradingpoolNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
