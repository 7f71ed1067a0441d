/*
 * Binds the item_chat_mine_video layout, whose only looked-up child is one
 * InterceptConstraintLayout: inflate builds the views, bind finds that child by id, and the
 * private constructor stores it with the LinearLayout root.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineVideo;

  private ItemChatMineVideoBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineVideo) {
    this.rootView = rootView;
    this.clBtnItemChatMineVideo = clBtnItemChatMineVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item view that bind expects; attaching happens
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_chat_mine_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the shared error path below can name it; here only one id is
    // ever tried.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_video;
      InterceptConstraintLayout clBtnItemChatMineVideo = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemChatMineVideoBinding((LinearLayout) rootView, clBtnItemChatMineVideo);
    }
    // Only reachable when cl_btn_item_chat_mine_video was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
