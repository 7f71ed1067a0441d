/*
 * Holds the views of one item_search_order_item row: a LinearLayout root, an ImageView and four
 * TextViews. Callers either inflate a new row, optionally adding it to a parent, or call bind on a
 * row already inflated; both paths check every child in the order the fields are declared and
 * construct the binding only when all five are found.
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

public final class ItemSearchOrderItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsStockLogo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayMoney;

  private ItemSearchOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsStockLogo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.imgGoodsStockLogo = imgGoodsStockLogo;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created unattached and its root layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_order_item, parent, false);
    // addView without an index appends, so the row lands after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A label on a block rather than a loop: break missingId jumps past the return straight to the
    // exception.
    missingId: {
      id = R.id.img_goodsStockLogo;
      ImageView imgGoodsStockLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsStockLogo == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // tv_payMoney is looked up last, so it is reported only when the four earlier views all
      // exist.
      id = R.id.tv_payMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new ItemSearchOrderItemBinding((LinearLayout) rootView, imgGoodsStockLogo,
          tvGoodsName, tvOrderNum, tvOrderStatus, tvPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, e.g. a missing tv_orderNum gives a
    // name ending in id/tv_orderNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
