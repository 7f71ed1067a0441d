/*
 * Gives typed access to the item_mine_apply layout: a LinearLayout root holding an image, a text
 * and an extra view. inflate builds the tree and passes the root to bind. bind resolves
 * iv_item_pouch, tv_item_pouch and view_item_pouch in that order and throws an exception naming
 * the first one missing. llBtnItemPouch is the root itself, so anything set through it changes the
 * root view.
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

public final class ItemMineApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPouch;

  @NonNull
  public final LinearLayout llBtnItemPouch;

  @NonNull
  public final TextView tvItemPouch;

  @NonNull
  public final View viewItemPouch;

  private ItemMineApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPouch,
      @NonNull LinearLayout llBtnItemPouch, @NonNull TextView tvItemPouch,
      @NonNull View viewItemPouch) {
    this.rootView = rootView;
    this.ivItemPouch = ivItemPouch;
    this.llBtnItemPouch = llBtnItemPouch;
    this.tvItemPouch = tvItemPouch;
    this.viewItemPouch = viewItemPouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the item root is returned. It then adds the root to parent
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineApplyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if view_item_pouch is absent, the image and
    // text lookups pass, and the exception names view_item_pouch.
    missingId: {
      id = R.id.iv_item_pouch;
      ImageView ivItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPouch == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. It runs after only the image lookup, so a root that is not a
      // LinearLayout throws ClassCastException before the text is searched.
      LinearLayout llBtnItemPouch = (LinearLayout) rootView;

      id = R.id.tv_item_pouch;
      TextView tvItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPouch == null) {
        break missingId;
      }

      id = R.id.view_item_pouch;
      View viewItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPouch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView and llBtnItemPouch are the same
      // object.
      return new ItemMineApplyBinding((LinearLayout) rootView, ivItemPouch, llBtnItemPouch,
          tvItemPouch, viewItemPouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
