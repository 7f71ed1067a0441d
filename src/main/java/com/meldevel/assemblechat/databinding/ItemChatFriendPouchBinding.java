/*
 * Binds the seven required child views of the item_chat_friend_pouch layout, whose root is a
 * LinearLayout, to public final fields. Both inflate forms create the hierarchy and finish in
 * bind, which looks up each id in sequence and gives up at the first one not found. A binding
 * exists only when every view was located. It holds just those references, so callers read and
 * update the views through its fields. Two fields use the LinearLayout family: one is the
 * project's InterceptLinearLayout and the other a plain LinearLayout, and each needs a matching
 * class in the layout.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendPouchBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it without copying.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatFriendPouch;

  @NonNull
  public final ImageView ivChatFriendPouchImg;

  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendPouch;

  @NonNull
  public final LinearLayout llPouchFriend;

  @NonNull
  public final TextView tvItemChatFriendPouchtjuxin;

  @NonNull
  public final TextView tvItemChatFriendPouchtype;

  @NonNull
  public final TextView tvPouchShowMsg;

  private ItemChatFriendPouchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChatFriendPouch, @NonNull ImageView ivChatFriendPouchImg,
      @NonNull InterceptLinearLayout llBtnItemChatFriendPouch,
      @NonNull LinearLayout llPouchFriend, @NonNull TextView tvItemChatFriendPouchtjuxin,
      @NonNull TextView tvItemChatFriendPouchtype, @NonNull TextView tvPouchShowMsg) {
    this.rootView = rootView;
    this.clChatFriendPouch = clChatFriendPouch;
    this.ivChatFriendPouchImg = ivChatFriendPouchImg;
    this.llBtnItemChatFriendPouch = llBtnItemChatFriendPouch;
    this.llPouchFriend = llPouchFriend;
    this.tvItemChatFriendPouchtjuxin = tvItemChatFriendPouchtjuxin;
    this.tvItemChatFriendPouchtype = tvItemChatFriendPouchtype;
    this.tvPouchShowMsg = tvPouchShowMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendPouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach set to false, so the root is
    // neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendPouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that only the addView call below attaches the root. That call
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend_pouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendPouchBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Each lookup below sets id first. A null result breaks straight to the code after this block,
    // so only the failure path reaches getResourceName.
    missingId: {
      id = R.id.cl_chat_friend_pouch;
      ConstraintLayout clChatFriendPouch = ViewBindings.findChildViewById(rootView, id);
      if (clChatFriendPouch == null) {
        break missingId;
      }

      id = R.id.iv_chat_friend_pouch_img;
      ImageView ivChatFriendPouchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFriendPouchImg == null) {
        break missingId;
      }

      id = R.id.ll_btn_item_chat_friend_pouch;
      // The assignment casts to InterceptLinearLayout, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      InterceptLinearLayout llBtnItemChatFriendPouch = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendPouch == null) {
        break missingId;
      }

      // If this lookup fails, the three earlier views were found, and the three text views after
      // it are never searched.
      id = R.id.ll_pouch_friend;
      LinearLayout llPouchFriend = ViewBindings.findChildViewById(rootView, id);
      if (llPouchFriend == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_friend_pouchtjuxin;
      TextView tvItemChatFriendPouchtjuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatFriendPouchtjuxin == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_friend_pouchtype;
      TextView tvItemChatFriendPouchtype = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatFriendPouchtype == null) {
        break missingId;
      }

      id = R.id.tv_pouch_show_msg;
      TextView tvPouchShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchShowMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ItemChatFriendPouchBinding((LinearLayout) rootView, clChatFriendPouch,
          ivChatFriendPouchImg, llBtnItemChatFriendPouch, llPouchFriend, tvItemChatFriendPouchtjuxin,
          tvItemChatFriendPouchtype, tvPouchShowMsg);
    }
    // Reports only the first missing view in lookup order, e.g.
    // "com.meldevel.assemblechat:id/tv_pouch_show_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
