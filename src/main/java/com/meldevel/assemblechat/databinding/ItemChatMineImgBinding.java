/*
 * Gives typed access to the one required descendant of the row built from the item_chat_mine_img
 * layout. inflate builds the tree and defers to bind. bind returns the binding once that view is
 * found, and otherwise throws a NullPointerException naming its id.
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

public final class ItemChatMineImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineImg;

  private ItemChatMineImgBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineImg) {
    this.rootView = rootView;
    this.clBtnItemChatMineImg = clBtnItemChatMineImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_mine_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineImgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_img;
      InterceptConstraintLayout clBtnItemChatMineImg = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineImg == null) {
        break missingId;
      }

      // The found view and the cast root are handed over. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChatMineImgBinding((LinearLayout) rootView, clBtnItemChatMineImg);
    }
    // Only one lookup exists, so the message always names
    // com.meldevel.assemblechat:id/cl_btn_item_chat_mine_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
