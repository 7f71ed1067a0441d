/*
 * Gives typed access to the three required child views of the item_chat_friend_inviteattention
 * layout, whose root is a LinearLayout. Both inflate overloads build the hierarchy and pass it to
 * bind, which looks up each child in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first absent id. An instance holds only the
 * views it was built from, so inflating again yields a new binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatFriendInviteattentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFriendInviteattention;

  @NonNull
  public final TextView tvBtnFriendInviteattentionImmediateattention;

  @NonNull
  public final TextView tvFriendInviteattentionContent;

  private ItemChatFriendInviteattentionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFriendInviteattention,
      @NonNull TextView tvBtnFriendInviteattentionImmediateattention,
      @NonNull TextView tvFriendInviteattentionContent) {
    this.rootView = rootView;
    this.clFriendInviteattention = clFriendInviteattention;
    this.tvBtnFriendInviteattentionImmediateattention = tvBtnFriendInviteattentionImmediateattention;
    this.tvFriendInviteattentionContent = tvFriendInviteattentionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendInviteattentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendInviteattentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while
    // attaching is left to addView below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_friend_inviteattention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendInviteattentionBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the code after this block
    // runs only on failure; success returns from inside.
    missingId: {
      id = R.id.cl_friend_inviteattention;
      ConstraintLayout clFriendInviteattention = ViewBindings.findChildViewById(rootView, id);
      if (clFriendInviteattention == null) {
        break missingId;
      }

      id = R.id.tv_btn_friend_inviteattention_immediateattention;
      TextView tvBtnFriendInviteattentionImmediateattention = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFriendInviteattentionImmediateattention == null) {
        break missingId;
      }

      id = R.id.tv_friend_inviteattention_content;
      TextView tvFriendInviteattentionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInviteattentionContent == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even if all three children
      // were found.
      return new ItemChatFriendInviteattentionBinding((LinearLayout) rootView,
          clFriendInviteattention, tvBtnFriendInviteattentionImmediateattention,
          tvFriendInviteattentionContent);
    }
    // getResourceName gives the full name, e.g.
    // "com.meldevel.assemblechat:id/cl_friend_inviteattention".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
