/*
 * Gives typed access to the include_chat_userhead layout, whose root is one ImageView. inflate
 * builds the view from the resource and passes it to bind, which wraps it after a null check; the
 * holder keeps no state beyond the view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class IncludeChatUserheadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIncludeChatUserhead;

  private IncludeChatUserheadBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
    this.ivIncludeChatUserhead = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatUserheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatUserheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from it, while adding
    // it to the parent stays under the caller's flag.
    View root = inflater.inflate(R.layout.include_chat_userhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatUserheadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with ClassCastException.
    return new IncludeChatUserheadBinding((ImageView) rootView);
  }
}
