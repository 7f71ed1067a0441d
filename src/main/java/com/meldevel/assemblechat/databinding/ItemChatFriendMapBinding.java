/*
 * Holds typed references to the five required child views of the item_chat_friend_map layout, with
 * a LinearLayout root. inflate creates the hierarchy and bind checks the ids one by one, so a
 * caller gets either a binding with every field set or a NullPointerException naming the first id
 * that was not found. One field has the project's InterceptLinearLayout type, so the layout must
 * declare that id with that class.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnItemChatFriendMap;

  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendMap;

  @NonNull
  public final LinearLayout llItemChatFriendMap;

  @NonNull
  public final TextView tvItemChatFriendMapDetails;

  @NonNull
  public final TextView tvItemChatFriendMapRoad;

  private ItemChatFriendMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnItemChatFriendMap,
      @NonNull InterceptLinearLayout llBtnItemChatFriendMap,
      @NonNull LinearLayout llItemChatFriendMap, @NonNull TextView tvItemChatFriendMapDetails,
      @NonNull TextView tvItemChatFriendMapRoad) {
    this.rootView = rootView;
    this.ivBtnItemChatFriendMap = ivBtnItemChatFriendMap;
    this.llBtnItemChatFriendMap = llBtnItemChatFriendMap;
    this.llItemChatFriendMap = llItemChatFriendMap;
    this.tvItemChatFriendMapDetails = tvItemChatFriendMapDetails;
    this.tvItemChatFriendMapRoad = tvItemChatFriendMapRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflated root's layout params here; attaching happens in the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_friend_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendMapBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.iv_btn_item_chat_friend_map;
      ImageView ivBtnItemChatFriendMap = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemChatFriendMap == null) {
        break missingId;
      }

      id = R.id.ll_btn_item_chat_friend_map;
      // The result is cast to InterceptLinearLayout on assignment; a plain LinearLayout with this
      // id would throw ClassCastException here.
      InterceptLinearLayout llBtnItemChatFriendMap = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendMap == null) {
        break missingId;
      }

      id = R.id.ll_item_chat_friend_map;
      LinearLayout llItemChatFriendMap = ViewBindings.findChildViewById(rootView, id);
      if (llItemChatFriendMap == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_friend_map_details;
      TextView tvItemChatFriendMapDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatFriendMapDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_friend_map_road;
      TextView tvItemChatFriendMapRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatFriendMapRoad == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemChatFriendMapBinding((LinearLayout) rootView, ivBtnItemChatFriendMap,
          llBtnItemChatFriendMap, llItemChatFriendMap, tvItemChatFriendMapDetails,
          tvItemChatFriendMapRoad);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view;
    // this is reached only from a break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
