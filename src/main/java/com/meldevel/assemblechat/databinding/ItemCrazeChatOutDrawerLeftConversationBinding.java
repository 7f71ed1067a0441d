/*
 * Binds the item_craze_chat_out_drawer_left_conversation layout: a ConstraintLayout root with one
 * ImageView and two TextViews. Inflating goes through the three-argument inflate, which calls
 * bind. bind checks the three children in a fixed order and stops at the first one missing,
 * reporting it by resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCrazeChatOutDrawerLeftConversationBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConversationHead;

  @NonNull
  public final TextView tvItemChatMessagenum;

  @NonNull
  public final TextView tvUserName;

  private ItemCrazeChatOutDrawerLeftConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConversationHead, @NonNull TextView tvItemChatMessagenum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivConversationHead = ivConversationHead;
    this.tvItemChatMessagenum = tvItemChatMessagenum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrazeChatOutDrawerLeftConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrazeChatOutDrawerLeftConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the view itself
    // only if asked. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_craze_chat_out_drawer_left_conversation, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrazeChatOutDrawerLeftConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order iv_conversation_head, tv_item_chat_messagenum, tv_user_name. When
      // several are missing, only the first one reached is reported.
      id = R.id.iv_conversation_head;
      ImageView ivConversationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationHead == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_messagenum;
      TextView tvItemChatMessagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessagenum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCrazeChatOutDrawerLeftConversationBinding((ConstraintLayout) rootView,
          ivConversationHead, tvItemChatMessagenum, tvUserName);
    }
    // getResourceName gives the package:type/entry name of the failing id, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
