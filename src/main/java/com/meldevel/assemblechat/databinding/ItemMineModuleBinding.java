/*
 * Binds the item_mine_module layout: an image view and two text views found by id under a
 * LinearLayout root, plus llBtnItemModule, which is that root itself. Both inflate methods end in
 * bind, which looks the children up in order and throws naming the first absent id. Because
 * llBtnItemModule and getRoot() return the same object, a click listener or state set through one
 * is seen through the other.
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

public final class ItemMineModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemModule;

  /**
   * Not found by id: bind fills this with the root view, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llBtnItemModule;

  @NonNull
  public final TextView tvItemModule;

  @NonNull
  public final TextView tvNum;

  private ItemMineModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemModule,
      @NonNull LinearLayout llBtnItemModule, @NonNull TextView tvItemModule,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivItemModule = ivItemModule;
    this.llBtnItemModule = llBtnItemModule;
    this.tvItemModule = tvItemModule;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_module;
      ImageView ivItemModule = ViewBindings.findChildViewById(rootView, id);
      if (ivItemModule == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root is taken directly
      // instead. A root that is not a LinearLayout throws ClassCastException here, before
      // tv_item_module is checked.
      LinearLayout llBtnItemModule = (LinearLayout) rootView;

      id = R.id.tv_item_module;
      TextView tvItemModule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModule == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemMineModuleBinding((LinearLayout) rootView, ivItemModule, llBtnItemModule,
          tvItemModule, tvNum);
    }
    // getResourceName turns the int id into its full name, of the form package:type/entry, so a
    // missing tv_num gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
