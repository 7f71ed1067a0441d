/*
 * Binds the item_chat_mine_transferaccounts layout. inflate builds the views, and bind resolves
 * six children by id in a fixed order, then passes them and the LinearLayout root to the private
 * constructor. Two children are constraint layouts of different kinds, the app's
 * InterceptConstraintLayout and a plain androidx ConstraintLayout, so the layout must declare the
 * matching class at each id. If any id is missing, bind stops at it and throws a
 * NullPointerException naming it.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineTransferaccountsBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineTransferaccounts;

  /**
   * A plain ConstraintLayout, unlike the InterceptConstraintLayout above; declaring a different
   * class at this id fails the typed assignment in bind.
   */
  @NonNull
  public final ConstraintLayout clChatMePouch;

  @NonNull
  public final ImageView ivChatMePouchimg;

  @NonNull
  public final TextView tvItemChatMeTransferaccountsJuxin;

  @NonNull
  public final TextView tvItemChatMeTransferaccountsMoney;

  @NonNull
  public final TextView tvItemChatMeTransferaccountsType;

  private ItemChatMineTransferaccountsBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineTransferaccounts,
      @NonNull ConstraintLayout clChatMePouch, @NonNull ImageView ivChatMePouchimg,
      @NonNull TextView tvItemChatMeTransferaccountsJuxin,
      @NonNull TextView tvItemChatMeTransferaccountsMoney,
      @NonNull TextView tvItemChatMeTransferaccountsType) {
    this.rootView = rootView;
    this.clBtnItemChatMineTransferaccounts = clBtnItemChatMineTransferaccounts;
    this.clChatMePouch = clChatMePouch;
    this.ivChatMePouchimg = ivChatMePouchimg;
    this.tvItemChatMeTransferaccountsJuxin = tvItemChatMeTransferaccountsJuxin;
    this.tvItemChatMeTransferaccountsMoney = tvItemChatMeTransferaccountsMoney;
    this.tvItemChatMeTransferaccountsType = tvItemChatMeTransferaccountsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineTransferaccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineTransferaccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the item view itself; parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_chat_mine_transferaccounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineTransferaccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Falling out of it
    // normally is impossible because it ends in a return.
    missingId: {
      id = R.id.cl_btn_item_chat_mine_transferaccounts;
      InterceptConstraintLayout clBtnItemChatMineTransferaccounts = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineTransferaccounts == null) {
        break missingId;
      }

      id = R.id.cl_chat_me_pouch;
      ConstraintLayout clChatMePouch = ViewBindings.findChildViewById(rootView, id);
      if (clChatMePouch == null) {
        break missingId;
      }

      id = R.id.iv_chat_me_pouchimg;
      ImageView ivChatMePouchimg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMePouchimg == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_transferaccounts_juxin;
      TextView tvItemChatMeTransferaccountsJuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeTransferaccountsJuxin == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_transferaccounts_money;
      TextView tvItemChatMeTransferaccountsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeTransferaccountsMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_transferaccounts_type;
      TextView tvItemChatMeTransferaccountsType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeTransferaccountsType == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new ItemChatMineTransferaccountsBinding((LinearLayout) rootView,
          clBtnItemChatMineTransferaccounts, clChatMePouch, ivChatMePouchimg,
          tvItemChatMeTransferaccountsJuxin, tvItemChatMeTransferaccountsMoney,
          tvItemChatMeTransferaccountsType);
    }
    // If the first three lookups succeed and the fourth fails, id holds
    // R.id.tv_item_chat_me_transferaccounts_juxin and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
