/*
 * Binds item_apply_cooperate_await_verify, a ConstraintLayout with three TextViews and a plain
 * View. inflate builds the tree and delegates to bind. bind looks the four children up under the
 * root in a fixed order and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemApplyCooperateAwaitVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_gotoLookMore must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivGotoLookMore;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvApplyTime;

  /**
   * Held only as a View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vLine0;

  private ItemApplyCooperateAwaitVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivGotoLookMore, @NonNull TextView tvApplyContent,
      @NonNull TextView tvApplyTime, @NonNull View vLine0) {
    this.rootView = rootView;
    this.ivGotoLookMore = ivGotoLookMore;
    this.tvApplyContent = tvApplyContent;
    this.tvApplyTime = tvApplyTime;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCooperateAwaitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved against a container
    // and the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCooperateAwaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the item root; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_apply_cooperate_await_verify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCooperateAwaitVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the last lookup tried, which the code after the block uses for the error
      // message.
      id = R.id.iv_gotoLookMore;
      TextView ivGotoLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoLookMore == null) {
        break missingId;
      }

      id = R.id.tv_applyContent;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // v_line_0 is checked last, so when it and an earlier view are both missing, only the
      // earlier one is reported.
      id = R.id.v_line_0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemApplyCooperateAwaitVerifyBinding((ConstraintLayout) rootView, ivGotoLookMore,
          tvApplyContent, tvApplyTime, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
