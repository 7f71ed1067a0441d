/*
 * Holds direct references to the views of the R.layout.activity_shared_grossincome layout, so
 * callers can reach them without repeated lookups. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or through bind on a view that is already
 * inflated. The constructor is private, so these are the only entry points. bind looks up each
 * required child by id in a fixed order and either builds the binding with all of them or throws,
 * naming the first id it could not find. Every public field is final and set once, so a binding
 * never changes which views it points to.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.stickyrecyclerview.StickyHeadContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySharedGrossincomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and layoutRoot holds the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSharedGrossincomeMoney;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBtnsharedGrossincomeFinish;

  @NonNull
  public final ImageView ivBtnsharedGrossincomeImg;

  /**
   * Not found by id: bind assigns the root view itself here, so layoutRoot and getRoot() are one
   * view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTotalIncome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSharedGrossincome;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNowIncome;

  @NonNull
  public final TextView tvSharedGrossincomeMoney;

  @NonNull
  public final TextView tvsharedGrossincomeTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments reaching it
   * is null.
   */
  private ActivitySharedGrossincomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSharedGrossincomeMoney,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBtnsharedGrossincomeFinish,
      @NonNull ImageView ivBtnsharedGrossincomeImg, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTotalIncome, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSharedGrossincome, @NonNull StickyHeadContainer stickyContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNowIncome, @NonNull TextView tvSharedGrossincomeMoney,
      @NonNull TextView tvsharedGrossincomeTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSharedGrossincomeMoney = clSharedGrossincomeMoney;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBtnsharedGrossincomeFinish = ivBtnsharedGrossincomeFinish;
    this.ivBtnsharedGrossincomeImg = ivBtnsharedGrossincomeImg;
    this.layoutRoot = layoutRoot;
    this.layoutTotalIncome = layoutTotalIncome;
    this.refreshLayout = refreshLayout;
    this.rvSharedGrossincome = rvSharedGrossincome;
    this.stickyContainer = stickyContainer;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNowIncome = tvNowIncome;
    this.tvSharedGrossincomeMoney = tvSharedGrossincomeMoney;
    this.tvsharedGrossincomeTitle = tvsharedGrossincomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedGrossincomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedGrossincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent is still used to
    // build layout params, and the attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_shared_grossincome, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failed lookup throws with the view already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharedGrossincomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below and skips the return.
    // At that point id still holds the id that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches all descendants of rootView for the id and yields null when
      // none match, which is the one failure this block checks.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first gap. For example, if appBarLayout is found
      // but this id is absent, id equals R.id.cl_shared_grossincome_money when the break fires,
      // and that name is the one reported.
      id = R.id.cl_shared_grossincome_money;
      ConstraintLayout clSharedGrossincomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (clSharedGrossincomeMoney == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_btnshared_grossincome_finish;
      ImageView ivBtnsharedGrossincomeFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnsharedGrossincomeFinish == null) {
        break missingId;
      }

      id = R.id.iv_btnshared_grossincome_img;
      ImageView ivBtnsharedGrossincomeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnsharedGrossincomeImg == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a LinearLayout therefore
      // fails here with a ClassCastException instead of the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_total_income;
      LinearLayout layoutTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalIncome == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shared_grossincome;
      RecyclerView rvSharedGrossincome = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedGrossincome == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_nowIncome;
      TextView tvNowIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvNowIncome == null) {
        break missingId;
      }

      id = R.id.tv_shared_grossincome_money;
      TextView tvSharedGrossincomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedGrossincomeMoney == null) {
        break missingId;
      }

      id = R.id.tvshared_grossincome_title;
      TextView tvsharedGrossincomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsharedGrossincomeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. rootView is cast again for the
      // private root field, giving the same object as layoutRoot.
      return new ActivitySharedGrossincomeBinding((LinearLayout) rootView, appBarLayout,
          clSharedGrossincomeMoney, collapsingToolbar, ivBtnsharedGrossincomeFinish,
          ivBtnsharedGrossincomeImg, layoutRoot, layoutTotalIncome, refreshLayout,
          rvSharedGrossincome, stickyContainer, toolbar, tv1, tv2, tvNowIncome,
          tvSharedGrossincomeMoney, tvsharedGrossincomeTitle);
    }
    // getResourceName turns the stored id into its full resource name (package, type and entry),
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding is ever returned, so every field of a constructed
    // binding refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
