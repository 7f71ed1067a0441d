/*
 * Binds the goods-search section, whose root is a NestedScrollView rather than a LinearLayout, to
 * eleven typed children: four LinearLayout groups, four RecyclerViews and three TextViews. Either
 * inflate overload produces the root and passes it through bind. bind resolves the children one by
 * one in a fixed order and stops at the first absent id. It throws a NullPointerException naming
 * that id, so a returned binding always has all eleven fields set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_goods}.
 */
public final class ItemSearchGoodsBinding implements ViewBinding {
  /**
   * Unlike the other search item bindings, the root type here is NestedScrollView, which is also
   * what getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the container found under ll_branch; it and the other ten public fields are assigned
   * once in the constructor and never change.
   */
  @NonNull
  public final LinearLayout llBranch;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView rvBranch;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * lookups.
   */
  private ItemSearchGoodsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llBranch,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llOrder, @NonNull LinearLayout llStore,
      @NonNull RecyclerView rvBranch, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvStore, @NonNull TextView tvGoodsMore, @NonNull TextView tvOrderMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBranch = llBranch;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.llStore = llStore;
    this.rvBranch = rvBranch;
    this.rvGoods = rvGoods;
    this.rvOrder = rvOrder;
    this.rvStore = rvStore;
    this.tvGoodsMore = tvGoodsMore;
    this.tvOrderMore = tvOrderMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_goods}.
   */
  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach mean the scroll view root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_goods}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView root itself rather than the
    // parent; attaching when requested happens through addView below, which needs a non-null
    // parent.
    View _inflatedView = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_goods}.
   */
  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
        int missingId;
    // The lookup order is ll_branch, ll_goods, ll_order, ll_store, rv_branch, rv_goods, rv_order,
    // rv_store, tv_goods_more, tv_order_more, tv_title. missingId is updated before each lookup so
    // that it always holds the id currently being searched.
    missingId = R.id.ll_branch;
    LinearLayout llBranch = ViewBindings.findChildViewById(rootView, R.id.ll_branch);
    if (llBranch != null) {
      missingId = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, R.id.ll_goods);
      if (llGoods != null) {
        missingId = R.id.ll_order;
        LinearLayout llOrder = ViewBindings.findChildViewById(rootView, R.id.ll_order);
        if (llOrder != null) {
          missingId = R.id.ll_store;
          LinearLayout llStore = ViewBindings.findChildViewById(rootView, R.id.ll_store);
          if (llStore != null) {
            missingId = R.id.rv_branch;
            // For example, if all four ll_ containers are found but rv_branch is not, the chain
            // exits here with missingId equal to R.id.rv_branch, and none of the later seven ids
            // are searched.
            RecyclerView rvBranch = ViewBindings.findChildViewById(rootView, R.id.rv_branch);
            if (rvBranch != null) {
              missingId = R.id.rv_goods;
              RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, R.id.rv_goods);
              if (rvGoods != null) {
                missingId = R.id.rv_order;
                RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, R.id.rv_order);
                if (rvOrder != null) {
                  missingId = R.id.rv_store;
                  RecyclerView rvStore = ViewBindings.findChildViewById(rootView, R.id.rv_store);
                  if (rvStore != null) {
                    missingId = R.id.tv_goods_more;
                    TextView tvGoodsMore = ViewBindings.findChildViewById(rootView, R.id.tv_goods_more);
                    if (tvGoodsMore != null) {
                      missingId = R.id.tv_order_more;
                      TextView tvOrderMore = ViewBindings.findChildViewById(rootView, R.id.tv_order_more);
                      if (tvOrderMore != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                          // Reached only when all eleven lookups returned non-null views. The cast
                          // throws ClassCastException if the root is not a NestedScrollView.
                          return new ItemSearchGoodsBinding((NestedScrollView) rootView, llBranch, llGoods,
                              llOrder, llStore, rvBranch, rvGoods, rvOrder, rvStore, tvGoodsMore,
                              tvOrderMore, tvTitle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed lookup ends here. getResourceName turns the id left in missingId into its
    // resource name, which is appended to the message of the thrown NullPointerException.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
