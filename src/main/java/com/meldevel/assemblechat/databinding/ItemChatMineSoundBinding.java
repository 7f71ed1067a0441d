/*
 * Binds the item_chat_mine_sound layout. inflate builds the views, and bind resolves four children
 * by id before the private constructor stores them beside the LinearLayout root. Because bind is
 * the constructor's only caller and returns only after every lookup succeeds, none of the public
 * fields is ever null. A missing id makes bind throw a NullPointerException naming it instead.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineVoice;

  @NonNull
  public final ImageView ivItemMineVoice;

  @NonNull
  public final LinearLayout llBtnItemChatMinePlay;

  @NonNull
  public final TextView tvItemMeSound;

  private ItemChatMineSoundBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineVoice,
      @NonNull ImageView ivItemMineVoice, @NonNull LinearLayout llBtnItemChatMinePlay,
      @NonNull TextView tvItemMeSound) {
    this.rootView = rootView;
    this.clBtnItemChatMineVoice = clBtnItemChatMineVoice;
    this.ivItemMineVoice = ivItemMineVoice;
    this.llBtnItemChatMinePlay = llBtnItemChatMinePlay;
    this.tvItemMeSound = tvItemMeSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is attached after inflation, not during it, so root stays the item's own view for
    // bind. With attachToParent true, the root is appended to parent as its last child.
    View root = inflater.inflate(R.layout.item_chat_mine_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_voice;
      InterceptConstraintLayout clBtnItemChatMineVoice = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineVoice == null) {
        break missingId;
      }

      id = R.id.iv_item_mine_voice;
      ImageView ivItemMineVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineVoice == null) {
        break missingId;
      }

      id = R.id.ll_btn_item_chat_mine_play;
      LinearLayout llBtnItemChatMinePlay = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatMinePlay == null) {
        break missingId;
      }

      id = R.id.tv_item_me_sound;
      TextView tvItemMeSound = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeSound == null) {
        break missingId;
      }

      // Reached only when all four ids resolved; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemChatMineSoundBinding((LinearLayout) rootView, clBtnItemChatMineVoice,
          ivItemMineVoice, llBtnItemChatMinePlay, tvItemMeSound);
    }
    // id holds the failing lookup. For example, it is R.id.iv_item_mine_voice if only the
    // ImageView is missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
