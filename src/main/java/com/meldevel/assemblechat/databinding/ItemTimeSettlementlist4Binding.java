/*
 * Binds the item_time_settlementlist4 layout, a ConstraintLayout root with a frame, one image,
 * five text views and one plain view. inflate builds the tree and passes its root to bind, which
 * takes the root as clBtnItemSettlementlist1. It then finds the eight children by id in a fixed
 * order and stops at the first missing one. It matches the settlementlist1 binding except that it
 * has no ivBtnItemSettlementlist1Up lookup.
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

public final class ItemTimeSettlementlist4Binding implements ViewBinding {
  /**
   * Same object as clBtnItemSettlementlist1; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout clBtnItemSettlementlist1;

  @NonNull
  public final FrameLayout fl1;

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

  private ItemTimeSettlementlist4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnItemSettlementlist1, @NonNull FrameLayout fl1,
      @NonNull ImageView ivItemSettlementlist1Head, @NonNull TextView tvItemSettlementlist1Grade,
      @NonNull TextView tvItemSettlementlist1Money, @NonNull TextView tvItemSettlementlist1Proportion,
      @NonNull TextView tvItemSettlementlist1Time, @NonNull TextView tvItemSettlementlist1Username,
      @NonNull View viewItemSettlementlist1Frame) {
    this.rootView = rootView;
    this.clBtnItemSettlementlist1 = clBtnItemSettlementlist1;
    this.fl1 = fl1;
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
  public static ItemTimeSettlementlist4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSettlementlist4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach off so the root's layout params suit the parent, while addView
    // below is the only place it is attached.
    View root = inflater.inflate(R.layout.item_time_settlementlist4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSettlementlist4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-id message.
      ConstraintLayout clBtnItemSettlementlist1 = (ConstraintLayout) rootView;

      // Lookups go in this order, so when several ids are absent, the first in this sequence is
      // the one the exception names.
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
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

      // This is the last lookup. If only the frame view is missing, every earlier check passes and
      // id is still view_item_settlementlist1_frame at the break.
      id = R.id.view_item_settlementlist1_frame;
      View viewItemSettlementlist1Frame = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSettlementlist1Frame == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field the constructor stores is
      // non-null.
      return new ItemTimeSettlementlist4Binding((ConstraintLayout) rootView,
          clBtnItemSettlementlist1, fl1, ivItemSettlementlist1Head, tvItemSettlementlist1Grade,
          tvItemSettlementlist1Money, tvItemSettlementlist1Proportion, tvItemSettlementlist1Time,
          tvItemSettlementlist1Username, viewItemSettlementlist1Frame);
    }
    // Turns the failed int id into its resource name for the NullPointerException message.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
