/*
 * Binds the item_chat_common_video layout: a ConstraintLayout root holding a video image, a play
 * icon image, an XCRoundProgressBar and a time text. The inflate overloads inflate the layout and
 * hand its root to bind. bind fetches the four children by id, in the order the fields are
 * declared, and either builds the binding or throws, naming the first child it could not find. The
 * fields are final, so one binding always refers to the same views.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.XCRoundProgressBar;

/**
 * 列表对象
 */
public final class ItemChatCommonVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCommonVideo;

  @NonNull
  public final ImageView ivItemVidoPlay;

  /**
   * The layout must declare an XCRoundProgressBar under progressbar_common_video, because bind
   * assigns the found view to this type without checking it.
   */
  @NonNull
  public final XCRoundProgressBar progressbarCommonVideo;

  @NonNull
  public final TextView tvItemCommonTime;

  private ItemChatCommonVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCommonVideo, @NonNull ImageView ivItemVidoPlay,
      @NonNull XCRoundProgressBar progressbarCommonVideo, @NonNull TextView tvItemCommonTime) {
    this.rootView = rootView;
    this.ivItemCommonVideo = ivItemCommonVideo;
    this.ivItemVidoPlay = ivItemVidoPlay;
    this.progressbarCommonVideo = progressbarCommonVideo;
    this.tvItemCommonTime = tvItemCommonTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root then gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get that parent's layout params;
    // the manual addView below then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommonVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in this order: video image, play icon, progress bar, time text. With only the
    // time text missing, the first three succeed and id ends as R.id.tv_item_common_time.
    missingId: {
      id = R.id.iv_item_common_video;
      ImageView ivItemCommonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommonVideo == null) {
        break missingId;
      }

      id = R.id.iv_item_vido_play;
      ImageView ivItemVidoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVidoPlay == null) {
        break missingId;
      }

      id = R.id.progressbar_common_video;
      XCRoundProgressBar progressbarCommonVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCommonVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_common_time;
      TextView tvItemCommonTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the four children are already known to
      // be non-null here.
      return new ItemChatCommonVideoBinding((ConstraintLayout) rootView, ivItemCommonVideo,
          ivItemVidoPlay, progressbarCommonVideo, tvItemCommonTime);
    }
    // Only reached through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
