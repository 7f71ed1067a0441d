/*
 * Gives typed access to the six child views of the item_chat_mine_invitebuy layout plus its
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind, which looks
 * the children up by id in declaration order. bind stores them in public final fields for callers
 * to fill in. Construction is all or nothing: one missing child aborts bind with an exception, so
 * an instance always has every field set.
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

public final class ItemChatMineInvitebuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMineInvitebuy;

  @NonNull
  public final ImageView ivMineInvitebuyShopImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMineInvitebuyProductName;

  @NonNull
  public final TextView tvMineInvitebuyProductNum;

  @NonNull
  public final TextView tvMineInvitebuySpecification;

  private ItemChatMineInvitebuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineInvitebuy, @NonNull ImageView ivMineInvitebuyShopImg,
      @NonNull TextView tv1, @NonNull TextView tvMineInvitebuyProductName,
      @NonNull TextView tvMineInvitebuyProductNum, @NonNull TextView tvMineInvitebuySpecification) {
    this.rootView = rootView;
    this.clMineInvitebuy = clMineInvitebuy;
    this.ivMineInvitebuyShopImg = ivMineInvitebuyShopImg;
    this.tv1 = tv1;
    this.tvMineInvitebuyProductName = tvMineInvitebuyProductName;
    this.tvMineInvitebuyProductNum = tvMineInvitebuyProductNum;
    this.tvMineInvitebuySpecification = tvMineInvitebuySpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineInvitebuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineInvitebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_mine_invitebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineInvitebuyBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id holds that view's resource id and break jumps to the error code
    // after the block. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      ConstraintLayout clMineInvitebuy = ViewBindings.findChildViewById(rootView, R.id.cl_mine_invitebuy);
      if (clMineInvitebuy == null) {
        id = R.id.cl_mine_invitebuy;
        break missingId;
      }
      ImageView ivMineInvitebuyShopImg = ViewBindings.findChildViewById(rootView, R.id.iv_mine_invitebuy_shopImg);
      if (ivMineInvitebuyShopImg == null) {
        id = R.id.iv_mine_invitebuy_shopImg;
        break missingId;
      }
      // tv_1 is searched only within this root's subtree, so the same id used in other item
      // layouts does not clash.
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        id = R.id.tv_1;
        break missingId;
      }
      TextView tvMineInvitebuyProductName = ViewBindings.findChildViewById(rootView, R.id.tv_mine_invitebuy_productName);
      if (tvMineInvitebuyProductName == null) {
        id = R.id.tv_mine_invitebuy_productName;
        break missingId;
      }
      TextView tvMineInvitebuyProductNum = ViewBindings.findChildViewById(rootView, R.id.tv_mine_invitebuy_productNum);
      if (tvMineInvitebuyProductNum == null) {
        id = R.id.tv_mine_invitebuy_productNum;
        break missingId;
      }
      TextView tvMineInvitebuySpecification = ViewBindings.findChildViewById(rootView, R.id.tv_mine_invitebuy_specification);
      if (tvMineInvitebuySpecification == null) {
        id = R.id.tv_mine_invitebuy_specification;
        break missingId;
      }
      return new ItemChatMineInvitebuyBinding((LinearLayout) rootView, clMineInvitebuy,
          ivMineInvitebuyShopImg, tv1, tvMineInvitebuyProductName, tvMineInvitebuyProductNum,
          tvMineInvitebuySpecification);
    }
    // For example, if iv_mine_invitebuy_shopImg is absent, cl_mine_invitebuy is found and the
    // second check breaks. The message then ends with the full name in
    // package:id/iv_mine_invitebuy_shopImg form, and views after the first missing one are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
