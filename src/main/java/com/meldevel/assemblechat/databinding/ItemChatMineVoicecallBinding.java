/*
 * Binds the item_chat_mine_voicecall layout the same way as the video-call item. inflate builds
 * the views, bind resolves an InterceptConstraintLayout and a TextView by id, and the private
 * constructor stores them with the LinearLayout root. bind returns only a complete binding; the
 * first id it cannot find is named in a NullPointerException.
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

public final class ItemChatMineVoicecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineVoicecall;

  @NonNull
  public final TextView tvItemMePhone;

  private ItemChatMineVoicecallBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineVoicecall,
      @NonNull TextView tvItemMePhone) {
    this.rootView = rootView;
    this.clBtnItemChatMineVoicecall = clBtnItemChatMineVoicecall;
    this.tvItemMePhone = tvItemMePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent with attach false, so the item gets no container layout parameters and is added
   * nowhere.
   */
  @NonNull
  public static ItemChatMineVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_chat_mine_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineVoicecallBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so a failed lookup can be reported by name after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_voicecall;
      InterceptConstraintLayout clBtnItemChatMineVoicecall = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineVoicecall == null) {
        break missingId;
      }

      id = R.id.tv_item_me_phone;
      TextView tvItemMePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMePhone == null) {
        break missingId;
      }

      return new ItemChatMineVoicecallBinding((LinearLayout) rootView, clBtnItemChatMineVoicecall,
          tvItemMePhone);
    }
    // If the container id is missing, the TextView is never searched and id stays
    // R.id.cl_btn_item_chat_mine_voicecall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
