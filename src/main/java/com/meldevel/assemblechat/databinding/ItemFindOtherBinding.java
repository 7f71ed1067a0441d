/*
 * Binds the item_find_other layout: a ConstraintLayout root with one ImageView and three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * four children in a fixed order and either returns a holder of final references or throws a
 * NullPointerException naming the first child it could not find.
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

public final class ItemFindOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOther;

  @NonNull
  public final TextView tvItemOtherBrowsing;

  @NonNull
  public final TextView tvItemOtherShop;

  @NonNull
  public final TextView tvItemOtherTite;

  private ItemFindOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemOther,
      @NonNull TextView tvItemOtherBrowsing, @NonNull TextView tvItemOtherShop,
      @NonNull TextView tvItemOtherTite) {
    this.rootView = rootView;
    this.ivItemOther = ivItemOther;
    this.tvItemOtherBrowsing = tvItemOtherBrowsing;
    this.tvItemOtherShop = tvItemOtherShop;
    this.tvItemOtherTite = tvItemOtherTite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to that parent. The add
    // below runs only when attachToParent is true, and parent is then required.
    View root = inflater.inflate(R.layout.item_find_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in the order iv_item_other, tv_item_other_browsing, tv_item_other_shop,
      // tv_item_other_tite. If both browsing and shop were absent, the break happens at browsing,
      // so only that id is reported.
      id = R.id.iv_item_other;
      ImageView ivItemOther = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOther == null) {
        break missingId;
      }

      id = R.id.tv_item_other_browsing;
      TextView tvItemOtherBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBrowsing == null) {
        break missingId;
      }

      id = R.id.tv_item_other_shop;
      TextView tvItemOtherShop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherShop == null) {
        break missingId;
      }

      id = R.id.tv_item_other_tite;
      TextView tvItemOtherTite = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherTite == null) {
        break missingId;
      }

      return new ItemFindOtherBinding((ConstraintLayout) rootView, ivItemOther,
          tvItemOtherBrowsing, tvItemOtherShop, tvItemOtherTite);
    }
    // The id is resolved against the root's resources, and the full name is appended to the fixed
    // prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
