/*
 * Gives typed access to the views of one chat list row built from the item_chat_mine layout: two
 * images, five text views, a plain View and the root itself. Inflating defers to bind, which takes
 * the root first and then resolves seven children by id in a fixed order. bind fails with a
 * NullPointerException naming the first missing id, and returns a binding only once all of them
 * exist.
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

public final class ItemChatMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBtnItemChat;

  @NonNull
  public final ImageView ivItemChatHead;

  @NonNull
  public final ImageView ivItemChatLetalone;

  @NonNull
  public final TextView tvItemChatContent;

  @NonNull
  public final TextView tvItemChatDraft;

  @NonNull
  public final TextView tvItemChatMessagenum;

  @NonNull
  public final TextView tvItemChatName;

  @NonNull
  public final TextView tvItemChatTime;

  /**
   * Typed only as View, so code using this field gets just View methods without a cast.
   */
  @NonNull
  public final View viewItemChatNewMsgTip;

  private ItemChatMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnItemChat, @NonNull ImageView ivItemChatHead,
      @NonNull ImageView ivItemChatLetalone, @NonNull TextView tvItemChatContent,
      @NonNull TextView tvItemChatDraft, @NonNull TextView tvItemChatMessagenum,
      @NonNull TextView tvItemChatName, @NonNull TextView tvItemChatTime,
      @NonNull View viewItemChatNewMsgTip) {
    this.rootView = rootView;
    this.clBtnItemChat = clBtnItemChat;
    this.ivItemChatHead = ivItemChatHead;
    this.ivItemChatLetalone = ivItemChatLetalone;
    this.tvItemChatContent = tvItemChatContent;
    this.tvItemChatDraft = tvItemChatDraft;
    this.tvItemChatMessagenum = tvItemChatMessagenum;
    this.tvItemChatName = tvItemChatName;
    this.tvItemChatTime = tvItemChatTime;
    this.viewItemChatNewMsgTip = viewItemChatNewMsgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params fitting that parent. false defers attaching to
    // the addView below, so bind always receives the row root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // No lookup here, because the root is reused. A top element that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout clBtnItemChat = (ConstraintLayout) rootView;

      id = R.id.iv_item_chat_head;
      // findChildViewById searches the root's children and their descendants, returning null when
      // none has this id.
      ImageView ivItemChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatHead == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_letalone;
      ImageView ivItemChatLetalone = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatLetalone == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_content;
      TextView tvItemChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatContent == null) {
        break missingId;
      }

      // Order matters for the message. If both the draft and time text views are absent,
      // tv_item_chat_draft is reported because it is checked first.
      id = R.id.tv_item_chat_draft;
      TextView tvItemChatDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatDraft == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_messagenum;
      TextView tvItemChatMessagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessagenum == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_name;
      TextView tvItemChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatName == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_time;
      TextView tvItemChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatTime == null) {
        break missingId;
      }

      id = R.id.view_item_chat_new_msg_tip;
      // Checked last, so it is reported only when the six views before it were all found.
      View viewItemChatNewMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (viewItemChatNewMsgTip == null) {
        break missingId;
      }

      return new ItemChatMineBinding((ConstraintLayout) rootView, clBtnItemChat, ivItemChatHead,
          ivItemChatLetalone, tvItemChatContent, tvItemChatDraft, tvItemChatMessagenum,
          tvItemChatName, tvItemChatTime, viewItemChatNewMsgTip);
    }
    // getResourceName turns the failed id into a string such as
    // com.meldevel.assemblechat:id/view_item_chat_new_msg_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
