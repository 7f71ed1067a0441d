/*
 * Binds the views of the activity_login_verify layout to typed fields, with a LinearLayout root.
 * Both inflate overloads inflate the layout and pass it to bind; bind can also be called on a view
 * that is already inflated. bind finds six child views by ID and stops at the first one that is
 * missing, throwing a NullPointerException that names it. layoutRoot is not looked up at all: it
 * is the root view itself, so it and getRoot return the same object.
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

public final class ActivityLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthenticationInputCode;

  /**
   * Same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAuthenticationAffirm;

  @NonNull
  public final TextView tvAuthenticationBtnGetcode;

  @NonNull
  public final TextView tvAuthenticationNocode;

  @NonNull
  public final TextView tvAuthenticationPhone;

  private ActivityLoginVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuthenticationInputCode, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAuthenticationAffirm,
      @NonNull TextView tvAuthenticationBtnGetcode, @NonNull TextView tvAuthenticationNocode,
      @NonNull TextView tvAuthenticationPhone) {
    this.rootView = rootView;
    this.etAuthenticationInputCode = etAuthenticationInputCode;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvAuthenticationAffirm = tvAuthenticationAffirm;
    this.tvAuthenticationBtnGetcode = tvAuthenticationBtnGetcode;
    this.tvAuthenticationNocode = tvAuthenticationNocode;
    this.tvAuthenticationPhone = tvAuthenticationPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so bind always receives the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_authentication_nocode is missing, id holds R.id.tv_authentication_nocode at
    // the break, and that name appears in the exception.
    missingId: {
      id = R.id.et_authentication_input_code;
      EditText etAuthenticationInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthenticationInputCode == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot trigger the missing-ID path; a root that
      // is not a LinearLayout fails here with a ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_authentication_affirm;
      TextView tvAuthenticationAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationAffirm == null) {
        break missingId;
      }

      id = R.id.tv_authentication_btn_getcode;
      TextView tvAuthenticationBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationBtnGetcode == null) {
        break missingId;
      }

      id = R.id.tv_authentication_nocode;
      TextView tvAuthenticationNocode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationNocode == null) {
        break missingId;
      }

      id = R.id.tv_authentication_phone;
      TextView tvAuthenticationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationPhone == null) {
        break missingId;
      }

      return new ActivityLoginVerifyBinding((LinearLayout) rootView, etAuthenticationInputCode,
          layoutRoot, tbTop, tvAuthenticationAffirm, tvAuthenticationBtnGetcode,
          tvAuthenticationNocode, tvAuthenticationPhone);
    }
    // Resolves the failing int ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
