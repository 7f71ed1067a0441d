/*
 * Binds the item_test_image layout, whose LinearLayout root holds an image and a text view.
 * inflate builds the tree and then calls bind, which collects the two children and returns an
 * instance only when both are present.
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

public final class ItemTestImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTest;

  /**
   * Same object as the root view, as bind assigns it.
   */
  @NonNull
  public final LinearLayout layoutTestImg;

  @NonNull
  public final TextView tvContent;

  private ItemTestImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemTest,
      @NonNull LinearLayout layoutTestImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivItemTest = ivItemTest;
    this.layoutTestImg = layoutTestImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_test;
      ImageView ivItemTest = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTest == null) {
        break missingId;
      }

      // No lookup here: the root itself fills layoutTestImg, so the root and this field are one
      // object, and the cast throws ClassCastException if bind gets a root that is not a
      // LinearLayout.
      LinearLayout layoutTestImg = (LinearLayout) rootView;

      // Checked after ivItemTest, so when both children are missing the exception names
      // iv_item_test.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTestImageBinding((LinearLayout) rootView, ivItemTest, layoutTestImg,
          tvContent);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
