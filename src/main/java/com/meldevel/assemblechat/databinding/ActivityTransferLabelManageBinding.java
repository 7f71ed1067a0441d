/*
 * Binds a LinearLayout-rooted layout with a title bar, a SmartRefreshLayout and a list. inflate
 * creates the tree from R.layout.activity_transfer_label_manage. bind looks up the three children
 * by id in order and throws on the first absent one, so only a complete set reaches the private
 * constructor. The root is exposed both through getRoot and as layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransferLabelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar abTransferLabelManageTitle;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found by the id refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTransferLabelManage;

  private ActivityTransferLabelManageBinding(@NonNull LinearLayout rootView,
      @NonNull ACTitleBar abTransferLabelManageTitle, @NonNull LinearLayout layoutRoot,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvTransferLabelManage) {
    this.rootView = rootView;
    this.abTransferLabelManageTitle = abTransferLabelManageTitle;
    this.layoutRoot = layoutRoot;
    this.refresh = refresh;
    this.rvTransferLabelManage = rvTransferLabelManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferLabelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferLabelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; the addView below attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_label_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferLabelManageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from here to the throw with id still set to that view. For example,
    // if refresh and rv_transfer_label_manage are both absent, refresh is reported because it is
    // checked first.
    missingId: {
      id = R.id.ab_transfer_label_manage_title;
      ACTitleBar abTransferLabelManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTransferLabelManageTitle == null) {
        break missingId;
      }

      // A cast, not a lookup: this cannot take the missing-id path, but a root of another type
      // throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_transfer_label_manage;
      RecyclerView rvTransferLabelManage = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferLabelManage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivityTransferLabelManageBinding((LinearLayout) rootView,
          abTransferLabelManageTitle, layoutRoot, refresh, rvTransferLabelManage);
    }
    // For example, "com.meldevel.assemblechat:id/refresh" when the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
