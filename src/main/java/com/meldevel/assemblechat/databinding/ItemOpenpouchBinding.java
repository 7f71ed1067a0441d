/*
 * Binds the item_openpouch layout: a ConstraintLayout root with eight required views, among them a
 * LinearLayout ll_1, several text views and a plain view_1. inflate builds the layout, and bind
 * finds the eight views by id in field order. The holder is built only when every one is present;
 * the first absent id is reported by resource name in a NullPointerException.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemOpenpouchBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; callers that hold only the ViewBinding interface see
   * it as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOpenpouchHead;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvItemOpenpouchMoney;

  @NonNull
  public final TextView tvItemOpenpouchPouchdrum;

  @NonNull
  public final TextView tvItemOpenpouchRobmoney;

  @NonNull
  public final TextView tvItemOpenpouchTime;

  @NonNull
  public final TextView tvItemOpenpouchUsername;

  /**
   * Typed as plain View, so any widget with id view_1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemOpenpouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOpenpouchHead, @NonNull LinearLayout ll1,
      @NonNull TextView tvItemOpenpouchMoney, @NonNull TextView tvItemOpenpouchPouchdrum,
      @NonNull TextView tvItemOpenpouchRobmoney, @NonNull TextView tvItemOpenpouchTime,
      @NonNull TextView tvItemOpenpouchUsername, @NonNull View view1) {
    this.rootView = rootView;
    this.ivItemOpenpouchHead = ivItemOpenpouchHead;
    this.ll1 = ll1;
    this.tvItemOpenpouchMoney = tvItemOpenpouchMoney;
    this.tvItemOpenpouchPouchdrum = tvItemOpenpouchPouchdrum;
    this.tvItemOpenpouchRobmoney = tvItemOpenpouchRobmoney;
    this.tvItemOpenpouchTime = tvItemOpenpouchTime;
    this.tvItemOpenpouchUsername = tvItemOpenpouchUsername;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenpouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenpouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_openpouch, parent, false);
    if (attachToParent) {
      // The root is added here before bind runs, so if a child is missing the root stays attached
      // to the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenpouchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // id keeps its last value after the break; if ll_1 is the first absent view, only
    // iv_item_openpouch_head was found before it and the message names ll_1.
    missingId: {
      id = R.id.iv_item_openpouch_head;
      ImageView ivItemOpenpouchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOpenpouchHead == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_item_openpouch_money;
      TextView tvItemOpenpouchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenpouchMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_openpouch_pouchdrum;
      TextView tvItemOpenpouchPouchdrum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenpouchPouchdrum == null) {
        break missingId;
      }

      id = R.id.tv_item_openpouch_robmoney;
      TextView tvItemOpenpouchRobmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenpouchRobmoney == null) {
        break missingId;
      }

      id = R.id.tv_item_openpouch_time;
      TextView tvItemOpenpouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenpouchTime == null) {
        break missingId;
      }

      id = R.id.tv_item_openpouch_username;
      TextView tvItemOpenpouchUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpenpouchUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemOpenpouchBinding((ConstraintLayout) rootView, ivItemOpenpouchHead, ll1,
          tvItemOpenpouchMoney, tvItemOpenpouchPouchdrum, tvItemOpenpouchRobmoney,
          tvItemOpenpouchTime, tvItemOpenpouchUsername, view1);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message, and
    // throws NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
