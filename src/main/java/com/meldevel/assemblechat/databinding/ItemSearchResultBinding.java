/*
 * Binds item_search_result, whose ConstraintLayout root holds a CheckBox, an ImageView, two
 * TextViews and a plain View. The field clBtnItemSelect is not looked up: bind assigns it the root
 * itself, so it and getRoot refer to one object and a listener set on either acts on the whole
 * item. bind checks the other five children in order and throws on the first missing one, naming
 * it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * Same object as rootView, assigned in bind from the root rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout clBtnItemSelect;

  @NonNull
  public final ImageView ivItemUserHead;

  @NonNull
  public final TextView tvItemUserHistory;

  @NonNull
  public final TextView tvItemUserUsername;

  /**
   * Typed only as View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View viewUserBottom;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ConstraintLayout clBtnItemSelect,
      @NonNull ImageView ivItemUserHead, @NonNull TextView tvItemUserHistory,
      @NonNull TextView tvItemUserUsername, @NonNull View viewUserBottom) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.clBtnItemSelect = clBtnItemSelect;
    this.ivItemUserHead = ivItemUserHead;
    this.tvItemUserHistory = tvItemUserHistory;
    this.tvItemUserUsername = tvItemUserUsername;
    this.viewUserBottom = viewUserBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // checkbox_select is verified before the root is cast, so a missing checkbox is reported
      // even if the root has the wrong type.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      // Needs no null check since the root is always present; the cast throws ClassCastException
      // if it is not a ConstraintLayout.
      ConstraintLayout clBtnItemSelect = (ConstraintLayout) rootView;

      id = R.id.iv_item_user_head;
      ImageView ivItemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserHead == null) {
        break missingId;
      }

      id = R.id.tv_item_user_history;
      TextView tvItemUserHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserHistory == null) {
        break missingId;
      }

      id = R.id.tv_item_user_username;
      TextView tvItemUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserUsername == null) {
        break missingId;
      }

      id = R.id.view_user_bottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, checkboxSelect,
          clBtnItemSelect, ivItemUserHead, tvItemUserHistory, tvItemUserUsername, viewUserBottom);
    }
    // If checkbox_select is missing, id still holds R.id.checkbox_select, because the root
    // assignment does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
