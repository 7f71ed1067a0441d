/*
 * Binds the item_newfriend_threedaysago2 layout, whose root is a LinearLayout and one of whose
 * bound children is a ConstraintLayout. inflate builds the layout, and bind resolves six required
 * children by id in field order. bind returns the binding when all six are present and otherwise
 * throws with the first missing id's name.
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

public final class ItemNewfriendThreedaysago2Binding implements ViewBinding {
  /**
   * Here the root is a LinearLayout, which getRoot returns without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemThreedaysago2;

  @NonNull
  public final ImageView ivBtnItemRecentlyHead;

  @NonNull
  public final TextView tvBtnItemRecentlyAdd;

  @NonNull
  public final TextView tvItemRecentlyUsername;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final View viewItemThreedaysago2;

  private ItemNewfriendThreedaysago2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemThreedaysago2, @NonNull ImageView ivBtnItemRecentlyHead,
      @NonNull TextView tvBtnItemRecentlyAdd, @NonNull TextView tvItemRecentlyUsername,
      @NonNull TextView tvItemTime, @NonNull View viewItemThreedaysago2) {
    this.rootView = rootView;
    this.clItemThreedaysago2 = clItemThreedaysago2;
    this.ivBtnItemRecentlyHead = ivBtnItemRecentlyHead;
    this.tvBtnItemRecentlyAdd = tvBtnItemRecentlyAdd;
    this.tvItemRecentlyUsername = tvItemRecentlyUsername;
    this.tvItemTime = tvItemTime;
    this.viewItemThreedaysago2 = viewItemThreedaysago2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewfriendThreedaysago2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewfriendThreedaysago2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root that bind needs; attaching, if
    // asked for, is done just below.
    View root = inflater.inflate(R.layout.item_newfriend_threedaysago2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewfriendThreedaysago2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // findChildViewById is generic; if the view under an id is of another class, the cast inserted
    // at the assignment throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.cl_item_threedaysago2;
      ConstraintLayout clItemThreedaysago2 = ViewBindings.findChildViewById(rootView, id);
      if (clItemThreedaysago2 == null) {
        break missingId;
      }

      // This id name is also used by the item_newfriend_recently binding; lookups search only
      // within this root, so the two layouts do not clash.
      id = R.id.iv_btn_item_recently_head;
      ImageView ivBtnItemRecentlyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemRecentlyHead == null) {
        break missingId;
      }

      id = R.id.tv_btn_item_recently_add;
      TextView tvBtnItemRecentlyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemRecentlyAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_recently_username;
      TextView tvItemRecentlyUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentlyUsername == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.view_item_threedaysago2;
      View viewItemThreedaysago2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemThreedaysago2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all six lookups; a root of another class
      // fails there with ClassCastException.
      return new ItemNewfriendThreedaysago2Binding((LinearLayout) rootView, clItemThreedaysago2,
          ivBtnItemRecentlyHead, tvBtnItemRecentlyAdd, tvItemRecentlyUsername, tvItemTime,
          viewItemThreedaysago2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
