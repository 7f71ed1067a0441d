/*
 * Holds typed references to the views of the R.layout.activity_share_transference layout so an
 * activity can reach them without repeated id lookups. The two inflate overloads create the view
 * tree and hand its root to bind. bind looks up each of the 29 child ids in a fixed order and
 * builds the object only when every one is found. If any id is absent, bind throws instead of
 * returning a partly filled binding, so each public field is non-null on any instance that exists.
 * Nothing is mutable after construction; the class only records which view sits behind each id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 共享交易
 */
public final class ActivityShareTransferenceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvSharedTransferWithdrawalHoldNumber;

  @NonNull
  public final AppCompatTextView atvSharedTransferWithdrawalRefundable;

  @NonNull
  public final EditText etTransferCode;

  @NonNull
  public final EditText etTransferSingleAmount;

  @NonNull
  public final EditText etTransferSingleAmountExit;

  @NonNull
  public final EditText etTransferTransferableShare;

  @NonNull
  public final ImageView ivSharedTransferWithdrawalDetails;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llShareTransferDeadlineDate;

  @NonNull
  public final LinearLayout llShareTransferDirectedAccount;

  /**
   * This and the next button are bound separately from rgBtnShareTransfer, so callers can read or
   * set either button directly as well as the group's selection.
   */
  @NonNull
  public final RadioButton rbBtnShareTransferDirectedAccount;

  @NonNull
  public final RadioButton rbBtnShareTransferIndividualTradingPool;

  @NonNull
  public final RadioGroup rgBtnShareTransfer;

  /**
   * ACTitleBar is this app's own view class; bind's lookup only succeeds if the view under tb_top
   * is assignable to it.
   */
  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBtnSettingAffirm;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSharedTransferWithdrawal;

  @NonNull
  public final TextView tvTransferGetCode;

  @NonNull
  public final TextView tvTransferNian;

  @NonNull
  public final TextView tvTransferPhone;

  @NonNull
  public final TextView tvTransferRi;

  @NonNull
  public final TextView tvTransferTotalValue;

  @NonNull
  public final TextView tvTransferYue;

  @NonNull
  public final View view1;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewShareTransferDeadlineDate;

  @NonNull
  public final View viewShareTransferDirectedAccount;

  /**
   * Private, so bind is the only path that creates an instance; the argument order must match the
   * call at the end of bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityShareTransferenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvSharedTransferWithdrawalHoldNumber,
      @NonNull AppCompatTextView atvSharedTransferWithdrawalRefundable,
      @NonNull EditText etTransferCode, @NonNull EditText etTransferSingleAmount,
      @NonNull EditText etTransferSingleAmountExit,
      @NonNull EditText etTransferTransferableShare,
      @NonNull ImageView ivSharedTransferWithdrawalDetails, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llShareTransferDeadlineDate,
      @NonNull LinearLayout llShareTransferDirectedAccount,
      @NonNull RadioButton rbBtnShareTransferDirectedAccount,
      @NonNull RadioButton rbBtnShareTransferIndividualTradingPool,
      @NonNull RadioGroup rgBtnShareTransfer, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv6, @NonNull TextView tvBtnSettingAffirm,
      @NonNull TextView tvShareName, @NonNull TextView tvSharedTransferWithdrawal,
      @NonNull TextView tvTransferGetCode, @NonNull TextView tvTransferNian,
      @NonNull TextView tvTransferPhone, @NonNull TextView tvTransferRi,
      @NonNull TextView tvTransferTotalValue, @NonNull TextView tvTransferYue, @NonNull View view1,
      @NonNull View view6, @NonNull View viewShareTransferDeadlineDate,
      @NonNull View viewShareTransferDirectedAccount) {
    this.rootView = rootView;
    this.atvSharedTransferWithdrawalHoldNumber = atvSharedTransferWithdrawalHoldNumber;
    this.atvSharedTransferWithdrawalRefundable = atvSharedTransferWithdrawalRefundable;
    this.etTransferCode = etTransferCode;
    this.etTransferSingleAmount = etTransferSingleAmount;
    this.etTransferSingleAmountExit = etTransferSingleAmountExit;
    this.etTransferTransferableShare = etTransferTransferableShare;
    this.ivSharedTransferWithdrawalDetails = ivSharedTransferWithdrawalDetails;
    this.layoutRoot = layoutRoot;
    this.llShareTransferDeadlineDate = llShareTransferDeadlineDate;
    this.llShareTransferDirectedAccount = llShareTransferDirectedAccount;
    this.rbBtnShareTransferDirectedAccount = rbBtnShareTransferDirectedAccount;
    this.rbBtnShareTransferIndividualTradingPool = rbBtnShareTransferIndividualTradingPool;
    this.rgBtnShareTransfer = rgBtnShareTransfer;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv6 = tv6;
    this.tvBtnSettingAffirm = tvBtnSettingAffirm;
    this.tvShareName = tvShareName;
    this.tvSharedTransferWithdrawal = tvSharedTransferWithdrawal;
    this.tvTransferGetCode = tvTransferGetCode;
    this.tvTransferNian = tvTransferNian;
    this.tvTransferPhone = tvTransferPhone;
    this.tvTransferRi = tvTransferRi;
    this.tvTransferTotalValue = tvTransferTotalValue;
    this.tvTransferYue = tvTransferYue;
    this.view1 = view1;
    this.view6 = view6;
    this.viewShareTransferDeadlineDate = viewShareTransferDeadlineDate;
    this.viewShareTransferDirectedAccount = viewShareTransferDirectedAccount;
  }

  /**
   * Returns the same LinearLayout that inflate produced or that was passed to bind, which the
   * activity can pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen with no parent container: the tree is inflated without a parent
   * and left unattached.
   */
  @NonNull
  public static ActivityShareTransferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivityShareTransferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout's root, and bind needs the layout's own root to
    // cast and search.
    View root = inflater.inflate(R.layout.activity_share_transference, parent, false);
    // Attaching here, after inflation, still lets the inflater use the parent's layout params
    // while keeping root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that has no matching view; a root that is not
   * a LinearLayout fails earlier with ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityShareTransferenceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found
    // and the error message can report it.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the end of
    // the block means all lookups succeeded.
    missingId: {
      id = R.id.atv_shared_transfer_withdrawal_holdNumber;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches; the result is cast to the declared type.
      AppCompatTextView atvSharedTransferWithdrawalHoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (atvSharedTransferWithdrawalHoldNumber == null) {
        break missingId;
      }

      id = R.id.atv_shared_transfer_withdrawal_refundable;
      AppCompatTextView atvSharedTransferWithdrawalRefundable = ViewBindings.findChildViewById(rootView, id);
      if (atvSharedTransferWithdrawalRefundable == null) {
        break missingId;
      }

      id = R.id.et_transfer_code;
      EditText etTransferCode = ViewBindings.findChildViewById(rootView, id);
      if (etTransferCode == null) {
        break missingId;
      }

      id = R.id.et_transfer_singleAmount;
      EditText etTransferSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferSingleAmount == null) {
        break missingId;
      }

      id = R.id.et_transfer_singleAmountExit;
      EditText etTransferSingleAmountExit = ViewBindings.findChildViewById(rootView, id);
      if (etTransferSingleAmountExit == null) {
        break missingId;
      }

      id = R.id.et_transfer_transferableShare;
      EditText etTransferTransferableShare = ViewBindings.findChildViewById(rootView, id);
      if (etTransferTransferableShare == null) {
        break missingId;
      }

      id = R.id.iv_shared_transfer_withdrawal_details;
      ImageView ivSharedTransferWithdrawalDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedTransferWithdrawalDetails == null) {
        break missingId;
      }

      // The root is taken as is rather than found by id, so it adds no missing-view case.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_share_transfer_deadlineDate;
      LinearLayout llShareTransferDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (llShareTransferDeadlineDate == null) {
        break missingId;
      }

      id = R.id.ll_share_transfer_directedAccount;
      LinearLayout llShareTransferDirectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (llShareTransferDirectedAccount == null) {
        break missingId;
      }

      id = R.id.rb_btn_share_transfer_directedAccount;
      RadioButton rbBtnShareTransferDirectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnShareTransferDirectedAccount == null) {
        break missingId;
      }

      id = R.id.rb_btn_share_transfer_individualTradingPool;
      RadioButton rbBtnShareTransferIndividualTradingPool = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnShareTransferIndividualTradingPool == null) {
        break missingId;
      }

      id = R.id.rg_btn_share_transfer;
      RadioGroup rgBtnShareTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnShareTransfer == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_affirm;
      TextView tvBtnSettingAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAffirm == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_shared_transfer_withdrawal;
      TextView tvSharedTransferWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedTransferWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_transfer_getCode;
      TextView tvTransferGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferGetCode == null) {
        break missingId;
      }

      id = R.id.tv_transfer_nian;
      TextView tvTransferNian = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNian == null) {
        break missingId;
      }

      id = R.id.tv_transfer_phone;
      TextView tvTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPhone == null) {
        break missingId;
      }

      id = R.id.tv_transfer_ri;
      TextView tvTransferRi = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRi == null) {
        break missingId;
      }

      id = R.id.tv_transfer_totalValue;
      TextView tvTransferTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_yue;
      TextView tvTransferYue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferYue == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_share_transfer_deadlineDate;
      View viewShareTransferDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (viewShareTransferDeadlineDate == null) {
        break missingId;
      }

      id = R.id.view_share_transfer_directedAccount;
      View viewShareTransferDirectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewShareTransferDirectedAccount == null) {
        break missingId;
      }

      // rootView is cast again because the constructor takes a LinearLayout; layoutRoot is that
      // same cast object.
      return new ActivityShareTransferenceBinding((LinearLayout) rootView,
          atvSharedTransferWithdrawalHoldNumber, atvSharedTransferWithdrawalRefundable,
          etTransferCode, etTransferSingleAmount, etTransferSingleAmountExit,
          etTransferTransferableShare, ivSharedTransferWithdrawalDetails, layoutRoot,
          llShareTransferDeadlineDate, llShareTransferDirectedAccount,
          rbBtnShareTransferDirectedAccount, rbBtnShareTransferIndividualTradingPool,
          rgBtnShareTransfer, tbTop, tv1, tv2, tv6, tvBtnSettingAffirm, tvShareName,
          tvSharedTransferWithdrawal, tvTransferGetCode, tvTransferNian, tvTransferPhone,
          tvTransferRi, tvTransferTotalValue, tvTransferYue, view1, view6,
          viewShareTransferDeadlineDate, viewShareTransferDirectedAccount);
    }
    // getResourceName turns the numeric id into its full name, so a missing tb_top gives a message
    // ending in "id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
