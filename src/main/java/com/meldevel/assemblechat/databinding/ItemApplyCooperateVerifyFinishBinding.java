/*
 * Binds item_apply_cooperate_verify_finish, a ConstraintLayout with a result ImageView, three
 * TextViews and a plain View. inflate builds the tree and delegates to bind, which resolves all
 * five children under the root before constructing the binding. The ids tv_applyContent,
 * tv_applyTime and v_line_0 are also used by ItemApplyCooperateAwaitVerifyBinding; since each
 * lookup searches only beneath the given root, the two layouts resolve them independently. A
 * missing child stops bind with its resource name.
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

public final class ItemApplyCooperateVerifyFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyResultIcon;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvApplyTime;

  /**
   * A plain View reference, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLine0;

  private ItemApplyCooperateVerifyFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyResultIcon, @NonNull TextView tvApplyContent,
      @NonNull TextView tvApplyResult, @NonNull TextView tvApplyTime, @NonNull View vLine0) {
    this.rootView = rootView;
    this.ivApplyResultIcon = ivApplyResultIcon;
    this.tvApplyContent = tvApplyContent;
    this.tvApplyResult = tvApplyResult;
    this.tvApplyTime = tvApplyTime;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCooperateVerifyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout-param resolution against a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCooperateVerifyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the item root; a non-null parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.item_apply_cooperate_verify_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCooperateVerifyFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_applyResultIcon, tv_applyContent, tv_applyResult, tv_applyTime, v_line_0; the
    // first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_applyResultIcon;
      ImageView ivApplyResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_applyContent;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      id = R.id.tv_applyResult;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // Checked last, so a missing v_line_0 is reported only when the other four were found.
      id = R.id.v_line_0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemApplyCooperateVerifyFinishBinding((ConstraintLayout) rootView,
          ivApplyResultIcon, tvApplyContent, tvApplyResult, tvApplyTime, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
