/*
 * Wraps the fragment_srt_tv layout, whose RelativeLayout root is the only view it exposes; bind
 * does no child lookups, so it cannot fail on a missing ID.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class FragmentSrtTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSrtTvBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtTvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time and casting null succeeds, so without
    // this check a null root would give a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSrtTvBinding((RelativeLayout) rootView);
  }
}
