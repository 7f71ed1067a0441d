/*
 * Holds typed references to the views of the activity_find_show layout, including an app bar, a
 * collapsing toolbar, a SmartRefreshLayout and a RecyclerView. The inflate overloads produce the
 * root view and pass it to bind. bind searches for each required child by id and stops at the
 * first one it cannot find, throwing with that id's resource name. When all are present, the
 * private constructor stores them in final fields, and the LinearLayout root is shared by getRoot
 * and layoutRoot.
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

public final class ActivityFindShowBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot, and the same object bind stores in layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBtnShowCamera;

  @NonNull
  public final ImageView ivBtnShowFinish;

  @NonNull
  public final ImageView ivBtnShowHead;

  @NonNull
  public final ImageView ivBtnShowImg;

  @NonNull
  public final ImageView ivNodataShowtogether;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvShowTitle;

  /**
   * Private so that instances exist only after bind has found every view; the argument order must
   * match the call at the end of bind.
   */
  private ActivityFindShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBtnShowCamera, @NonNull ImageView ivBtnShowFinish,
      @NonNull ImageView ivBtnShowHead, @NonNull ImageView ivBtnShowImg,
      @NonNull ImageView ivNodataShowtogether, @NonNull LinearLayout layoutRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShow,
      @NonNull Toolbar toolbar, @NonNull TextView tvShowName, @NonNull TextView tvShowTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBtnShowCamera = ivBtnShowCamera;
    this.ivBtnShowFinish = ivBtnShowFinish;
    this.ivBtnShowHead = ivBtnShowHead;
    this.ivBtnShowImg = ivBtnShowImg;
    this.ivNodataShowtogether = ivNodataShowtogether;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.rvShow = rvShow;
    this.toolbar = toolbar;
    this.tvShowName = tvShowName;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root element's layout_* attributes unapplied, so
    // whoever adds the root later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so the inflater uses the parent only for layout
    // params. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_find_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still set to the view that was not found.
    // The success path returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      // The target type comes from the assignment, so a view of another class under this id throws
      // ClassCastException here, not the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_btn_show_camera;
      ImageView ivBtnShowCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowCamera == null) {
        break missingId;
      }

      id = R.id.iv_btn_show_finish;
      ImageView ivBtnShowFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowFinish == null) {
        break missingId;
      }

      id = R.id.iv_btn_show_head;
      ImageView ivBtnShowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowHead == null) {
        break missingId;
      }

      id = R.id.iv_btn_show_img;
      ImageView ivBtnShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowImg == null) {
        break missingId;
      }

      id = R.id.iv_nodata_showtogether;
      ImageView ivNodataShowtogether = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataShowtogether == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // the seven lookups above have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = ViewBindings.findChildViewById(rootView, id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search covers all descendants of the root, so a toolbar nested inside the collapsing
      // layout is still found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityFindShowBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          ivBtnShowCamera, ivBtnShowFinish, ivBtnShowHead, ivBtnShowImg, ivNodataShowtogether,
          layoutRoot, refreshLayout, rvShow, toolbar, tvShowName, tvShowTitle);
    }
    // Worked case: the first six lookups succeed and iv_nodata_showtogether is absent. id then
    // holds R.id.iv_nodata_showtogether, and getResourceName turns it into a name of the form
    // package:id/iv_nodata_showtogether for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
