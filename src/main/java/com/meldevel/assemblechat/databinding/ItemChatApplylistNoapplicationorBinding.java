/*
 * Gives typed access to the views of the item_chat_applylist_noapplicationor layout, which include
 * a CheckBox. Either inflate overload builds the tree and passes its root to bind. bind finds five
 * children by id and takes one more field directly from the root. It then returns a binding or
 * throws NullPointerException naming the first absent id. The binding holds the root twice: once
 * as rootView and once as clBtnItemNoapplicationor.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatApplylistNoapplicationorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBtnItemNoapplicationor;

  /**
   * Not found by id: bind assigns the root here, so this field, rootView and getRoot all refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBtnItemNoapplicationor;

  @NonNull
  public final ImageView ivItemNoapplicationorHead;

  @NonNull
  public final TextView tvItemNoapplicationorContent;

  @NonNull
  public final TextView tvItemNoapplicationorTime;

  @NonNull
  public final TextView tvItemNoapplicationorUsername;

  @NonNull
  public final View viewLine;

  private ItemChatApplylistNoapplicationorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBtnItemNoapplicationor, @NonNull ConstraintLayout clBtnItemNoapplicationor,
      @NonNull ImageView ivItemNoapplicationorHead,
      @NonNull TextView tvItemNoapplicationorContent,
      @NonNull TextView tvItemNoapplicationorTime,
      @NonNull TextView tvItemNoapplicationorUsername, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbBtnItemNoapplicationor = cbBtnItemNoapplicationor;
    this.clBtnItemNoapplicationor = clBtnItemNoapplicationor;
    this.ivItemNoapplicationorHead = ivItemNoapplicationorHead;
    this.tvItemNoapplicationorContent = tvItemNoapplicationorContent;
    this.tvItemNoapplicationorTime = tvItemNoapplicationorTime;
    this.tvItemNoapplicationorUsername = tvItemNoapplicationorUsername;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatApplylistNoapplicationorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatApplylistNoapplicationorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_applylist_noapplicationor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatApplylistNoapplicationorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // The CheckBox is checked first, so a layout missing it reports cb_btn_item_noapplicationor
    // even if later views are also absent.
    missingId: {
      id = R.id.cb_btn_item_noapplicationor;
      CheckBox cbBtnItemNoapplicationor = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnItemNoapplicationor == null) {
        break missingId;
      }

      // Cast from the root before the remaining lookups and never checked for null; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any later missing id can be
      // reported.
      ConstraintLayout clBtnItemNoapplicationor = (ConstraintLayout) rootView;

      id = R.id.iv_item_noapplicationor_head;
      ImageView ivItemNoapplicationorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNoapplicationorHead == null) {
        break missingId;
      }

      id = R.id.tv_item_noapplicationor_content;
      TextView tvItemNoapplicationorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoapplicationorContent == null) {
        break missingId;
      }

      id = R.id.tv_item_noapplicationor_time;
      TextView tvItemNoapplicationorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoapplicationorTime == null) {
        break missingId;
      }

      id = R.id.tv_item_noapplicationor_username;
      TextView tvItemNoapplicationorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoapplicationorUsername == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, the same object already held in
      // clBtnItemNoapplicationor.
      return new ItemChatApplylistNoapplicationorBinding((ConstraintLayout) rootView,
          cbBtnItemNoapplicationor, clBtnItemNoapplicationor, ivItemNoapplicationorHead,
          tvItemNoapplicationorContent, tvItemNoapplicationorTime, tvItemNoapplicationorUsername,
          viewLine);
    }
    // The int id holds the id of the failed lookup; the cast at the line above this block never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
