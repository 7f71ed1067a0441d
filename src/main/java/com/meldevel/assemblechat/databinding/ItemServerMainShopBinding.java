/*
 * Wraps item_server_main_shop: a LinearLayoutCompat root exposed again as llItem, plus six
 * children found by id. Among them are a RecyclerView and a nested LinearLayoutCompat. inflate
 * builds the tree and bind resolves the children in a fixed order. bind throws a
 * NullPointerException naming the first id that is absent, and builds the holder only when all six
 * are found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemServerMainShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivNetworkListHead;

  /**
   * Held as a LinearLayoutCompat. bind casts the view found under iv_network_list_live_state to
   * that type, so any other view type there raises ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ivNetworkListLiveState;

  /**
   * Held as a TextView, and bind casts to that type.
   */
  @NonNull
  public final TextView ivNetworkListType;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llMainShopStoreDetail;

  @NonNull
  public final RecyclerView rvServerMainShopList;

  @NonNull
  public final TextView tvNetworkListName;

  private ItemServerMainShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivNetworkListHead, @NonNull LinearLayoutCompat ivNetworkListLiveState,
      @NonNull TextView ivNetworkListType, @NonNull LinearLayoutCompat llItem,
      @NonNull LinearLayoutCompat llMainShopStoreDetail,
      @NonNull RecyclerView rvServerMainShopList, @NonNull TextView tvNetworkListName) {
    this.rootView = rootView;
    this.ivNetworkListHead = ivNetworkListHead;
    this.ivNetworkListLiveState = ivNetworkListLiveState;
    this.ivNetworkListType = ivNetworkListType;
    this.llItem = llItem;
    this.llMainShopStoreDetail = llMainShopStoreDetail;
    this.rvServerMainShopList = rvServerMainShopList;
    this.tvNetworkListName = tvNetworkListName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. The root is added to the parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, if
    // the head and live-state views are found but iv_network_list_type is not, the message names
    // iv_network_list_type.
    missingId: {
      id = R.id.iv_network_list_head;
      ImageView ivNetworkListHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkListHead == null) {
        break missingId;
      }

      id = R.id.iv_network_list_live_state;
      LinearLayoutCompat ivNetworkListLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkListLiveState == null) {
        break missingId;
      }

      id = R.id.iv_network_list_type;
      TextView ivNetworkListType = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkListType == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so id keeps iv_network_list_type until the next
      // step, and this step cannot break out.
      LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

      id = R.id.ll_main_shop_store_detail;
      LinearLayoutCompat llMainShopStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMainShopStoreDetail == null) {
        break missingId;
      }

      id = R.id.rv_server_main_shop_list;
      // bind only finds the RecyclerView; nothing here sets an adapter or layout manager on it.
      RecyclerView rvServerMainShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvServerMainShopList == null) {
        break missingId;
      }

      id = R.id.tv_network_list_name;
      TextView tvNetworkListName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkListName == null) {
        break missingId;
      }

      // The root is passed as both rootView and llItem, and the cast throws ClassCastException for
      // a root that is not a LinearLayoutCompat.
      return new ItemServerMainShopBinding((LinearLayoutCompat) rootView, ivNetworkListHead,
          ivNetworkListLiveState, ivNetworkListType, llItem, llMainShopStoreDetail,
          rvServerMainShopList, tvNetworkListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
