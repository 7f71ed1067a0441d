/*
 * Inflates the item_search_goods_item layout and keeps typed references to its LinearLayout root,
 * one ImageView and three TextViews. Both inflate overloads finish in bind, which looks up each
 * child in a fixed order and either builds the holder through the private constructor or throws
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSearchGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsMain;

  @NonNull
  public final TextView tvDianpuName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemSearchGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsMain, @NonNull TextView tvDianpuName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgGoodsMain = imgGoodsMain;
    this.tvDianpuName = tvDianpuName;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the inflater then ignores the layout
    // params declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so layout params are built for it; attaching is done by
    // addView below, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id still set, e.g. if tv_dianpuName is absent only
    // img_goodsMain has passed, tv_goodsName and tv_price are never searched, and the message
    // names tv_dianpuName.
    missingId: {
      id = R.id.img_goodsMain;
      ImageView imgGoodsMain = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsMain == null) {
        break missingId;
      }

      id = R.id.tv_dianpuName;
      TextView tvDianpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvDianpuName == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, so bind must be given this
      // layout's root, not a child of it.
      return new ItemSearchGoodsItemBinding((LinearLayout) rootView, imgGoodsMain, tvDianpuName,
          tvGoodsName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
