/*
 * Wraps the item_test_conversation layout: inflate turns the layout into a view tree, then bind
 * finds the four required children by id and hands them, with the FrameLayout root, to the private
 * constructor, so every field is non-null once an instance exists. Callers either inflate a fresh
 * tree or pass an already inflated root to bind. Both paths end in bind, which throws instead of
 * returning a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTestConversationBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConversationHead;

  @NonNull
  public final ImageView ivConversationRemindLabel;

  @NonNull
  public final TextView tvItemChatMessagenum;

  @NonNull
  public final View viewItemChatNewUnreadRedPosition;

  private ItemTestConversationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConversationHead, @NonNull ImageView ivConversationRemindLabel,
      @NonNull TextView tvItemChatMessagenum, @NonNull View viewItemChatNewUnreadRedPosition) {
    this.rootView = rootView;
    this.ivConversationHead = ivConversationHead;
    this.ivConversationRemindLabel = ivConversationRemindLabel;
    this.tvItemChatMessagenum = tvItemChatMessagenum;
    this.viewItemChatNewUnreadRedPosition = viewItemChatNewUnreadRedPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is left
    // off here so that addView below is the one place that attaches it.
    View root = inflater.inflate(R.layout.item_test_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_conversation_head;
      ImageView ivConversationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationHead == null) {
        break missingId;
      }

      id = R.id.iv_conversation_remind_label;
      ImageView ivConversationRemindLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationRemindLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_messagenum;
      TextView tvItemChatMessagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessagenum == null) {
        break missingId;
      }

      id = R.id.view_item_chat_new_unread_red_position;
      View viewItemChatNewUnreadRedPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewItemChatNewUnreadRedPosition == null) {
        break missingId;
      }

      return new ItemTestConversationBinding((FrameLayout) rootView, ivConversationHead,
          ivConversationRemindLabel, tvItemChatMessagenum, viewItemChatNewUnreadRedPosition);
    }
    // Reached only by a break, with id holding the first lookup that failed: if
    // iv_conversation_remind_label is absent, the message names that id as resolved by
    // getResourceName, not the head id checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
