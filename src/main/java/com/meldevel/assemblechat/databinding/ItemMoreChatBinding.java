/*
 * Binds the item_more_chat layout: an image view, three text views and a plain view found by id
 * under a ConstraintLayout root. Both inflate methods end in bind, which looks up the five ids in
 * order and throws, naming the first absent id, before any object is built. On success the binding
 * holds final references, so it can be kept, for example by a list holder, and reused for the same
 * inflated row without repeating lookups.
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

public final class ItemMoreChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatUserhead;

  @NonNull
  public final TextView tvItemChatChatcontent;

  @NonNull
  public final TextView tvItemChatTime;

  @NonNull
  public final TextView tvItemChatUsername;

  /**
   * Typed as View, so the layout may use any view class for view_item_chat; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewItemChat;

  private ItemMoreChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChatUserhead, @NonNull TextView tvItemChatChatcontent,
      @NonNull TextView tvItemChatTime, @NonNull TextView tvItemChatUsername,
      @NonNull View viewItemChat) {
    this.rootView = rootView;
    this.ivItemChatUserhead = ivItemChatUserhead;
    this.tvItemChatChatcontent = tvItemChatChatcontent;
    this.tvItemChatTime = tvItemChatTime;
    this.tvItemChatUsername = tvItemChatUsername;
    this.viewItemChat = viewItemChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout parameters come only from the layout itself and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and handled by addView below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_more_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, if it fails, the code after the labelled
      // block can name exactly this id.
      id = R.id.iv_item_chat_userhead;
      ImageView ivItemChatUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatUserhead == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_chatcontent;
      TextView tvItemChatChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_time;
      TextView tvItemChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatTime == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_username;
      TextView tvItemChatUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatUsername == null) {
        break missingId;
      }

      id = R.id.view_item_chat;
      View viewItemChat = ViewBindings.findChildViewById(rootView, id);
      if (viewItemChat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMoreChatBinding((ConstraintLayout) rootView, ivItemChatUserhead,
          tvItemChatChatcontent, tvItemChatTime, tvItemChatUsername, viewItemChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
