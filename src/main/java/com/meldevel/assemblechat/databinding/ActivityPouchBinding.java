/*
 * Wraps the view tree of R.layout.activity_pouch so callers reach its 23 child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * every child id below the root in a fixed order and passes the results to the private
 * constructor, so a binding exists only when every lookup succeeded. The first id that is not
 * found stops the lookup and becomes a NullPointerException naming that id's resource. Instances
 * share no state; each call builds a new binding over whatever view it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Holds the views of R.layout.activity_pouch (the wallet screen), whose root is a LinearLayout.
 * Every field is non-null once bind returns.
 */
public final class ActivityPouchBinding implements ViewBinding {
  /**
   * The view handed to bind, kept only so getRoot can return it; bind casts it to LinearLayout, so
   * a root of any other type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view whose layout id is the snake_case form of its name, for
   * example btnPouchTip from R.id.btn_pouch_tip; bind guarantees none of them is null.
   */
  @NonNull
  public final TextView btnPouchTip;

  @NonNull
  public final ConstraintLayout clBtnPouchMyassets;

  @NonNull
  public final ImageView ivBtnPouchSee;

  @NonNull
  public final LinearLayout layoutPrerevenue;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvPouch;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPouchBankcard;

  @NonNull
  public final TextView tvBtnPouchCompanyCooperation;

  @NonNull
  public final TextView tvBtnPouchConversion;

  @NonNull
  public final TextView tvBtnPouchMultiTransfer;

  @NonNull
  public final TextView tvBtnPouchPay;

  @NonNull
  public final TextView tvBtnPouchPayintegral;

  @NonNull
  public final TextView tvBtnPouchTime;

  @NonNull
  public final TextView tvBtnPouchTimePercentage;

  @NonNull
  public final TextView tvBtnPouchWithdrawdeposit;

  @NonNull
  public final TextView tvPouchCash;

  @NonNull
  public final TextView tvPouchCashPrerevenue;

  @NonNull
  public final TextView tvPouchIntegral;

  @NonNull
  public final TextView tvPouchVoucher;

  @NonNull
  public final View viewPayintegral;

  @NonNull
  public final View viewPouchPayintegral;

  @NonNull
  public final View viewPouchTime;

