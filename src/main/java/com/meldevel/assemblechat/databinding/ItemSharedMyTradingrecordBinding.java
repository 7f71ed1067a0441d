/*
 * Binds the views of the item_shared_my_tradingrecord layout into one object, so callers reach its
 * children through typed final fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent. On success the private constructor stores every
 * reference once, so no field changes for the object's life. On failure no object is made, and a
 * NullPointerException names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSharedMyTradingrecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * layoutItemShareRecordBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutItemShareRecordBottom;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvItemTradingrecordMoney;

  @NonNull
  public final TextView tvItemTradingrecordShare;

  @NonNull
  public final TextView tvItemTradingrecordShareMiddle;

  @NonNull
  public final TextView tvItemTradingrecordSingleAmount;

  @NonNull
  public final TextView tvItemTradingrecordTime;

  @NonNull
  public final TextView tvItemTradingrecordTimeMiddle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view1;

  private ItemSharedMyTradingrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemShareRecordBottom, @NonNull LinearLayout ll1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvItemTradingrecordMoney, @NonNull TextView tvItemTradingrecordShare,
      @NonNull TextView tvItemTradingrecordShareMiddle,
      @NonNull TextView tvItemTradingrecordSingleAmount,
      @NonNull TextView tvItemTradingrecordTime,
      @NonNull TextView tvItemTradingrecordTimeMiddle, @NonNull TextView tvType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.layoutItemShareRecordBottom = layoutItemShareRecordBottom;
    this.ll1 = ll1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvItemTradingrecordMoney = tvItemTradingrecordMoney;
    this.tvItemTradingrecordShare = tvItemTradingrecordShare;
    this.tvItemTradingrecordShareMiddle = tvItemTradingrecordShareMiddle;
    this.tvItemTradingrecordSingleAmount = tvItemTradingrecordSingleAmount;
    this.tvItemTradingrecordTime = tvItemTradingrecordTime;
    this.tvItemTradingrecordTimeMiddle = tvItemTradingrecordTimeMiddle;
    this.tvType = tvType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedMyTradingrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent at inflate time and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedMyTradingrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here: parent only supplies layout params of the right
    // type, and attaching is done by hand below, so bind always gets the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_shared_my_tradingrecord, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedMyTradingrecordBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a failed lookup leaves the
    // labelled block, the code below knows which view was missing.
    int id;
    missingId: {
      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id check.
      ConstraintLayout layoutItemShareRecordBottom = (ConstraintLayout) rootView;

      id = R.id.ll_1;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // sends control to the error path.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_money;
      TextView tvItemTradingrecordMoney = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_money);
      if (tvItemTradingrecordMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_share;
      TextView tvItemTradingrecordShare = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_share);
      if (tvItemTradingrecordShare == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_share_middle;
      TextView tvItemTradingrecordShareMiddle = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_share_middle);
      if (tvItemTradingrecordShareMiddle == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_singleAmount;
      TextView tvItemTradingrecordSingleAmount = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_singleAmount);
      if (tvItemTradingrecordSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_time;
      TextView tvItemTradingrecordTime = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_time);
      if (tvItemTradingrecordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_tradingrecord_time_middle;
      TextView tvItemTradingrecordTimeMiddle = ViewBindings.findChildViewById(rootView, R.id.tv_item_tradingrecord_time_middle);
      if (tvItemTradingrecordTimeMiddle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed twice, once as the root
      // and once as layoutItemShareRecordBottom.
      return new ItemSharedMyTradingrecordBinding((ConstraintLayout) rootView,
          layoutItemShareRecordBottom, ll1, tv2, tv3, tv4, tvItemTradingrecordMoney,
          tvItemTradingrecordShare, tvItemTradingrecordShareMiddle, tvItemTradingrecordSingleAmount,
          tvItemTradingrecordTime, tvItemTradingrecordTimeMiddle, tvType, view1);
    }
    // Example: if tv_4 is absent, the lookups for ll_1, tv_2 and tv3 succeed, id is left at
    // R.id.tv_4, and the message is "Missing required view with ID: " followed by the full
    // resource name ending in id/tv_4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
