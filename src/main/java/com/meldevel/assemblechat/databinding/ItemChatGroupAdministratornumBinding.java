/*
 * Gives typed access to the views of a group administrator row built from the
 * item_chat_group_administratornum layout. inflate builds the tree and defers to bind, which looks
 * up three children by id in order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise bind returns a binding that also exposes the root itself under a second
 * name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatGroupAdministratornumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItemAdministratornumUserhead;

  /**
   * Refers to the same object as rootView, not to a child. bind assigns it from the root, so
   * anything set on it acts on the whole row.
   */
  @NonNull
  public final ConstraintLayout llBtnItemAdministratornum;

  @NonNull
  public final TextView tvItemAdministratornumUsername;

  private ItemChatGroupAdministratornumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivItemAdministratornumUserhead,
      @NonNull ConstraintLayout llBtnItemAdministratornum,
      @NonNull TextView tvItemAdministratornumUsername) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivItemAdministratornumUserhead = ivItemAdministratornumUserhead;
    this.llBtnItemAdministratornum = llBtnItemAdministratornum;
    this.tvItemAdministratornumUsername = tvItemAdministratornumUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupAdministratornumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupAdministratornumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent. false
    // keeps the root unattached until the addView below, so bind always receives the row root.
    View root = inflater.inflate(R.layout.item_chat_group_administratornum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupAdministratornumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_administratornum_userhead;
      ImageView ivItemAdministratornumUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdministratornumUserhead == null) {
        break missingId;
      }

      // No lookup is made for this field, so it can never be the reported missing view. The cast
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout llBtnItemAdministratornum = (ConstraintLayout) rootView;

      id = R.id.tv_item_administratornum_username;
      TextView tvItemAdministratornumUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdministratornumUsername == null) {
        break missingId;
      }

      return new ItemChatGroupAdministratornumBinding((ConstraintLayout) rootView, ivClose,
          ivItemAdministratornumUserhead, llBtnItemAdministratornum, tvItemAdministratornumUsername);
    }
    // id holds whichever of the three lookups failed first; for example, iv_close is reported when
    // both it and the username text are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
