/*
 * Binds the contact search item, a LinearLayout root holding a RecyclerView plus "more" and title
 * TextViews. Either inflate overload produces the root view and routes it through bind. bind
 * resolves the children one at a time, in the order recyclerview, tv_more, tv_title. It returns a
 * binding only if all three exist and otherwise throws for the first absent one.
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
 * A view binding class for the layout {@code R.layout.item_search_contact}.
 */
public final class ItemSearchContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_contact}.
   */
  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_contact}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View _inflatedView = inflater.inflate(R.layout.item_search_contact, parent, false);
    if (attachToParent) {
      // The view is added here by hand because inflate was called with attachToRoot false; a null
      // parent with attachToParent true fails at this call.
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_contact}.
   */
  @NonNull
  public static ItemSearchContactBinding bind(@NonNull View rootView) {
        int missingId;
    missingId = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
    if (recyclerview != null) {
      missingId = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          // The root cast assumes the layout's top view is a LinearLayout; any other root type
          // throws ClassCastException here.
          return new ItemSearchContactBinding((LinearLayout) rootView, recyclerview, tvMore, tvTitle);
        }
      }
    }
    // getResourceName turns the numeric id left in missingId into its resource name, so the
    // message reads "Missing required view with ID: " followed by that name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
