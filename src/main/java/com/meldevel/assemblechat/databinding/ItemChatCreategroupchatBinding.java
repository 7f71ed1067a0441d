/*
 * Binds item_chat_creategroupchat, a layout whose root is itself a single ImageView, so bind casts
 * the root instead of searching for a child.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

/**
 * 布局
 */
public final class ItemChatCreategroupchatBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, since the image is the whole layout.
   */
  @NonNull
  public final ImageView ivItemCreategroupchat;

  private ItemChatCreategroupchatBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivItemCreategroupchat) {
    this.rootView = rootView;
    this.ivItemCreategroupchat = ivItemCreategroupchat;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCreategroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCreategroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_creategroupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCreategroupchatBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with a plain message when null is passed despite the @NonNull
    // annotation; there are no id lookups after this, so nothing can be reported as missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here, before the binding is built.
    ImageView ivItemCreategroupchat = (ImageView) rootView;

    return new ItemChatCreategroupchatBinding((ImageView) rootView, ivItemCreategroupchat);
  }
}
