/*
 * Binds the views of the share project income layout into one typed holder: an app bar with a
 * collapsing toolbar, a refreshable list with a sticky header container, income text views and one
 * nested binding for an included header layout. Both inflate overloads end in bind, which finds
 * each required view by id in a fixed order and passes the results to the private constructor. The
 * included layout is found as a plain view and wrapped by ItemShareGrossIncomeTopBinding, whose
 * fields give callers access to the views inside it. Fields are final and set once per instance.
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

/**
 * Instances come only from bind, so every field is set from one tree and none is null.
 */
public final class ActivityShareProjectIncomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes this same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSharedGrossincomeMoney;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps the view found under include_record_top; its inner fields come from that class's own
   * bind.
   */
  @NonNull
  public final ItemShareGrossIncomeTopBinding includeRecordTop;

  @NonNull
  public final ImageView ivBtnsharedGrossincomeFinish;

  @NonNull
  public final ImageView ivBtnsharedGrossincomeImg;

  /**
   * Not looked up by id: it is the root cast to LinearLayout, identical to rootView.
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
   * Private so that construction always goes through bind, which null-checks each view argument
   * before calling here.
   */
  private ActivityShareProjectIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSharedGrossincomeMoney,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemShareGrossIncomeTopBinding includeRecordTop,
      @NonNull ImageView ivBtnsharedGrossincomeFinish, @NonNull ImageView ivBtnsharedGrossincomeImg,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutTotalIncome,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSharedGrossincome,
      @NonNull StickyHeadContainer stickyContainer, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvNowIncome,
      @NonNull TextView tvSharedGrossincomeMoney, @NonNull TextView tvsharedGrossincomeTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSharedGrossincomeMoney = clSharedGrossincomeMoney;
    this.collapsingToolbar = collapsingToolbar;
    this.includeRecordTop = includeRecordTop;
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

  /**
   * Passes a null parent, so the root is inflated without container layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityShareProjectIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root; a given parent only supplies
   * its layout params.
   */
  @NonNull
  public static ActivityShareProjectIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_project_income, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true requires a non-null parent;
    // bind runs after the addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException when a found
   * view or the root has an unexpected class.
   */
  @NonNull
  public static ActivityShareProjectIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView carries the id; the result is
      // cast to AppBarLayout on assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.include_record_top;
      // Fetched as a plain View so the lookup does not depend on the class of the included
      // layout's root.
      View includeRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run and receives the include's
      // root, not rootView.
      ItemShareGrossIncomeTopBinding binding_includeRecordTop = ItemShareGrossIncomeTopBinding.bind(includeRecordTop);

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

      // A cast of the root rather than a lookup, placed after six lookups, so a root that is not a
      // LinearLayout throws only once those have succeeded.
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
      // Typed as the androidx appcompat Toolbar, so a view with this id of another toolbar class
      // fails the cast here.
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

      // Reached only when all sixteen lookups succeed; the root is passed twice, as rootView and
      // as layoutRoot.
      return new ActivityShareProjectIncomeBinding((LinearLayout) rootView, appBarLayout,
          clSharedGrossincomeMoney, collapsingToolbar, binding_includeRecordTop,
          ivBtnsharedGrossincomeFinish, ivBtnsharedGrossincomeImg, layoutRoot, layoutTotalIncome,
          refreshLayout, rvSharedGrossincome, stickyContainer, toolbar, tv1, tv2, tvNowIncome,
          tvSharedGrossincomeMoney, tvsharedGrossincomeTitle);
    }
    // Example: if appBarLayout is found but cl_shared_grossincome_money is not, id still holds
    // R.id.cl_shared_grossincome_money, so the message names it and collapsing_toolbar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
