/*
 * Gives typed access to the two children of the item_chat_add_img layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds both children by
 * id and throws, naming the first one absent.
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

public final class ItemChatAddImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatFlock;

  @NonNull
  public final TextView tvChatFlock;

  private ItemChatAddImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatFlock,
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
  public static ItemChatAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the addView below is the only attach; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_chat_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAddImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Checked before tv_chat_flock, so when both are missing, the error names iv_chat_flock.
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

      // The root is cast rather than found by id; a root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new ItemChatAddImgBinding((LinearLayout) rootView, ivChatFlock, tvChatFlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
