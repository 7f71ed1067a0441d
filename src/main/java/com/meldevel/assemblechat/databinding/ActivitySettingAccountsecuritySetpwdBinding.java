/*
 * Binds the views of the activity_setting_accountsecurity_setpwd layout to typed final fields:
 * three EditText inputs, four TextViews, a nested LinearLayout, the title bar, and the
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each required id under the
 * root and builds an instance only when every lookup succeeds. If one view is absent, bind throws
 * a NullPointerException naming its id, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingAccountsecuritySetpwdBinding implements ViewBinding {
  /**
   * This is the same object as layoutRoot, because bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSetpwdCode;

  @NonNull
  public final EditText etInputSetpwdConfirmpassword;

  @NonNull
  public final EditText etInputSetpwdPassword;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnSetpwdAccomplish;

  @NonNull
  public final TextView tvBtnSetpwdSendcode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingAccountsecuritySetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSetpwdCode, @NonNull EditText etInputSetpwdConfirmpassword,
      @NonNull EditText etInputSetpwdPassword, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout ll1, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvBtnSetpwdAccomplish, @NonNull TextView tvBtnSetpwdSendcode) {
    this.rootView = rootView;
    this.etInputSetpwdCode = etInputSetpwdCode;
    this.etInputSetpwdConfirmpassword = etInputSetpwdConfirmpassword;
    this.etInputSetpwdPassword = etInputSetpwdPassword;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnSetpwdAccomplish = tvBtnSetpwdAccomplish;
    this.tvBtnSetpwdSendcode = tvBtnSetpwdSendcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the root in the layout file are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ActivitySettingAccountsecuritySetpwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecuritySetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build the root's
    // layout params for it. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecuritySetpwdBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_input_setpwd_code;
      EditText etInputSetpwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpwdCode == null) {
        break missingId;
      }

      id = R.id.et_input_setpwd_confirmpassword;
      EditText etInputSetpwdConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpwdConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_input_setpwd_password;
      EditText etInputSetpwdPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpwdPassword == null) {
        break missingId;
      }

      // The root itself fills layoutRoot without a lookup. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.tv_btn_setpwd_accomplish;
      TextView tvBtnSetpwdAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetpwdAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_btn_setpwd_sendcode;
      TextView tvBtnSetpwdSendcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetpwdSendcode == null) {
        break missingId;
      }

      return new ActivitySettingAccountsecuritySetpwdBinding((LinearLayout) rootView,
          etInputSetpwdCode, etInputSetpwdConfirmpassword, etInputSetpwdPassword, layoutRoot, ll1,
          tbTop, tv1, tvBtnSetpwdAccomplish, tvBtnSetpwdSendcode);
    }
    // Example: if et_input_setpwd_password is the first id not found, id still holds it here.
    // getResourceName returns its name in package:type/entry form, ending in
    // id/et_input_setpwd_password, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
