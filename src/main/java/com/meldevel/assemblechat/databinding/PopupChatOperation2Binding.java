/*
 * Wraps the popup_chat_operation2 layout, whose root must be a LinearLayout holding a RecyclerView
 * with ID rv_chat_operation. Both inflate overloads end in bind, which looks the list up once. If
 * the list is absent, bind fails at once with the resource name of the missing ID.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupChatOperation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChatOperation;

  private PopupChatOperation2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChatOperation) {
    this.rootView = rootView;
    this.rvChatOperation = rvChatOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatOperation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOperation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_operation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOperation2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_chat_operation;
      RecyclerView rvChatOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvChatOperation == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another type surfaces as ClassCastException
      // rather than as the missing-view error.
      return new PopupChatOperation2Binding((LinearLayout) rootView, rvChatOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
