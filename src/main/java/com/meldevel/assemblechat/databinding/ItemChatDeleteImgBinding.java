/*
 * Binds the item_chat_delete_img layout: a LinearLayout root with an image under iv_chat_flock and
 * a text under tv_chat_flock. The inflate overloads inflate the layout and pass its root to bind.
 * bind fetches both children by id and either returns a binding or throws, naming the one it could
 * not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * 列表对象
 */
public final class ItemChatDeleteImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatFlock;

  @NonNull
  public final TextView tvChatFlock;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemChatDeleteImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatFlock,
      @NonNull TextView tvChatFlock) {
    this.rootView = rootView;
    this.ivChatFlock = ivChatFlock;
    this.tvChatFlock = tvChatFlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDeleteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDeleteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attaching is done below, so a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_chat_delete_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDeleteImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // The image id is tried first, so a layout lacking both views reports iv_chat_flock.
    missingId: {
      id = R.id.iv_chat_flock;
      ImageView ivChatFlock = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFlock == null) {
        break missingId;
      }

      id = R.id.tv_chat_flock;
      TextView tvChatFlock = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFlock == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout.
      return new ItemChatDeleteImgBinding((LinearLayout) rootView, ivChatFlock, tvChatFlock);
    }
    // id still holds the id of the lookup that failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
