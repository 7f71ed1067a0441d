/*
 * Gives typed access to the views of the item_chat_applicationhistory layout: one ImageView, four
 * TextViews and one plain View. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the six children by id in a fixed order. It then builds the binding around
 * the root cast to ConstraintLayout, or throws naming the first missing id. Callers reach each
 * child through the public final fields and reach the whole tree through getRoot.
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

public final class ItemChatApplicationhistoryBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemApplicationhistoryUserhead;

  @NonNull
  public final TextView tvItemApplicationhistoryContent;

  @NonNull
  public final TextView tvItemApplicationhistoryName;

  @NonNull
  public final TextView tvItemApplicationhistoryTime;

  @NonNull
  public final TextView tvItemApplicationhistoryType;

  @NonNull
  public final View viewLine;

  private ItemChatApplicationhistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemApplicationhistoryUserhead,
      @NonNull TextView tvItemApplicationhistoryContent,
      @NonNull TextView tvItemApplicationhistoryName,
      @NonNull TextView tvItemApplicationhistoryTime,
      @NonNull TextView tvItemApplicationhistoryType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemApplicationhistoryUserhead = ivItemApplicationhistoryUserhead;
    this.tvItemApplicationhistoryContent = tvItemApplicationhistoryContent;
    this.tvItemApplicationhistoryName = tvItemApplicationhistoryName;
    this.tvItemApplicationhistoryTime = tvItemApplicationhistoryTime;
    this.tvItemApplicationhistoryType = tvItemApplicationhistoryType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatApplicationhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatApplicationhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached after inflation, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_applicationhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatApplicationhistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // Six lookups run in order, userhead, content, name, time, type, view_line; the first null
    // ends the block, so a layout missing both name and time reports only name.
    missingId: {
      id = R.id.iv_item_applicationhistory_userhead;
      ImageView ivItemApplicationhistoryUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplicationhistoryUserhead == null) {
        break missingId;
      }

      id = R.id.tv_item_applicationhistory_content;
      TextView tvItemApplicationhistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicationhistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_item_applicationhistory_name;
      TextView tvItemApplicationhistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicationhistoryName == null) {
        break missingId;
      }

      id = R.id.tv_item_applicationhistory_time;
      TextView tvItemApplicationhistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicationhistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_item_applicationhistory_type;
      TextView tvItemApplicationhistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicationhistoryType == null) {
        break missingId;
      }

      // Searched only under this rootView, so the same id name in other layouts does not
      // interfere.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatApplicationhistoryBinding((ConstraintLayout) rootView,
          ivItemApplicationhistoryUserhead, tvItemApplicationhistoryContent,
          tvItemApplicationhistoryName, tvItemApplicationhistoryTime, tvItemApplicationhistoryType,
          viewLine);
    }
    // The int id still holds the id of the lookup that failed, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
