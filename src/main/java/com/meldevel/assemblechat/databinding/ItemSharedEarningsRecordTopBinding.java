/*
 * Binds the item_shared_earnings_record_top layout, exposing its LinearLayout root under a second
 * name plus two TextViews found by id. inflate creates the tree, may attach it, and then calls
 * bind. bind builds the instance only when both text views are present. Otherwise it throws with
 * the first missing id.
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

public final class ItemSharedEarningsRecordTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root itself in bind rather than found as a child.
   */
  @NonNull
  public final LinearLayout llBtnRecordTop;

  @NonNull
  public final TextView tvItemRecordTopMoney;

  @NonNull
  public final TextView tvItemRecordTopTime;

  private ItemSharedEarningsRecordTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnRecordTop, @NonNull TextView tvItemRecordTopMoney,
      @NonNull TextView tvItemRecordTopTime) {
    this.rootView = rootView;
    this.llBtnRecordTop = llBtnRecordTop;
    this.tvItemRecordTopMoney = tvItemRecordTopMoney;
    this.tvItemRecordTopTime = tvItemRecordTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedEarningsRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedEarningsRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shared_earnings_record_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedEarningsRecordTopBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed because this view is the root, and id is not yet set. Only the two
      // TextView ids can therefore appear in the exception.
      LinearLayout llBtnRecordTop = (LinearLayout) rootView;

      id = R.id.tv_item_record_top_money;
      TextView tvItemRecordTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordTopMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_record_top_time;
      TextView tvItemRecordTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordTopTime == null) {
        break missingId;
      }

      return new ItemSharedEarningsRecordTopBinding((LinearLayout) rootView, llBtnRecordTop,
          tvItemRecordTopMoney, tvItemRecordTopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the money view exists but the time view does not, the message names
    // R.id.tv_item_record_top_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
