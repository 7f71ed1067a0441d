/*
 * Binds the views of the activity_login_forget layout, including an ACTitleBar, to final fields.
 * Both inflate overloads end in bind, which resolves each required child by id and builds the
 * object through the private constructor. An absent child aborts with a NullPointerException
 * carrying its resource name.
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

public final class ActivityLoginForgetBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, since bind casts the root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputForgetPhone;

  @NonNull
  public final ImageView ivForgetPhoneNoyes;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnForgetNext;

  @NonNull
  public final TextView tvForgetNojuxin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLoginForgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputForgetPhone, @NonNull ImageView ivForgetPhoneNoyes,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnForgetNext, @NonNull TextView tvForgetNojuxin) {
    this.rootView = rootView;
    this.etInputForgetPhone = etInputForgetPhone;
    this.ivForgetPhoneNoyes = ivForgetPhoneNoyes;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnForgetNext = tvBtnForgetNext;
    this.tvForgetNojuxin = tvForgetNojuxin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so parent only supplies layout
    // parameters; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_login_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent view ends the block. Example: if only tb_top
   * is missing, the two lookups before it succeed and the root cast runs. id is then left at
   * R.id.tb_top, so the message names tb_top's resource.
   */
  @NonNull
  public static ActivityLoginForgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_input_forget_phone;
      EditText etInputForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputForgetPhone == null) {
        break missingId;
      }

      id = R.id.iv_forget_phone_noyes;
      ImageView ivForgetPhoneNoyes = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPhoneNoyes == null) {
        break missingId;
      }

      // Casts the root instead of looking it up: a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_forget_next;
      TextView tvBtnForgetNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnForgetNext == null) {
        break missingId;
      }

      id = R.id.tv_forget_nojuxin;
      TextView tvForgetNojuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetNojuxin == null) {
        break missingId;
      }

      return new ActivityLoginForgetBinding((LinearLayout) rootView, etInputForgetPhone,
          ivForgetPhoneNoyes, layoutRoot, tbTop, tvBtnForgetNext, tvForgetNojuxin);
    }
    // Only reached after a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
