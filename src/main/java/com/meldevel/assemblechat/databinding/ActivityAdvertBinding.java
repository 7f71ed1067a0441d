/*
 * Wraps the advert screen layout, whose binding exposes only its ConstraintLayout root and has no
 * child fields, so bind needs no id lookups.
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

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdvertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The root is added to the parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    // An explicit null check, since the cast below would pass null through without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdvertBinding((ConstraintLayout) rootView);
  }
}
