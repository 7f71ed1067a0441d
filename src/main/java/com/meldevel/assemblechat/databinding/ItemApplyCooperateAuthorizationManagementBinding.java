/*
 * Binds item_apply_cooperate_authorization_management, a LinearLayout row of seven TextViews: two
 * with ids beginning bt_ and five beginning tv_. inflate builds the row and hands it to bind,
 * which must find all seven children under the root before it constructs the binding. A missing
 * child ends bind with a NullPointerException that carries that view's resource name. Callers then
 * fill or wire the fields directly, and getRoot gives the row for adding to a list or container.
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

public final class ItemApplyCooperateAuthorizationManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btApplyRevoke and btApplyUsageRecord are TextViews, so the views with these ids in the layout
   * must be TextViews or subclasses of it, or bind fails on a ClassCastException.
   */
  @NonNull
  public final TextView btApplyRevoke;

  @NonNull
  public final TextView btApplyUsageRecord;

  @NonNull
  public final TextView tvApplyAccountName;

  @NonNull
  public final TextView tvApplyAccountNumber;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvApplyTime;

  private ItemApplyCooperateAuthorizationManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btApplyRevoke, @NonNull TextView btApplyUsageRecord,
      @NonNull TextView tvApplyAccountName, @NonNull TextView tvApplyAccountNumber,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyNumber, @NonNull TextView tvApplyTime) {
    this.rootView = rootView;
    this.btApplyRevoke = btApplyRevoke;
    this.btApplyUsageRecord = btApplyUsageRecord;
    this.tvApplyAccountName = tvApplyAccountName;
    this.tvApplyAccountNumber = tvApplyAccountNumber;
    this.tvApplyName = tvApplyName;
    this.tvApplyNumber = tvApplyNumber;
    this.tvApplyTime = tvApplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCooperateAuthorizationManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCooperateAuthorizationManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the item root, not the parent; the parent, when given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.item_apply_cooperate_authorization_management, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCooperateAuthorizationManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bt_apply_revoke through tv_applyTime in declaration order and stop at the
    // first miss; if the first four are found but tv_applyName is absent, id holds
    // R.id.tv_applyName and the message names it, even when tv_applyNumber and tv_applyTime are
    // missing too.
    missingId: {
      id = R.id.bt_apply_revoke;
      TextView btApplyRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btApplyRevoke == null) {
        break missingId;
      }

      id = R.id.bt_apply_usage_record;
      TextView btApplyUsageRecord = ViewBindings.findChildViewById(rootView, id);
      if (btApplyUsageRecord == null) {
        break missingId;
      }

      id = R.id.tv_applyAccountName;
      TextView tvApplyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAccountName == null) {
        break missingId;
      }

      id = R.id.tv_applyAccountNumber;
      TextView tvApplyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_applyName;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_applyNumber;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemApplyCooperateAuthorizationManagementBinding((LinearLayout) rootView,
          btApplyRevoke, btApplyUsageRecord, tvApplyAccountName, tvApplyAccountNumber, tvApplyName,
          tvApplyNumber, tvApplyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
