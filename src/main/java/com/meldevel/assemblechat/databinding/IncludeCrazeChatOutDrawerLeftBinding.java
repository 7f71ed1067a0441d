/*
 * Inflates include_craze_chat_out_drawer_left and collects its root ConstraintLayout plus three
 * required child views into final fields. Both inflate overloads route through bind, which looks
 * up the children in a fixed order and throws once the first is absent. The root appears twice, as
 * getRoot and as layoutDrawerLeft, so callers can use either name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeCrazeChatOutDrawerLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChatDrawerClose;

  @NonNull
  public final LinearLayout layoutCrazeChatOutDrawerLeft;

  @NonNull
  public final ConstraintLayout layoutDrawerLeft;

  @NonNull
  public final RecyclerView rvChatDrawerConversation;

  private IncludeCrazeChatOutDrawerLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChatDrawerClose, @NonNull LinearLayout layoutCrazeChatOutDrawerLeft,
      @NonNull ConstraintLayout layoutDrawerLeft,
      @NonNull RecyclerView rvChatDrawerConversation) {
    this.rootView = rootView;
    this.btnChatDrawerClose = btnChatDrawerClose;
    this.layoutCrazeChatOutDrawerLeft = layoutCrazeChatOutDrawerLeft;
    this.layoutDrawerLeft = layoutDrawerLeft;
    this.rvChatDrawerConversation = rvChatDrawerConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCrazeChatOutDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCrazeChatOutDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_craze_chat_out_drawer_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCrazeChatOutDrawerLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and falls to the error path below; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.btn_chat_drawer_close;
      // A view found under this id but of a different class fails with ClassCastException at this
      // assignment rather than producing null.
      ImageView btnChatDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnChatDrawerClose == null) {
        break missingId;
      }

      id = R.id.layout_craze_chat_out_drawer_left;
      LinearLayout layoutCrazeChatOutDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrazeChatOutDrawerLeft == null) {
        break missingId;
      }

      // The root is taken as layoutDrawerLeft without a search, so id keeps its prior value; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // lookups passed.
      ConstraintLayout layoutDrawerLeft = (ConstraintLayout) rootView;

      id = R.id.rv_chat_drawer_conversation;
      RecyclerView rvChatDrawerConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvChatDrawerConversation == null) {
        break missingId;
      }

      return new IncludeCrazeChatOutDrawerLeftBinding((ConstraintLayout) rootView,
          btnChatDrawerClose, layoutCrazeChatOutDrawerLeft, layoutDrawerLeft,
          rvChatDrawerConversation);
    }
    // Only the first missing id in lookup order is reported: if both the close button and the list
    // are absent, the message names btn_chat_drawer_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
