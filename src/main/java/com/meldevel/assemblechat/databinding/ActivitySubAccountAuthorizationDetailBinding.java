/*
 * Gives the sub-account authorization detail layout a holder of typed references: four nested
 * LinearLayouts, the LinearLayout root, an ACTitleBar and eighteen TextViews. inflate creates the
 * tree and hands it to bind, which resolves the children one by one in a fixed order and
 * constructs the holder only once every lookup succeeds. The first lookup that returns null stops
 * the sequence and becomes a NullPointerException whose message carries that view's resource name,
 * so the views after it are never searched.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Every field is final and assigned once in the private constructor, so a holder exists only with
 * all references filled in. Callers obtain one through inflate or bind.
 */
public final class ActivitySubAccountAuthorizationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutApplayAuthorizer;

  @NonNull
  public final LinearLayout layoutApplayFundDown;

  @NonNull
  public final LinearLayout layoutChangedAuthorizer;

  @NonNull
  public final LinearLayout layoutOriginalAuthorizer;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAccountDetailTitleLabel;

  @NonNull
  public final TextView tvApplayAccount;

  @NonNull
  public final TextView tvApplayBusinessType;

  @NonNull
  public final TextView tvApplayMoney;

  @NonNull
  public final TextView tvApplayPhone;

  @NonNull
  public final TextView tvApplayRealname;

  @NonNull
  public final TextView tvApplayRemarks;

  @NonNull
  public final TextView tvApplayRole;

  @NonNull
  public final TextView tvApplayUsername;

  @NonNull
  public final TextView tvChangedAccount;

  @NonNull
  public final TextView tvChangedPhone;

  @NonNull
  public final TextView tvChangedRealname;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvOriginalAccount;

  @NonNull
  public final TextView tvOriginalPhone;

  @NonNull
  public final TextView tvOriginalRealname;

  @NonNull
  public final TextView tvPassBtn;

  @NonNull
  public final TextView tvRejectedBtn;

  /**
   * Arguments are positional and must follow the order bind passes them. Many share the TextView
   * type, so swapping two would still compile and bind the wrong views.
   */
  private ActivitySubAccountAuthorizationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutApplayAuthorizer, @NonNull LinearLayout layoutApplayFundDown,
      @NonNull LinearLayout layoutChangedAuthorizer,
      @NonNull LinearLayout layoutOriginalAuthorizer, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAccountDetailTitleLabel,
      @NonNull TextView tvApplayAccount, @NonNull TextView tvApplayBusinessType,
      @NonNull TextView tvApplayMoney, @NonNull TextView tvApplayPhone,
      @NonNull TextView tvApplayRealname, @NonNull TextView tvApplayRemarks,
      @NonNull TextView tvApplayRole, @NonNull TextView tvApplayUsername,
      @NonNull TextView tvChangedAccount, @NonNull TextView tvChangedPhone,
      @NonNull TextView tvChangedRealname, @NonNull TextView tvCurrencyType,
      @NonNull TextView tvOriginalAccount, @NonNull TextView tvOriginalPhone,
      @NonNull TextView tvOriginalRealname, @NonNull TextView tvPassBtn,
      @NonNull TextView tvRejectedBtn) {
    this.rootView = rootView;
    this.layoutApplayAuthorizer = layoutApplayAuthorizer;
    this.layoutApplayFundDown = layoutApplayFundDown;
    this.layoutChangedAuthorizer = layoutChangedAuthorizer;
    this.layoutOriginalAuthorizer = layoutOriginalAuthorizer;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvAccountDetailTitleLabel = tvAccountDetailTitleLabel;
    this.tvApplayAccount = tvApplayAccount;
    this.tvApplayBusinessType = tvApplayBusinessType;
    this.tvApplayMoney = tvApplayMoney;
    this.tvApplayPhone = tvApplayPhone;
    this.tvApplayRealname = tvApplayRealname;
    this.tvApplayRemarks = tvApplayRemarks;
    this.tvApplayRole = tvApplayRole;
    this.tvApplayUsername = tvApplayUsername;
    this.tvChangedAccount = tvChangedAccount;
    this.tvChangedPhone = tvChangedPhone;
    this.tvChangedRealname = tvChangedRealname;
    this.tvCurrencyType = tvCurrencyType;
    this.tvOriginalAccount = tvOriginalAccount;
    this.tvOriginalPhone = tvOriginalPhone;
    this.tvOriginalRealname = tvOriginalRealname;
    this.tvPassBtn = tvPassBtn;
    this.tvRejectedBtn = tvRejectedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that inflate or bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountAuthorizationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountAuthorizationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
    // happens on the next line, which dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sub_account_authorization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountAuthorizationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it holds exactly the id that
    // failed. The order below therefore decides which view is reported when several are absent.
    missingId: {
      id = R.id.layout_applay_authorizer;
      // The nested containers are looked up before the root cast, so a missing container is
      // reported even when the root type is also wrong.
      LinearLayout layoutApplayAuthorizer = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplayAuthorizer == null) {
        break missingId;
      }

      id = R.id.layout_applay_fund_down;
      LinearLayout layoutApplayFundDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplayFundDown == null) {
        break missingId;
      }

      id = R.id.layout_changed_authorizer;
      LinearLayout layoutChangedAuthorizer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangedAuthorizer == null) {
        break missingId;
      }

      id = R.id.layout_original_authorizer;
      LinearLayout layoutOriginalAuthorizer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalAuthorizer == null) {
        break missingId;
      }

      // Casting here rather than searching means the layout root must be a LinearLayout; otherwise
      // ClassCastException is thrown, not the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // findChildViewById is generic, so the cast to ACTitleBar happens at this assignment. A view
      // of another class under tb_top fails with ClassCastException.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_title_label;
      TextView tvAccountDetailTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailTitleLabel == null) {
        break missingId;
      }

      // Eight applicant TextViews follow, each one required. A layout without tv_applay_money, for
      // example, stops there with that id even if every later view is present.
      id = R.id.tv_applay_account;
      TextView tvApplayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayAccount == null) {
        break missingId;
      }

      id = R.id.tv_applay_business_type;
      TextView tvApplayBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_applay_money;
      TextView tvApplayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayMoney == null) {
        break missingId;
      }

      id = R.id.tv_applay_phone;
      TextView tvApplayPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayPhone == null) {
        break missingId;
      }

      id = R.id.tv_applay_realname;
      TextView tvApplayRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayRealname == null) {
        break missingId;
      }

      id = R.id.tv_applay_remarks;
      TextView tvApplayRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayRemarks == null) {
        break missingId;
      }

      id = R.id.tv_applay_role;
      TextView tvApplayRole = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayRole == null) {
        break missingId;
      }

      id = R.id.tv_applay_username;
      TextView tvApplayUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayUsername == null) {
        break missingId;
      }

      // The changed views are checked before currency and the original views, so if both
      // tv_changed_phone and tv_original_phone are absent, the message names tv_changed_phone.
      id = R.id.tv_changed_account;
      TextView tvChangedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedAccount == null) {
        break missingId;
      }

      id = R.id.tv_changed_phone;
      TextView tvChangedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedPhone == null) {
        break missingId;
      }

      id = R.id.tv_changed_realname;
      TextView tvChangedRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedRealname == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_original_account;
      TextView tvOriginalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAccount == null) {
        break missingId;
      }

      id = R.id.tv_original_phone;
      TextView tvOriginalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPhone == null) {
        break missingId;
      }

      id = R.id.tv_original_realname;
      TextView tvOriginalRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRealname == null) {
        break missingId;
      }

      // The two button views are the last lookups, so they are searched only after every text
      // field above has been found.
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

      // rootView is cast again for the root field. It is the same object as layoutRoot, so
      // getRoot() and layoutRoot refer to one view.
      return new ActivitySubAccountAuthorizationDetailBinding((LinearLayout) rootView,
          layoutApplayAuthorizer, layoutApplayFundDown, layoutChangedAuthorizer,
          layoutOriginalAuthorizer, layoutRoot, tbTop, tvAccountDetailTitleLabel, tvApplayAccount,
          tvApplayBusinessType, tvApplayMoney, tvApplayPhone, tvApplayRealname, tvApplayRemarks,
          tvApplayRole, tvApplayUsername, tvChangedAccount, tvChangedPhone, tvChangedRealname,
          tvCurrencyType, tvOriginalAccount, tvOriginalPhone, tvOriginalRealname, tvPassBtn,
          tvRejectedBtn);
    }
    // For example, a layout without tv_passBtn yields "Missing required view with ID:
    // com.meldevel.assemblechat:id/tv_passBtn". The message text is the only hint to which view
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
