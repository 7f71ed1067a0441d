/*
 * Holds typed references for the item_chat_mine_newarrivals layout: a LinearLayout root with a
 * ConstraintLayout, an ImageView and three TextViews beneath it. The static inflate methods create
 * the tree and delegate to bind. bind resolves the five children by id, one after another, and
 * builds an immutable holder. The first absent child ends bind with an exception instead.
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

public final class ItemChatMineNewarrivalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMineNewarrivals;

  @NonNull
  public final ImageView ivMineNewarrivalsShopImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMineNewarrivalsProductName;

  @NonNull
  public final TextView tvMineNewarrivalsProductNum;

  private ItemChatMineNewarrivalsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineNewarrivals, @NonNull ImageView ivMineNewarrivalsShopImg,
      @NonNull TextView tv1, @NonNull TextView tvMineNewarrivalsProductName,
      @NonNull TextView tvMineNewarrivalsProductNum) {
    this.rootView = rootView;
    this.clMineNewarrivals = clMineNewarrivals;
    this.ivMineNewarrivalsShopImg = ivMineNewarrivalsShopImg;
    this.tv1 = tv1;
    this.tvMineNewarrivalsProductName = tvMineNewarrivalsProductName;
    this.tvMineNewarrivalsProductNum = tvMineNewarrivalsProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineNewarrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller is responsible for
    // placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineNewarrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so the returned View is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_chat_mine_newarrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineNewarrivalsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a break to the shared error path; normal
    // completion returns from within it.
    missingId: {
      ConstraintLayout clMineNewarrivals = ViewBindings.findChildViewById(rootView, R.id.cl_mine_newarrivals);
      if (clMineNewarrivals == null) {
        id = R.id.cl_mine_newarrivals;
        break missingId;
      }
      ImageView ivMineNewarrivalsShopImg = ViewBindings.findChildViewById(rootView, R.id.iv_mine_newarrivals_shopImg);
      if (ivMineNewarrivalsShopImg == null) {
        id = R.id.iv_mine_newarrivals_shopImg;
        break missingId;
      }
      // Only rootView's descendants are searched, so tv_1, an id also used by other item layouts,
      // resolves to this layout's own view.
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        id = R.id.tv_1;
        break missingId;
      }
      TextView tvMineNewarrivalsProductName = ViewBindings.findChildViewById(rootView, R.id.tv_mine_newarrivals_productName);
      if (tvMineNewarrivalsProductName == null) {
        id = R.id.tv_mine_newarrivals_productName;
        break missingId;
      }
      TextView tvMineNewarrivalsProductNum = ViewBindings.findChildViewById(rootView, R.id.tv_mine_newarrivals_productNum);
      if (tvMineNewarrivalsProductNum == null) {
        id = R.id.tv_mine_newarrivals_productNum;
        break missingId;
      }
      // rootView must be a LinearLayout for this cast. Calling bind on a tree with another root
      // type throws ClassCastException after all five lookups succeed.
      return new ItemChatMineNewarrivalsBinding((LinearLayout) rootView, clMineNewarrivals,
          ivMineNewarrivalsShopImg, tv1, tvMineNewarrivalsProductName, tvMineNewarrivalsProductNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
