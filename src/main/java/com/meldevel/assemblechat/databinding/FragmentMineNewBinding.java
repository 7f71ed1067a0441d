/*
 * Wraps one inflated fragment_mine_new layout and exposes its LinearLayout root plus typed
 * references to its named child views. Callers either go through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already hold. bind looks each
 * child up under the root in a fixed order and builds the object only when every lookup succeeds.
 * The first id it cannot find ends the search and is named in a NullPointerException. Once built,
 * the instance keeps fixed references and never looks views up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind fills it with the same object it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMineReferrer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMineCode;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final RelativeLayout layoutBtnQrcode;

  /**
   * Not looked up by id: bind stores the root view itself here, so layoutRoot and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout llBtnMinePerson;

  @NonNull
  public final TextView tvBtnAccountswitches;

  @NonNull
  public final TextView tvBtnChangeEnvironment;

  @NonNull
  public final TextView tvBtnMineApplyFor;

  @NonNull
  public final TextView tvBtnMineComplaintsProposals;

  @NonNull
  public final TextView tvBtnMineFeedbackPrivacyPolicy;

  @NonNull
  public final TextView tvBtnMinePoch;

  @NonNull
  public final TextView tvBtnMineRadio;

  @NonNull
  public final TextView tvBtnMineRenhe;

  @NonNull
  public final TextView tvBtnMineSet;

  @NonNull
  public final TextView tvBtnMineUserAgreement;

  @NonNull
  public final TextView tvMineJxnum;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineReferrer;

  @NonNull
  public final TextView tvMineToAdd;

  /**
   * Typed as plain View, so any view class found under view_mine_applyFor is accepted; only a null
   * result makes bind fail for it.
   */
  @NonNull
  public final View viewMineApplyFor;

  /**
   * Private, so instances come only from bind. It stores each argument as given and does no checks
   * of its own, because bind passes only views it has already found non-null.
   */
  private FragmentMineNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineReferrer, @NonNull ImageView iv1,
      @NonNull ImageView ivMineCode, @NonNull ImageView ivMineHead,
      @NonNull RelativeLayout layoutBtnQrcode, @NonNull LinearLayout layoutRoot,
      @NonNull ConstraintLayout llBtnMinePerson, @NonNull TextView tvBtnAccountswitches,
      @NonNull TextView tvBtnChangeEnvironment, @NonNull TextView tvBtnMineApplyFor,
      @NonNull TextView tvBtnMineComplaintsProposals,
      @NonNull TextView tvBtnMineFeedbackPrivacyPolicy, @NonNull TextView tvBtnMinePoch,
      @NonNull TextView tvBtnMineRadio, @NonNull TextView tvBtnMineRenhe,
      @NonNull TextView tvBtnMineSet, @NonNull TextView tvBtnMineUserAgreement,
      @NonNull TextView tvMineJxnum, @NonNull TextView tvMineName, @NonNull TextView tvMineReferrer,
      @NonNull TextView tvMineToAdd, @NonNull View viewMineApplyFor) {
    this.rootView = rootView;
    this.clMineReferrer = clMineReferrer;
    this.iv1 = iv1;
    this.ivMineCode = ivMineCode;
    this.ivMineHead = ivMineHead;
    this.layoutBtnQrcode = layoutBtnQrcode;
    this.layoutRoot = layoutRoot;
    this.llBtnMinePerson = llBtnMinePerson;
    this.tvBtnAccountswitches = tvBtnAccountswitches;
    this.tvBtnChangeEnvironment = tvBtnChangeEnvironment;
    this.tvBtnMineApplyFor = tvBtnMineApplyFor;
    this.tvBtnMineComplaintsProposals = tvBtnMineComplaintsProposals;
    this.tvBtnMineFeedbackPrivacyPolicy = tvBtnMineFeedbackPrivacyPolicy;
    this.tvBtnMinePoch = tvBtnMinePoch;
    this.tvBtnMineRadio = tvBtnMineRadio;
    this.tvBtnMineRenhe = tvBtnMineRenhe;
    this.tvBtnMineSet = tvBtnMineSet;
    this.tvBtnMineUserAgreement = tvBtnMineUserAgreement;
    this.tvMineJxnum = tvMineJxnum;
    this.tvMineName = tvMineName;
    this.tvMineReferrer = tvMineReferrer;
    this.tvMineToAdd = tvMineToAdd;
    this.viewMineApplyFor = viewMineApplyFor;
  }

  /**
   * Returns the same root object on every call, since the field is final and set once in the
   * constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
   * element produce no layout params; the caller must supply them when it adds the root to a
   * container.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind expects; passing parent still lets it supply layout params for that root.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before any
      // binding happens.
      parent.addView(root);
    }
    // If bind throws, the root stays added to parent from the step above.
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    // Lookups run in the order below, and when several views are missing only the first one in
    // that order is named. For example, if both iv_1 and tv_mine_name are absent, the block stops
    // at iv_1 and the message names only that id.
    missingId: {
      id = R.id.cl_mine_referrer;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is assigned to the declared type, so a view of the wrong class
      // under this id throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clMineReferrer = ViewBindings.findChildViewById(rootView, id);
      if (clMineReferrer == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_code;
      ImageView ivMineCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCode == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.layout_btn_qrcode;
      RelativeLayout layoutBtnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnQrcode == null) {
        break missingId;
      }

      // The root itself, cast with no id check. Because this runs after five lookups, a root that
      // is not a LinearLayout throws ClassCastException here only if those five views were all
      // found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_mine_person;
      ConstraintLayout llBtnMinePerson = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMinePerson == null) {
        break missingId;
      }

      id = R.id.tv_btn_accountswitches;
      TextView tvBtnAccountswitches = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccountswitches == null) {
        break missingId;
      }

      id = R.id.tv_btn_change_environment;
      TextView tvBtnChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_applyFor;
      TextView tvBtnMineApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_complaintsProposals;
      TextView tvBtnMineComplaintsProposals = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineComplaintsProposals == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_feedbackPrivacyPolicy;
      TextView tvBtnMineFeedbackPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineFeedbackPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_poch;
      TextView tvBtnMinePoch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMinePoch == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_radio;
      TextView tvBtnMineRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineRadio == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_renhe;
      TextView tvBtnMineRenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineRenhe == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_set;
      TextView tvBtnMineSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineSet == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_userAgreement;
      TextView tvBtnMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mine_jxnum;
      TextView tvMineJxnum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJxnum == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_referrer;
      TextView tvMineReferrer = ViewBindings.findChildViewById(rootView, id);
      if (tvMineReferrer == null) {
        break missingId;
      }

      id = R.id.tv_mine_toAdd;
      TextView tvMineToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMineToAdd == null) {
        break missingId;
      }

      id = R.id.view_mine_applyFor;
      View viewMineApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (viewMineApplyFor == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no constructor argument is null; the
      // root is cast again to match the type of the rootView field.
      return new FragmentMineNewBinding((LinearLayout) rootView, clMineReferrer, iv1, ivMineCode,
          ivMineHead, layoutBtnQrcode, layoutRoot, llBtnMinePerson, tvBtnAccountswitches,
          tvBtnChangeEnvironment, tvBtnMineApplyFor, tvBtnMineComplaintsProposals,
          tvBtnMineFeedbackPrivacyPolicy, tvBtnMinePoch, tvBtnMineRadio, tvBtnMineRenhe,
          tvBtnMineSet, tvBtnMineUserAgreement, tvMineJxnum, tvMineName, tvMineReferrer,
          tvMineToAdd, viewMineApplyFor);
    }
    // Runs only after a break, never after the return above; getResourceName turns the numeric id
    // left set by the failing step into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so both inflate overloads pass it straight to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
