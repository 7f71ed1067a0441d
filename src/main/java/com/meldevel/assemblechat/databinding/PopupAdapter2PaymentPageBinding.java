/*
 * Binds the popup_adapter2_payment_page layout, a LinearLayout root holding an ImageView, a
 * RelativeLayout, a RecyclerView and a TextView. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up the four children in that order and builds the binding only
 * when every one is found; otherwise it throws a NullPointerException with the missing ID's
 * resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupAdapter2PaymentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvTitle;

  private PopupAdapter2PaymentPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnBack, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView rvPayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.layoutTitle = layoutTitle;
    this.rvPayment = rvPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdapter2PaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdapter2PaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView, so the
    // one-argument inflate always passes false.
    View root = inflater.inflate(R.layout.popup_adapter2_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdapter2PaymentPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_btn_back;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // four children were found.
      return new PopupAdapter2PaymentPageBinding((LinearLayout) rootView, ivBtnBack, layoutTitle,
          rvPayment, tvTitle);
    }
    // For example, a layout lacking rv_payment breaks out on the third lookup, so tv_title is
    // never searched and the message names rv_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
