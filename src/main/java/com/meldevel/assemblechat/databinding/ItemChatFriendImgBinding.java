/*
 * Binds item_chat_friend_img, a LinearLayout root holding one InterceptLinearLayout found by id.
 * inflate hands the inflated root to bind, which either wraps both views in a binding or throws,
 * naming the missing id.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

/**
 * 列表对象
 */
public final class ItemChatFriendImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under ll_btn_item_chat_friend_img must be an InterceptLinearLayout, because bind
   * assigns it to this type without checking.
   */
  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendImg;

  private ItemChatFriendImgBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptLinearLayout llBtnItemChatFriendImg) {
    this.rootView = rootView;
    this.llBtnItemChatFriendImg = llBtnItemChatFriendImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // There is only one lookup, so a failure always reports ll_btn_item_chat_friend_img.
    missingId: {
      id = R.id.ll_btn_item_chat_friend_img;
      InterceptLinearLayout llBtnItemChatFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the child is already known to be
      // non-null.
      return new ItemChatFriendImgBinding((LinearLayout) rootView, llBtnItemChatFriendImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
