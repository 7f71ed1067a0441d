/*
 * Holds typed references to the views of the activity_pouch_paymentsettings layout: a title bar,
 * three text views and two plain views, all under a LinearLayout root. The inflate overloads
 * inflate that layout and pass its root to bind. bind checks each id in turn and builds the object
 * through the private constructor only when all six are found. A missing view stops the checks and
 * raises a NullPointerException carrying that view's resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPouchPaymentsettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPaymentsettingsChangepaypwd;

  @NonNull
  public final TextView tvBtnPaymentsettingsForgetpaypwd;

  @NonNull
  public final TextView tvBtnPaymentsettingsSetPaymentCode;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View viewForgetpaypwd;

  @NonNull
  public final View viewSetPaymentCode;

  private ActivityPouchPaymentsettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnPaymentsettingsChangepaypwd,
      @NonNull TextView tvBtnPaymentsettingsForgetpaypwd,
      @NonNull TextView tvBtnPaymentsettingsSetPaymentCode, @NonNull View viewForgetpaypwd,
      @NonNull View viewSetPaymentCode) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnPaymentsettingsChangepaypwd = tvBtnPaymentsettingsChangepaypwd;
    this.tvBtnPaymentsettingsForgetpaypwd = tvBtnPaymentsettingsForgetpaypwd;
    this.tvBtnPaymentsettingsSetPaymentCode = tvBtnPaymentsettingsSetPaymentCode;
    this.viewForgetpaypwd = viewForgetpaypwd;
    this.viewSetPaymentCode = viewSetPaymentCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as layoutRoot, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ActivityPouchPaymentsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchPaymentsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, once, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pouch_paymentsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchPaymentsettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if child views are also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // tb_top is checked first. If it and view_forgetpaypwd are both absent, the exception names
      // tb_top only, since the block is left at the first null.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_paymentsettings_changepaypwd;
      TextView tvBtnPaymentsettingsChangepaypwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPaymentsettingsChangepaypwd == null) {
        break missingId;
      }

      id = R.id.tv_btn_paymentsettings_forgetpaypwd;
      TextView tvBtnPaymentsettingsForgetpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPaymentsettingsForgetpaypwd == null) {
        break missingId;
      }

      id = R.id.tv_btn_paymentsettings_setPaymentCode;
      TextView tvBtnPaymentsettingsSetPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPaymentsettingsSetPaymentCode == null) {
        break missingId;
      }

      id = R.id.view_forgetpaypwd;
      View viewForgetpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (viewForgetpaypwd == null) {
        break missingId;
      }

      id = R.id.view_setPaymentCode;
      View viewSetPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPaymentCode == null) {
        break missingId;
      }

      return new ActivityPouchPaymentsettingsBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvBtnPaymentsettingsChangepaypwd, tvBtnPaymentsettingsForgetpaypwd,
          tvBtnPaymentsettingsSetPaymentCode, viewForgetpaypwd, viewSetPaymentCode);
    }
    // id still holds the last value assigned in the block, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
