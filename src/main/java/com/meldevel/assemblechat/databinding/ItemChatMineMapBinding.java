/*
 * Wraps the item_chat_mine_map layout, exposing its LinearLayout root and five child views as
 * public final fields. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind resolves each child by id in a fixed order and builds the holder only when all five are
 * present; otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineMap;

  @NonNull
  public final ImageView ivBtnItemChatMeMap;

  @NonNull
  public final LinearLayout llBtnItemChatMineMap;

  @NonNull
  public final TextView tvItemChatMeMapDetails;

  @NonNull
  public final TextView tvItemChatMeMapRoad;

  private ItemChatMineMapBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineMap,
      @NonNull ImageView ivBtnItemChatMeMap, @NonNull LinearLayout llBtnItemChatMineMap,
      @NonNull TextView tvItemChatMeMapDetails, @NonNull TextView tvItemChatMeMapRoad) {
    this.rootView = rootView;
    this.clBtnItemChatMineMap = clBtnItemChatMineMap;
    this.ivBtnItemChatMeMap = ivBtnItemChatMeMap;
    this.llBtnItemChatMineMap = llBtnItemChatMineMap;
    this.tvItemChatMeMapDetails = tvItemChatMeMapDetails;
    this.tvItemChatMeMapRoad = tvItemChatMeMapRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root. addView below
    // attaches it only when asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mine_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class would raise ClassCastException here rather than
      // return null.
      InterceptConstraintLayout clBtnItemChatMineMap = ViewBindings.findChildViewById(rootView, R.id.cl_btn_item_chat_mine_map);
      if (clBtnItemChatMineMap == null) {
        id = R.id.cl_btn_item_chat_mine_map;
        break missingId;
      }
      ImageView ivBtnItemChatMeMap = ViewBindings.findChildViewById(rootView, R.id.iv_btn_item_chat_me_map);
      if (ivBtnItemChatMeMap == null) {
        id = R.id.iv_btn_item_chat_me_map;
        break missingId;
      }
      LinearLayout llBtnItemChatMineMap = ViewBindings.findChildViewById(rootView, R.id.ll_btn_item_chat_mine_map);
      if (llBtnItemChatMineMap == null) {
        id = R.id.ll_btn_item_chat_mine_map;
        break missingId;
      }
      TextView tvItemChatMeMapDetails = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_map_details);
      if (tvItemChatMeMapDetails == null) {
        id = R.id.tv_item_chat_me_map_details;
        break missingId;
      }
      TextView tvItemChatMeMapRoad = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_map_road);
      if (tvItemChatMeMapRoad == null) {
        id = R.id.tv_item_chat_me_map_road;
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's top-level element must be one; this same
      // object is what getRoot returns.
      return new ItemChatMineMapBinding((LinearLayout) rootView, clBtnItemChatMineMap,
          ivBtnItemChatMeMap, llBtnItemChatMineMap, tvItemChatMeMapDetails, tvItemChatMeMapRoad);
    }
    // Reached only via break. getResourceName turns the stored id into a package:id/name string,
    // ending in id/ll_btn_item_chat_mine_map when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
