/*
 * Binds the fragment_find_other layout, whose root is a SmartRefreshLayout holding a RecyclerView,
 * and exposes both as typed fields. inflate builds the tree and passes it to bind, which must find
 * rv_other before it constructs the object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindOtherBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOther;

  private FragmentFindOtherBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOther) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOther = rvOther;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the optional parent only supplies layout params, and
    // attachToParent adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindOtherBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when rv_other is present.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      return new FragmentFindOtherBinding((SmartRefreshLayout) rootView, refreshLayout, rvOther);
    }
    // Reached only when rv_other is missing; the message ends with its full resource name in
    // package:id/rv_other form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
