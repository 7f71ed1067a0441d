/*
 * Binds the activity_replacement_phone layout, rooted at a ConstraintLayout, to two EditText
 * inputs, a LinearLayout, the title bar and six text views. Both inflate overloads feed bind,
 * which looks up all ten children in field order and throws a NullPointerException naming the
 * first absent id, so the constructor only ever receives non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityReplacementPhoneBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so getRoot returns that type; unlike the LinearLayout-rooted
   * screens, no separate field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etCode and etInputPhone are the screen's only EditText fields; this class only exposes them
   * and reads or checks none of their text.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llReplacementPhone;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBtnGetcode;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerificationReplacementTitle;

  private ActivityReplacementPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llReplacementPhone, @NonNull ACTitleBar tbTop, @NonNull TextView tvBack,
      @NonNull TextView tvBtnGetcode, @NonNull TextView tvBtnNext, @NonNull TextView tvNext,
      @NonNull TextView tvTip, @NonNull TextView tvVerificationReplacementTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInputPhone = etInputPhone;
    this.llReplacementPhone = llReplacementPhone;
    this.tbTop = tbTop;
    this.tvBack = tvBack;
    this.tvBtnGetcode = tvBtnGetcode;
    this.tvBtnNext = tvBtnNext;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvVerificationReplacementTitle = tvVerificationReplacementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached;
    // the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, comes back; attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replacement_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementPhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run from et_code to tv_verification_replacement_title, each setting id first, so
    // a break leaves id on the first one that returned null.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_replacement_phone;
      LinearLayout llReplacementPhone = ViewBindings.findChildViewById(rootView, id);
      if (llReplacementPhone == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_getcode;
      TextView tvBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetcode == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verification_replacement_title;
      TextView tvVerificationReplacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationReplacementTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // search and then fails with a ClassCastException instead of the missing-view message.
      return new ActivityReplacementPhoneBinding((ConstraintLayout) rootView, etCode, etInputPhone,
          llReplacementPhone, tbTop, tvBack, tvBtnGetcode, tvBtnNext, tvNext, tvTip,
          tvVerificationReplacementTitle);
    }
    // For example, an absent tv_btn_getcode is reported as "Missing required view with ID:
    // com.meldevel.assemblechat:id/tv_btn_getcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
