/*
 * Binds the views of the activity_login layout to typed fields so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing view to bind, and both paths end in bind. That method resolves every required
 * child by id and hands them all to the private constructor. The object then holds final
 * references, so each field points at the same view for the life of the binding. A required child
 * absent from the tree stops binding with a NullPointerException naming that id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind passes the root view for both, so getRoot() and
   * layoutRoot are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReadUserknow;

  @NonNull
  public final EditText etLoginInputPassword;

  @NonNull
  public final EditText etLoginInputPhone;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLoginBtnQqlogin;

  @NonNull
  public final ImageView ivLoginBtnWblogin;

  @NonNull
  public final ImageView ivLoginBtnWxlogin;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlLoginBtnSwitchLogin;

  @NonNull
  public final TextView tvBtnChangeEnvironment;

  @NonNull
  public final TextView tvBtnGoRegister;

  @NonNull
  public final TextView tvBtnHide;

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
  public final TextView tvLoginTextPassword;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbReadUserknow,
      @NonNull EditText etLoginInputPassword, @NonNull EditText etLoginInputPhone,
      @NonNull ImageView ivLogin, @NonNull ImageView ivLoginBtnQqlogin,
      @NonNull ImageView ivLoginBtnWblogin, @NonNull ImageView ivLoginBtnWxlogin,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout rlLoginBtnSwitchLogin,
      @NonNull TextView tvBtnChangeEnvironment, @NonNull TextView tvBtnGoRegister,
      @NonNull TextView tvBtnHide, @NonNull TextView tvBtnLogin,
      @NonNull TextView tvLoginBtnForgetpassword, @NonNull TextView tvLoginBtnGetcode,
      @NonNull TextView tvLoginBtnPasswordlogin, @NonNull TextView tvLoginBtnUserknow,
      @NonNull TextView tvLoginTextPassword) {
    this.rootView = rootView;
    this.cbReadUserknow = cbReadUserknow;
    this.etLoginInputPassword = etLoginInputPassword;
    this.etLoginInputPhone = etLoginInputPhone;
    this.ivLogin = ivLogin;
    this.ivLoginBtnQqlogin = ivLoginBtnQqlogin;
    this.ivLoginBtnWblogin = ivLoginBtnWblogin;
    this.ivLoginBtnWxlogin = ivLoginBtnWxlogin;
    this.layoutRoot = layoutRoot;
    this.rlLoginBtnSwitchLogin = rlLoginBtnSwitchLogin;
    this.tvBtnChangeEnvironment = tvBtnChangeEnvironment;
    this.tvBtnGoRegister = tvBtnGoRegister;
    this.tvBtnHide = tvBtnHide;
    this.tvBtnLogin = tvBtnLogin;
    this.tvLoginBtnForgetpassword = tvLoginBtnForgetpassword;
    this.tvLoginBtnGetcode = tvLoginBtnGetcode;
    this.tvLoginBtnPasswordlogin = tvLoginBtnPasswordlogin;
    this.tvLoginBtnUserknow = tvLoginBtnUserknow;
    this.tvLoginTextPassword = tvLoginTextPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not applied and nothing is
   * attached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. A parent still
    // lets the inflater build layout parameters for the root, and bind receives the inflated
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one missing, so that id is
   * reported even if later ones are also absent. Example: with every view present except
   * tv_btn_hide, the lookups through tv_btn_go_register succeed, id is left at R.id.tv_btn_hide,
   * and the exception message ends in that id's resource name.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_read_userknow;
      CheckBox cbReadUserknow = ViewBindings.findChildViewById(rootView, id);
      if (cbReadUserknow == null) {
        break missingId;
      }

      id = R.id.et_login_input_password;
      EditText etLoginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputPassword == null) {
        break missingId;
      }

      id = R.id.et_login_input_phone;
      EditText etLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_qqlogin;
      ImageView ivLoginBtnQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnQqlogin == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_wblogin;
      ImageView ivLoginBtnWblogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnWblogin == null) {
        break missingId;
      }

      id = R.id.iv_login_btn_wxlogin;
      ImageView ivLoginBtnWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtnWxlogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. No lookup happens
      // here, so id still holds the last id checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rl_login_btn_switchLogin;
      RelativeLayout rlLoginBtnSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginBtnSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_btn_change_environment;
      TextView tvBtnChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_btn_go_register;
      TextView tvBtnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGoRegister == null) {
        break missingId;
      }

      id = R.id.tv_btn_hide;
      TextView tvBtnHide = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHide == null) {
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

      id = R.id.tv_login_text_password;
      TextView tvLoginTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTextPassword == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every constructor argument is non-null.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbReadUserknow,
          etLoginInputPassword, etLoginInputPhone, ivLogin, ivLoginBtnQqlogin, ivLoginBtnWblogin,
          ivLoginBtnWxlogin, layoutRoot, rlLoginBtnSwitchLogin, tvBtnChangeEnvironment,
          tvBtnGoRegister, tvBtnHide, tvBtnLogin, tvLoginBtnForgetpassword, tvLoginBtnGetcode,
          tvLoginBtnPasswordlogin, tvLoginBtnUserknow, tvLoginTextPassword);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that
    // number into a readable name for the message and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
