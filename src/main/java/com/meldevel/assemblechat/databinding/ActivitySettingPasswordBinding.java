/*
 * Wraps the password-setting layout by inflating activity_setting_password and keeping direct
 * references to its three EditTexts, its title bar and its two TextViews. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so an instance exists only
 * once every field is set.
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

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the given view to
   * LinearLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass1;

  @NonNull
  public final EditText etPass2;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnGetcode;

  private ActivitySettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPass1, @NonNull EditText etPass2, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvBtnGetcode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.tbTop = tbTop;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnGetcode = tvBtnGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view gets no container-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false and the attach is done by hand below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing; if
    // et_pass2 were absent, etCode and etPass1 would be dropped and the error would name et_pass2.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass1;
      EditText etPass1 = ViewBindings.findChildViewById(rootView, id);
      if (etPass1 == null) {
        break missingId;
      }

      id = R.id.et_pass2;
      EditText etPass2 = ViewBindings.findChildViewById(rootView, id);
      if (etPass2 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_getcode;
      TextView tvBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetcode == null) {
        break missingId;
      }

      return new ActivitySettingPasswordBinding((LinearLayout) rootView, etCode, etPass1, etPass2,
          tbTop, tvBtnConfirm, tvBtnGetcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
