/*
 * Binds the item_chat_top_suspended_function_list_close layout, which exposes only its
 * ConstraintLayout root and no child views. inflate builds the tree and passes it to bind, which
 * wraps the root without any id lookups.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class ItemChatTopSuspendedFunctionListCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatTopSuspendedFunctionListCloseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionListCloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionListCloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_top_suspended_function_list_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionListCloseBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding could hold a null root; this
    // check makes bind fail first, with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemChatTopSuspendedFunctionListCloseBinding((ConstraintLayout) rootView);
  }
}
