/*
 * Binds the item_show_publish layout, rooted at a RelativeLayout, to three typed ImageView fields.
 * inflate creates the tree and passes it to bind. bind resolves iv_btn_play, iv_close and
 * iv_item_addimg in that order and stops at the first one not found, throwing a
 * NullPointerException that names it. Only the private root field refers to the root view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShowPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItemAddimg;

  private ItemShowPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtnPlay,
      @NonNull ImageView ivClose, @NonNull ImageView ivItemAddimg) {
    this.rootView = rootView;
    this.ivBtnPlay = ivBtnPlay;
    this.ivClose = ivClose;
    this.ivItemAddimg = ivItemAddimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_publish, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error path below,
    // with id still set to the id that failed.
    missingId: {
      id = R.id.iv_btn_play;
      ImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, R.id.iv_btn_play);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_addimg;
      ImageView ivItemAddimg = ViewBindings.findChildViewById(rootView, R.id.iv_item_addimg);
      if (ivItemAddimg == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here instead.
      return new ItemShowPublishBinding((RelativeLayout) rootView, ivBtnPlay, ivClose,
          ivItemAddimg);
    }
    // Example: if only iv_close is missing, the message names iv_close, and iv_item_addimg is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
