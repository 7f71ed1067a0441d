/*
 * Binds the item_chat_flock2 layout, a LinearLayout root holding an image and a text found under
 * iv_chat_flock and tv_chat_flock. Callers either inflate through the overloads, which hand the
 * root to bind, or bind an existing view. bind builds the binding only when both lookups succeed;
 * otherwise it throws, naming the missing id.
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
public final class ItemChatFlock2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatFlock;

  @NonNull
  public final TextView tvChatFlock;

  /**
   * Called only from bind with views already checked against null.
   */
  private ItemChatFlock2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatFlock,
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
  public static ItemChatFlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_flock2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFlock2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // The lookups search only beneath rootView, so views with the same ids in other item layouts
    // are never picked up here.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatFlock2Binding((LinearLayout) rootView, ivChatFlock, tvChatFlock);
    }
    // id was set just before the failed lookup, so if only the text is missing, the message names
    // tv_chat_flock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
