/*
 * Wraps item_server_main_network_goods: a LinearLayoutCompat root, an ImageView and a TextView
 * found by id, and llShopGoodsRoot, which is the root itself. inflate builds the tree and calls
 * bind. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ItemServerMainNetworkGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivItemServerMainGoodsPic;

  @NonNull
  public final LinearLayoutCompat llShopGoodsRoot;

  @NonNull
  public final TextView tvShopGoodsCurrentPrice;

  private ItemServerMainNetworkGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivItemServerMainGoodsPic, @NonNull LinearLayoutCompat llShopGoodsRoot,
      @NonNull TextView tvShopGoodsCurrentPrice) {
    this.rootView = rootView;
    this.ivItemServerMainGoodsPic = ivItemServerMainGoodsPic;
    this.llShopGoodsRoot = llShopGoodsRoot;
    this.tvShopGoodsCurrentPrice = tvShopGoodsCurrentPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMainNetworkGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainNetworkGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_server_main_network_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainNetworkGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block falls through to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_item_server_main_goods_Pic;
      ImageView ivItemServerMainGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemServerMainGoodsPic == null) {
        break missingId;
      }

      // No lookup happens here: the field is the root cast to LinearLayoutCompat, so
      // llShopGoodsRoot and getRoot() return the same object. id is left unchanged because this
      // step cannot fail to find a view.
      LinearLayoutCompat llShopGoodsRoot = (LinearLayoutCompat) rootView;

      // If this lookup fails, id has already moved past the picture id, so the message reports
      // tv_shop_goods_current_price.
      id = R.id.tv_shop_goods_current_price;
      TextView tvShopGoodsCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsCurrentPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llShopGoodsRoot.
      return new ItemServerMainNetworkGoodsBinding((LinearLayoutCompat) rootView,
          ivItemServerMainGoodsPic, llShopGoodsRoot, tvShopGoodsCurrentPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
