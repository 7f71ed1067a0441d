/*
 * Binds the fragment_item layout, a FrameLayout root with a single ViewPager2, so callers get the
 * pager without their own lookup. inflate creates the views and bind throws unless itemviewpager
 * is found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;

public final class FragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 itemviewpager;

  private FragmentItemBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 itemviewpager) {
    this.rootView = rootView;
    this.itemviewpager = itemviewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done by addView below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup in this binding, so a missing pager is the only case that reaches the
      // throw.
      id = R.id.itemviewpager;
      ViewPager2 itemviewpager = ViewBindings.findChildViewById(rootView, id);
      if (itemviewpager == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException here.
      return new FragmentItemBinding((FrameLayout) rootView, itemviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
