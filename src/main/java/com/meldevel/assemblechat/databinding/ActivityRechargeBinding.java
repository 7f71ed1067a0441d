/*
 * Binds the recharge screen layout to typed fields: an amount EditText, a payment ImageView, a
 * clickable recharge-way row, a title bar and three TextViews. The inflate methods create the tree
 * and delegate to bind. bind checks each required child by id in a fixed order and throws naming
 * the first one absent. The root LinearLayout is exposed both through getRoot() and as the
 * layoutRoot field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The amount input; this class only hands out the reference and reads or checks none of its
   * text.
   */
  @NonNull
  public final EditText etInputRechargePaymoney;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnRechargeRechargeway;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvPaymentWay;

  @NonNull
  public final TextView tvRechargeRechargeway;

  @NonNull
  public final TextView tvRechargeWithdrawallimit;

  /**
   * Reachable only through bind, so each argument has already been found non-null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputRechargePaymoney, @NonNull ImageView ivPayment,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnRechargeRechargeway,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvPaymentWay,
      @NonNull TextView tvRechargeRechargeway, @NonNull TextView tvRechargeWithdrawallimit) {
    this.rootView = rootView;
    this.etInputRechargePaymoney = etInputRechargePaymoney;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.llBtnRechargeRechargeway = llBtnRechargeRechargeway;
    this.tbTop = tbTop;
    this.tvPaymentWay = tvPaymentWay;
    this.tvRechargeRechargeway = tvRechargeRechargeway;
    this.tvRechargeWithdrawallimit = tvRechargeWithdrawallimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, so the
    // returned root is never the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the check order: if this input is missing, the exception names it even when later
      // views are missing too.
      id = R.id.et_input_recharge_paymoney;
      EditText etInputRechargePaymoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputRechargePaymoney == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so layoutRoot is identical to getRoot(); a
      // root that isn't a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_recharge_rechargeway;
      LinearLayout llBtnRechargeRechargeway = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRechargeRechargeway == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_payment_way;
      TextView tvPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rechargeway;
      TextView tvRechargeRechargeway = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRechargeway == null) {
        break missingId;
      }

      // Example: if only tv_recharge_withdrawallimit is missing, the six lookups before it succeed
      // and the break leaves id set to R.id.tv_recharge_withdrawallimit for the message.
      id = R.id.tv_recharge_withdrawallimit;
      TextView tvRechargeWithdrawallimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWithdrawallimit == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, etInputRechargePaymoney,
          ivPayment, layoutRoot, llBtnRechargeRechargeway, tbTop, tvPaymentWay, tvRechargeRechargeway,
          tvRechargeWithdrawallimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a mismatched layout fails at bind time, not later at first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
