/*
 * Holds typed references to the views of the activity_account_security layout, whose root is a
 * LinearLayout. bind looks up each required view by ID and throws a NullPointerException naming
 * the first one not found. The inflate methods inflate the layout and pass its root to bind. All
 * fields are final and set in the private constructor, so instances come only from bind.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingAccountssecurityPass;

  @NonNull
  public final LinearLayout llSettingAccountssecurityPhone;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnCloseaccount;

  @NonNull
  public final TextView tvTextAccountPass;

  @NonNull
  public final TextView tvTextAccountPhone;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingAccountssecurityPass,
      @NonNull LinearLayout llSettingAccountssecurityPhone, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnCloseaccount, @NonNull TextView tvTextAccountPass,
      @NonNull TextView tvTextAccountPhone) {
    this.rootView = rootView;
    this.llSettingAccountssecurityPass = llSettingAccountssecurityPass;
    this.llSettingAccountssecurityPhone = llSettingAccountssecurityPhone;
    this.tbTop = tbTop;
    this.tvBtnCloseaccount = tvBtnCloseaccount;
    this.tvTextAccountPass = tvTextAccountPass;
    this.tvTextAccountPhone = tvTextAccountPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view by hand when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a null result the break leaves id naming that
    // view for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; a layout lacking tb_top fails
      // there even if later views are also absent.
      id = R.id.ll_setting_accountssecurity_pass;
      LinearLayout llSettingAccountssecurityPass = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAccountssecurityPass == null) {
        break missingId;
      }

      id = R.id.ll_setting_accountssecurity_phone;
      LinearLayout llSettingAccountssecurityPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAccountssecurityPhone == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_closeaccount;
      TextView tvBtnCloseaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCloseaccount == null) {
        break missingId;
      }

      id = R.id.tv_text_account_pass;
      TextView tvTextAccountPass = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountPass == null) {
        break missingId;
      }

      id = R.id.tv_text_account_phone;
      TextView tvTextAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView,
          llSettingAccountssecurityPass, llSettingAccountssecurityPhone, tbTop, tvBtnCloseaccount,
          tvTextAccountPass, tvTextAccountPhone);
    }
    // Reached only through a break; getResourceName turns the missing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
