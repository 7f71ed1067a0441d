/*
 * Binds the item_chat_system layout, a LinearLayout root with two required TextViews. inflate
 * builds the tree and delegates to bind. bind looks up each id in order and returns a binding only
 * when both views exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOtherSystem;

  @NonNull
  public final TextView tvItemOtherUsername;

  private ItemChatSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemOtherSystem, @NonNull TextView tvItemOtherUsername) {
    this.rootView = rootView;
    this.tvItemOtherSystem = tvItemOtherSystem;
    this.tvItemOtherUsername = tvItemOtherUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_item_other_system;
      TextView tvItemOtherSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherSystem == null) {
        break missingId;
      }

      id = R.id.tv_item_other_username;
      TextView tvItemOtherUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatSystemBinding((LinearLayout) rootView, tvItemOtherSystem,
          tvItemOtherUsername);
    }
    // If tv_item_other_system is absent, the second lookup never runs and the message names
    // tv_item_other_system.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
