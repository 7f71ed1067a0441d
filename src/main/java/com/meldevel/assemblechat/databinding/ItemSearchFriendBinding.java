/*
 * Binds a friend search result row: a LinearLayout root with an avatar ImageView, an "add"
 * TextView and a title TextView. inflate creates the root, optionally adds it to a parent, and
 * passes it to bind. bind looks up img_avatar, tv_add and tv_title in that order. It builds the
 * binding only when all are present and otherwise throws for the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_friend}.
 */
public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_friend}.
   */
  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_friend}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root itself; attaching when asked
    // happens in the next step through addView.
    View _inflatedView = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_friend}.
   */
  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
        int missingId;
    // missingId tracks the id being searched. If img_avatar is found but tv_add is not, missingId
    // is R.id.tv_add when the chain exits, and tv_title is skipped.
    missingId = R.id.img_avatar;
    ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
    if (imgAvatar != null) {
      missingId = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          // Reached only with all three children non-null, so the public fields are never null on
          // a returned binding.
          return new ItemSearchFriendBinding((LinearLayout) rootView, imgAvatar, tvAdd, tvTitle);
        }
      }
    }
    // Shared failure path for every missing child; it resolves the id kept in missingId to a
    // resource name and throws NullPointerException with it.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