  @NonNull
  public final View viewPouchTimePercentage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; parameters follow the same order as the lookups in bind.
   */
  private ActivityPouchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPouchTip, @NonNull ConstraintLayout clBtnPouchMyassets, @NonNull ImageView ivBtnPouchSee, @NonNull LinearLayout layoutPrerevenue, @NonNull RecyclerView rvPouch, @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnPouchBankcard, @NonNull TextView tvBtnPouchCompanyCooperation, @NonNull TextView tvBtnPouchConversion, @NonNull TextView tvBtnPouchMultiTransfer, @NonNull TextView tvBtnPouchPay, @NonNull TextView tvBtnPouchPayintegral, @NonNull TextView tvBtnPouchTime, @NonNull TextView tvBtnPouchTimePercentage, @NonNull TextView tvBtnPouchWithdrawdeposit, @NonNull TextView tvPouchCash, @NonNull TextView tvPouchCashPrerevenue, @NonNull TextView tvPouchIntegral, @NonNull TextView tvPouchVoucher, @NonNull View viewPayintegral, @NonNull View viewPouchPayintegral, @NonNull View viewPouchTime, @NonNull View viewPouchTimePercentage) {
    this.rootView = rootView;
    this.btnPouchTip = btnPouchTip;
    this.clBtnPouchMyassets = clBtnPouchMyassets;
    this.ivBtnPouchSee = ivBtnPouchSee;
    this.layoutPrerevenue = layoutPrerevenue;
    this.rvPouch = rvPouch;
    this.tbTop = tbTop;
    this.tvBtnPouchBankcard = tvBtnPouchBankcard;
    this.tvBtnPouchCompanyCooperation = tvBtnPouchCompanyCooperation;
    this.tvBtnPouchConversion = tvBtnPouchConversion;
    this.tvBtnPouchMultiTransfer = tvBtnPouchMultiTransfer;
    this.tvBtnPouchPay = tvBtnPouchPay;
    this.tvBtnPouchPayintegral = tvBtnPouchPayintegral;
    this.tvBtnPouchTime = tvBtnPouchTime;
    this.tvBtnPouchTimePercentage = tvBtnPouchTimePercentage;
    this.tvBtnPouchWithdrawdeposit = tvBtnPouchWithdrawdeposit;
    this.tvPouchCash = tvPouchCash;
    this.tvPouchCashPrerevenue = tvPouchCashPrerevenue;
    this.tvPouchIntegral = tvPouchIntegral;
    this.tvPouchVoucher = tvPouchVoucher;
    this.viewPayintegral = viewPayintegral;
    this.viewPouchPayintegral = viewPouchPayintegral;
    this.viewPouchTime = viewPouchTime;
    this.viewPouchTimePercentage = viewPouchTimePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the returned root,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: with true, LayoutInflater.inflate returns
    // parent instead of the new layout root, and bind would search the wrong tree. Passing parent
    // still lets the inflater give the root LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_pouch, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw below, and
    // only the path on which all 23 lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_pouch_tip;
      // Each step assigns id before searching below rootView; the generic call casts to the
      // local's type, so a view with this id but of another class fails here with
      // ClassCastException rather than the missing-view exception.
      TextView btnPouchTip = ViewBindings.findChildViewById(rootView, id);
      if (btnPouchTip == null) {
        break missingId;
      }

      id = R.id.cl_btn_pouch_myassets;
      ConstraintLayout clBtnPouchMyassets = ViewBindings.findChildViewById(rootView, id);
      if (clBtnPouchMyassets == null) {
        break missingId;
      }

      id = R.id.iv_btn_pouch_see;
      ImageView ivBtnPouchSee = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPouchSee == null) {
        break missingId;
      }

      id = R.id.layout_prerevenue;
      LinearLayout layoutPrerevenue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrerevenue == null) {
        break missingId;
      }

      id = R.id.rv_pouch;
      RecyclerView rvPouch = ViewBindings.findChildViewById(rootView, id);
      if (rvPouch == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_bankcard;
      TextView tvBtnPouchBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchBankcard == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_company_cooperation;
      TextView tvBtnPouchCompanyCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchCompanyCooperation == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_conversion;
      TextView tvBtnPouchConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchConversion == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_multi_transfer;
      TextView tvBtnPouchMultiTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchMultiTransfer == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_pay;
      TextView tvBtnPouchPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchPay == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_payintegral;
      TextView tvBtnPouchPayintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchPayintegral == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_time;
      TextView tvBtnPouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchTime == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_time_percentage;
      TextView tvBtnPouchTimePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchTimePercentage == null) {
        break missingId;
      }

      id = R.id.tv_btn_pouch_withdrawdeposit;
      TextView tvBtnPouchWithdrawdeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPouchWithdrawdeposit == null) {
        break missingId;
      }

      // Worked case: if both tv_pouch_cash and view_pouch_time are missing, this check breaks
      // first, so the message names only tv_pouch_cash and the later lookups never run.
      id = R.id.tv_pouch_cash;
      TextView tvPouchCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchCash == null) {
        break missingId;
      }

      id = R.id.tv_pouch_cash_prerevenue;
      TextView tvPouchCashPrerevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchCashPrerevenue == null) {
        break missingId;
      }

      id = R.id.tv_pouch_integral;
      TextView tvPouchIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pouch_voucher;
      TextView tvPouchVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchVoucher == null) {
        break missingId;
      }

      id = R.id.view_payintegral;
      View viewPayintegral = ViewBindings.findChildViewById(rootView, id);
      if (viewPayintegral == null) {
        break missingId;
      }

      id = R.id.view_pouch_payintegral;
      View viewPouchPayintegral = ViewBindings.findChildViewById(rootView, id);
      if (viewPouchPayintegral == null) {
        break missingId;
      }

      id = R.id.view_pouch_time;
      View viewPouchTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPouchTime == null) {
        break missingId;
      }

      id = R.id.view_pouch_time_percentage;
      View viewPouchTimePercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewPouchTimePercentage == null) {
        break missingId;
      }

      // Reached only when all 23 views were found; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityPouchBinding((LinearLayout) rootView, btnPouchTip, clBtnPouchMyassets, ivBtnPouchSee, layoutPrerevenue, rvPouch, tbTop, tvBtnPouchBankcard, tvBtnPouchCompanyCooperation, tvBtnPouchConversion, tvBtnPouchMultiTransfer, tvBtnPouchPay, tvBtnPouchPayintegral, tvBtnPouchTime, tvBtnPouchTimePercentage, tvBtnPouchWithdrawdeposit, tvPouchCash, tvPouchCashPrerevenue, tvPouchIntegral, tvPouchVoucher, viewPayintegral, viewPouchPayintegral, viewPouchTime, viewPouchTimePercentage);
    }
    // id still holds the value from the failing lookup, so getResourceName yields its full name in
    // package:type/entry form, such as one ending in id/tv_pouch_cash.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals that the layout and this binding are out of step, not a
    // null argument; it is thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
