/*
 * Binds the item_drawerlayout_bottom layout: a ConstraintLayout root, an ImageView and two
 * TextViews. The root also appears as clItemDrawerlayout, so that field and getRoot return the
 * same object. An instance comes from an inflate overload, which inflates and then calls bind, or
 * from bind on an already inflated view. bind looks up the three children in order and throws for
 * the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemDrawerlayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set by casting the root in bind with no lookup by id.
   */
  @NonNull
  public final ConstraintLayout clItemDrawerlayout;

  @NonNull
  public final ImageView ivItemDrawerlayoutUserhead;

  @NonNull
  public final TextView tvItemDrawerlayoutRolename;

  @NonNull
  public final TextView tvItemDrawerlayoutUsername;

  private ItemDrawerlayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDrawerlayout, @NonNull ImageView ivItemDrawerlayoutUserhead,
      @NonNull TextView tvItemDrawerlayoutRolename, @NonNull TextView tvItemDrawerlayoutUsername) {
    this.rootView = rootView;
    this.clItemDrawerlayout = clItemDrawerlayout;
    this.ivItemDrawerlayoutUserhead = ivItemDrawerlayoutUserhead;
    this.tvItemDrawerlayoutRolename = tvItemDrawerlayoutRolename;
    this.tvItemDrawerlayoutUsername = tvItemDrawerlayoutUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerlayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerlayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The add on the next lines runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawerlayout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerlayoutBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes first, before any id is set: a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id path.
      ConstraintLayout clItemDrawerlayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_drawerlayout_userhead;
      ImageView ivItemDrawerlayoutUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDrawerlayoutUserhead == null) {
        break missingId;
      }

      id = R.id.tv_item_drawerlayout_rolename;
      TextView tvItemDrawerlayoutRolename = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDrawerlayoutRolename == null) {
        break missingId;
      }

      // With the image and role name found but the user name absent, id is
      // tv_item_drawerlayout_username at the break, and that name ends up in the message.
      id = R.id.tv_item_drawerlayout_username;
      TextView tvItemDrawerlayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDrawerlayoutUsername == null) {
        break missingId;
      }

      return new ItemDrawerlayoutBottomBinding((ConstraintLayout) rootView, clItemDrawerlayout,
          ivItemDrawerlayoutUserhead, tvItemDrawerlayoutRolename, tvItemDrawerlayoutUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
