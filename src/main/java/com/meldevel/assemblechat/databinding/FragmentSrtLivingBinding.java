/*
 * Binds the fragment_srt_living layout, whose root is a RelativeLayout, to its SmartRefreshLayout
 * and RecyclerView. No separate field holds the root; getRoot is the only way to reach it. bind
 * must find both children before it constructs the binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSrtLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLivingChannel;

  /**
   * Receives the root already cast, plus both children confirmed non-null by bind.
   */
  private FragmentSrtLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLivingChannel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLivingChannel = rvLivingChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so root is always the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_srt_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtLivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is looked up only within this root, so the same id inside another layout does not
      // matter.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_living_channel;
      RecyclerView rvLivingChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvLivingChannel == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children have been found.
      return new FragmentSrtLivingBinding((RelativeLayout) rootView, refreshLayout,
          rvLivingChannel);
    }
    // If refresh_layout is missing, id still holds R.id.refresh_layout, because the RecyclerView
    // lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
