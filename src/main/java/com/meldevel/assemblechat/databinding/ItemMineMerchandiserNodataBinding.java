/*
 * Wraps the item_mine_merchandiser_nodata layout, whose root is a LinearLayout and which exposes
 * no child views, so binding only checks and casts the root.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class ItemMineMerchandiserNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMineMerchandiserNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMerchandiserNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMerchandiserNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_merchandiser_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMerchandiserNodataBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the only failure checked here; a root
    // of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMineMerchandiserNodataBinding((LinearLayout) rootView);
  }
}
