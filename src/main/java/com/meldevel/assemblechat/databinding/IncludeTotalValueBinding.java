/*
 * Binds the include_total_value layout to fourteen public view fields. inflate loads the layout
 * and passes its root to bind, which uses the root itself as includeTotalValue and finds the other
 * thirteen views by ID, one after another in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor; the first missing view ends the search and turns into a
 * NullPointerException naming its ID. getRoot and includeTotalValue therefore return the same
 * ConstraintLayout.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeTotalValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout includeTotalValue;

  @NonNull
  public final ImageButton ivbBtn;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutOwnShareInfo;

  @NonNull
  public final TextView tvBtnApplyMoneyUse;

  @NonNull
  public final TextView tvBtnCloseProject;

  @NonNull
  public final TextView tvBtnRecharge;

  @NonNull
  public final TextView tvResidueNum;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValueQuantity;

  @NonNull
  public final TextView tvTotalValueShareQuantity;

  @NonNull
  public final TextView tvTotalValueShareValue;

  /**
   * Typed as plain View, so any widget class with the view_line_gray ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineGray;

  /**
   * Parameters are positional and nine of them are TextViews, so the call in bind must list the
   * views in exactly this order; swapping two TextView arguments would still compile but put each
   * view in the wrong field.
   */
  private IncludeTotalValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeTotalValue, @NonNull ImageButton ivbBtn,
      @NonNull LinearLayout layoutNormal, @NonNull LinearLayout layoutOwnShareInfo,
      @NonNull TextView tvBtnApplyMoneyUse, @NonNull TextView tvBtnCloseProject,
      @NonNull TextView tvBtnRecharge, @NonNull TextView tvResidueNum,
      @NonNull TextView tvStartNum, @NonNull TextView tvTotalValue,
      @NonNull TextView tvTotalValueQuantity, @NonNull TextView tvTotalValueShareQuantity,
      @NonNull TextView tvTotalValueShareValue, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.includeTotalValue = includeTotalValue;
    this.ivbBtn = ivbBtn;
    this.layoutNormal = layoutNormal;
    this.layoutOwnShareInfo = layoutOwnShareInfo;
    this.tvBtnApplyMoneyUse = tvBtnApplyMoneyUse;
    this.tvBtnCloseProject = tvBtnCloseProject;
    this.tvBtnRecharge = tvBtnRecharge;
    this.tvResidueNum = tvResidueNum;
    this.tvStartNum = tvStartNum;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValueQuantity = tvTotalValueQuantity;
    this.tvTotalValueShareQuantity = tvTotalValueShareQuantity;
    this.tvTotalValueShareValue = tvTotalValueShareValue;
    this.viewLineGray = viewLineGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTotalValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTotalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params for the root; attaching is
    // left to addView, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_total_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTotalValueBinding bind(@NonNull View rootView) {
    // Every break in the block comes after an assignment to id, so id is definitely assigned when
    // the code after the block reads it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever set; that path leaves the block by exception, not by
      // break.
      ConstraintLayout includeTotalValue = (ConstraintLayout) rootView;

      id = R.id.ivb_btn;
      ImageButton ivbBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivbBtn == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_own_share_info;
      LinearLayout layoutOwnShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnShareInfo == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply_money_use;
      TextView tvBtnApplyMoneyUse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyMoneyUse == null) {
        break missingId;
      }

      id = R.id.tv_btn_close_project;
      TextView tvBtnCloseProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCloseProject == null) {
        break missingId;
      }

      id = R.id.tv_btn_recharge;
      TextView tvBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecharge == null) {
        break missingId;
      }

      id = R.id.tv_residue_num;
      TextView tvResidueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNum == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      TextView tvStartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNum == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_quantity;
      TextView tvTotalValueQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_value_share_quantity;
      TextView tvTotalValueShareQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueShareQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_value_share_value;
      TextView tvTotalValueShareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueShareValue == null) {
        break missingId;
      }

      id = R.id.view_line_gray;
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the root is cast once
      // more for the rootView argument.
      return new IncludeTotalValueBinding((ConstraintLayout) rootView, includeTotalValue, ivbBtn,
          layoutNormal, layoutOwnShareInfo, tvBtnApplyMoneyUse, tvBtnCloseProject, tvBtnRecharge,
          tvResidueNum, tvStartNum, tvTotalValue, tvTotalValueQuantity, tvTotalValueShareQuantity,
          tvTotalValueShareValue, viewLineGray);
    }
    // For example, if ivb_btn through tv_residue_num are all present but tv_start_num is missing,
    // id is R.id.tv_start_num, the message ends with com.meldevel.assemblechat:id/tv_start_num,
    // and the five lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
