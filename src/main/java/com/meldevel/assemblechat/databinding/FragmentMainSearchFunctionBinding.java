/*
 * Binds the fragment_main_search_function layout, whose LinearLayout root holds a
 * ContentRecyclerView, a SmartRefreshLayout and a TextView, each exposed as a public final field.
 * inflate creates the views, and bind looks up the three ids in order and constructs the binding
 * only after all succeed. The first id not found is reported in a NullPointerException, so no
 * caller receives a binding with a null view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public final class FragmentMainSearchFunctionBinding implements ViewBinding {
  /**
   * Root as received by bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainSearchFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ContentRecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the explicit addView below is the only way the root
    // joins parent.
    View root = inflater.inflate(R.layout.fragment_main_search_function, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go recyclerview, refresh_layout, tv_title; with refresh_layout and tv_title both
      // absent, the error names refresh_layout.
      id = R.id.recyclerview;
      ContentRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked and throws ClassCastException for any
      // other root type.
      return new FragmentMainSearchFunctionBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
