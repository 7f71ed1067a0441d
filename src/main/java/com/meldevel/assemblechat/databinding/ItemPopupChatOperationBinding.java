/*
 * Gives typed access to the two child views of the item_popup_chat_operation layout. inflate
 * builds the tree and hands it to bind, which finds tvChatBtn and viewChat by ID and throws if
 * either is absent.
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

public final class ItemPopupChatOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final View viewChat;

  private ItemPopupChatOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatBtn, @NonNull View viewChat) {
    this.rootView = rootView;
    this.tvChatBtn = tvChatBtn;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupChatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupChatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_chat_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupChatOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the ID being looked up so the failure path can name it. tv_chat_btn is checked
      // before view_chat.
      id = R.id.tv_chat_btn;
      TextView tvChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBtn == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemPopupChatOperationBinding((LinearLayout) rootView, tvChatBtn, viewChat);
    }
    // getResourceName gives the missing view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
