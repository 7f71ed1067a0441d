/*
 * Binds the views of the activity_cooperate_apply_detail layout into one object of typed final
 * fields, so callers do not repeat id lookups. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each required child by resource id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id that is not found is turned into its
 * resource name and thrown as a NullPointerException. Once built, the binding holds no other
 * state, and getRoot returns the same root view that was passed to bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Implements ViewBinding, whose only required method is getRoot; the other members are the static
 * factories and the fields they fill.
 */
public final class ActivityCooperateApplyDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes in the same View it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so layoutRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Typed as a ConstraintLayout Guideline; if the view with this id is of another class, the
   * generic lookup in bind fails with a ClassCastException at the assignment instead of reaching
   * the missing-view error.
   */
  @NonNull
  public final Guideline lineBaseLineVertical03;

  /**
   * Uses the app's own ACTitleBar type and is found by the tb_top id, so the view with that id
   * must be an ACTitleBar or a subclass of it.
   */
  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvApplyDetailCooperateAccountName;

  @NonNull
  public final TextView tvApplyDetailCooperateAccountNameTip;

  @NonNull
  public final TextView tvApplyDetailCooperateAccountNumber;

  @NonNull
  public final TextView tvApplyDetailCooperateAccountNumberTip;

  @NonNull
  public final TextView tvApplyDetailCooperateCorporateType;

  @NonNull
  public final TextView tvApplyDetailCooperateCorporateTypeTip;

  @NonNull
  public final TextView tvApplyDetailJuxinAccount;

  @NonNull
  public final TextView tvApplyDetailJuxinAccountTip;

  @NonNull
  public final TextView tvApplyDetailName;

  @NonNull
  public final TextView tvApplyDetailNameTip;

  @NonNull
  public final TextView tvApplyDetailUseAccountInfoTip;

  @NonNull
  public final TextView tvApplyDetailUseType;

  @NonNull
  public final TextView tvApplyDetailUseTypeTip;

  @NonNull
  public final TextView tvApplyIdentity;

  @NonNull
  public final TextView tvApplyIdentityTip;

  /**
   * tvPassBtn and tvRejectedBtn are bound as plain TextViews and the binding sets no listeners on
   * them, so any click handling is attached by the caller after bind returns.
   */
  @NonNull
  public final TextView tvPassBtn;

  @NonNull
  public final TextView tvRejectedBtn;

  @NonNull
  public final TextView tvUseTip;

  /**
   * vLine0 through vLine6 are typed as plain View, so any view class carrying these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked are non-null and stores each argument in the field of the same name.
   */
  private ActivityCooperateApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull Guideline lineBaseLineVertical03,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvApplyDetailCooperateAccountName,
      @NonNull TextView tvApplyDetailCooperateAccountNameTip,
      @NonNull TextView tvApplyDetailCooperateAccountNumber,
      @NonNull TextView tvApplyDetailCooperateAccountNumberTip,
      @NonNull TextView tvApplyDetailCooperateCorporateType,
      @NonNull TextView tvApplyDetailCooperateCorporateTypeTip,
      @NonNull TextView tvApplyDetailJuxinAccount, @NonNull TextView tvApplyDetailJuxinAccountTip,
      @NonNull TextView tvApplyDetailName, @NonNull TextView tvApplyDetailNameTip,
      @NonNull TextView tvApplyDetailUseAccountInfoTip,
      @NonNull TextView tvApplyDetailUseType, @NonNull TextView tvApplyDetailUseTypeTip,
      @NonNull TextView tvApplyIdentity, @NonNull TextView tvApplyIdentityTip,
      @NonNull TextView tvPassBtn, @NonNull TextView tvRejectedBtn, @NonNull TextView tvUseTip,
      @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.lineBaseLineVertical03 = lineBaseLineVertical03;
    this.tbTop = tbTop;
    this.tvApplyDetailCooperateAccountName = tvApplyDetailCooperateAccountName;
    this.tvApplyDetailCooperateAccountNameTip = tvApplyDetailCooperateAccountNameTip;
    this.tvApplyDetailCooperateAccountNumber = tvApplyDetailCooperateAccountNumber;
    this.tvApplyDetailCooperateAccountNumberTip = tvApplyDetailCooperateAccountNumberTip;
    this.tvApplyDetailCooperateCorporateType = tvApplyDetailCooperateCorporateType;
    this.tvApplyDetailCooperateCorporateTypeTip = tvApplyDetailCooperateCorporateTypeTip;
    this.tvApplyDetailJuxinAccount = tvApplyDetailJuxinAccount;
    this.tvApplyDetailJuxinAccountTip = tvApplyDetailJuxinAccountTip;
    this.tvApplyDetailName = tvApplyDetailName;
    this.tvApplyDetailNameTip = tvApplyDetailNameTip;
    this.tvApplyDetailUseAccountInfoTip = tvApplyDetailUseAccountInfoTip;
    this.tvApplyDetailUseType = tvApplyDetailUseType;
    this.tvApplyDetailUseTypeTip = tvApplyDetailUseTypeTip;
    this.tvApplyIdentity = tvApplyIdentity;
    this.tvApplyIdentityTip = tvApplyIdentityTip;
    this.tvPassBtn = tvPassBtn;
    this.tvRejectedBtn = tvRejectedBtn;
    this.tvUseTip = tvUseTip;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the freshly inflated layout root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityCooperateApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // rather than parent; parent is still passed so that LayoutInflater generates the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_cooperate_apply_detail, parent, false);
    // Attaching is done here by hand instead; with attachToParent true, a null parent makes
    // addView throw, so that combination requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id throws from bind here, after the root has already been
    // added to parent when attaching was requested.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root; the root must be a LinearLayout, or the cast at the
   * start of the block throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityCooperateApplyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block holds every lookup: reaching its end returns the binding, while any break
    // skips to the error path with id still set to the lookup that failed.
    missingId: {
      // The root itself fills layoutRoot, so this field has no id lookup and no failure path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.line_baseLineVertical03;
      // findChildViewById searches the views under rootView for the id and returns null when it is
      // absent; its generic return type takes the declared variable's type, here Guideline.
      Guideline lineBaseLineVertical03 = ViewBindings.findChildViewById(rootView, id);
      if (lineBaseLineVertical03 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateAccountName;
      TextView tvApplyDetailCooperateAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateAccountName == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateAccountNameTip;
      TextView tvApplyDetailCooperateAccountNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateAccountNameTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateAccountNumber;
      TextView tvApplyDetailCooperateAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateAccountNumberTip;
      TextView tvApplyDetailCooperateAccountNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateAccountNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateCorporateType;
      TextView tvApplyDetailCooperateCorporateType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateCorporateType == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailCooperateCorporateTypeTip;
      TextView tvApplyDetailCooperateCorporateTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailCooperateCorporateTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailJuxinAccount;
      TextView tvApplyDetailJuxinAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailJuxinAccount == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailJuxinAccountTip;
      TextView tvApplyDetailJuxinAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailJuxinAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailName;
      TextView tvApplyDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailName == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailNameTip;
      TextView tvApplyDetailNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailNameTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailUseAccountInfoTip;
      TextView tvApplyDetailUseAccountInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailUseAccountInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailUseType;
      TextView tvApplyDetailUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailUseType == null) {
        break missingId;
      }

      id = R.id.tv_applyDetailUseTypeTip;
      TextView tvApplyDetailUseTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDetailUseTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_applyIdentity;
      TextView tvApplyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyIdentity == null) {
        break missingId;
      }

      id = R.id.tv_applyIdentityTip;
      TextView tvApplyIdentityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyIdentityTip == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the first one
      // reached is reported; for example, if tv_passBtn and v_line_3 were both absent, id would
      // hold R.id.tv_passBtn at the break and the message would name that id.
      id = R.id.tv_passBtn;
      TextView tvPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPassBtn == null) {
        break missingId;
      }

      id = R.id.tv_rejectedBtn;
      TextView tvRejectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedBtn == null) {
        break missingId;
      }

      id = R.id.tv_useTip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      // The v_line lookups follow the same pattern as the text views, and each failed check still
      // leaves id on the id that was just tried.
      id = R.id.v_line_0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; rootView is cast again because the
      // constructor takes the private root and layoutRoot as separate arguments, even though both
      // refer to the same object.
      return new ActivityCooperateApplyDetailBinding((LinearLayout) rootView, layoutRoot,
          lineBaseLineVertical03, tbTop, tvApplyDetailCooperateAccountName,
          tvApplyDetailCooperateAccountNameTip, tvApplyDetailCooperateAccountNumber,
          tvApplyDetailCooperateAccountNumberTip, tvApplyDetailCooperateCorporateType,
          tvApplyDetailCooperateCorporateTypeTip, tvApplyDetailJuxinAccount,
          tvApplyDetailJuxinAccountTip, tvApplyDetailName, tvApplyDetailNameTip,
          tvApplyDetailUseAccountInfoTip, tvApplyDetailUseType, tvApplyDetailUseTypeTip,
          tvApplyIdentity, tvApplyIdentityTip, tvPassBtn, tvRejectedBtn, tvUseTip, vLine0, vLine1,
          vLine2, vLine3, vLine4, vLine5, vLine6);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // "package:type/entry" name, so the message names the missing view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to handle a missing view must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
