/*
 * Holds typed references to the image view and three text views of the item_mine_merchandiser
 * layout, whose root is a ConstraintLayout. Both inflate methods end in bind, and a view that is
 * already inflated can be passed to bind directly. bind looks up each child id in a fixed order
 * and builds the object only when all four are found; otherwise it throws with the name of the
 * first missing id. The references are final, so one instance stays tied to one inflated view
 * tree.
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

public final class ItemMineMerchandiserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMerchandiserShopImg;

  @NonNull
  public final TextView tvBtnItemMerchandiserShopCode;

  @NonNull
  public final TextView tvItemMerchandiserShopName;

  @NonNull
  public final TextView tvItemMerchandiserShopTitle;

  private ItemMineMerchandiserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMerchandiserShopImg,
      @NonNull TextView tvBtnItemMerchandiserShopCode,
      @NonNull TextView tvItemMerchandiserShopName, @NonNull TextView tvItemMerchandiserShopTitle) {
    this.rootView = rootView;
    this.ivItemMerchandiserShopImg = ivItemMerchandiserShopImg;
    this.tvBtnItemMerchandiserShopCode = tvBtnItemMerchandiserShopCode;
    this.tvItemMerchandiserShopName = tvItemMerchandiserShopName;
    this.tvItemMerchandiserShopTitle = tvItemMerchandiserShopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMerchandiserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMerchandiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is always false here and is done by hand below, so bind receives the layout's own root
    // rather than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_merchandiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMerchandiserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_merchandiser_shopImg;
      ImageView ivItemMerchandiserShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMerchandiserShopImg == null) {
        break missingId;
      }

      id = R.id.tv_btn_item_merchandiser_shopCode;
      TextView tvBtnItemMerchandiserShopCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemMerchandiserShopCode == null) {
        break missingId;
      }

      id = R.id.tv_item_merchandiser_shopName;
      TextView tvItemMerchandiserShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMerchandiserShopName == null) {
        break missingId;
      }

      id = R.id.tv_item_merchandiser_shopTitle;
      TextView tvItemMerchandiserShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMerchandiserShopTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMineMerchandiserBinding((ConstraintLayout) rootView, ivItemMerchandiserShopImg,
          tvBtnItemMerchandiserShopCode, tvItemMerchandiserShopName, tvItemMerchandiserShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
