/*
 * Binds one function-search entry, a LinearLayout root with an icon ImageView and a title
 * TextView. inflate creates the root, optionally adds it to a parent, and passes it to bind. bind
 * looks up img_icon then tv_title and either builds the binding or throws for the first child it
 * could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_function_item}.
 */
public final class ItemSearchFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchFunctionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_function_item}.
   */
  @NonNull
  public static ItemSearchFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_function_item}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchFunctionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the entry's own root, which bind
    // casts to LinearLayout.
    View _inflatedView = inflater.inflate(R.layout.item_search_function_item, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_function_item}.
   */
  @NonNull
  public static ItemSearchFunctionItemBinding bind(@NonNull View rootView) {
        int missingId;
    // missingId is set ahead of each lookup. If img_icon exists but tv_title does not, the chain
    // falls through holding R.id.tv_title.
    missingId = R.id.img_icon;
    ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
    if (imgIcon != null) {
      missingId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle != null) {
        // Constructed only after both lookups succeed, so imgIcon and tvTitle are never null on a
        // returned binding.
        return new ItemSearchFunctionItemBinding((LinearLayout) rootView, imgIcon, tvTitle);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
