/*
 * Binds the item_company_cooperate_manage layout, whose LinearLayoutCompat root holds eight
 * required children, into final public fields. inflate turns the layout resource into a view tree
 * and forwards its root to bind, the only place a binding is constructed. bind resolves the
 * children one by one in a fixed order. The first one not found stops the search and becomes the
 * ID named in the thrown NullPointerException, so every field of a returned binding refers to a
 * view that was found.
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

public final class ItemCompanyCooperateManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCooperateManageAccount;

  @NonNull
  public final TextView btnCooperateManageCompany;

  @NonNull
  public final ConstraintLayout clCooperateManageInfo;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayoutCompat llCooperateOperation;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDraftFlag;

  private ItemCompanyCooperateManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCooperateManageAccount, @NonNull TextView btnCooperateManageCompany,
      @NonNull ConstraintLayout clCooperateManageInfo, @NonNull ImageView ivBankIcon,
      @NonNull LinearLayoutCompat llCooperateOperation, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDraftFlag) {
    this.rootView = rootView;
    this.btnCooperateManageAccount = btnCooperateManageAccount;
    this.btnCooperateManageCompany = btnCooperateManageCompany;
    this.clCooperateManageInfo = clCooperateManageInfo;
    this.ivBankIcon = ivBankIcon;
    this.llCooperateOperation = llCooperateOperation;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyName = tvCompanyName;
    this.tvDraftFlag = tvDraftFlag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCooperateManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached, so the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCooperateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root, and the attach step that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_cooperate_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCooperateManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break jumps past the constructor call to the code after this block, carrying in id the
    // resource ID that was not found.
    missingId: {
      // Example: a layout lacking ll_cooperate_operation and tv_draftFlag passes the first four
      // checks and breaks at the fifth, so the error names only ll_cooperate_operation.
      TextView btnCooperateManageAccount = ViewBindings.findChildViewById(rootView, R.id.btn_cooperate_manage_account);
      if (btnCooperateManageAccount == null) {
        id = R.id.btn_cooperate_manage_account;
        break missingId;
      }
      TextView btnCooperateManageCompany = ViewBindings.findChildViewById(rootView, R.id.btn_cooperate_manage_company);
      if (btnCooperateManageCompany == null) {
        id = R.id.btn_cooperate_manage_company;
        break missingId;
      }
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
      LinearLayoutCompat llCooperateOperation = ViewBindings.findChildViewById(rootView, R.id.ll_cooperate_operation);
      if (llCooperateOperation == null) {
        id = R.id.ll_cooperate_operation;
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
      TextView tvDraftFlag = ViewBindings.findChildViewById(rootView, R.id.tv_draftFlag);
      if (tvDraftFlag == null) {
        id = R.id.tv_draftFlag;
        break missingId;
      }
      // All eight lookups succeeded, and the root must be a LinearLayoutCompat for this cast to
      // pass.
      return new ItemCompanyCooperateManageBinding((LinearLayoutCompat) rootView,
          btnCooperateManageAccount, btnCooperateManageCompany, clCooperateManageInfo, ivBankIcon,
          llCooperateOperation, tvCompanyCode, tvCompanyName, tvDraftFlag);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
