/*
 * Binds the item_chat_mine_videocall layout. inflate builds the views, bind finds the
 * InterceptConstraintLayout and then the TextView by id, and the private constructor stores both
 * with the LinearLayout root. A missing id makes bind throw a NullPointerException naming that id
 * rather than return a partial binding.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineVideocallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineVideocall;

  @NonNull
  public final TextView tvItemMeVideo;

  private ItemChatMineVideocallBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineVideocall, @NonNull TextView tvItemMeVideo) {
    this.rootView = rootView;
    this.clBtnItemChatMineVideocall = clBtnItemChatMineVideocall;
    this.tvItemMeVideo = tvItemMeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item itself; a non-null parent only lends layout
    // parameters until the optional addView.
    View root = inflater.inflate(R.layout.item_chat_mine_videocall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineVideocallBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the error path after the block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_videocall;
      InterceptConstraintLayout clBtnItemChatMineVideocall = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineVideocall == null) {
        break missingId;
      }

      id = R.id.tv_item_me_video;
      TextView tvItemMeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeVideo == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ItemChatMineVideocallBinding((LinearLayout) rootView, clBtnItemChatMineVideocall,
          tvItemMeVideo);
    }
    // For example, with the container present but the TextView absent, id is R.id.tv_item_me_video
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
