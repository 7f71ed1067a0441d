/*
 * Wraps the layout_error_webview layout, whose only referenced view is its LinearLayout root.
 * There are no child fields, so bind does no ID lookups.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class LayoutErrorWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutErrorWebviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. It is attached by
    // hand only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_error_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorWebviewBinding bind(@NonNull View rootView) {
    // The only explicit failure path: a null view throws with the message rootView. A non-null
    // view of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutErrorWebviewBinding((LinearLayout) rootView);
  }
}
