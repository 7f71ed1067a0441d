/*
 * Holds typed references to the views of the activity_find_mine layout, including an app bar with
 * a collapsing toolbar, a SmartRefreshLayout and a RecyclerView. A caller inflates the layout or
 * binds an already inflated root, and bind looks up each required child by id in a fixed order. If
 * every lookup succeeds, the private constructor stores the views in final fields. Otherwise the
 * first missing id is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout, and both getRoot and layoutRoot return it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindMineBinding implements ViewBinding {
  /**
   * Outermost view and the value of getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBtnMineCamera;

  @NonNull
  public final ImageView ivBtnMineFinish;

  @NonNull
  public final ImageView ivBtnMineHead;

  @NonNull
  public final ImageView ivBtnMineImg;

  /**
   * Identical to rootView, because bind casts the root itself here rather than searching its
   * children for a view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llMineShow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineShow;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Private so that only bind creates instances; the argument order must match the call at the end
   * of bind.
   */
  private ActivityFindMineBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBtnMineCamera,
      @NonNull ImageView ivBtnMineFinish, @NonNull ImageView ivBtnMineHead,
      @NonNull ImageView ivBtnMineImg, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llMineShow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMine, @NonNull Toolbar toolbar, @NonNull TextView tvMineName,
      @NonNull TextView tvMineShow, @NonNull TextView tvMineTime, @NonNull TextView tvMineTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBtnMineCamera = ivBtnMineCamera;
    this.ivBtnMineFinish = ivBtnMineFinish;
    this.ivBtnMineHead = ivBtnMineHead;
    this.ivBtnMineImg = ivBtnMineImg;
    this.layoutRoot = layoutRoot;
    this.llMineShow = llMineShow;
    this.refreshLayout = refreshLayout;
    this.rvMine = rvMine;
    this.toolbar = toolbar;
    this.tvMineName = tvMineName;
    this.tvMineShow = tvMineShow;
    this.tvMineTime = tvMineTime;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that every other field is found beneath.
    return rootView;
  }

  @NonNull
  public static ActivityFindMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the layout's root element are not applied, so
    // the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the parent only supplies
    // layout params. A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, and id still names that view for the
    // error below. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.appBarLayout;
      // The result type is taken from the assignment. A view of another class under this id
      // therefore fails with ClassCastException here, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_btn_mine_camera;
      ImageView ivBtnMineCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMineCamera == null) {
        break missingId;
      }

      id = R.id.iv_btn_mine_finish;
      ImageView ivBtnMineFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMineFinish == null) {
        break missingId;
      }

      id = R.id.iv_btn_mine_head;
      ImageView ivBtnMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMineHead == null) {
        break missingId;
      }

      id = R.id.iv_btn_mine_img;
      ImageView ivBtnMineImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMineImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this check runs only after
      // the six lookups above have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_mine_show;
      LinearLayout llMineShow = ViewBindings.findChildViewById(rootView, id);
      if (llMineShow == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups search the whole tree below the root, so a toolbar nested inside the collapsing
      // layout is still found by its id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_show;
      TextView tvMineShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShow == null) {
        break missingId;
      }

      id = R.id.tv_mine_time;
      TextView tvMineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTime == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityFindMineBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          ivBtnMineCamera, ivBtnMineFinish, ivBtnMineHead, ivBtnMineImg, layoutRoot, llMineShow,
          refreshLayout, rvMine, toolbar, tvMineName, tvMineShow, tvMineTime, tvMineTitle);
    }
    // Worked case: the first four lookups succeed and iv_btn_mine_head is absent. id then holds
    // R.id.iv_btn_mine_head, and getResourceName yields a name of the form
    // package:id/iv_btn_mine_head for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
