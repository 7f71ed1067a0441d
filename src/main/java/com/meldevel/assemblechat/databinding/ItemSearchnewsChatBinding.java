/*
 * Binds item_searchnews_chat, a ConstraintLayout root with an ImageView, three TextViews and a
 * View. clBtnItemSearchnewschat is the root itself, cast at the start of bind, so that field and
 * getRoot return one object. The remaining five children are resolved in order, and the first
 * missing one aborts with an exception naming it.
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

public final class ItemSearchnewsChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; a click listener set on it covers the whole item.
   */
  @NonNull
  public final ConstraintLayout clBtnItemSearchnewschat;

  @NonNull
  public final ImageView ivItemChatHead;

  @NonNull
  public final TextView tvItemChatContent;

  @NonNull
  public final TextView tvItemChatUsername;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View; bind requires only that a view with this id exists under the root.
   */
  @NonNull
  public final View viewChatBottom;

  private ItemSearchnewsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnItemSearchnewschat, @NonNull ImageView ivItemChatHead,
      @NonNull TextView tvItemChatContent, @NonNull TextView tvItemChatUsername,
      @NonNull TextView tvTime, @NonNull View viewChatBottom) {
    this.rootView = rootView;
    this.clBtnItemSearchnewschat = clBtnItemSearchnewschat;
    this.ivItemChatHead = ivItemChatHead;
    this.tvItemChatContent = tvItemChatContent;
    this.tvItemChatUsername = tvItemChatUsername;
    this.tvTime = tvTime;
    this.viewChatBottom = viewChatBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchnewsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchnewsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchnews_chat, parent, false);
    // attachToParent true needs a non-null parent, and that parent is also what the inflater used
    // to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchnewsChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any id is recorded, so a root that is not a ConstraintLayout
      // throws ClassCastException straight away instead of a missing-view error.
      ConstraintLayout clBtnItemSearchnewschat = (ConstraintLayout) rootView;

      id = R.id.iv_item_chat_head;
      ImageView ivItemChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatHead == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_content;
      TextView tvItemChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_username;
      TextView tvItemChatUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatUsername == null) {
        break missingId;
      }

      // tv_time is the fourth check; it is searched only if the head, content and username views
      // were all found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_chat_bottom;
      View viewChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewChatBottom == null) {
        break missingId;
      }

      return new ItemSearchnewsChatBinding((ConstraintLayout) rootView, clBtnItemSearchnewschat,
          ivItemChatHead, tvItemChatContent, tvItemChatUsername, tvTime, viewChatBottom);
    }
    // id is always set by this point: every break follows an assignment, and the root cast never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
