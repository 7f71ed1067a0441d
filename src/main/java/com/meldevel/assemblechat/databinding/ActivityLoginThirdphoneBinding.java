/*
 * Binds the activity_login_thirdphone layout's two EditText fields, two TextViews and an
 * ACTitleBar to final fields, with the root LinearLayout as layoutRoot. Both inflate overloads end
 * in bind, which finds each child by id in field order and builds the object only when all are
 * present. The first id not found is turned into a NullPointerException whose message carries that
 * id's resource name.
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

public final class ActivityLoginThirdphoneBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, since bind casts the root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etThirdphoneInputCode;

  @NonNull
  public final EditText etThirdphoneInputPhone;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvThirdphoneBtnAccomplish;

  @NonNull
  public final TextView tvThirdphoneBtnGetcode;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a view.
   */
  private ActivityLoginThirdphoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etThirdphoneInputCode, @NonNull EditText etThirdphoneInputPhone,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvThirdphoneBtnAccomplish, @NonNull TextView tvThirdphoneBtnGetcode) {
    this.rootView = rootView;
    this.etThirdphoneInputCode = etThirdphoneInputCode;
    this.etThirdphoneInputPhone = etThirdphoneInputPhone;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvThirdphoneBtnAccomplish = tvThirdphoneBtnAccomplish;
    this.tvThirdphoneBtnGetcode = tvThirdphoneBtnGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginThirdphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginThirdphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so parent only supplies layout
    // parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_thirdphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent view ends the block. Example: if
   * et_thirdphone_input_code and tv_thirdphone_btn_getcode are both missing, the first lookup
   * already breaks, so only et_thirdphone_input_code is named in the exception.
   */
  @NonNull
  public static ActivityLoginThirdphoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_thirdphone_input_code;
      EditText etThirdphoneInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etThirdphoneInputCode == null) {
        break missingId;
      }

      id = R.id.et_thirdphone_input_phone;
      EditText etThirdphoneInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etThirdphoneInputPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException before the remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_thirdphone_btn_accomplish;
      TextView tvThirdphoneBtnAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdphoneBtnAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_thirdphone_btn_getcode;
      TextView tvThirdphoneBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdphoneBtnGetcode == null) {
        break missingId;
      }

      return new ActivityLoginThirdphoneBinding((LinearLayout) rootView, etThirdphoneInputCode,
          etThirdphoneInputPhone, layoutRoot, tbTop, tvThirdphoneBtnAccomplish,
          tvThirdphoneBtnGetcode);
    }
    // Only reached after a break, so id is the missing view's id, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
