/*
 * Binds the popup_adapter2_password_page layout: a LinearLayout root with a MNPasswordEditText, an
 * ImageView, a RelativeLayout, an AppCompatTextView and three TextViews, seven required children
 * in all. inflate creates the tree from the layout resource, and bind resolves each child by ID in
 * a fixed order. bind stops at the first failure with a NullPointerException that names it. A
 * successful bind stores all seven views in final fields together with the root, so code using the
 * binding reads them without further lookups.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MNPasswordEditText;

public final class PopupAdapter2PasswordPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText etInputInputpaypwd;

  @NonNull
  public final ImageView ivBtnInputpaypwdMoney;

  @NonNull
  public final RelativeLayout layoutChoosePayment;

  @NonNull
  public final AppCompatTextView tvInputpaypwdMoney;

  @NonNull
  public final TextView tvInputpaypwdServicecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor is private; instances come only from bind, which ensures that every argument
   * is a non-null view.
   */
  private PopupAdapter2PasswordPageBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText etInputInputpaypwd,
      @NonNull ImageView ivBtnInputpaypwdMoney, @NonNull RelativeLayout layoutChoosePayment,
      @NonNull AppCompatTextView tvInputpaypwdMoney,
      @NonNull TextView tvInputpaypwdServicecharge, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etInputInputpaypwd = etInputInputpaypwd;
    this.ivBtnInputpaypwdMoney = ivBtnInputpaypwdMoney;
    this.layoutChoosePayment = layoutChoosePayment;
    this.tvInputpaypwdMoney = tvInputpaypwdMoney;
    this.tvInputpaypwdServicecharge = tvInputpaypwdServicecharge;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdapter2PasswordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdapter2PasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that the returned root is the LinearLayout
    // itself, which bind then casts.
    View root = inflater.inflate(R.layout.popup_adapter2_password_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdapter2PasswordPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.et_input_inputpaypwd;
      // The lookup result is assigned to MNPasswordEditText, so a view of another class under
      // et_input_inputpaypwd fails here with ClassCastException instead of returning null.
      MNPasswordEditText etInputInputpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputInputpaypwd == null) {
        break missingId;
      }

      id = R.id.iv_btn_inputpaypwd_money;
      ImageView ivBtnInputpaypwdMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputpaypwdMoney == null) {
        break missingId;
      }

      id = R.id.layout_choose_payment;
      RelativeLayout layoutChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoosePayment == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_money;
      AppCompatTextView tvInputpaypwdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdMoney == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_servicecharge;
      TextView tvInputpaypwdServicecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdServicecharge == null) {
        break missingId;
      }

      // tv_title is resolved only under this root, so a view with the same ID elsewhere does not
      // affect the lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new PopupAdapter2PasswordPageBinding((LinearLayout) rootView, etInputInputpaypwd,
          ivBtnInputpaypwdMoney, layoutChoosePayment, tvInputpaypwdMoney,
          tvInputpaypwdServicecharge, tvTitle, tvTypeName);
    }
    // For example, with layout_choose_payment missing, the first two lookups pass, the third
    // breaks with id set to that ID, and the last four are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
