/*
 * Gives typed access to the views of a row from the item_chat_groupanswer_voice layout, including
 * an AVLoadingIndicatorView and a TXCloudVideoView from outside libraries. Inflating defers to
 * bind, which looks up five children by id in a fixed order. bind returns a binding only if all
 * five are present, otherwise it throws a NullPointerException with the first missing resource
 * name.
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemChatGroupanswerVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingItemVoiceAVLoading;

  @NonNull
  public final ImageView ivItemVoiceSonance;

  @NonNull
  public final ImageView ivItemVoiceUserhead;

  @NonNull
  public final TextView tvItemVoiceUsername;

  @NonNull
  public final TXCloudVideoView txcvvVideo;

  private ItemChatGroupanswerVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingItemVoiceAVLoading,
      @NonNull ImageView ivItemVoiceSonance, @NonNull ImageView ivItemVoiceUserhead,
      @NonNull TextView tvItemVoiceUsername, @NonNull TXCloudVideoView txcvvVideo) {
    this.rootView = rootView;
    this.AVLoadingItemVoiceAVLoading = AVLoadingItemVoiceAVLoading;
    this.ivItemVoiceSonance = ivItemVoiceSonance;
    this.ivItemVoiceUserhead = ivItemVoiceUserhead;
    this.tvItemVoiceUsername = tvItemVoiceUsername;
    this.txcvvVideo = txcvvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupanswerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupanswerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build fitting layout params. The root is attached
    // afterwards by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_groupanswer_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupanswerVoiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.AVLoading_item_voice_AVLoading;
      // Each lookup's result type is fixed by the variable it is assigned to. A view with this id
      // but of another type throws ClassCastException rather than being reported missing.
      AVLoadingIndicatorView AVLoadingItemVoiceAVLoading = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingItemVoiceAVLoading == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_sonance;
      ImageView ivItemVoiceSonance = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceSonance == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_userhead;
      ImageView ivItemVoiceUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceUserhead == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_username;
      TextView tvItemVoiceUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceUsername == null) {
        break missingId;
      }

      id = R.id.txcvv_video;
      // This is the last lookup, so its absence is reported only when all four earlier views were
      // found.
      TXCloudVideoView txcvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (txcvvVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child has been found, so a wrong root
      // type shows up after, not before, any missing-view error.
      return new ItemChatGroupanswerVoiceBinding((ConstraintLayout) rootView,
          AVLoadingItemVoiceAVLoading, ivItemVoiceSonance, ivItemVoiceUserhead, tvItemVoiceUsername,
          txcvvVideo);
    }
    // getResourceName turns the stored int id back into a readable name, such as
    // com.meldevel.assemblechat:id/txcvv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
