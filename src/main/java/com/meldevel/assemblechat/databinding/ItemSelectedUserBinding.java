/*
 * Wraps an inflated item_selected_user layout, keeping its ConstraintLayout root and one ImageView
 * found by id. Both inflate overloads end in bind. bind either builds the holder or throws a
 * NullPointerException that names the id it could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVoiceUserhead;

  private ItemSelectedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoiceUserhead) {
    this.rootView = rootView;
    this.ivItemVoiceUserhead = ivItemVoiceUserhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for that parent without adding it. The addView below attaches the root only when asked, so
    // it is added at most once.
    View root = inflater.inflate(R.layout.item_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_item_voice_userhead;
      ImageView ivItemVoiceUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceUserhead == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // though the lookup succeeded.
      return new ItemSelectedUserBinding((ConstraintLayout) rootView, ivItemVoiceUserhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
