/*
 * Binds the popup_chat_operation layout: a LinearLayout root plus the RecyclerView
 * rv_chat_operation, the same shape PopupChatOperation2Binding expects from its own layout. Both
 * inflate overloads finish in bind, so a tree built either way is checked the same way before a
 * binding exists.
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

public final class PopupChatOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChatOperation;

  private PopupChatOperationBinding(@NonNull LinearLayout rootView,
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
  public static PopupChatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, nothing is attached and the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_chat_operation;
      RecyclerView rvChatOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvChatOperation == null) {
        break missingId;
      }

      return new PopupChatOperationBinding((LinearLayout) rootView, rvChatOperation);
    }
    // Reached only through the break, while id still holds R.id.rv_chat_operation. getResourceName
    // expands it to a name of the form package:id/rv_chat_operation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
