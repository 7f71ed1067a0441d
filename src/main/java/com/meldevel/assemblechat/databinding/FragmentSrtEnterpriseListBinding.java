/*
 * Binds the fragment_srt_enterprise_list layout: a LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. bind requires both children, looks them up in that order, and builds the binding
 * only when both are found; otherwise it throws, naming the first one absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSrtEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns, since bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSrtEnterpriseList;

  private FragmentSrtEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSrtEnterpriseList) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvSrtEnterpriseList = rvSrtEnterpriseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_srt_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtEnterpriseListBinding bind(@NonNull View rootView) {
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // refresh_layout is a single R.id value, but the search is confined to this root, so another
      // layout using the same id does not interfere.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The RecyclerView is searched from rootView, not from refreshLayout, so it is found
      // wherever it sits beneath the root.
      id = R.id.rv_srt_enterprise_list;
      RecyclerView rvSrtEnterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (rvSrtEnterpriseList == null) {
        break missingId;
      }

      return new FragmentSrtEnterpriseListBinding((LinearLayout) rootView, layoutRoot,
          refreshLayout, rvSrtEnterpriseList);
    }
    // Only a break reaches here, and id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
