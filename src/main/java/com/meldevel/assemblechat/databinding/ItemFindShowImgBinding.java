/*
 * Binds the item_find_show_img layout, a LinearLayout root around one ImageView, to typed fields;
 * the inflate overloads inflate the layout and call bind, which finds the ImageView by ID before
 * building the instance.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemFindShowImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built binding, since bind throws first when the view is absent.
   */
  @NonNull
  public final ImageView ivItmeImg;

  private ItemFindShowImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItmeImg) {
    this.rootView = rootView;
    this.ivItmeImg = ivItmeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back rather than parent; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindShowImgBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_itme_img;
      ImageView ivItmeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItmeImg == null) {
        break missingId;
      }

      return new ItemFindShowImgBinding((LinearLayout) rootView, ivItmeImg);
    }
    // Reached only when iv_itme_img is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
