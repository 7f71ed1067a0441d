/*
 * Gives typed access to the item_shared_earnings_withdrawalrecord layout: a ConstraintLayout root
 * with three TextViews and one plain View. Instances are made by bind, called directly or through
 * inflate after the layout is built and optionally added to a parent. bind resolves four ids in a
 * fixed order and passes them to the private constructor. If any id is absent, it throws with that
 * id's resource name instead.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSharedEarningsWithdrawalrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemWithdrawalrecordMoney;

  @NonNull
  public final TextView tvItemWithdrawalrecordTime;

  @NonNull
  public final TextView tvItemWithdrawalrecordType;

  /**
   * Typed as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewItemWithdrawalrecord;

  private ItemSharedEarningsWithdrawalrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemWithdrawalrecordMoney,
      @NonNull TextView tvItemWithdrawalrecordTime,
      @NonNull TextView tvItemWithdrawalrecordType, @NonNull View viewItemWithdrawalrecord) {
    this.rootView = rootView;
    this.tvItemWithdrawalrecordMoney = tvItemWithdrawalrecordMoney;
    this.tvItemWithdrawalrecordTime = tvItemWithdrawalrecordTime;
    this.tvItemWithdrawalrecordType = tvItemWithdrawalrecordType;
    this.viewItemWithdrawalrecord = viewItemWithdrawalrecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedEarningsWithdrawalrecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedEarningsWithdrawalrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which is what bind needs.
    // The optional parent is attached afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shared_earnings_withdrawalrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedEarningsWithdrawalrecordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so id always refers to the view just
      // searched for when a break happens.
      id = R.id.tv_item_withdrawalrecord_money;
      TextView tvItemWithdrawalrecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWithdrawalrecordMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_withdrawalrecord_time;
      TextView tvItemWithdrawalrecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWithdrawalrecordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_withdrawalrecord_type;
      TextView tvItemWithdrawalrecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWithdrawalrecordType == null) {
        break missingId;
      }

      id = R.id.view_item_withdrawalrecord;
      // This lookup is last, so its id is reported only when all three TextViews were found.
      View viewItemWithdrawalrecord = ViewBindings.findChildViewById(rootView, id);
      if (viewItemWithdrawalrecord == null) {
        break missingId;
      }

      return new ItemSharedEarningsWithdrawalrecordBinding((ConstraintLayout) rootView,
          tvItemWithdrawalrecordMoney, tvItemWithdrawalrecordTime, tvItemWithdrawalrecordType,
          viewItemWithdrawalrecord);
    }
    // Reached only through a break. The id left from the failed lookup becomes a package:type/name
    // string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
