/*
 * Wraps the activity_mine_merchandiser layout, a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and an ACTitleBar, in typed final fields. Both inflate overloads create the root
 * and pass it to bind. bind takes layoutRoot from the root itself, then resolves the other three
 * by id. It returns a binding only if all are found, and otherwise throws, naming the first
 * missing id.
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
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineMerchandiserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMerchandiser;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityMineMerchandiserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMerchandiser, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvMerchandiser = rvMerchandiser;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMerchandiserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMerchandiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done in the next step, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_mine_merchandiser, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMerchandiserBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // layoutRoot is taken first and needs no lookup, so it can never be reported missing. id is
    // assigned before every break, so it is always set when the throw below runs.
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      // Uses the camel-case id refreshLayout, so the layout must declare exactly that id for the
      // lookup to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_merchandiser;
      // A null here jumps to the throw with id set to rv_merchandiser. If refreshLayout was also
      // absent, it would already have been reported instead.
      RecyclerView rvMerchandiser = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchandiser == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // Both the rootView and layoutRoot arguments are the same root cast to LinearLayout; a
      // different root type fails at the earlier cast.
      return new ActivityMineMerchandiserBinding((LinearLayout) rootView, layoutRoot, refreshLayout,
          rvMerchandiser, tbTop);
    }
    // Converts the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
