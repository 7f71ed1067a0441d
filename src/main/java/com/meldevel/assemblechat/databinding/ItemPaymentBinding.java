/*
 * Gives typed access to the views of the item_payment layout. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by ID and stores the results
 * in final fields. bind also works on a tree inflated elsewhere. The llItemPayment field and
 * getRoot return the same LinearLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPaymentLogo;

  @NonNull
  public final View ivItemPaymentState;

  @NonNull
  public final LinearLayout llItemPayment;

  @NonNull
  public final TextView tvItemPaymentPitchon;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPaymentLogo,
      @NonNull View ivItemPaymentState, @NonNull LinearLayout llItemPayment,
      @NonNull TextView tvItemPaymentPitchon) {
    this.rootView = rootView;
    this.ivItemPaymentLogo = ivItemPaymentLogo;
    this.ivItemPaymentState = ivItemPaymentState;
    this.llItemPayment = llItemPayment;
    this.tvItemPaymentPitchon = tvItemPaymentPitchon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root, not the parent, is what
    // reaches bind. The optional attach is done by hand, so with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that was missing.
      id = R.id.iv_item_payment_logo;
      ImageView ivItemPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_payment_state;
      View ivItemPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPaymentState == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID is filled by casting
      // it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItemPayment = (LinearLayout) rootView;

      id = R.id.tv_item_payment_pitchon;
      TextView tvItemPaymentPitchon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaymentPitchon == null) {
        break missingId;
      }

      return new ItemPaymentBinding((LinearLayout) rootView, ivItemPaymentLogo, ivItemPaymentState,
          llItemPayment, tvItemPaymentPitchon);
    }
    // Only the first missing ID, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
