/*
 * Binds the include_mine_drawerlayout_top layout: a ConstraintLayout root holding an ImageView, a
 * TextView and a plain View. inflate creates the view tree and passes its root to bind. bind
 * fetches the three children by id in a fixed order and returns a binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class IncludeMineDrawerlayoutTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerlayoutTopUserhead;

  @NonNull
  public final TextView tvDrawerlayoutTopUsername;

  /**
   * Typed as plain View, so callers must cast it to use any widget-specific method.
   */
  @NonNull
  public final View view1;

  private IncludeMineDrawerlayoutTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawerlayoutTopUserhead, @NonNull TextView tvDrawerlayoutTopUsername,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivDrawerlayoutTopUserhead = ivDrawerlayoutTopUserhead;
    this.tvDrawerlayoutTopUsername = tvDrawerlayoutTopUsername;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineDrawerlayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineDrawerlayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take the parent's layout
    // params; the addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mine_drawerlayout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineDrawerlayoutTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent.
      id = R.id.iv_drawerlayout_top_userhead;
      ImageView ivDrawerlayoutTopUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerlayoutTopUserhead == null) {
        break missingId;
      }

      id = R.id.tv_drawerlayout_top_username;
      TextView tvDrawerlayoutTopUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerlayoutTopUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three children are found.
      return new IncludeMineDrawerlayoutTopBinding((ConstraintLayout) rootView,
          ivDrawerlayoutTopUserhead, tvDrawerlayoutTopUsername, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
