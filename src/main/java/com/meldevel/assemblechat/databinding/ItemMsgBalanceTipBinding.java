/*
 * Binds the item_msg_balance_tip layout: two text views found by id under a LinearLayout root.
 * Both inflate methods end in bind, which checks tv_balance_money and then tv_name, and throws
 * naming the first missing one.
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

public final class ItemMsgBalanceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvName;

  private ItemMsgBalanceTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBalanceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBalanceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches here, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.item_msg_balance_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBalanceTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If both ids are absent, this one is reported, since the block is left at the first
      // failure.
      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups; another root type throws
      // ClassCastException.
      return new ItemMsgBalanceTipBinding((LinearLayout) rootView, tvBalanceMoney, tvName);
    }
    // The id is turned into its resource name, such as one ending in id/tv_name, so the message
    // shows the missing view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
