/*
 * Holds typed references to the four required children of the item_company_account_manage layout
 * under a LinearLayoutCompat root. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID in a fixed order and either returns a binding with all of them or throws
 * as soon as one lookup fails, so a caller never gets a binding with a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCompanyAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCooperateManageInfo;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCompanyAccountManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCooperateManageInfo, @NonNull ImageView ivBankIcon,
      @NonNull TextView tvCompanyCode, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.clCooperateManageInfo = clCooperateManageInfo;
    this.ivBankIcon = ivBankIcon;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params without attaching it, and the addView
    // call below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAccountManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order decides the message: if both cl_cooperate_manage_info and tv_CompanyName are
      // absent, only cl_cooperate_manage_info is named, because the first break skips the later
      // lookups.
      ConstraintLayout clCooperateManageInfo = ViewBindings.findChildViewById(rootView, R.id.cl_cooperate_manage_info);
      if (clCooperateManageInfo == null) {
        id = R.id.cl_cooperate_manage_info;
        break missingId;
      }
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, R.id.iv_bankIcon);
      if (ivBankIcon == null) {
        id = R.id.iv_bankIcon;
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
      // The cast needs a LinearLayoutCompat root, or a ClassCastException is thrown instead of the
      // missing-view error.
      return new ItemCompanyAccountManageBinding((LinearLayoutCompat) rootView, clCooperateManageInfo,
          ivBankIcon, tvCompanyCode, tvCompanyName);
    }
    // This line is reached only through a break, so id holds the ID of the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
