/*
 * Gives typed access to the item_im_user_info_go layout: a head image, a username text and a
 * bottom view, plus the root layout. inflate builds the tree and hands the root to bind. bind
 * checks the children by id in order and throws an exception naming the first one that is missing.
 * layoutItemImUserInfo is not looked up; it is the root itself, so it and getRoot() return the
 * same ConstraintLayout.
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

public final class ItemImUserInfoGoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemUserHead;

  @NonNull
  public final ConstraintLayout layoutItemImUserInfo;

  @NonNull
  public final TextView tvItemUserUsername;

  @NonNull
  public final View viewUserBottom;

  private ItemImUserInfoGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemUserHead, @NonNull ConstraintLayout layoutItemImUserInfo,
      @NonNull TextView tvItemUserUsername, @NonNull View viewUserBottom) {
    this.rootView = rootView;
    this.ivItemUserHead = ivItemUserHead;
    this.layoutItemImUserInfo = layoutItemImUserInfo;
    this.tvItemUserUsername = tvItemUserUsername;
    this.viewUserBottom = viewUserBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImUserInfoGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImUserInfoGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_user_info_go, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is inflated unattached, so
      // the return value is always the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImUserInfoGoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the labeled block names the missing
    // view. For example, it names tv_item_user_username when only the head image was found.
    int id;
    missingId: {
      id = R.id.iv_item_user_head;
      ImageView ivItemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserHead == null) {
        break missingId;
      }

      // The root is taken by cast and not searched for, so there is no null check and id keeps the
      // head image's id. The cast runs before the username lookup, so a root of another class
      // fails here.
      ConstraintLayout layoutItemImUserInfo = (ConstraintLayout) rootView;

      id = R.id.tv_item_user_username;
      TextView tvItemUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserUsername == null) {
        break missingId;
      }

      id = R.id.view_user_bottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }

      return new ItemImUserInfoGoBinding((ConstraintLayout) rootView, ivItemUserHead,
          layoutItemImUserInfo, tvItemUserUsername, viewUserBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
