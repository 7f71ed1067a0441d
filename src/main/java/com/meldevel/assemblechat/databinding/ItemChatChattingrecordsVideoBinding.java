/*
 * Holds typed references to the root and nine child views of the item_chat_chattingrecords_video
 * layout, so the code that fills a video entry of a chat record needs no repeated id lookups.
 * Callers start with one of the two inflate methods, which inflate the layout and hand its root to
 * bind, or they call bind directly on a view already inflated from that layout. bind looks up
 * every child by id in a fixed order. It then either builds the binding through the private
 * constructor or throws on the first id it cannot find. All fields are final and set once, so a
 * binding stays tied to the views it was built from.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * 聊天记录  视频
 */
public final class ItemChatChattingrecordsVideoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind itself, not one of the children
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChattingrecordVideo;

  @NonNull
  public final ImageView ivChattingrecordVideoUserhead;

  @NonNull
  public final ImageView ivChattingrecordVideoVideo;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvChattingrecordVideoUsername;

  @NonNull
  public final TextView tvChattingrecordVideoUsertime;

  @NonNull
  public final TextView tvChattingrecordVideoVideotime;

  @NonNull
  public final TextView tvChattingrecordVideoVideotitle;

  @NonNull
  public final View viewLine;

  private ItemChatChattingrecordsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChattingrecordVideo,
      @NonNull ImageView ivChattingrecordVideoUserhead,
      @NonNull ImageView ivChattingrecordVideoVideo, @NonNull RelativeLayout rl1,
      @NonNull TextView tvChattingrecordVideoUsername,
      @NonNull TextView tvChattingrecordVideoUsertime,
      @NonNull TextView tvChattingrecordVideoVideotime,
      @NonNull TextView tvChattingrecordVideoVideotitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clChattingrecordVideo = clChattingrecordVideo;
    this.ivChattingrecordVideoUserhead = ivChattingrecordVideoUserhead;
    this.ivChattingrecordVideoVideo = ivChattingrecordVideoVideo;
    this.rl1 = rl1;
    this.tvChattingrecordVideoUsername = tvChattingrecordVideoUsername;
    this.tvChattingrecordVideoUsertime = tvChattingrecordVideoUsertime;
    this.tvChattingrecordVideoVideotime = tvChattingrecordVideoVideotime;
    this.tvChattingrecordVideoVideotitle = tvChattingrecordVideoVideotitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChattingrecordsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChattingrecordsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens by hand below, so the returned root is the inflated layout and never the parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_chattingrecords_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChattingrecordsVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // id is reassigned just before each lookup, so a failed lookup leaves it holding that child's
    // id. For example, if the username text is absent, the block exits with id =
    // R.id.tv_chattingrecord_video_username, and the later views are never looked up.
    missingId: {
      id = R.id.cl_chattingrecord_video;
      ConstraintLayout clChattingrecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (clChattingrecordVideo == null) {
        break missingId;
      }

      id = R.id.iv_chattingrecord_video_userhead;
      ImageView ivChattingrecordVideoUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordVideoUserhead == null) {
        break missingId;
      }

      id = R.id.iv_chattingrecord_video_video;
      ImageView ivChattingrecordVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingrecordVideoVideo == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_video_username;
      TextView tvChattingrecordVideoUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordVideoUsername == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_video_usertime;
      TextView tvChattingrecordVideoUsertime = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordVideoUsertime == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_video_videotime;
      TextView tvChattingrecordVideoVideotime = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordVideoVideotime == null) {
        break missingId;
      }

      id = R.id.tv_chattingrecord_video_videotitle;
      TextView tvChattingrecordVideoVideotitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingrecordVideoVideotitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the given root to be a
      // ConstraintLayout, so a root of another type throws ClassCastException here.
      return new ItemChatChattingrecordsVideoBinding((ConstraintLayout) rootView,
          clChattingrecordVideo, ivChattingrecordVideoUserhead, ivChattingrecordVideoVideo, rl1,
          tvChattingrecordVideoUsername, tvChattingrecordVideoUsertime, tvChattingrecordVideoVideotime,
          tvChattingrecordVideoVideotitle, viewLine);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the missing view readably, for example ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
