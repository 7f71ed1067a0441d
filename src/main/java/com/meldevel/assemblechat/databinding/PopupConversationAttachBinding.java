/*
 * Gives typed access to the four text views of the popup_conversation_attach layout under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind checks the
 * four ids in field order and returns the holder when all exist. It throws when any is missing,
 * naming the first absent one. getRoot exposes the root so callers can place or show the whole
 * popup.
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

public final class PopupConversationAttachBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the given view to LinearLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnDeleteChat;

  @NonNull
  public final TextView tvBtnDoNotSee;

  @NonNull
  public final TextView tvBtnMarkRead;

  @NonNull
  public final TextView tvBtnTopChat;

  /**
   * Kept private; bind is the only place that supplies the four already-verified text views.
   */
  private PopupConversationAttachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnDeleteChat, @NonNull TextView tvBtnDoNotSee,
      @NonNull TextView tvBtnMarkRead, @NonNull TextView tvBtnTopChat) {
    this.rootView = rootView;
    this.tvBtnDeleteChat = tvBtnDeleteChat;
    this.tvBtnDoNotSee = tvBtnDoNotSee;
    this.tvBtnMarkRead = tvBtnMarkRead;
    this.tvBtnTopChat = tvBtnTopChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConversationAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConversationAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false the call yields the inflated root, and a supplied parent
    // only contributes layout params; attaching is left to the addView below, which requires
    // parent to be non-null when requested.
    View root = inflater.inflate(R.layout.popup_conversation_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConversationAttachBinding bind(@NonNull View rootView) {
    // Shared across the four lookups so the throw below can name the view that failed.
    int id;
    missingId: {
      id = R.id.tv_btn_delete_chat;
      TextView tvBtnDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDeleteChat == null) {
        break missingId;
      }

      id = R.id.tv_btn_do_not_see;
      TextView tvBtnDoNotSee = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDoNotSee == null) {
        break missingId;
      }

      id = R.id.tv_btn_mark_read;
      TextView tvBtnMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMarkRead == null) {
        break missingId;
      }

      id = R.id.tv_btn_top_chat;
      TextView tvBtnTopChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTopChat == null) {
        break missingId;
      }

      // Built only after tv_btn_delete_chat, tv_btn_do_not_see, tv_btn_mark_read and
      // tv_btn_top_chat have all resolved, in that order.
      return new PopupConversationAttachBinding((LinearLayout) rootView, tvBtnDeleteChat,
          tvBtnDoNotSee, tvBtnMarkRead, tvBtnTopChat);
    }
    // If, say, the first two ids resolve but tv_btn_mark_read does not, the block breaks with id
    // set to that id, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
