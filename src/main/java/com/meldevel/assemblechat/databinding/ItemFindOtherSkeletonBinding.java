/*
 * Binds item_find_other_skeleton, a ConstraintLayout root with an ImageView and two TextViews that
 * use the same ids as three of the views looked up for item_find_other. bind finds the three
 * children in order and throws for the first one missing; inflate reaches bind after inflating.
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

public final class ItemFindOtherSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOther;

  @NonNull
  public final TextView tvItemOtherShop;

  @NonNull
  public final TextView tvItemOtherTite;

  private ItemFindOtherSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOther, @NonNull TextView tvItemOtherShop,
      @NonNull TextView tvItemOtherTite) {
    this.rootView = rootView;
    this.ivItemOther = ivItemOther;
    this.tvItemOtherShop = tvItemOtherShop;
    this.tvItemOtherTite = tvItemOtherTite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindOtherSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params by a parent
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindOtherSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the following check adds root to parent itself, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_other_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindOtherSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_item_other;
      ImageView ivItemOther = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOther == null) {
        break missingId;
      }

      id = R.id.tv_item_other_shop;
      TextView tvItemOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherShop == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all three children were found, so
      // the constructor never receives a null.
      id = R.id.tv_item_other_tite;
      TextView tvItemOtherTite = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherTite == null) {
        break missingId;
      }

      return new ItemFindOtherSkeletonBinding((ConstraintLayout) rootView, ivItemOther,
          tvItemOtherShop, tvItemOtherTite);
    }
    // When tv_item_other_shop is missing, id was set to it just before the break, so its resource
    // name is what goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
