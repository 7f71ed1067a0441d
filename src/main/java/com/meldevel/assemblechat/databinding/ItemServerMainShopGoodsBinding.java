/*
 * Wraps item_server_main_shop_goods. It holds a LinearLayoutCompat root that is also exposed as
 * llShopGoodsRoot, plus an ImageView and two TextViews found by id. Both inflate overloads feed
 * bind, which checks the picture, then the current price, then the old price. bind throws a
 * NullPointerException naming the first id that is missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemServerMainShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivItemServerMainGoodsPic;

  @NonNull
  public final LinearLayoutCompat llShopGoodsRoot;

  @NonNull
  public final TextView tvShopGoodsCurrentPrice;

  @NonNull
  public final TextView tvShopGoodsOldPrice;

  private ItemServerMainShopGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivItemServerMainGoodsPic, @NonNull LinearLayoutCompat llShopGoodsRoot,
      @NonNull TextView tvShopGoodsCurrentPrice, @NonNull TextView tvShopGoodsOldPrice) {
    this.rootView = rootView;
    this.ivItemServerMainGoodsPic = ivItemServerMainGoodsPic;
    this.llShopGoodsRoot = llShopGoodsRoot;
    this.tvShopGoodsCurrentPrice = tvShopGoodsCurrentPrice;
    this.tvShopGoodsOldPrice = tvShopGoodsOldPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMainShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets only the root's layout params. Attaching happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_server_main_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block jumps to the throw with id holding the failed lookup.
    missingId: {
      id = R.id.iv_item_server_main_goods_Pic;
      ImageView ivItemServerMainGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemServerMainGoodsPic == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast to LinearLayoutCompat, so it cannot fail
      // and id is not changed.
      LinearLayoutCompat llShopGoodsRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_shop_goods_current_price;
      TextView tvShopGoodsCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsCurrentPrice == null) {
        break missingId;
      }

      // If the current price was found but this view is missing, id now holds
      // tv_shop_goods_old_price and the message reports that name.
      id = R.id.tv_shop_goods_old_price;
      TextView tvShopGoodsOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsOldPrice == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as llShopGoodsRoot.
      return new ItemServerMainShopGoodsBinding((LinearLayoutCompat) rootView,
          ivItemServerMainGoodsPic, llShopGoodsRoot, tvShopGoodsCurrentPrice, tvShopGoodsOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
