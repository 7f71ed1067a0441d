/*
 * Binds the item_chat_common_img layout, whose RelativeLayout root holds an image view and an
 * XCRoundProgressBar. inflate creates the layout and passes its root to bind. bind finds both
 * children by id and either returns a binding or throws when one of them is missing.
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
import com.meldevel.assemblechat.view.XCRoundProgressBar;

/**
 * 列表对象
 */
public final class ItemChatCommonImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCommonImg;

  /**
   * The view under this id in the layout must be an XCRoundProgressBar; the lookup in bind returns
   * it without checking its type, so any other type fails when bind assigns it.
   */
  @NonNull
  public final XCRoundProgressBar progressbarCommonImg;

  private ItemChatCommonImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCommonImg, @NonNull XCRoundProgressBar progressbarCommonImg) {
    this.rootView = rootView;
    this.ivItemCommonImg = ivItemCommonImg;
    this.progressbarCommonImg = progressbarCommonImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCommonImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is a separate addView call.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_common_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommonImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // The image is looked up before the progress bar, so if both views are missing, the error
    // names iv_item_common_img.
    missingId: {
      id = R.id.iv_item_common_img;
      ImageView ivItemCommonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommonImg == null) {
        break missingId;
      }

      id = R.id.progressbar_common_img;
      XCRoundProgressBar progressbarCommonImg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCommonImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which matches the type of the
      // rootView field and of getRoot.
      return new ItemChatCommonImgBinding((RelativeLayout) rootView, ivItemCommonImg,
          progressbarCommonImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
