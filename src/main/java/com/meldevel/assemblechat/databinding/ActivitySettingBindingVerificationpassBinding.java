/*
 * Binds the activity_setting_binding_verificationpass layout: two EditTexts, one ACTitleBar and
 * two TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, and bind
 * may also be called on a tree built elsewhere. bind checks the ids in a fixed order and returns a
 * binding only when all are present. Otherwise it throws, naming the first one missing.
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

public final class ActivitySettingBindingVerificationpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPassCode;

  @NonNull
  public final EditText etInputPassPhone;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPassAccomplish;

  @NonNull
  public final TextView tvBtnPassGetcode;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private ActivitySettingBindingVerificationpassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPassCode, @NonNull EditText etInputPassPhone,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnPassAccomplish, @NonNull TextView tvBtnPassGetcode) {
    this.rootView = rootView;
    this.etInputPassCode = etInputPassCode;
    this.etInputPassPhone = etInputPassPhone;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnPassAccomplish = tvBtnPassAccomplish;
    this.tvBtnPassGetcode = tvBtnPassGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root gets no layout params from one.
   */
  @NonNull
  public static ActivitySettingBindingVerificationpassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBindingVerificationpassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not parent. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_binding_verificationpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBindingVerificationpassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both EditTexts are checked before the root cast, so their absence is reported ahead of a
      // wrong root type.
      id = R.id.et_input_pass_code;
      EditText etInputPassCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassCode == null) {
        break missingId;
      }

      id = R.id.et_input_pass_phone;
      EditText etInputPassPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only after both
      // EditTexts were found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_pass_accomplish;
      TextView tvBtnPassAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPassAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_btn_pass_getcode;
      TextView tvBtnPassGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPassGetcode == null) {
        break missingId;
      }

      return new ActivitySettingBindingVerificationpassBinding((LinearLayout) rootView,
          etInputPassCode, etInputPassPhone, layoutRoot, tbTop, tvBtnPassAccomplish,
          tvBtnPassGetcode);
    }
    // id is the value set just before the failing lookup. Later views are never looked up, so only
    // one missing view is named per call.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the first missing view in lookup order, e.g.
    // "com.meldevel.assemblechat:id/tb_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
