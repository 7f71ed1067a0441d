/*
 * Holds typed references to the views of the activity_login_v2 layout, so callers can reach them
 * without looking each one up by ID. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up twenty child views by resource ID in a fixed order and builds the binding only
 * when every lookup succeeds. The first lookup that returns null ends the search with a
 * NullPointerException naming that ID. The root itself must be a RelativeLayout because bind casts
 * it, and getRoot hands that same root back, typically for use as the activity's content view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.CustomPassEditText;

public final class ActivityLoginV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot rather than as a public field like
   * the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReadUserknow;

  @NonNull
  public final TextView cbReadUserknowStr;

  @NonNull
  public final TextView etLoginInputInviteCode;

  @NonNull
  public final EditText etLoginInputPhone;

  @NonNull
  public final EditText etLoginInputVerfyCode;

  /**
   * bind assigns the result of the lookup for et_login_password to this project type, so a view of
   * any other type under that ID makes that assignment fail with a ClassCastException.
   */
  @NonNull
  public final CustomPassEditText etLoginPassword;

  @NonNull
  public final ImageView ivLoginBtnPhoneLogin;

  @NonNull
  public final ImageView ivLoginBtnWxlogin;

  @NonNull
  public final RelativeLayout llLoginCheckBox;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPwd;

  @NonNull
  public final LinearLayout llLoginSetInvite;

  @NonNull
  public final TextView tvBtnChangeEnvironment;

  @NonNull
  public final TextView tvBtnLogin;

  @NonNull
  public final TextView tvLoginBtnForgetpassword;

  @NonNull
  public final TextView tvLoginBtnGetcode;

  @NonNull
  public final TextView tvLoginBtnPasswordlogin;

  @NonNull
  public final TextView tvLoginBtnUserknow;

  @NonNull
  public final TextView tvLoginChangeTypePwd;

  @NonNull
  public final TextView tvLoginPhoneLabel;

  /**
   * Only bind calls this, and only after all twenty lookups have returned non-null views, so every
   * field is set to a real view and none is ever null.
   */
  private ActivityLoginV2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbReadUserknow,
      @NonNull TextView cbReadUserknowStr, @NonNull TextView etLoginInputInviteCode,
      @NonNull EditText etLoginInputPhone, @NonNull EditText etLoginInputVerfyCode,
      @NonNull CustomPassEditText etLoginPassword, @NonNull ImageView ivLoginBtnPhoneLogin,
      @NonNull ImageView ivLoginBtnWxlogin, @NonNull RelativeLayout llLoginCheckBox,
      @NonNull LinearLayout llLoginCode, @NonNull LinearLayout llLoginPwd,
      @NonNull LinearLayout llLoginSetInvite, @NonNull TextView tvBtnChangeEnvironment,
      @NonNull TextView tvBtnLogin, @NonNull TextView tvLoginBtnForgetpassword,
      @NonNull TextView tvLoginBtnGetcode, @NonNull TextView tvLoginBtnPasswordlogin,
      @NonNull TextView tvLoginBtnUserknow, @NonNull TextView tvLoginChangeTypePwd,
      @NonNull TextView tvLoginPhoneLabel) {
    this.rootView = rootView;
    this.cbReadUserknow = cbReadUserknow;
    this.cbReadUserknowStr = cbReadUserknowStr;
    this.etLoginInputInviteCode = etLoginInputInviteCode;
    this.etLoginInputPhone = etLoginInputPhone;
    this.etLoginInputVerfyCode = etLoginInputVerfyCode;
    this.etLoginPassword = etLoginPassword;
    this.ivLoginBtnPhoneLogin = ivLoginBtnPhoneLogin;
    this.ivLoginBtnWxlogin = ivLoginBtnWxlogin;
    this.llLoginCheckBox = llLoginCheckBox;
    this.llLoginCode = llLoginCode;
    this.llLoginPwd = llLoginPwd;
    this.llLoginSetInvite = llLoginSetInvite;
    this.tvBtnChangeEnvironment = tvBtnChangeEnvironment;
    this.tvBtnLogin = tvBtnLogin;
    this.tvLoginBtnForgetpassword = tvLoginBtnForgetpassword;
    this.tvLoginBtnGetcode = tvLoginBtnGetcode;
    this.tvLoginBtnPasswordlogin = tvLoginBtnPasswordlogin;
    this.tvLoginBtnUserknow = tvLoginBtnUserknow;
    this.tvLoginChangeTypePwd = tvLoginChangeTypePwd;
    this.tvLoginPhoneLabel = tvLoginPhoneLabel;
  }

  /**
   * Returns the same object bind received, already cast to RelativeLayout, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, so the
   * root's layout_ attributes from XML take effect only once it is added to a parent.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one obtained elsewhere; rootView must be
   * the layout root, since every child is searched for beneath it.
   */
  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, with id still holding the
    // ID that failed, because id is declared outside the block. Example: if et_login_password is
    // absent, the first five lookups succeed, id becomes R.id.et_login_password, the break skips
    // the return, and the exception names that resource.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing; only the
      // first missing one in this sequence is named.
      id = R.id.cb_read_userknow;
      CheckBox cbReadUserknow = ViewBindings.findChildViewById(rootView, id);
      if (cbReadUserknow == null) {
        break missingId;
      }

      id = R.id.cb_read_userknow_str;
      TextView cbReadUserknowStr = ViewBindings.findChildViewById(rootView, id);
      if (cbReadUserknowStr == null) {
        break missingId;
      }

      id = R.id.et_login_input_invite_code;
      TextView etLoginInputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputInviteCode == null) {
        break missingId;
      }

      id = R.id.et_login_input_phone;
      EditText etLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputPhone == null) {
        break missingId;
      }

      id = R.id.et_login_input_verfy_code;
      EditText etLoginInputVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputVerfyCode == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      CustomPassEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_phone_login;
      ImageView ivLoginBtnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_wxlogin;
      ImageView ivLoginBtnWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnWxlogin == null) {
        break missingId;
      }

      id = R.id.ll_login_check_box;
      RelativeLayout llLoginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_login_pwd;
      LinearLayout llLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_set_invite;
      LinearLayout llLoginSetInvite = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSetInvite == null) {
        break missingId;
      }

      id = R.id.tv_btn_change_environment;
      TextView tvBtnChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_btn_login;
      TextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_forgetpassword;
      TextView tvLoginBtnForgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnForgetpassword == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_getcode;
      TextView tvLoginBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_passwordlogin;
      TextView tvLoginBtnPasswordlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnPasswordlogin == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_userknow;
      TextView tvLoginBtnUserknow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnUserknow == null) {
        break missingId;
      }

      id = R.id.tv_login_change_type_pwd;
      TextView tvLoginChangeTypePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginChangeTypePwd == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_label;
      TextView tvLoginPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, even after all lookups have passed.
      return new ActivityLoginV2Binding((RelativeLayout) rootView, cbReadUserknow,
          cbReadUserknowStr, etLoginInputInviteCode, etLoginInputPhone, etLoginInputVerfyCode,
          etLoginPassword, ivLoginBtnPhoneLogin, ivLoginBtnWxlogin, llLoginCheckBox, llLoginCode,
          llLoginPwd, llLoginSetInvite, tvBtnChangeEnvironment, tvBtnLogin, tvLoginBtnForgetpassword,
          tvLoginBtnGetcode, tvLoginBtnPasswordlogin, tvLoginBtnUserknow, tvLoginChangeTypePwd,
          tvLoginPhoneLabel);
    }
    // Turns the int ID into its full resource name, in the package:type/entry form, so the message
    // shows which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with some
    // views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
