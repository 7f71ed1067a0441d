/*
 * Wraps one inflated fragment_parent_chat layout, exposing its FrameLayout root, a header of the
 * ExpendPointView class and a ViewPager2. Both inflate overloads end in bind, which finds the two
 * children by id under the root and throws a NullPointerException naming the first one it cannot
 * find.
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
import com.meldevel.assemblechat.view.ExpendPointView;

public final class FragmentParentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpendPointView headerView;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentParentChatBinding(@NonNull FrameLayout rootView,
      @NonNull ExpendPointView headerView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind needs;
    // attaching happens on the next line, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    missingId: {
      // headerView is checked before viewPager2, so if both are missing, only headerView's id
      // appears in the message.
      id = R.id.headerView;
      ExpendPointView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another class fails here with
      // ClassCastException only once both children were found.
      return new FragmentParentChatBinding((FrameLayout) rootView, headerView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
