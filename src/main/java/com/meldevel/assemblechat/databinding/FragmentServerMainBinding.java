/*
 * Wraps one inflated fragment_server_main layout whose root is a SmartRefreshLayout holding a
 * RecyclerView. The root doubles as the refresh field, so bind makes a single id lookup, for
 * rv_server_main_list, and throws a NullPointerException naming that resource when it is absent.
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

public final class FragmentServerMainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as rootView and as the value of getRoot(); bind assigns it from the root
   * without any lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvServerMainList;

  private FragmentServerMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvServerMainList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvServerMainList = rvServerMainList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_server_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before the missing-id path can be reached.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_server_main_list;
      RecyclerView rvServerMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvServerMainList == null) {
        break missingId;
      }

      return new FragmentServerMainBinding((SmartRefreshLayout) rootView, refresh, rvServerMainList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
