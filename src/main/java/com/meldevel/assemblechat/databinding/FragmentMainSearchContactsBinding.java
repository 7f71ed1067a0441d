/*
 * Binds the fragment_main_search_contacts layout: a LinearLayout root containing a
 * ContentRecyclerView, a SmartRefreshLayout and a title TextView. inflate produces the tree and
 * bind resolves the three children by id in a fixed order, throwing for the first one missing. A
 * binding exists only when all three are found.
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

public final class FragmentMainSearchContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentRecyclerView recyclerview;

  /**
   * Unlike the find screens, the refresh layout here is a child found by id, not the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainSearchContactsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMainSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; passing parent gives the root suitable layout params, and addView
    // below attaches it only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchContactsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the view
    // that failed.
    missingId: {
      id = R.id.recyclerview;
      ContentRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Checked second, so if recyclerview is also absent the error names recyclerview instead.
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

      // The root cast is unchecked and runs only after all three lookups succeed.
      return new FragmentMainSearchContactsBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, tvTitle);
    }
    // getResourceName converts the failed id into a package:id/name string, for example ending in
    // id/tv_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
