/*
 * Wraps the activity_main_search_order_more layout, a LinearLayout holding a RecyclerView, a
 * SmartRefreshLayout and an ACTitleBar, in one object with a typed field per view. Both inflate
 * overloads create the root view and pass it to bind. bind looks up each child by id and builds
 * the binding only when all three are found. Otherwise it throws, naming the first id it could not
 * find. The fields are final, so a binding always points at the views it was built from.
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

public final class ActivityMainSearchOrderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityMainSearchOrderMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSearchOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation does not turn the root's layout_width and layout_height
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step so that this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_search_order_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchOrderMoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block straight to the throw below and skips the return.
    // Lookups run in the order recyclerview, refresh_layout, tb_top, so if two are missing, the
    // earlier one in that order is reported.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityMainSearchOrderMoreBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, tbTop);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
