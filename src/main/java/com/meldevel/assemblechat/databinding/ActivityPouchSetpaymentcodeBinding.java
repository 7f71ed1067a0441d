/*
 * Holds typed references to the views of the activity_pouch_setpaymentcode layout: two EditText
 * inputs, an ACTitleBar, a TextView and two LinearLayouts, one of which is the root. Callers
 * either use one of the inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind finds every required child before the private constructor runs, so a
 * binding that bind returns holds no null view reference. The layout root must be a LinearLayout,
 * because bind casts it and getRoot returns it typed that way.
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

public final class ActivityPouchSetpaymentcodeBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRoot, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSetpaymentcodeConfirmpassword;

  @NonNull
  public final EditText etInputSetpaymentcodePassword;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSetpaymentcodeAccomplish;

  private ActivityPouchSetpaymentcodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSetpaymentcodeConfirmpassword,
      @NonNull EditText etInputSetpaymentcodePassword, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout ll1, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnSetpaymentcodeAccomplish) {
    this.rootView = rootView;
    this.etInputSetpaymentcodeConfirmpassword = etInputSetpaymentcodeConfirmpassword;
    this.etInputSetpaymentcodePassword = etInputSetpaymentcodePassword;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.tbTop = tbTop;
    this.tvBtnSetpaymentcodeAccomplish = tvBtnSetpaymentcodeAccomplish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchSetpaymentcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchSetpaymentcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout root itself rather than the parent,
    // and a given parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pouch_setpaymentcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchSetpaymentcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_input_setpaymentcode_confirmpassword;
      EditText etInputSetpaymentcodeConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpaymentcodeConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_input_setpaymentcode_password;
      EditText etInputSetpaymentcodePassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpaymentcodePassword == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout, after the two EditText checks have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_setpaymentcode_accomplish;
      TextView tvBtnSetpaymentcodeAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetpaymentcodeAccomplish == null) {
        break missingId;
      }

      return new ActivityPouchSetpaymentcodeBinding((LinearLayout) rootView,
          etInputSetpaymentcodeConfirmpassword, etInputSetpaymentcodePassword, layoutRoot, ll1, tbTop,
          tvBtnSetpaymentcodeAccomplish);
    }
    // This is reached only by a break, so id still holds the lookup that failed. For example, with
    // the confirm field present but et_input_setpaymentcode_password absent, id is that password
    // id, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
