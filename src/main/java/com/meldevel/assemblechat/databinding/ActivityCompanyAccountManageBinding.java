/*
 * Exposes the layout activity_company_account_manage, which holds a SmartRefreshLayout, a
 * RecyclerView, a title bar and two TextViews under a LinearLayout root. The inflate overloads
 * produce the tree and delegate to bind. bind looks up five children in a fixed order and returns
 * a binding only if each is present; otherwise it throws a NullPointerException naming the first
 * absent id. All references are final and set at construction, so a binding never points at views
 * outside the tree it was built from.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompanyAccountManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutRoot is the same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutHolder;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCompanyInfoRecyclerView;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAddCompanyAccountBtn;

  private ActivityCompanyAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutHolder, @NonNull LinearLayout layoutRoot,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCompanyInfoRecyclerView,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAddCompanyAccountBtn) {
    this.rootView = rootView;
    this.layoutHolder = layoutHolder;
    this.layoutRoot = layoutRoot;
    this.refresh = refresh;
    this.rvCompanyInfoRecyclerView = rvCompanyInfoRecyclerView;
    this.tbTop = tbTop;
    this.tvAddCompanyAccountBtn = tvAddCompanyAccountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself; attaching,
    // when asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_company_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAccountManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_holder;
      // findChildViewById is generic, so a view of another type under layout_holder fails with
      // ClassCastException at this assignment, not with the missing-view error.
      TextView layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_companyInfoRecyclerView;
      RecyclerView rvCompanyInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_addCompanyAccountBtn;
      TextView tvAddCompanyAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompanyAccountBtn == null) {
        break missingId;
      }

      return new ActivityCompanyAccountManageBinding((LinearLayout) rootView, layoutHolder,
          layoutRoot, refresh, rvCompanyInfoRecyclerView, tbTop, tvAddCompanyAccountBtn);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null;
    // getResourceName yields its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
