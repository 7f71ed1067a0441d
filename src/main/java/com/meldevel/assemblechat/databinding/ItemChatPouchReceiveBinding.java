/*
 * Wraps the item_chat_pouch_receive layout, whose root is a LinearLayout, and gives callers direct
 * final references to its two child views. Both inflate overloads build the view tree and pass it
 * to bind, which resolves each child by id once. The constructor is private, so bind is the only
 * way to get an instance, and it either returns a complete binding or throws.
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

public final class ItemChatPouchReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemOtherPouch;

  @NonNull
  public final TextView tvItemOtherUsername;

  private ItemChatPouchReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemOtherPouch, @NonNull TextView tvItemOtherUsername) {
    this.rootView = rootView;
    this.llItemOtherPouch = llItemOtherPouch;
    this.tvItemOtherUsername = tvItemOtherUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPouchReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPouchReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and is done by addView below. If attachToParent is true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_pouch_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPouchReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_item_other_pouch;
      LinearLayout llItemOtherPouch = ViewBindings.findChildViewById(rootView, id);
      if (llItemOtherPouch == null) {
        break missingId;
      }

      id = R.id.tv_item_other_username;
      TextView tvItemOtherUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatPouchReceiveBinding((LinearLayout) rootView, llItemOtherPouch,
          tvItemOtherUsername);
    }
    // Reached only through a break, so id still holds the first lookup that failed. For example,
    // if only tv_item_other_username is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
