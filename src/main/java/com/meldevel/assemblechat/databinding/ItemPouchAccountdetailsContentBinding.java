/*
 * Gives typed access to the four text views of the item_pouch_accountdetails_content layout, whose
 * root is a ConstraintLayout. inflate turns the layout into views and passes the root to bind.
 * bind looks up balance, money, time and type in that order. It builds the holder only when all
 * four exist; otherwise it throws with the first missing ID.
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

public final class ItemPouchAccountdetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemContentBalance;

  @NonNull
  public final TextView tvItemContentMoney;

  @NonNull
  public final TextView tvItemContentTime;

  @NonNull
  public final TextView tvItemContentType;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked.
   */
  private ItemPouchAccountdetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContentBalance, @NonNull TextView tvItemContentMoney,
      @NonNull TextView tvItemContentTime, @NonNull TextView tvItemContentType) {
    this.rootView = rootView;
    this.tvItemContentBalance = tvItemContentBalance;
    this.tvItemContentMoney = tvItemContentMoney;
    this.tvItemContentTime = tvItemContentTime;
    this.tvItemContentType = tvItemContentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPouchAccountdetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPouchAccountdetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout root. The optional
    // attach follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pouch_accountdetails_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPouchAccountdetailsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failure message accurate. If tv_item_content_money
      // is absent, the break happens with id still equal to that ID.
      id = R.id.tv_item_content_balance;
      TextView tvItemContentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentBalance == null) {
        break missingId;
      }

      id = R.id.tv_item_content_money;
      TextView tvItemContentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_content_time;
      TextView tvItemContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentTime == null) {
        break missingId;
      }

      id = R.id.tv_item_content_type;
      TextView tvItemContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPouchAccountdetailsContentBinding((ConstraintLayout) rootView,
          tvItemContentBalance, tvItemContentMoney, tvItemContentTime, tvItemContentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
