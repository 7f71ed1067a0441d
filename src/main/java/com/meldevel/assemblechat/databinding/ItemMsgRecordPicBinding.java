/*
 * Holds typed references to the views of the item_msg_record_pic layout. The inflate overloads
 * build that layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the holder or throws with the name of the first id it cannot find. The
 * root is a ConstraintLayout that doubles as flRecordRoot. Every field is final, so a binding
 * keeps pointing at the views it was built with.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemMsgRecordPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes the root itself for this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout flRecordRoot;

  /**
   * A ConstraintLayout Group helper rather than a container; setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final AppCompatImageView ivIconVideo;

  @NonNull
  public final ImageView ivItemMsgRecordPic;

  @NonNull
  public final ImageView ivItemMsgRecordSelector;

  @NonNull
  public final TextView tvVideoTime;

  private ItemMsgRecordPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flRecordRoot, @NonNull Group groupVideo,
      @NonNull AppCompatImageView ivIconVideo, @NonNull ImageView ivItemMsgRecordPic,
      @NonNull ImageView ivItemMsgRecordSelector, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.flRecordRoot = flRecordRoot;
    this.groupVideo = groupVideo;
    this.ivIconVideo = ivIconVideo;
    this.ivItemMsgRecordPic = ivItemMsgRecordPic;
    this.ivItemMsgRecordSelector = ivItemMsgRecordSelector;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than the parent; the
    // parent is still passed so the root gets layout params from it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_msg_record_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordPicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    ConstraintLayout flRecordRoot = (ConstraintLayout) rootView;

    int id;
    // id is declared outside the labelled block so it still holds the id tried last after a break;
    // for example, with group_video present and iv_icon_video absent, the exception names
    // iv_icon_video.
    missingId: {
      id = R.id.group_video;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon_video;
      AppCompatImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_item_msg_record_pic;
      ImageView ivItemMsgRecordPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMsgRecordPic == null) {
        break missingId;
      }

      id = R.id.iv_item_msg_record_selector;
      ImageView ivItemMsgRecordSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMsgRecordSelector == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemMsgRecordPicBinding((ConstraintLayout) rootView, flRecordRoot, groupVideo,
          ivIconVideo, ivItemMsgRecordPic, ivItemMsgRecordSelector, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
