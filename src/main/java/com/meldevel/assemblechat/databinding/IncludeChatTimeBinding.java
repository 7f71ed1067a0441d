/*
 * Gives typed access to the include_chat_time layout, whose root is one TextView. Both inflate
 * overloads inflate the resource and hand the result to bind, which casts it and wraps it; no
 * other state is kept.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class IncludeChatTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView clIncludeChatTime;

  private IncludeChatTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // With no child views, the public field and the root are the same TextView object.
    this.clIncludeChatTime = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_time, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeChatTimeBinding((TextView) rootView);
  }
}
