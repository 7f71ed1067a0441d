/*
 * Binds the activity_setting_binding_verificationjuxin layout: one EditText, one ACTitleBar and
 * two TextViews found by id under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind either returns a binding with every field non-null or throws naming the first missing
 * view.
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

public final class ActivitySettingBindingVerificationjuxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputVerificationPwd;

  /**
   * Same object as the root, taken by cast in bind, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnVerification;

  @NonNull
  public final TextView tvTextVerificationTime;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private ActivitySettingBindingVerificationjuxinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputVerificationPwd, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnVerification,
      @NonNull TextView tvTextVerificationTime) {
    this.rootView = rootView;
    this.etInputVerificationPwd = etInputVerificationPwd;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnVerification = tvBtnVerification;
    this.tvTextVerificationTime = tvTextVerificationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBindingVerificationjuxinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBindingVerificationjuxinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while inflation still returns the new root. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_binding_verificationjuxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBindingVerificationjuxinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The EditText is checked before the root cast. A missing et_input_verification_pwd is
      // reported as a NullPointerException even when the root is not a LinearLayout.
      id = R.id.et_input_verification_pwd;
      EditText etInputVerificationPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationPwd == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, ClassCastException is thrown here, after the EditText
      // check passes.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_verification;
      TextView tvBtnVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVerification == null) {
        break missingId;
      }

      id = R.id.tv_text_verification_time;
      TextView tvTextVerificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVerificationTime == null) {
        break missingId;
      }

      return new ActivitySettingBindingVerificationjuxinBinding((LinearLayout) rootView,
          etInputVerificationPwd, layoutRoot, tbTop, tvBtnVerification, tvTextVerificationTime);
    }
    // id holds the last value set before the break, for example R.id.tv_btn_verification if that
    // view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
