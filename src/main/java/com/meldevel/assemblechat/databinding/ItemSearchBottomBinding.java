/*
 * Binds the bottom search item, whose only bound view is its LinearLayout root, so no child
 * lookups are made. inflate creates the view, optionally adds it to a parent, and passes it to
 * bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code R.layout.item_search_bottom}.
 */
public final class ItemSearchBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_bottom}.
   */
  @NonNull
  public static ItemSearchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_bottom}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View _inflatedView = inflater.inflate(R.layout.item_search_bottom, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_bottom}.
   */
  @NonNull
  public static ItemSearchBottomBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here. A root that is not a
    // LinearLayout throws ClassCastException in the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemSearchBottomBinding((LinearLayout) rootView);
  }
}
