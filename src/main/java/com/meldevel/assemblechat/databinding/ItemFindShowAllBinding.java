/*
 * Binds the item_find_show_all layout, whose root is a RelativeLayout, to twenty-one typed child
 * fields: three ConstraintLayouts, three LinearLayouts, four ImageViews, two RecyclerViews, six
 * TextViews, a SampleCoverVideo and two plain Views. Either inflate overload inflates the layout
 * and passes the root to bind, which looks up every child by ID in a fixed order and only then
 * calls the private constructor. Lookup ends at the first absent view and throws, so a returned
 * binding has every field set. The binding only holds references; it sets no text, adapters or
 * listeners, leaving that to callers.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;

public final class ItemFindShowAllBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way callers reach it, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnItemAll;

  /**
   * Holds the app's SampleCoverVideo type, so callers can use that class's own methods without
   * casting; bind checks the type when it looks the view up.
   */
  @NonNull
  public final SampleCoverVideo gsyvPlayer;

  @NonNull
  public final ImageView ivBtnItemAllDot;

  @NonNull
  public final ImageView ivBtnItemAllHead;

  @NonNull
  public final ImageView ivFriendCircleShare;

  @NonNull
  public final ImageView ivItemAllLike;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCommentLike;

  @NonNull
  public final ConstraintLayout layoutFriendCircleShare;

  @NonNull
  public final LinearLayout layoutItemAllContent;

  @NonNull
  public final ConstraintLayout layoutTimeDot;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must supply both,
   * since a RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvItemAllComment;

  @NonNull
  public final RecyclerView rvItemAllImg;

  @NonNull
  public final TextView tvFriendCircleShareContent;

  @NonNull
  public final TextView tvFriendCircleShareTitle;

  @NonNull
  public final TextView tvItemAllContent;

  @NonNull
  public final TextView tvItemAllName;

  @NonNull
  public final TextView tvItemAllTime;

  @NonNull
  public final TextView tvLikeNames;

  /**
   * Typed as plain View, so bind accepts any view class at view_line_gray and view_top and callers
   * get only View methods.
   */
  @NonNull
  public final View viewLineGray;

  @NonNull
  public final View viewTop;

  /**
   * Takes the root and all twenty-one children; bind's final call must pass them in this exact
   * order, because many parameters share a type and a swapped pair would still compile.
   */
  private ItemFindShowAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBtnItemAll, @NonNull SampleCoverVideo gsyvPlayer,
      @NonNull ImageView ivBtnItemAllDot, @NonNull ImageView ivBtnItemAllHead,
      @NonNull ImageView ivFriendCircleShare, @NonNull ImageView ivItemAllLike,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCommentLike,
      @NonNull ConstraintLayout layoutFriendCircleShare,
      @NonNull LinearLayout layoutItemAllContent, @NonNull ConstraintLayout layoutTimeDot,
      @NonNull RecyclerView rvItemAllComment, @NonNull RecyclerView rvItemAllImg,
      @NonNull TextView tvFriendCircleShareContent, @NonNull TextView tvFriendCircleShareTitle,
      @NonNull TextView tvItemAllContent, @NonNull TextView tvItemAllName,
      @NonNull TextView tvItemAllTime, @NonNull TextView tvLikeNames, @NonNull View viewLineGray,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clBtnItemAll = clBtnItemAll;
    this.gsyvPlayer = gsyvPlayer;
    this.ivBtnItemAllDot = ivBtnItemAllDot;
    this.ivBtnItemAllHead = ivBtnItemAllHead;
    this.ivFriendCircleShare = ivFriendCircleShare;
    this.ivItemAllLike = ivItemAllLike;
    this.layoutComment = layoutComment;
    this.layoutCommentLike = layoutCommentLike;
    this.layoutFriendCircleShare = layoutFriendCircleShare;
    this.layoutItemAllContent = layoutItemAllContent;
    this.layoutTimeDot = layoutTimeDot;
    this.rvItemAllComment = rvItemAllComment;
    this.rvItemAllImg = rvItemAllImg;
    this.tvFriendCircleShareContent = tvFriendCircleShareContent;
    this.tvFriendCircleShareTitle = tvFriendCircleShareTitle;
    this.tvItemAllContent = tvItemAllContent;
    this.tvItemAllName = tvItemAllName;
    this.tvItemAllTime = tvItemAllTime;
    this.tvLikeNames = tvLikeNames;
    this.viewLineGray = viewLineGray;
    this.viewTop = viewTop;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; prefer the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemFindShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of parent, while a
    // non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_find_show_all, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindShowAllBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Twenty-one lookups run in alphabetical ID order; with cl_btn_item_all absent the block exits
    // at once, later IDs go unchecked, and only that first gap is reported even if others are
    // missing too.
    missingId: {
      id = R.id.cl_btn_item_all;
      ConstraintLayout clBtnItemAll = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemAll == null) {
        break missingId;
      }

      id = R.id.gsyv_player;
      // The generic lookup result is cast to SampleCoverVideo on assignment, so a view of another
      // class at gsyv_player throws ClassCastException here rather than the missing-view error.
      SampleCoverVideo gsyvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyvPlayer == null) {
        break missingId;
      }

      id = R.id.iv_btn_item_all_dot;
      ImageView ivBtnItemAllDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemAllDot == null) {
        break missingId;
      }

      id = R.id.iv_btn_item_all_head;
      ImageView ivBtnItemAllHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemAllHead == null) {
        break missingId;
      }

      id = R.id.iv_friend_circle_share;
      ImageView ivFriendCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendCircleShare == null) {
        break missingId;
      }

      id = R.id.iv_item_all_like;
      ImageView ivItemAllLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAllLike == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_comment_like;
      LinearLayout layoutCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentLike == null) {
        break missingId;
      }

      id = R.id.layout_friend_circle_share;
      ConstraintLayout layoutFriendCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendCircleShare == null) {
        break missingId;
      }

      id = R.id.layout_item_all_content;
      LinearLayout layoutItemAllContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAllContent == null) {
        break missingId;
      }

      id = R.id.layout_time_dot;
      ConstraintLayout layoutTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeDot == null) {
        break missingId;
      }

      id = R.id.rv_item_all_comment;
      RecyclerView rvItemAllComment = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAllComment == null) {
        break missingId;
      }

      id = R.id.rv_item_all_img;
      RecyclerView rvItemAllImg = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAllImg == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_share_content;
      TextView tvFriendCircleShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCircleShareContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_share_title;
      TextView tvFriendCircleShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCircleShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_all_content;
      TextView tvItemAllContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllContent == null) {
        break missingId;
      }

      id = R.id.tv_item_all_name;
      TextView tvItemAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllName == null) {
        break missingId;
      }

      id = R.id.tv_item_all_time;
      TextView tvItemAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllTime == null) {
        break missingId;
      }

      id = R.id.tv_like_names;
      TextView tvLikeNames = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNames == null) {
        break missingId;
      }

      id = R.id.view_line_gray;
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the RelativeLayout cast runs only
      // after every lookup succeeded and throws ClassCastException for any other root type.
      return new ItemFindShowAllBinding((RelativeLayout) rootView, clBtnItemAll, gsyvPlayer,
          ivBtnItemAllDot, ivBtnItemAllHead, ivFriendCircleShare, ivItemAllLike, layoutComment,
          layoutCommentLike, layoutFriendCircleShare, layoutItemAllContent, layoutTimeDot,
          rvItemAllComment, rvItemAllImg, tvFriendCircleShareContent, tvFriendCircleShareTitle,
          tvItemAllContent, tvItemAllName, tvItemAllTime, tvLikeNames, viewLineGray, viewTop);
    }
    // id still holds the last ID tried, which is the one that failed; for a missing view_top the
    // message ends in a name of the form package:id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
