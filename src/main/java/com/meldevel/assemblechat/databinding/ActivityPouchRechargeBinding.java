/*
 * Holds typed references to the activity_pouch_recharge layout's LinearLayout root and eleven
 * child views found by id. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child, stops at the first one not found and reports its resource name in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor,
 * whose final fields then tie the object to that one view tree. It looks up the same eight ids as
 * ActivityPouchIntegralBinding plus tv_btn_recharge_allwithdrawal, tv_recharge_balance and
 * tv_recharge_withdrawallimit.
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

public final class ActivityPouchRechargeBinding implements ViewBinding {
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
  public final TextView tvBtnRechargeAllwithdrawal;

  @NonNull
  public final TextView tvPaymentWay;

  @NonNull
  public final TextView tvRechargeBalance;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeRechargeway;

  @NonNull
  public final TextView tvRechargeWithdrawallimit;

  /**
   * The constructor is private, so instances come only from bind. rootView and layoutRoot receive
   * the same object.
   */
  private ActivityPouchRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputRechargePaymoney, @NonNull ImageView ivPayment,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBtnRechargeRechargeway, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnRechargeAllwithdrawal, @NonNull TextView tvPaymentWay,
      @NonNull TextView tvRechargeBalance, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeRechargeway, @NonNull TextView tvRechargeWithdrawallimit) {
    this.rootView = rootView;
    this.etInputRechargePaymoney = etInputRechargePaymoney;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.llBtnRechargeRechargeway = llBtnRechargeRechargeway;
    this.tbTop = tbTop;
    this.tvBtnRechargeAllwithdrawal = tvBtnRechargeAllwithdrawal;
    this.tvPaymentWay = tvPaymentWay;
    this.tvRechargeBalance = tvRechargeBalance;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeRechargeway = tvRechargeRechargeway;
    this.tvRechargeWithdrawallimit = tvRechargeWithdrawallimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as layoutRoot.
    return rootView;
  }

  @NonNull
  public static ActivityPouchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. Attaching is done once by addView
    // below, and only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pouch_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If all earlier views are found but tv_recharge_balance is absent, the block exits with id
    // equal to R.id.tv_recharge_balance. The message then carries its resource name, and
    // tv_recharge_money onward are never searched.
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

      // The root is cast rather than searched for. A root of another type fails here with
      // ClassCastException after the first two lookups have passed.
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

      id = R.id.tv_btn_recharge_allwithdrawal;
      TextView tvBtnRechargeAllwithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRechargeAllwithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_payment_way;
      TextView tvPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_balance;
      TextView tvRechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBalance == null) {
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

      // This is the last check. Passing it means all eleven lookups returned non-null, so every
      // argument to the constructor below is non-null, as its annotations require.
      id = R.id.tv_recharge_withdrawallimit;
      TextView tvRechargeWithdrawallimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWithdrawallimit == null) {
        break missingId;
      }

      return new ActivityPouchRechargeBinding((LinearLayout) rootView, etInputRechargePaymoney,
          ivPayment, layoutRoot, ll1, llBtnRechargeRechargeway, tbTop, tvBtnRechargeAllwithdrawal,
          tvPaymentWay, tvRechargeBalance, tvRechargeMoney, tvRechargeRechargeway,
          tvRechargeWithdrawallimit);
    }
    // id holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
