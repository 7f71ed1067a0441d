/*
 * Wraps the item_chat_mine_sendorder layout in an object holding its LinearLayout root and five
 * children: a ConstraintLayout, an ImageView and three TextViews. inflate produces the tree and
 * calls bind. bind resolves the children by id in a fixed order and returns a new instance, or
 * throws naming the first id it could not find.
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

public final class ItemChatMineSendorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMineSendorder;

  @NonNull
  public final ImageView ivMineSendorderShopImg;

  @NonNull
  public final TextView tvMineSendorderOrdernumber;

  @NonNull
  public final TextView tvMineSendorderShopName;

  @NonNull
  public final TextView tvMineSendorderType;

  private ItemChatMineSendorderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineSendorder, @NonNull ImageView ivMineSendorderShopImg,
      @NonNull TextView tvMineSendorderOrdernumber, @NonNull TextView tvMineSendorderShopName,
      @NonNull TextView tvMineSendorderType) {
    this.rootView = rootView;
    this.clMineSendorder = clMineSendorder;
    this.ivMineSendorderShopImg = ivMineSendorderShopImg;
    this.tvMineSendorderOrdernumber = tvMineSendorderOrdernumber;
    this.tvMineSendorderShopName = tvMineSendorderShopName;
    this.tvMineSendorderType = tvMineSendorderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineSendorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent; the root's layout_ attributes from the XML are
    // not applied in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineSendorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the layout root. A
    // given parent still provides layout params, and addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_chat_mine_sendorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineSendorderBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits after the block, so reaching the code that follows it always means id
    // holds a missing view's resource id.
    missingId: {
      ConstraintLayout clMineSendorder = ViewBindings.findChildViewById(rootView, R.id.cl_mine_sendorder);
      if (clMineSendorder == null) {
        id = R.id.cl_mine_sendorder;
        break missingId;
      }
      ImageView ivMineSendorderShopImg = ViewBindings.findChildViewById(rootView, R.id.iv_mine_sendorder_shopImg);
      if (ivMineSendorderShopImg == null) {
        id = R.id.iv_mine_sendorder_shopImg;
        break missingId;
      }
      // Each lookup runs only if the previous ones found their views; a failure here leaves the
      // shop name and type views unchecked.
      TextView tvMineSendorderOrdernumber = ViewBindings.findChildViewById(rootView, R.id.tv_mine_sendorder_ordernumber);
      if (tvMineSendorderOrdernumber == null) {
        id = R.id.tv_mine_sendorder_ordernumber;
        break missingId;
      }
      TextView tvMineSendorderShopName = ViewBindings.findChildViewById(rootView, R.id.tv_mine_sendorder_shopName);
      if (tvMineSendorderShopName == null) {
        id = R.id.tv_mine_sendorder_shopName;
        break missingId;
      }
      TextView tvMineSendorderType = ViewBindings.findChildViewById(rootView, R.id.tv_mine_sendorder_type);
      if (tvMineSendorderType == null) {
        id = R.id.tv_mine_sendorder_type;
        break missingId;
      }
      // All five references are non-null at this point, matching the NonNull parameters of the
      // private constructor. The root must be a LinearLayout for the cast.
      return new ItemChatMineSendorderBinding((LinearLayout) rootView, clMineSendorder,
          ivMineSendorderShopImg, tvMineSendorderOrdernumber, tvMineSendorderShopName,
          tvMineSendorderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
