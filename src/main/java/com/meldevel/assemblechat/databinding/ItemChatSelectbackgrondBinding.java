/*
 * Binds the item_chat_selectbackgrond layout, whose ConstraintLayout root is exposed both through
 * getRoot and as ivBtnItemSelectbackgrond, plus two required ImageViews. inflate builds the tree
 * and passes it to bind. bind resolves the two images by id and either returns the binding or
 * throws, naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatSelectbackgrondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, so listeners or state set through either reference
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout ivBtnItemSelectbackgrond;

  @NonNull
  public final ImageView ivItemSelectbackgrond;

  @NonNull
  public final ImageView ivItemSelectbackgrondSelect;

  private ItemChatSelectbackgrondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBtnItemSelectbackgrond,
      @NonNull ImageView ivItemSelectbackgrond, @NonNull ImageView ivItemSelectbackgrondSelect) {
    this.rootView = rootView;
    this.ivBtnItemSelectbackgrond = ivBtnItemSelectbackgrond;
    this.ivItemSelectbackgrond = ivItemSelectbackgrond;
    this.ivItemSelectbackgrondSelect = ivItemSelectbackgrondSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectbackgrondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectbackgrondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_chat_selectbackgrond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectbackgrondBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the clickable item container.
    ConstraintLayout ivBtnItemSelectbackgrond = (ConstraintLayout) rootView;

    // Holds the id currently being looked up so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_item_selectbackgrond;
      ImageView ivItemSelectbackgrond = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectbackgrond == null) {
        break missingId;
      }

      id = R.id.iv_item_selectbackgrond_select;
      ImageView ivItemSelectbackgrondSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectbackgrondSelect == null) {
        break missingId;
      }

      return new ItemChatSelectbackgrondBinding((ConstraintLayout) rootView,
          ivBtnItemSelectbackgrond, ivItemSelectbackgrond, ivItemSelectbackgrondSelect);
    }
    // Reached only after a break. If iv_item_selectbackgrond_select is absent, the first image was
    // found and the message names the select image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
