/*
 * Gives typed access to the views of the item_chat_chattingrecords_text layout: one ImageView,
 * three TextViews and one plain View. Either inflate overload builds the tree and passes its root
 * to bind. bind resolves the five children by id in a fixed order, then returns a binding around
 * the root cast to ConstraintLayout, or throws NullPointerException naming the first absent id.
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

public final class ItemChatChattingrecordsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child; bind throws rather than build a binding without it.
   */
  @NonNull
  public final ImageView ivChattingrecordUserhead;

  @NonNull
  public final TextView tvChattingrecordContent;

  @NonNull
  public final TextView tvChattingrecordUsername;

  @NonNull
  public final TextView tvChattingrecordUsertime;

  @NonNull
  public final View viewLine;

  private ItemChatChattingrecordsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChattingrecordUserhead, @NonNull TextView tvChattingrecordContent,
      @NonNull TextView tvChattingrecordUsername, @NonNull TextView tvChattingrecordUsertime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivChattingrecordUserhead = ivChattingrecordUserhead;
    this.tvChattingrecordContent = tvChattingrecordContent;
    this.tvChattingrecordUsername = tvChattingrecordUsername;
    this.tvChattingrecordUsertime = tvChattingrecordUsertime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChattingrecordsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params wait until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChattingrecordsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_chattingrecords_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChattingrecordsTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // The userhead is checked first and view_line last; if content and usertime are both missing,
    // the error names only tv_chattingrecord_content.
    missingId: {
      id = R.id.iv_chattingrecord_userhead;
      ImageView ivChattingrecordUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_content;
      TextView tvChattingrecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordContent == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_username;
      TextView tvChattingrecordUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordUsername == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_usertime;
      TextView tvChattingrecordUsertime = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordUsertime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatChattingrecordsTextBinding((ConstraintLayout) rootView,
          ivChattingrecordUserhead, tvChattingrecordContent, tvChattingrecordUsername,
          tvChattingrecordUsertime, viewLine);
    }
    // id still holds the failing lookup's id, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
