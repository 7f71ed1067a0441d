/*
 * Binds the item_chat_robot_corprate_account_message layout, a LinearLayout root holding three
 * required TextViews and a divider view. inflate creates the tree and passes it to bind. bind
 * checks each id in turn and, on the first one that is absent, throws a NullPointerException
 * naming it; otherwise it returns a binding whose final fields point at those views.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatRobotCorprateAccountMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Declared as a plain View, so any view class with the id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemChatRobotCorprateAccountMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRobotCorprateAccountMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRobotCorprateAccountMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_robot_corprate_account_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRobotCorprateAccountMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order; the first null jumps out of this block, and later ids are never
    // checked.
    missingId: {
      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_messageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_messageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ItemChatRobotCorprateAccountMessageBinding((LinearLayout) rootView,
          tvMessageContent, tvMessageTime, tvMessageTitle, vLine);
    }
    // id still holds the failed lookup. For example, if tv_messageTime is absent,
    // tv_messageContent has passed, and the error names tv_messageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
