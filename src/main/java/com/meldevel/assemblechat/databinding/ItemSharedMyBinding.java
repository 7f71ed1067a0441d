/*
 * Binds the item_shared_my layout: a LinearLayout root holding two LinearLayouts and two
 * TextViews. inflate creates the tree, may attach it, and always passes its root to bind. bind
 * finds each child by id in field order, and all four must exist before the private constructor
 * runs. The first one not found stops the search with a NullPointerException naming it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSharedMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once in the constructor and never null, because bind throws
   * rather than construct without it.
   */
  @NonNull
  public final LinearLayout llItemMyBottom;

  @NonNull
  public final LinearLayout llItemMyTop;

  @NonNull
  public final TextView tvItemMySealedquantity;

  @NonNull
  public final TextView tvItemMyUnlockdate;

  private ItemSharedMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMyBottom, @NonNull LinearLayout llItemMyTop,
      @NonNull TextView tvItemMySealedquantity, @NonNull TextView tvItemMyUnlockdate) {
    this.rootView = rootView;
    this.llItemMyBottom = llItemMyBottom;
    this.llItemMyTop = llItemMyTop;
    this.tvItemMySealedquantity = tvItemMySealedquantity;
    this.tvItemMyUnlockdate = tvItemMyUnlockdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on false being passed here. Adding to a
    // non-null parent happens on the next lines.
    View root = inflater.inflate(R.layout.item_shared_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedMyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById looks below rootView, not at rootView itself, so these ids must belong
      // to descendants of the root.
      id = R.id.ll_item_my_bottom;
      LinearLayout llItemMyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemMyBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_my_top;
      LinearLayout llItemMyTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemMyTop == null) {
        break missingId;
      }

      id = R.id.tv_item_my_sealedquantity;
      TextView tvItemMySealedquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMySealedquantity == null) {
        break missingId;
      }

      id = R.id.tv_item_my_unlockdate;
      TextView tvItemMyUnlockdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyUnlockdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown after all four lookups have passed.
      return new ItemSharedMyBinding((LinearLayout) rootView, llItemMyBottom, llItemMyTop,
          tvItemMySealedquantity, tvItemMyUnlockdate);
    }
    // For example, when only the unlockdate view is absent, id is R.id.tv_item_my_unlockdate here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
