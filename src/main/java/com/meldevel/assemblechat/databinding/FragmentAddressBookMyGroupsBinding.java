/*
 * Binds the fragment_address_book_my_groups layout, exposing its ConstraintLayout root and twelve
 * child views as final typed fields. These include two RecyclerViews, a ConstraintLayout Group and
 * a NavSlideBar. Creation goes from inflate to bind to the private constructor, or straight to
 * bind for a view inflated elsewhere. bind checks every id in a fixed order and never builds a
 * partial binding: one missing view aborts the whole call with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.slidebar.NavSlideBar;

public final class FragmentAddressBookMyGroupsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateGroup;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting applies to the views it
   * references. It sits in the view tree, so bind finds it by id like the real widgets.
   */
  @NonNull
  public final Group groupGroup;

  @NonNull
  public final ImageView imgCreateGroup;

  @NonNull
  public final ImageView ivChangeBatchIcon;

  @NonNull
  public final LinearLayout layoutBtnChangeBatch;

  @NonNull
  public final LinearLayout layoutRecommendGroup;

  @NonNull
  public final RecyclerView rvAddRecommend;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final NavSlideBar slideBar;

  @NonNull
  public final TextView tvGroupNumTip;

  @NonNull
  public final TextView tvMark;

  private FragmentAddressBookMyGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateGroup, @NonNull Group groupGroup,
      @NonNull ImageView imgCreateGroup, @NonNull ImageView ivChangeBatchIcon,
      @NonNull LinearLayout layoutBtnChangeBatch, @NonNull LinearLayout layoutRecommendGroup,
      @NonNull RecyclerView rvAddRecommend, @NonNull RecyclerView rvAddressBook,
      @NonNull NestedScrollView scrollview, @NonNull NavSlideBar slideBar,
      @NonNull TextView tvGroupNumTip, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.clCreateGroup = clCreateGroup;
    this.groupGroup = groupGroup;
    this.imgCreateGroup = imgCreateGroup;
    this.ivChangeBatchIcon = ivChangeBatchIcon;
    this.layoutBtnChangeBatch = layoutBtnChangeBatch;
    this.layoutRecommendGroup = layoutRecommendGroup;
    this.rvAddRecommend = rvAddRecommend;
    this.rvAddressBook = rvAddressBook;
    this.scrollview = scrollview;
    this.slideBar = slideBar;
    this.tvGroupNumTip = tvGroupNumTip;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. The manual addView below does any
    // attaching, which needs a non-null parent, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_address_book_my_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookMyGroupsBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // Lookups run in the order listed and stop at the first null. If only tv_group_num_tip and
    // tv_mark were absent, the eleventh lookup breaks out. Because id keeps the last value
    // assigned, the message names tv_group_num_tip and tv_mark is never searched for.
    missingId: {
      id = R.id.cl_create_group;
      ConstraintLayout clCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (clCreateGroup == null) {
        break missingId;
      }

      id = R.id.group_group;
      Group groupGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupGroup == null) {
        break missingId;
      }

      id = R.id.img_create_group;
      ImageView imgCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateGroup == null) {
        break missingId;
      }

      id = R.id.iv_change_batch_icon;
      ImageView ivChangeBatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBatchIcon == null) {
        break missingId;
      }

      id = R.id.layout_btn_change_batch;
      LinearLayout layoutBtnChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnChangeBatch == null) {
        break missingId;
      }

      id = R.id.layout_recommend_group;
      LinearLayout layoutRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendGroup == null) {
        break missingId;
      }

      id = R.id.rv_add_recommend;
      RecyclerView rvAddRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAddRecommend == null) {
        break missingId;
      }

      id = R.id.rv_address_book;
      RecyclerView rvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressBook == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      NavSlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_group_num_tip;
      TextView tvGroupNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumTip == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // All twelve lookups passed. The root is cast only now, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAddressBookMyGroupsBinding((ConstraintLayout) rootView, clCreateGroup,
          groupGroup, imgCreateGroup, ivChangeBatchIcon, layoutBtnChangeBatch,
          layoutRecommendGroup, rvAddRecommend, rvAddressBook, scrollview, slideBar, tvGroupNumTip,
          tvMark);
    }
    // Execution reaches here only through a break, since the block otherwise returns.
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
