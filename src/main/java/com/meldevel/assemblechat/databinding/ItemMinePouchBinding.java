/*
 * Binds the item_mine_pouch layout: an image view, a text view and a plain view found by id under
 * a LinearLayout root, plus llBtnItemPouch, which is the root itself. Both inflate methods pass
 * the inflated root to bind, which checks each id in order and throws naming the first one absent.
 * The cast root is stored twice, so getRoot() and llBtnItemPouch return one object.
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

public final class ItemMinePouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPouch;

  @NonNull
  public final LinearLayout llBtnItemPouch;

  @NonNull
  public final TextView tvItemPouch;

  /**
   * Typed as View, so any view class with the view_item_pouch id satisfies the lookup; callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View viewItemPouch;

  private ItemMinePouchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPouch,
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
  public static ItemMinePouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_pouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePouchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_pouch;
      ImageView ivItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPouch == null) {
        break missingId;
      }

      // The root itself, not a child lookup, because findChildViewById would skip the root; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llBtnItemPouch = (LinearLayout) rootView;

      id = R.id.tv_item_pouch;
      TextView tvItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPouch == null) {
        break missingId;
      }

      // Checked last, so if both tv_item_pouch and view_item_pouch are absent, the error names
      // tv_item_pouch.
      id = R.id.view_item_pouch;
      View viewItemPouch = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPouch == null) {
        break missingId;
      }

      return new ItemMinePouchBinding((LinearLayout) rootView, ivItemPouch, llBtnItemPouch,
          tvItemPouch, viewItemPouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
