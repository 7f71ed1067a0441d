/*
 * Binds R.layout.activity_share_project_recharge to 12 typed fields. Both inflate overloads end in
 * bind, which looks up each child id below the root in a fixed order and calls the private
 * constructor only when every one was found. A missing id aborts with a NullPointerException
 * naming that id's resource.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Holds the views of R.layout.activity_share_project_recharge, whose root is a LinearLayout. Every
 * field is non-null once bind returns.
 */
public final class ActivityShareProjectRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProjectName;

  @NonNull
  public final ConstraintLayout clProjectType;

  /**
   * Looked up as an EditText; this class only finds it and never reads or sets its text.
   */
  @NonNull
  public final EditText ediMoney;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBankBank;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvReturnMoney;

  /**
   * Private; bind is the only caller and passes arguments already known to be non-null, in lookup
   * order.
   */
  private ActivityShareProjectRechargeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clProjectName, @NonNull ConstraintLayout clProjectType, @NonNull EditText ediMoney, @NonNull ACTitleBar tbTop, @NonNull TextView tvBankBank, @NonNull TextView tvBankCode, @NonNull TextView tvBankName, @NonNull TextView tvBtnConfirm, @NonNull TextView tvCopy, @NonNull TextView tvProjectName, @NonNull TextView tvProjectType, @NonNull TextView tvReturnMoney) {
    this.rootView = rootView;
    this.clProjectName = clProjectName;
    this.clProjectType = clProjectType;
    this.ediMoney = ediMoney;
    this.tbTop = tbTop;
    this.tvBankBank = tvBankBank;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvCopy = tvCopy;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.tvReturnMoney = tvReturnMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShareProjectRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareProjectRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind searches the new
    // tree; attaching is done by hand below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_share_project_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareProjectRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // Every failed lookup breaks out of this block to the throw; control cannot fall off its end
    // because the block finishes with a return.
    missingId: {
      id = R.id.cl_project_name;
      ConstraintLayout clProjectName = ViewBindings.findChildViewById(rootView, id);
      if (clProjectName == null) {
        break missingId;
      }

      id = R.id.cl_project_type;
      ConstraintLayout clProjectType = ViewBindings.findChildViewById(rootView, id);
      if (clProjectType == null) {
        break missingId;
      }

      id = R.id.edi_money;
      // A view found under edi_money that is not an EditText throws ClassCastException at this
      // assignment, not the missing-view exception.
      EditText ediMoney = ViewBindings.findChildViewById(rootView, id);
      if (ediMoney == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_bank_bank;
      TextView tvBankBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      // Last lookup; if tv_return_money alone is missing, all eleven earlier views were found and
      // the message names only this id.
      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      return new ActivityShareProjectRechargeBinding((LinearLayout) rootView, clProjectName, clProjectType, ediMoney, tbTop, tvBankBank, tvBankCode, tvBankName, tvBtnConfirm, tvCopy, tvProjectName, tvProjectType, tvReturnMoney);
    }
    // id still holds the failed lookup's value, so the message names the first missing view in
    // lookup order, for example one ending in id/tv_copy when tv_copy is the earliest one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
