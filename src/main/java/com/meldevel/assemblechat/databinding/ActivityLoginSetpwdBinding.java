/*
 * Binds the activity_login_setpwd layout's two EditText, two ImageView and two TextView children,
 * an ACTitleBar and the root LinearLayout to final fields. Inflating through either inflate
 * overload leads to bind, which looks up each child by id and passes them to the private
 * constructor. The first child not found stops binding with a NullPointerException naming its
 * resource, so a returned binding never holds a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityLoginSetpwdBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; bind passes the root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSetpasswordInputAffirmpassword;

  @NonNull
  public final EditText etSetpasswordInputPassword;

  @NonNull
  public final ImageView ivSetpasswordBtnLook;

  @NonNull
  public final ImageView ivSetpasswordBtnNolook;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvSetpasswordAffirm;

  @NonNull
  public final TextView tvSetpasswordPhone;

  /**
   * Private, so the only way in is bind, which has already rejected any null view.
   */
  private ActivityLoginSetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSetpasswordInputAffirmpassword,
      @NonNull EditText etSetpasswordInputPassword, @NonNull ImageView ivSetpasswordBtnLook,
      @NonNull ImageView ivSetpasswordBtnNolook, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvSetpasswordAffirm,
      @NonNull TextView tvSetpasswordPhone) {
    this.rootView = rootView;
    this.etSetpasswordInputAffirmpassword = etSetpasswordInputAffirmpassword;
    this.etSetpasswordInputPassword = etSetpasswordInputPassword;
    this.ivSetpasswordBtnLook = ivSetpasswordBtnLook;
    this.ivSetpasswordBtnNolook = ivSetpasswordBtnNolook;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvSetpasswordAffirm = tvSetpasswordAffirm;
    this.tvSetpasswordPhone = tvSetpasswordPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view only when asked, so parent supplies
    // layout parameters either way. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_login_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so after a break id names exactly the view that was
   * missing. Example: if only iv_setpassword_btn_nolook is absent, both EditText lookups and
   * iv_setpassword_btn_look succeed, the break leaves id at R.id.iv_setpassword_btn_nolook, and
   * the message ends with that name.
   */
  @NonNull
  public static ActivityLoginSetpwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The confirm field is searched before the password field, so if both ids are absent the
      // error names et_setpassword_input_affirmpassword.
      id = R.id.et_setpassword_input_affirmpassword;
      EditText etSetpasswordInputAffirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetpasswordInputAffirmpassword == null) {
        break missingId;
      }

      id = R.id.et_setpassword_input_password;
      EditText etSetpasswordInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetpasswordInputPassword == null) {
        break missingId;
      }

      id = R.id.iv_setpassword_btn_look;
      ImageView ivSetpasswordBtnLook = ViewBindings.findChildViewById(rootView, id);
      if (ivSetpasswordBtnLook == null) {
        break missingId;
      }

      id = R.id.iv_setpassword_btn_nolook;
      ImageView ivSetpasswordBtnNolook = ViewBindings.findChildViewById(rootView, id);
      if (ivSetpasswordBtnNolook == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_setpassword_affirm;
      TextView tvSetpasswordAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpasswordAffirm == null) {
        break missingId;
      }

      id = R.id.tv_setpassword_phone;
      TextView tvSetpasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpasswordPhone == null) {
        break missingId;
      }

      return new ActivityLoginSetpwdBinding((LinearLayout) rootView,
          etSetpasswordInputAffirmpassword, etSetpasswordInputPassword, ivSetpasswordBtnLook,
          ivSetpasswordBtnNolook, layoutRoot, tbTop, tvSetpasswordAffirm, tvSetpasswordPhone);
    }
    // Only reached after a break; getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
