/*
 * Holds typed references to the thirteen required views of the activity_add_company_account
 * layout, whose root is a LinearLayoutCompat. bind finds each view by ID in a fixed order and
 * throws a NullPointerException naming the first one not found; reaching the constructor means
 * every lookup succeeded. The inflate methods inflate the layout and hand its root to bind. Fields
 * are final and set once, so the references do not change for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddCompanyAccountBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and taken from the argument to bind rather than found by
   * ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCompanyApplyNextStep2;

  @NonNull
  public final TextView btnCompanyApplyPreStep2;

  /**
   * Typed as AppCompatAutoCompleteTextView, so a layout that declares an unrelated class under
   * this ID fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etCompanyApplyBankName;

  @NonNull
  public final EditText etCompanyApplyCardName;

  @NonNull
  public final EditText etCompanyApplyCardNo;

  @NonNull
  public final LinearLayout llCompanyAccountOperation;

  @NonNull
  public final RadioButton rbCooperateAccountNormal;

  @NonNull
  public final RadioButton rbCooperateAccountSame;

  /**
   * The group is looked up by its own ID, separately from the two radio buttons, so each of the
   * three must carry its ID in the layout.
   */
  @NonNull
  public final RadioGroup rgCompanyAccountSelect;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvCompanyCooperateDetailStatus;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvRejectedTip;

  /**
   * Takes already-checked views in the same order as the fields; only bind calls it, so no
   * argument is null.
   */
  private ActivityAddCompanyAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCompanyApplyNextStep2, @NonNull TextView btnCompanyApplyPreStep2,
      @NonNull AppCompatAutoCompleteTextView etCompanyApplyBankName,
      @NonNull EditText etCompanyApplyCardName, @NonNull EditText etCompanyApplyCardNo,
      @NonNull LinearLayout llCompanyAccountOperation,
      @NonNull RadioButton rbCooperateAccountNormal, @NonNull RadioButton rbCooperateAccountSame,
      @NonNull RadioGroup rgCompanyAccountSelect, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvCompanyCooperateDetailStatus, @NonNull TextView tvRejectedReason,
      @NonNull TextView tvRejectedTip) {
    this.rootView = rootView;
    this.btnCompanyApplyNextStep2 = btnCompanyApplyNextStep2;
    this.btnCompanyApplyPreStep2 = btnCompanyApplyPreStep2;
    this.etCompanyApplyBankName = etCompanyApplyBankName;
    this.etCompanyApplyCardName = etCompanyApplyCardName;
    this.etCompanyApplyCardNo = etCompanyApplyCardNo;
    this.llCompanyAccountOperation = llCompanyAccountOperation;
    this.rbCooperateAccountNormal = rbCooperateAccountNormal;
    this.rbCooperateAccountSame = rbCooperateAccountSame;
    this.rgCompanyAccountSelect = rgCompanyAccountSelect;
    this.tbTop = tbTop;
    this.tvCompanyCooperateDetailStatus = tvCompanyCooperateDetailStatus;
    this.tvRejectedReason = tvRejectedReason;
    this.tvRejectedTip = tvRejectedTip;
  }

  /**
   * Returns the LinearLayoutCompat type, so callers get the specific root class without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; the view is
    // then added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_company_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path below it, skipping every later
    // lookup.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.btn_company_apply_next_step2;
      TextView btnCompanyApplyNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyNextStep2 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pre_step2;
      TextView btnCompanyApplyPreStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPreStep2 == null) {
        break missingId;
      }

      id = R.id.et_company_apply_bank_name;
      AppCompatAutoCompleteTextView etCompanyApplyBankName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyBankName == null) {
        break missingId;
      }

      id = R.id.et_company_apply_card_name;
      EditText etCompanyApplyCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyCardName == null) {
        break missingId;
      }

      id = R.id.et_company_apply_card_no;
      EditText etCompanyApplyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyCardNo == null) {
        break missingId;
      }

      id = R.id.ll_company_account_operation;
      LinearLayout llCompanyAccountOperation = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAccountOperation == null) {
        break missingId;
      }

      id = R.id.rb_cooperate_account_normal;
      RadioButton rbCooperateAccountNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbCooperateAccountNormal == null) {
        break missingId;
      }

      id = R.id.rb_cooperate_account_same;
      RadioButton rbCooperateAccountSame = ViewBindings.findChildViewById(rootView, id);
      if (rbCooperateAccountSame == null) {
        break missingId;
      }

      id = R.id.rg_company_account_select;
      RadioGroup rgCompanyAccountSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgCompanyAccountSelect == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_company_cooperate_detail_status;
      TextView tvCompanyCooperateDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCooperateDetailStatus == null) {
        break missingId;
      }

      // These two IDs use camel case, as in tv_rejectedReason, and must match the layout's
      // spelling exactly.
      id = R.id.tv_rejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_rejectedTip;
      TextView tvRejectedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new ActivityAddCompanyAccountBinding((LinearLayoutCompat) rootView,
          btnCompanyApplyNextStep2, btnCompanyApplyPreStep2, etCompanyApplyBankName,
          etCompanyApplyCardName, etCompanyApplyCardNo, llCompanyAccountOperation,
          rbCooperateAccountNormal, rbCooperateAccountSame, rgCompanyAccountSelect, tbTop,
          tvCompanyCooperateDetailStatus, tvRejectedReason, tvRejectedTip);
    }
    // getResourceName turns the numeric ID into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
