/*
 * Binds the item_chat_top_suspended_function_list2 layout: a ConstraintLayout root with one
 * required ImageView, functionIcon. inflate builds the tree and passes it to bind, which either
 * returns a binding holding that image or throws, naming the id when it is missing.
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

public final class ItemChatTopSuspendedFunctionList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  private ItemChatTopSuspendedFunctionList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView functionIcon) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionList2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionList2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; addView below does the attaching, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.item_chat_top_suspended_function_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTopSuspendedFunctionList2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With a single lookup, a failure can only name functionIcon.
    missingId: {
      id = R.id.functionIcon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemChatTopSuspendedFunctionList2Binding((ConstraintLayout) rootView, functionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
