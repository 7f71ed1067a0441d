/*
 * Binds the views of the activity_find_show_details layout into one object whose public final
 * fields give typed access to each child that has an id. Callers either go through inflate, which
 * builds the layout and hands its root to bind, or call bind on a root they already inflated from
 * this layout. bind looks up each required id under the root in a fixed order and throws at the
 * first one it cannot find. An instance is only built after every lookup succeeds, so no field is
 * ever null once a binding exists. The root must be a LinearLayout; it is held both as rootView
 * and as layoutRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;

public final class ActivityFindShowDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnItemAll;

  @NonNull
  public final SampleCoverVideo gsyvPlayer;

  @NonNull
  public final ImageView ivBtnDetailsHead;

  @NonNull
  public final ImageView ivBtnItemAllDot;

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

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTimeDot;

  @NonNull
  public final RecyclerView rvItemAllComment;

  @NonNull
  public final RecyclerView rvItemAllImg;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvDetailsDelete;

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

  @NonNull
  public final View viewLineGray;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees every argument
   * was checked for null first.
   */
  private ActivityFindShowDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnItemAll, @NonNull SampleCoverVideo gsyvPlayer,
      @NonNull ImageView ivBtnDetailsHead, @NonNull ImageView ivBtnItemAllDot,
      @NonNull ImageView ivFriendCircleShare, @NonNull ImageView ivItemAllLike,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCommentLike,
      @NonNull ConstraintLayout layoutFriendCircleShare, @NonNull LinearLayout layoutItemAllContent,
      @NonNull LinearLayout layoutRoot, @NonNull ConstraintLayout layoutTimeDot,
      @NonNull RecyclerView rvItemAllComment, @NonNull RecyclerView rvItemAllImg,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvDetailsDelete,
      @NonNull TextView tvFriendCircleShareContent, @NonNull TextView tvFriendCircleShareTitle,
      @NonNull TextView tvItemAllContent, @NonNull TextView tvItemAllName,
      @NonNull TextView tvItemAllTime, @NonNull TextView tvLikeNames, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.clBtnItemAll = clBtnItemAll;
    this.gsyvPlayer = gsyvPlayer;
    this.ivBtnDetailsHead = ivBtnDetailsHead;
    this.ivBtnItemAllDot = ivBtnItemAllDot;
    this.ivFriendCircleShare = ivFriendCircleShare;
    this.ivItemAllLike = ivItemAllLike;
    this.layoutComment = layoutComment;
    this.layoutCommentLike = layoutCommentLike;
    this.layoutFriendCircleShare = layoutFriendCircleShare;
    this.layoutItemAllContent = layoutItemAllContent;
    this.layoutRoot = layoutRoot;
    this.layoutTimeDot = layoutTimeDot;
    this.rvItemAllComment = rvItemAllComment;
    this.rvItemAllImg = rvItemAllImg;
    this.tbTop = tbTop;
    this.tvDetailsDelete = tvDetailsDelete;
    this.tvFriendCircleShareContent = tvFriendCircleShareContent;
    this.tvFriendCircleShareTitle = tvFriendCircleShareTitle;
    this.tvItemAllContent = tvItemAllContent;
    this.tvItemAllName = tvItemAllName;
    this.tvItemAllTime = tvItemAllTime;
    this.tvLikeNames = tvLikeNames;
    this.viewLineGray = viewLineGray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityFindShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater builds the root's layout params from it, but
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_find_show_details, parent, false);
    // With attachToParent true the parent must be non-null; the root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShowDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup either falls through to the next or breaks out of this block; the return inside
    // is reached only when all succeed, so reaching the code after the block always means a view
    // was missing.
    missingId: {
      id = R.id.cl_btn_item_all;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this id; the result is cast to the declared type, so a view of another class with the same
      // id fails with ClassCastException.
      ConstraintLayout clBtnItemAll = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemAll == null) {
        break missingId;
      }

      id = R.id.gsyv_player;
      SampleCoverVideo gsyvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyvPlayer == null) {
        break missingId;
      }

      id = R.id.iv_btn_details_head;
      ImageView ivBtnDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDetailsHead == null) {
        break missingId;
      }

      id = R.id.iv_btn_item_all_dot;
      ImageView ivBtnItemAllDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemAllDot == null) {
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

      // The root is cast rather than searched for; this happens after the first ten lookups, so a
      // missing earlier id reports a NullPointerException before a wrong root type can report a
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_details_delete;
      TextView tvDetailsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDelete == null) {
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

      // rootView is cast again and passed twice, once as the root and once as layoutRoot.
      return new ActivityFindShowDetailsBinding((LinearLayout) rootView, clBtnItemAll, gsyvPlayer,
          ivBtnDetailsHead, ivBtnItemAllDot, ivFriendCircleShare, ivItemAllLike, layoutComment,
          layoutCommentLike, layoutFriendCircleShare, layoutItemAllContent, layoutRoot,
          layoutTimeDot, rvItemAllComment, rvItemAllImg, tbTop, tvDetailsDelete,
          tvFriendCircleShareContent, tvFriendCircleShareTitle, tvItemAllContent, tvItemAllName,
          tvItemAllTime, tvLikeNames, viewLineGray);
    }
    // Example: if cl_btn_item_all is found but gsyv_player is not, the break leaves id set to
    // R.id.gsyv_player, so getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
