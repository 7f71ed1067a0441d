/*
 * Wraps the activity_login_setpw_success layout, whose root is its only bound view, so binding
 * needs no child lookups and never fails on a missing id.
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

public final class ActivityLoginSetpwSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  private ActivityLoginSetpwSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetpwSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetpwSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_setpw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetpwSuccessBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the lookups that other bindings perform. A null
    // rootView throws a NullPointerException with the message rootView rather than failing at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRoot and getRoot() return one object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new ActivityLoginSetpwSuccessBinding((LinearLayout) rootView, layoutRoot);
  }
}
