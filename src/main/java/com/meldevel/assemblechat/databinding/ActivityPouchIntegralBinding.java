/*
 * Holds typed references to the views of the activity_pouch_integral layout, whose root must be a
 * LinearLayout. Either inflate overload inflates that layout and hands its root to bind. bind
 * looks up eight child views by id in a fixed order and builds the object through the private
 * constructor only when all of them are found. The first id that cannot be found ends the lookup
 * and is reported by resource name in a NullPointerException. Every field is final, so the
 * references stay tied to the one view tree that was bound.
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

public final class ActivityPouchIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputRechargePaymoney;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBtnRechargeRechargeway;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvPaymentWay;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeRechargeway;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind passes the root
   * twice, once as rootView and once as layoutRoot.
   */
  private ActivityPouchIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputRechargePaymoney, @NonNull ImageView ivPayment,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBtnRechargeRechargeway, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvPaymentWay, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeRechargeway) {
    this.rootView = rootView;
    this.etInputRechargePaymoney = etInputRechargePaymoney;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.llBtnRechargeRechargeway = llBtnRechargeRechargeway;
    this.tbTop = tbTop;
    this.tvPaymentWay = tvPaymentWay;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeRechargeway = tvRechargeRechargeway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the root detached, so attaching happens once, below, and only when asked. An attachToParent
    // of true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pouch_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a null result leaves id at that view's id. For
    // example, if et_input_recharge_paymoney is found but iv_payment is not, the message names
    // iv_payment and the later views are never searched.
    missingId: {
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

      // The root itself is not searched for but cast. A layout whose root is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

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

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rechargeway;
      TextView tvRechargeRechargeway = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRechargeway == null) {
        break missingId;
      }

      return new ActivityPouchIntegralBinding((LinearLayout) rootView, etInputRechargePaymoney,
          ivPayment, layoutRoot, ll1, llBtnRechargeRechargeway, tbTop, tvPaymentWay,
          tvRechargeMoney, tvRechargeRechargeway);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
