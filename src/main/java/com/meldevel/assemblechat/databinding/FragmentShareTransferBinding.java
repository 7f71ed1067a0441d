/*
 * Wraps an inflated fragment_share_transfer layout and exposes twenty-one of its views as final
 * fields, so callers reach them without repeated id lookups. Control runs from inflate to bind to
 * the private constructor. inflate builds the view tree and hands its root to bind. bind finds
 * every required child by id and constructs the object only when all of them are present. A layout
 * missing any of these ids fails inside bind with a NullPointerException naming the first missing
 * id, rather than later when a field is used.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * With a private constructor and no other factory, bind is the only way to create an instance, so
 * every instance has passed the full set of lookups.
 */
public final class FragmentShareTransferBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, reached through getRoot. bind casts it to LinearLayout
   * only after all child lookups succeed, so a root of another type throws ClassCastException at
   * that late point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind throws before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final EditText etTransferCode;

  @NonNull
  public final EditText etTransferSingleAmount;

  @NonNull
  public final EditText etTransferSingleAmountExit;

  @NonNull
  public final EditText etTransferTransferableShare;

  @NonNull
  public final LinearLayout llShareTransferDeadlineDate;

  @NonNull
  public final LinearLayout llShareTransferDirectedAccount;

  @NonNull
  public final RadioButton rbBtnShareTransferDirectedAccount;

  @NonNull
  public final RadioButton rbBtnShareTransferIndividualTradingPool;

  @NonNull
  public final RadioGroup rgBtnShareTransfer;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBtnSettingAffirm;

  @NonNull
  public final TextView tvShareName;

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
  public final View view6;

  @NonNull
  public final View viewShareTransferDeadlineDate;

  @NonNull
  public final View viewShareTransferDirectedAccount;

  /**
   * Parameters are stored in the order bind passes them. Several neighbours share a type (four
   * EditTexts, nine TextViews), so swapping two would still compile but wire the wrong widget to a
   * field.
   */
  private FragmentShareTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etTransferCode,
      @NonNull EditText etTransferSingleAmount, @NonNull EditText etTransferSingleAmountExit,
      @NonNull EditText etTransferTransferableShare, @NonNull LinearLayout llShareTransferDeadlineDate,
      @NonNull LinearLayout llShareTransferDirectedAccount,
      @NonNull RadioButton rbBtnShareTransferDirectedAccount,
      @NonNull RadioButton rbBtnShareTransferIndividualTradingPool,
      @NonNull RadioGroup rgBtnShareTransfer, @NonNull TextView tv6,
      @NonNull TextView tvBtnSettingAffirm, @NonNull TextView tvShareName,
      @NonNull TextView tvTransferGetCode, @NonNull TextView tvTransferNian,
      @NonNull TextView tvTransferPhone, @NonNull TextView tvTransferRi,
      @NonNull TextView tvTransferTotalValue, @NonNull TextView tvTransferYue,
      @NonNull View view6, @NonNull View viewShareTransferDeadlineDate,
      @NonNull View viewShareTransferDirectedAccount) {
    this.rootView = rootView;
    this.etTransferCode = etTransferCode;
    this.etTransferSingleAmount = etTransferSingleAmount;
    this.etTransferSingleAmountExit = etTransferSingleAmountExit;
    this.etTransferTransferableShare = etTransferTransferableShare;
    this.llShareTransferDeadlineDate = llShareTransferDeadlineDate;
    this.llShareTransferDirectedAccount = llShareTransferDirectedAccount;
    this.rbBtnShareTransferDirectedAccount = rbBtnShareTransferDirectedAccount;
    this.rbBtnShareTransferIndividualTradingPool = rbBtnShareTransferIndividualTradingPool;
    this.rgBtnShareTransfer = rgBtnShareTransfer;
    this.tv6 = tv6;
    this.tvBtnSettingAffirm = tvBtnSettingAffirm;
    this.tvShareName = tvShareName;
    this.tvTransferGetCode = tvTransferGetCode;
    this.tvTransferNian = tvTransferNian;
    this.tvTransferPhone = tvTransferPhone;
    this.tvTransferRi = tvTransferRi;
    this.tvTransferTotalValue = tvTransferTotalValue;
    this.tvTransferYue = tvTransferYue;
    this.view6 = view6;
    this.viewShareTransferDeadlineDate = viewShareTransferDeadlineDate;
    this.viewShareTransferDirectedAccount = viewShareTransferDirectedAccount;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent from which to build layout params for
   * the root's layout_* attributes.
   */
  @NonNull
  public static FragmentShareTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentShareTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which bind needs. The parent still lets the inflater produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_share_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree the caller inflated separately, as long as its root is a LinearLayout
   * holding all the required ids.
   */
  @NonNull
  public static FragmentShareTransferBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its value survives the break. Each step sets it
    // before searching, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if
      // et_transfer_code is found but et_transfer_singleAmount is not, id is left at
      // R.id.et_transfer_singleAmount and the nineteen later lookups never run.
      id = R.id.et_transfer_code;
      // The search runs beneath rootView, so a view with this id elsewhere in the window is never
      // returned.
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

      // Reached only when every lookup above returned non-null.
      return new FragmentShareTransferBinding((LinearLayout) rootView, etTransferCode,
          etTransferSingleAmount, etTransferSingleAmountExit, etTransferTransferableShare,
          llShareTransferDeadlineDate, llShareTransferDirectedAccount,
          rbBtnShareTransferDirectedAccount, rbBtnShareTransferIndividualTradingPool,
          rgBtnShareTransfer, tv6, tvBtnSettingAffirm, tvShareName, tvTransferGetCode,
          tvTransferNian, tvTransferPhone, tvTransferRi, tvTransferTotalValue, tvTransferYue,
          view6, viewShareTransferDeadlineDate, viewShareTransferDirectedAccount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
