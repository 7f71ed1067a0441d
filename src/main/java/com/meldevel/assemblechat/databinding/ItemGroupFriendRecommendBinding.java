/*
 * Gives typed access to the views of the item_group_friend_recommend layout: a head image, a
 * group-name text, a join-group text and a divider view. Both inflate overloads build the view
 * tree and then pass its root to bind. bind looks up each child by id in field order and stops at
 * the first one it cannot find. A binding holds only these view references and keeps no other
 * state.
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

public final class ItemGroupFriendRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGroupFriendRecommendHeadImg;

  @NonNull
  public final TextView tvItemGroupFriendRecommendGroupName;

  @NonNull
  public final TextView tvItemGroupFriendRecommendJoinGroup;

  @NonNull
  public final View viewLine;

  private ItemGroupFriendRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGroupFriendRecommendHeadImg,
      @NonNull TextView tvItemGroupFriendRecommendGroupName,
      @NonNull TextView tvItemGroupFriendRecommendJoinGroup, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemGroupFriendRecommendHeadImg = ivItemGroupFriendRecommendHeadImg;
    this.tvItemGroupFriendRecommendGroupName = tvItemGroupFriendRecommendGroupName;
    this.tvItemGroupFriendRecommendJoinGroup = tvItemGroupFriendRecommendJoinGroup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent;
    // attaching is done separately by addView. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_friend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFriendRecommendBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the group-name text is missing, the head image passes, id is
    // tv_item_group_friend_recommend_groupName, and the message names it.
    int id;
    missingId: {
      id = R.id.iv_item_group_friend_recommend_headImg;
      ImageView ivItemGroupFriendRecommendHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGroupFriendRecommendHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_item_group_friend_recommend_groupName;
      TextView tvItemGroupFriendRecommendGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroupFriendRecommendGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_group_friend_recommend_joinGroup;
      TextView tvItemGroupFriendRecommendJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGroupFriendRecommendJoinGroup == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; any null skips this return and falls
      // through to the exception.
      return new ItemGroupFriendRecommendBinding((ConstraintLayout) rootView,
          ivItemGroupFriendRecommendHeadImg, tvItemGroupFriendRecommendGroupName,
          tvItemGroupFriendRecommendJoinGroup, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
