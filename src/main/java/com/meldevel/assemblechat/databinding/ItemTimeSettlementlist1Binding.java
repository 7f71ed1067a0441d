/*
 * Binds the item_time_settlementlist1 layout, whose ConstraintLayout root carries a frame, two
 * images, five text views and one plain view. inflate builds the tree from the layout resource and
 * hands the root to bind, which fetches each child by id in a fixed order and stops at the first
 * that is absent. Only when all nine are found does it call the private constructor, so a
 * constructed binding never has a null field. The root is stored twice, as rootView and as
 * clBtnItemSettlementlist1.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTimeSettlementlist1Binding implements ViewBinding {
  /**
   * Returned by getRoot, and the same reference as clBtnItemSettlementlist1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root, not at a child: bind assigns rootView to it, so listeners or styling set
   * here act on the whole item.
   */
  @NonNull
  public final ConstraintLayout clBtnItemSettlementlist1;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivBtnItemSettlementlist1Up;

  @NonNull
  public final ImageView ivItemSettlementlist1Head;

  @NonNull
  public final TextView tvItemSettlementlist1Grade;

  @NonNull
  public final TextView tvItemSettlementlist1Money;

  @NonNull
  public final TextView tvItemSettlementlist1Proportion;

  @NonNull
  public final TextView tvItemSettlementlist1Time;

  @NonNull
  public final TextView tvItemSettlementlist1Username;

  @NonNull
  public final View viewItemSettlementlist1Frame;

  private ItemTimeSettlementlist1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnItemSettlementlist1, @NonNull FrameLayout fl1,
      @NonNull ImageView ivBtnItemSettlementlist1Up, @NonNull ImageView ivItemSettlementlist1Head,
      @NonNull TextView tvItemSettlementlist1Grade, @NonNull TextView tvItemSettlementlist1Money,
      @NonNull TextView tvItemSettlementlist1Proportion, @NonNull TextView tvItemSettlementlist1Time,
      @NonNull TextView tvItemSettlementlist1Username, @NonNull View viewItemSettlementlist1Frame) {
    this.rootView = rootView;
    this.clBtnItemSettlementlist1 = clBtnItemSettlementlist1;
    this.fl1 = fl1;
    this.ivBtnItemSettlementlist1Up = ivBtnItemSettlementlist1Up;
    this.ivItemSettlementlist1Head = ivItemSettlementlist1Head;
    this.tvItemSettlementlist1Grade = tvItemSettlementlist1Grade;
    this.tvItemSettlementlist1Money = tvItemSettlementlist1Money;
    this.tvItemSettlementlist1Proportion = tvItemSettlementlist1Proportion;
    this.tvItemSettlementlist1Time = tvItemSettlementlist1Time;
    this.tvItemSettlementlist1Username = tvItemSettlementlist1Username;
    this.viewItemSettlementlist1Frame = viewItemSettlementlist1Frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSettlementlist1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSettlementlist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params for
    // that parent. The attach step is then done by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_settlementlist1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSettlementlist1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root itself is the view for this field, so it is cast rather than searched for. A root
      // that is not a ConstraintLayout makes this throw ClassCastException before any id is
      // checked.
      ConstraintLayout clBtnItemSettlementlist1 = (ConstraintLayout) rootView;

      // Lookups run in this order, and each failure breaks out with id still set, so the order
      // decides which id is named when several are missing.
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.iv_btn_item_settlementlist1_up;
      ImageView ivBtnItemSettlementlist1Up = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemSettlementlist1Up == null) {
        break missingId;
      }

      id = R.id.iv_item_settlementlist1_head;
      ImageView ivItemSettlementlist1Head = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSettlementlist1Head == null) {
        break missingId;
      }

      id = R.id.tv_item_settlementlist1_grade;
      TextView tvItemSettlementlist1Grade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementlist1Grade == null) {
        break missingId;
      }

      id = R.id.tv_item_settlementlist1_money;
      TextView tvItemSettlementlist1Money = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementlist1Money == null) {
        break missingId;
      }

      id = R.id.tv_item_settlementlist1_proportion;
      TextView tvItemSettlementlist1Proportion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementlist1Proportion == null) {
        break missingId;
      }

      id = R.id.tv_item_settlementlist1_time;
      TextView tvItemSettlementlist1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementlist1Time == null) {
        break missingId;
      }

      id = R.id.tv_item_settlementlist1_username;
      TextView tvItemSettlementlist1Username = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementlist1Username == null) {
        break missingId;
      }

      id = R.id.view_item_settlementlist1_frame;
      View viewItemSettlementlist1Frame = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSettlementlist1Frame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving two fields that refer to one object.
      return new ItemTimeSettlementlist1Binding((ConstraintLayout) rootView,
          clBtnItemSettlementlist1, fl1, ivBtnItemSettlementlist1Up, ivItemSettlementlist1Head,
          tvItemSettlementlist1Grade, tvItemSettlementlist1Money, tvItemSettlementlist1Proportion,
          tvItemSettlementlist1Time, tvItemSettlementlist1Username, viewItemSettlementlist1Frame);
    }
    // id is left at the failed lookup: a layout lacking tv_item_settlementlist1_time yields a
    // message naming that id, as getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
