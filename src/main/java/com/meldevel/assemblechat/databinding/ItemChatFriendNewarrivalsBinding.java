/*
 * Gives typed access to the five required child views of the item_chat_friend_newarrivals layout,
 * whose root is a LinearLayout. Inflating goes through inflate, which builds the view tree and
 * passes it to bind. bind searches for each id in the order the constructor lists them and returns
 * a binding only if all are present. The binding stores the found views and nothing else, so each
 * call returns a new instance over whatever tree it was given.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatFriendNewarrivalsBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot for placing in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFriendNewarrivals;

  @NonNull
  public final ImageView ivFriendNewarrivalsShopImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFriendNewarrivalsProductName;

  @NonNull
  public final TextView tvFriendNewarrivalsProductNum;

  private ItemChatFriendNewarrivalsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFriendNewarrivals,
      @NonNull ImageView ivFriendNewarrivalsShopImg, @NonNull TextView tv1,
      @NonNull TextView tvFriendNewarrivalsProductName,
      @NonNull TextView tvFriendNewarrivalsProductNum) {
    this.rootView = rootView;
    this.clFriendNewarrivals = clFriendNewarrivals;
    this.ivFriendNewarrivalsShopImg = ivFriendNewarrivalsShopImg;
    this.tv1 = tv1;
    this.tvFriendNewarrivalsProductName = tvFriendNewarrivalsProductName;
    this.tvFriendNewarrivalsProductNum = tvFriendNewarrivalsProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendNewarrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendNewarrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; only addView below
    // attaches. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend_newarrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendNewarrivalsBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // A failed lookup breaks out of this block, leaving id on the view that was not found. A full
    // run returns from inside, so the statements after the block handle only the failure case.
    missingId: {
      id = R.id.cl_friend_newarrivals;
      ConstraintLayout clFriendNewarrivals = ViewBindings.findChildViewById(rootView, id);
      if (clFriendNewarrivals == null) {
        break missingId;
      }

      // The mixed-case id shopImg becomes the field name ivFriendNewarrivalsShopImg; the layout
      // must keep this exact id.
      id = R.id.iv_friend_newarrivals_shopImg;
      ImageView ivFriendNewarrivalsShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNewarrivalsShopImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // This id is shared with the invitebuy layout's binding, but each binding searches only the
      // tree it is given, so the two do not collide.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_friend_newarrivals_productName;
      TextView tvFriendNewarrivalsProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNewarrivalsProductName == null) {
        break missingId;
      }

      id = R.id.tv_friend_newarrivals_productNum;
      TextView tvFriendNewarrivalsProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNewarrivalsProductNum == null) {
        break missingId;
      }

      // Reached after every lookup succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemChatFriendNewarrivalsBinding((LinearLayout) rootView, clFriendNewarrivals,
          ivFriendNewarrivalsShopImg, tv1, tvFriendNewarrivalsProductName,
          tvFriendNewarrivalsProductNum);
    }
    // e.g. "com.meldevel.assemblechat:id/tv_1". The exception is a NullPointerException, so
    // callers catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
