/*
 * Binds the app-search item, a LinearLayout root holding a RecyclerView and a title TextView, to
 * typed fields. The inflate overloads create the view, optionally add it to a parent, and hand it
 * to bind. bind looks up each required child in turn and either builds the binding or throws,
 * naming the first id it could not find.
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
 * A view binding class for the layout {@code R.layout.item_search_app}.
 */
public final class ItemSearchAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchAppBinding(@NonNull LinearLayout rootView,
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
   * Inflates {@code R.layout.item_search_app}.
   */
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_app}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View _inflatedView = inflater.inflate(R.layout.item_search_app, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_app}.
   */
  @NonNull
  public static ItemSearchAppBinding bind(@NonNull View rootView) {
        // missingId is set before each lookup, so when a lookup returns null it still holds that
        // id. For example, if recyclerview is found but tv_title is not, the nested checks fall
        // through with missingId equal to R.id.tv_title, and the exception message names that
        // resource.
        int missingId;
    missingId = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
    if (recyclerview != null) {
      missingId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle != null) {
        // Reached only when both lookups succeed; the cast throws ClassCastException if the root
        // is not a LinearLayout.
        return new ItemSearchAppBinding((LinearLayout) rootView, recyclerview, tvTitle);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
