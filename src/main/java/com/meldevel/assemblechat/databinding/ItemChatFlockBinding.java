/*
 * Binds the item_chat_flock layout: a LinearLayout root with an image under iv_chat_flock and a
 * text under tv_chat_flock. Both inflate overloads end in bind, which looks up the two children by
 * id. bind returns a binding when both are found and throws, naming the first missing id, when
 * either is absent.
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
 * 列表item  群聊列表
 */
public final class ItemChatFlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatFlock;

  @NonNull
  public final TextView tvChatFlock;

  /**
   * Private constructor; bind creates instances only after both lookups return non-null views.
   */
  private ItemChatFlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatFlock,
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
  public static ItemChatFlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but no attach gives the root that parent's layout params; attaching
    // follows only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_flock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFlockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // The image is looked up first and the text second, so the earlier id is the one reported when
    // both are missing.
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

      // This cast requires the layout root to be a LinearLayout.
      return new ItemChatFlockBinding((LinearLayout) rootView, ivChatFlock, tvChatFlock);
    }
    // Turns the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
