/*
 * Binds the function-search section, a LinearLayout root holding a RecyclerView and a title
 * TextView. The inflate overloads create the view and funnel it into bind. bind searches for
 * recyclerview and then tv_title. It returns a binding only when both exist and otherwise throws,
 * naming the first id not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_function}.
 */
public final class ItemSearchFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_function}.
   */
  @NonNull
  public static ItemSearchFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_function}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchFunctionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View _inflatedView = inflater.inflate(R.layout.item_search_function, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_function}.
   */
  @NonNull
  public static ItemSearchFunctionBinding bind(@NonNull View rootView) {
        int missingId;
    // If recyclerview is absent, missingId is still R.id.recyclerview, tv_title is not searched,
    // and the exception names recyclerview.
    missingId = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
    if (recyclerview != null) {
      missingId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle != null) {
        // Only reached when both children were found; the root cast throws ClassCastException for
        // a non-LinearLayout root.
        return new ItemSearchFunctionBinding((LinearLayout) rootView, recyclerview, tvTitle);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
