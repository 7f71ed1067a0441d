/*
 * Wraps item_server_main_shop_platform: a LinearLayoutCompat root containing a SmartRefreshLayout
 * and a RecyclerView, both found by id. bind checks refresh first, then the list. It throws a
 * NullPointerException naming the first one absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemServerMainShopPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvServerMainShopList;

  private ItemServerMainShopPlatformBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvServerMainShopList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvServerMainShopList = rvServerMainShopList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMainShopPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainShopPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without adding the root. The
    // root is attached below only on request.
    View root = inflater.inflate(R.layout.item_server_main_shop_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainShopPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leads to the throw, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.refresh;
      // The variable's type drives the cast, so a view of another type under R.id.refresh raises
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so the RecyclerView is still found if
      // it sits inside the refresh layout.
      id = R.id.rv_server_main_shop_list;
      RecyclerView rvServerMainShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvServerMainShopList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new ItemServerMainShopPlatformBinding((LinearLayoutCompat) rootView, refresh,
          rvServerMainShopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
