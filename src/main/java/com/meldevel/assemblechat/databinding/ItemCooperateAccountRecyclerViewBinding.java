/*
 * Binds the item_cooperate_account_recycler_view layout, a ConstraintLayout root with five
 * required children (an ImageView and four TextViews), exposed as public final fields. inflate
 * creates the view tree from the resource and passes its root to bind, and bind can also be given
 * a root that was inflated elsewhere. bind searches the children in field order and stops at the
 * first absent one, throwing a NullPointerException that names it, so no binding is built with a
 * missing view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCooperateAccountRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvAccountStateText;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVerifyBtn;

  private ItemCooperateAccountRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankIcon, @NonNull TextView tvAccountStateText,
      @NonNull TextView tvCompanyCode, @NonNull TextView tvCompanyName,
      @NonNull TextView tvVerifyBtn) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.tvAccountStateText = tvAccountStateText;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyName = tvCompanyName;
    this.tvVerifyBtn = tvVerifyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperateAccountRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperateAccountRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater does not attach the root. Attachment is done
    // explicitly and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cooperate_account_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperateAccountRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: with tv_accountStateText and tv_verifyBtn both absent, the second check breaks out
    // and the message names tv_accountStateText only.
    missingId: {
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, R.id.iv_bankIcon);
      if (ivBankIcon == null) {
        id = R.id.iv_bankIcon;
        break missingId;
      }
      TextView tvAccountStateText = ViewBindings.findChildViewById(rootView, R.id.tv_accountStateText);
      if (tvAccountStateText == null) {
        id = R.id.tv_accountStateText;
        break missingId;
      }
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, R.id.tv_CompanyCode);
      if (tvCompanyCode == null) {
        id = R.id.tv_CompanyCode;
        break missingId;
      }
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_CompanyName);
      if (tvCompanyName == null) {
        id = R.id.tv_CompanyName;
        break missingId;
      }
      TextView tvVerifyBtn = ViewBindings.findChildViewById(rootView, R.id.tv_verifyBtn);
      if (tvVerifyBtn == null) {
        id = R.id.tv_verifyBtn;
        break missingId;
      }
      return new ItemCooperateAccountRecyclerViewBinding((ConstraintLayout) rootView, ivBankIcon,
          tvAccountStateText, tvCompanyCode, tvCompanyName, tvVerifyBtn);
    }
    // id was set by whichever check broke out, and it is looked up as a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
