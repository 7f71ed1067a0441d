/*
 * Binds the item_c2c_friend_recommend layout, whose FrameLayout root holds three ImageViews. Both
 * inflate overloads create the tree and pass it to bind, which can also be used on a tree inflated
 * elsewhere. bind first casts the root, then looks up the three image ids in field order. It
 * throws a NullPointerException naming the first one that is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemC2cFriendRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flItemC2cFriendRecommend;

  @NonNull
  public final ImageView ivItemC2cFriendRecommendGender;

  @NonNull
  public final ImageView ivItemC2cFriendRecommendHeadImage;

  @NonNull
  public final ImageView ivItemC2cFriendRecommendSelect;

  private ItemC2cFriendRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemC2cFriendRecommend,
      @NonNull ImageView ivItemC2cFriendRecommendGender,
      @NonNull ImageView ivItemC2cFriendRecommendHeadImage,
      @NonNull ImageView ivItemC2cFriendRecommendSelect) {
    this.rootView = rootView;
    this.flItemC2cFriendRecommend = flItemC2cFriendRecommend;
    this.ivItemC2cFriendRecommendGender = ivItemC2cFriendRecommendGender;
    this.ivItemC2cFriendRecommendHeadImage = ivItemC2cFriendRecommendHeadImage;
    this.ivItemC2cFriendRecommendSelect = ivItemC2cFriendRecommendSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_c2c_friend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cFriendRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked. This step can never trigger the missing-id
      // path.
      FrameLayout flItemC2cFriendRecommend = (FrameLayout) rootView;

      id = R.id.iv_item_c2c_friend_recommend_gender;
      ImageView ivItemC2cFriendRecommendGender = ViewBindings.findChildViewById(rootView, id);
      if (ivItemC2cFriendRecommendGender == null) {
        break missingId;
      }

      id = R.id.iv_item_c2c_friend_recommend_headImage;
      ImageView ivItemC2cFriendRecommendHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemC2cFriendRecommendHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_item_c2c_friend_recommend_select;
      ImageView ivItemC2cFriendRecommendSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemC2cFriendRecommendSelect == null) {
        break missingId;
      }

      // All three ImageViews were found by this point; the root is passed twice, once as rootView
      // and once as flItemC2cFriendRecommend.
      return new ItemC2cFriendRecommendBinding((FrameLayout) rootView, flItemC2cFriendRecommend,
          ivItemC2cFriendRecommendGender, ivItemC2cFriendRecommendHeadImage,
          ivItemC2cFriendRecommendSelect);
    }
    // id holds the last id tried, one of the three ImageView ids, because the root cast never
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
