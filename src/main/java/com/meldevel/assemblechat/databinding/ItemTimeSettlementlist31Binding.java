/*
 * Binds the item_time_settlementlist3_1 layout, whose LinearLayout root holds a ConstraintLayout,
 * a frame, an image, a RecyclerView, five text views and one plain view. inflate builds the tree
 * and passes its root to bind, which looks up all ten children by id in a fixed order and breaks
 * out at the first absence. Unlike the settlementlist1 and settlementlist4 bindings, the
 * ConstraintLayout here is a child found by id rather than the root itself, so the root and
 * clBtnItemSettlementlist1 are distinct views.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTimeSettlementlist31Binding implements ViewBinding {
  /**
   * Returned by getRoot, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, not the root, since bind finds it by id.
   */
  @NonNull
  public final ConstraintLayout clBtnItemSettlementlist1;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivItemSettlementlist1Head;

  /**
   * A list inside the item; this binding holds only its reference.
   */
  @NonNull
  public final RecyclerView rvItemSettlementlist3;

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

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewItemSettlementlist1Frame;

  private ItemTimeSettlementlist31Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnItemSettlementlist1, @NonNull FrameLayout fl1,
      @NonNull ImageView ivItemSettlementlist1Head, @NonNull RecyclerView rvItemSettlementlist3,
      @NonNull TextView tvItemSettlementlist1Grade, @NonNull TextView tvItemSettlementlist1Money,
      @NonNull TextView tvItemSettlementlist1Proportion, @NonNull TextView tvItemSettlementlist1Time,
      @NonNull TextView tvItemSettlementlist1Username, @NonNull View viewItemSettlementlist1Frame) {
    this.rootView = rootView;
    this.clBtnItemSettlementlist1 = clBtnItemSettlementlist1;
    this.fl1 = fl1;
    this.ivItemSettlementlist1Head = ivItemSettlementlist1Head;
    this.rvItemSettlementlist3 = rvItemSettlementlist3;
    this.tvItemSettlementlist1Grade = tvItemSettlementlist1Grade;
    this.tvItemSettlementlist1Money = tvItemSettlementlist1Money;
    this.tvItemSettlementlist1Proportion = tvItemSettlementlist1Proportion;
    this.tvItemSettlementlist1Time = tvItemSettlementlist1Time;
    this.tvItemSettlementlist1Username = tvItemSettlementlist1Username;
    this.viewItemSettlementlist1Frame = viewItemSettlementlist1Frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSettlementlist31Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSettlementlist31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource here is item_time_settlementlist3_1. parent is used only for layout params, and
    // attachment is left to addView.
    View root = inflater.inflate(R.layout.item_time_settlementlist3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSettlementlist31Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This lookup comes first, so a layout missing both this and a later child reports
      // cl_btn_item_settlementlist1.
      id = R.id.cl_btn_item_settlementlist1;
      ConstraintLayout clBtnItemSettlementlist1 = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemSettlementlist1 == null) {
        break missingId;
      }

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

      // The list is checked between the head image and the text views. Its position matters only
      // for which id a failure with several missing views reports.
      id = R.id.rv_item_settlementlist3;
      RecyclerView rvItemSettlementlist3 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSettlementlist3 == null) {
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

      // All ten lookups succeeded. The cast to LinearLayout runs only now, so a root of another
      // type with every child present still throws ClassCastException here.
      return new ItemTimeSettlementlist31Binding((LinearLayout) rootView, clBtnItemSettlementlist1,
          fl1, ivItemSettlementlist1Head, rvItemSettlementlist3, tvItemSettlementlist1Grade,
          tvItemSettlementlist1Money, tvItemSettlementlist1Proportion, tvItemSettlementlist1Time,
          tvItemSettlementlist1Username, viewItemSettlementlist1Frame);
    }
    // id names the lookup that broke out: a missing view_item_settlementlist1_frame, with all else
    // present, gives a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
