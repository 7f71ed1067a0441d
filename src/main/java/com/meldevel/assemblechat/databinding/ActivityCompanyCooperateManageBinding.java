/*
 * Wraps the inflated activity_company_cooperate_manage layout and keeps direct references to its
 * title bar, refresh container, list and text views, so callers do not repeat lookups. A caller
 * gets an instance from either inflate overload, which inflates the layout and hands its root to
 * bind, or calls bind itself on a root inflated elsewhere. bind resolves every required child
 * once. It either returns a binding whose fields are all non-null or throws, naming the first
 * missing view. The root must be a LinearLayout, and getRoot returns that same root for
 * setContentView or for attaching.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompanyCooperateManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHolder;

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

  @NonNull
  public final TextView tvApplyCompanyVerify;

  @NonNull
  public final TextView tvApplyNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCompanyCooperateManageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutHolder, @NonNull LinearLayout layoutRoot,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCompanyInfoRecyclerView,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAddCompanyAccountBtn,
      @NonNull TextView tvApplyCompanyVerify, @NonNull TextView tvApplyNumber) {
    this.rootView = rootView;
    this.layoutHolder = layoutHolder;
    this.layoutRoot = layoutRoot;
    this.refresh = refresh;
    this.rvCompanyInfoRecyclerView = rvCompanyInfoRecyclerView;
    this.tbTop = tbTop;
    this.tvAddCompanyAccountBtn = tvAddCompanyAccountBtn;
    this.tvApplyCompanyVerify = tvApplyCompanyVerify;
    this.tvApplyNumber = tvApplyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCooperateManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCooperateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens below only on request; a non-null
    // parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.activity_company_cooperate_manage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCooperateManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so when a lookup fails and the block is
      // left, id still names exactly the view that was missing.
      id = R.id.layout_holder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; no ID is tracked for
      // this step because the root is not looked up.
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

      id = R.id.tv_applyCompanyVerify;
      TextView tvApplyCompanyVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCompanyVerify == null) {
        break missingId;
      }

      id = R.id.tv_applyNumber;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      return new ActivityCompanyCooperateManageBinding((LinearLayout) rootView, layoutHolder,
          layoutRoot, refresh, rvCompanyInfoRecyclerView, tbTop, tvAddCompanyAccountBtn,
          tvApplyCompanyVerify, tvApplyNumber);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
