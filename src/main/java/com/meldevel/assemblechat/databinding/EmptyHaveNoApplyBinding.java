/*
 * Wraps the empty_have_no_apply layout, a RelativeLayout root with one required ImageView child.
 * inflate creates the tree and attaches it if asked, then bind looks up image_empty and either
 * returns the binding or throws, naming the missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class EmptyHaveNoApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once construction succeeds, since bind checks it before calling the constructor.
   */
  @NonNull
  public final ImageView imageEmpty;

  private EmptyHaveNoApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHaveNoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHaveNoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_have_no_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHaveNoApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only be image_empty when the break is taken, so that is the
    // name the message reports.
    missingId: {
      id = R.id.image_empty;
      // A child with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than the missing-id error.
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new EmptyHaveNoApplyBinding((RelativeLayout) rootView, imageEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
