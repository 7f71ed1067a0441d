/*
 * Gives typed access to the views of one voice-call chat row. Either inflate overload builds the
 * tree from the item_chat_friend_voicecall layout and passes its root to bind. bind finds each
 * required child by id in a fixed order, then returns a binding holding them all, or throws a
 * NullPointerException naming the first id it could not find.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendVoicecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendVoicecall;

  @NonNull
  public final TextView tvItemFirendPhone;

  private ItemChatFriendVoicecallBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptLinearLayout llBtnItemChatFriendVoicecall,
      @NonNull TextView tvItemFirendPhone) {
    this.rootView = rootView;
    this.llBtnItemChatFriendVoicecall = llBtnItemChatFriendVoicecall;
    this.tvItemFirendPhone = tvItemFirendPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that fit it. Attaching
   * is done afterwards by addView, so the row root is what gets bound. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static ItemChatFriendVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_friend_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendVoicecallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_btn_item_chat_friend_voicecall;
      InterceptLinearLayout llBtnItemChatFriendVoicecall = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendVoicecall == null) {
        break missingId;
      }

      id = R.id.tv_item_firend_phone;
      TextView tvItemFirendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFirendPhone == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout, so a layout whose top element
      // is of another type throws ClassCastException here.
      return new ItemChatFriendVoicecallBinding((LinearLayout) rootView,
          llBtnItemChatFriendVoicecall, tvItemFirendPhone);
    }
    // The message uses the full resource name, in the form
    // com.meldevel.assemblechat:id/tv_item_firend_phone when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
