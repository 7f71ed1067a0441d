/*
 * Binds the activity_setting_accountsecurity layout, exposing its LinearLayout root, four
 * LinearLayouts, a title bar and eight TextViews as final fields. The inflate methods create the
 * view tree and hand it to bind. bind resolves thirteen ids one after another and calls the
 * private constructor only once all thirteen are found. A null result at any step stops the
 * sequence and throws a NullPointerException naming that id, so callers get either a fully
 * populated instance or an exception. The root is cast to LinearLayout and also stored as
 * layoutRoot.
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

public final class ActivitySettingAccountsecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnAccountCertification;

  @NonNull
  public final LinearLayout llBtnAccountQQ;

  @NonNull
  public final LinearLayout llBtnAccountWb;

  @NonNull
  public final LinearLayout llBtnAccountWx;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAccountAmendpwd;

  @NonNull
  public final TextView tvBtnAccountCloseaccount;

  @NonNull
  public final TextView tvBtnAccountSetpwd;

  @NonNull
  public final TextView tvBtnAccountSetvoiceprin;

  @NonNull
  public final TextView tvTextAccountPhone;

  @NonNull
  public final TextView tvTextAccountQQ;

  @NonNull
  public final TextView tvTextAccountWb;

  @NonNull
  public final TextView tvTextAccountWx;

  /**
   * Several LinearLayout and TextView parameters sit next to each other, so swapping two of them
   * in the call from bind would still compile but attach views to the wrong fields.
   */
  private ActivitySettingAccountsecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnAccountCertification,
      @NonNull LinearLayout llBtnAccountQQ, @NonNull LinearLayout llBtnAccountWb,
      @NonNull LinearLayout llBtnAccountWx, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnAccountAmendpwd, @NonNull TextView tvBtnAccountCloseaccount,
      @NonNull TextView tvBtnAccountSetpwd, @NonNull TextView tvBtnAccountSetvoiceprin,
      @NonNull TextView tvTextAccountPhone, @NonNull TextView tvTextAccountQQ,
      @NonNull TextView tvTextAccountWb, @NonNull TextView tvTextAccountWx) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llBtnAccountCertification = llBtnAccountCertification;
    this.llBtnAccountQQ = llBtnAccountQQ;
    this.llBtnAccountWb = llBtnAccountWb;
    this.llBtnAccountWx = llBtnAccountWx;
    this.tbTop = tbTop;
    this.tvBtnAccountAmendpwd = tvBtnAccountAmendpwd;
    this.tvBtnAccountCloseaccount = tvBtnAccountCloseaccount;
    this.tvBtnAccountSetpwd = tvBtnAccountSetpwd;
    this.tvBtnAccountSetvoiceprin = tvBtnAccountSetvoiceprin;
    this.tvTextAccountPhone = tvTextAccountPhone;
    this.tvTextAccountQQ = tvTextAccountQQ;
    this.tvTextAccountWb = tvTextAccountWb;
    this.tvTextAccountWx = tvTextAccountWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountsecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any missing id is reported.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_account_certification;
      LinearLayout llBtnAccountCertification = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountCertification == null) {
        break missingId;
      }

      // ll_btn_account_QQ and tv_text_account_QQ carry upper case in their ids, and the R field
      // names must match exactly. Renaming either id in the layout needs the same change here.
      id = R.id.ll_btn_account_QQ;
      LinearLayout llBtnAccountQQ = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountQQ == null) {
        break missingId;
      }

      id = R.id.ll_btn_account_wb;
      LinearLayout llBtnAccountWb = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountWb == null) {
        break missingId;
      }

      id = R.id.ll_btn_account_wx;
      LinearLayout llBtnAccountWx = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountWx == null) {
        break missingId;
      }

      // Trace: if tb_top is missing, the four LinearLayout lookups above succeed and id becomes
      // R.id.tb_top. The break then skips the remaining eight lookups and the constructor, and the
      // message names tb_top.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_account_amendpwd;
      TextView tvBtnAccountAmendpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccountAmendpwd == null) {
        break missingId;
      }

      id = R.id.tv_btn_account_closeaccount;
      TextView tvBtnAccountCloseaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccountCloseaccount == null) {
        break missingId;
      }

      id = R.id.tv_btn_account_setpwd;
      TextView tvBtnAccountSetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccountSetpwd == null) {
        break missingId;
      }

      id = R.id.tv_btn_account_setvoiceprin;
      TextView tvBtnAccountSetvoiceprin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccountSetvoiceprin == null) {
        break missingId;
      }

      id = R.id.tv_text_account_phone;
      TextView tvTextAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_account_QQ;
      TextView tvTextAccountQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountQQ == null) {
        break missingId;
      }

      id = R.id.tv_text_account_wb;
      TextView tvTextAccountWb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountWb == null) {
        break missingId;
      }

      id = R.id.tv_text_account_wx;
      TextView tvTextAccountWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountWx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; rootView is cast again for the
      // first argument, giving the same object as layoutRoot.
      return new ActivitySettingAccountsecurityBinding((LinearLayout) rootView, layoutRoot,
          llBtnAccountCertification, llBtnAccountQQ, llBtnAccountWb, llBtnAccountWx, tbTop,
          tvBtnAccountAmendpwd, tvBtnAccountCloseaccount, tvBtnAccountSetpwd,
          tvBtnAccountSetvoiceprin, tvTextAccountPhone, tvTextAccountQQ, tvTextAccountWb,
          tvTextAccountWx);
    }
    // Resolves the int id held at the break to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
