/*
 * Gives typed access to the views of a group heading row from the item_chat_group_head layout.
 * bind exposes the root a second time as clBtnItemChat, then finds the arrow image and the type
 * label by id. It throws a NullPointerException with the resource name of the first one missing.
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

public final class ItemChatGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBtnItemChat;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView tvType;

  private ItemChatGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBtnItemChat, @NonNull ImageView imageArrow, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clBtnItemChat = clBtnItemChat;
    this.imageArrow = imageArrow;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens through addView, so bind
    // always sees the row root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupHeadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup and without one, so this step can fail only by ClassCastException
      // when the top element is not a LinearLayout.
      LinearLayout clBtnItemChat = (LinearLayout) rootView;

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChatGroupHeadBinding((LinearLayout) rootView, clBtnItemChat, imageArrow,
          tvType);
    }
    // image_arrow is reported ahead of tv_type when both are absent, since they are checked in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
