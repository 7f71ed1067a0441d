/*
 * Holds references to the views of a layout with paired single-chat and group-chat variants: for
 * each there is a name text, an avatar, a video view and a no-video frame. Unlike the screen
 * binding, inflate requires a parent, inflates the layout straight into it and then binds the
 * parent itself. The binding's root is therefore the caller's container, not a new view. bind
 * looks each required child up by id and builds the instance only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.SquareImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

/**
 * The View Binding that can be used to inflate the layout
 * <p>
 * Layout: videocall_item_user_user_layout
 *
 */
public final class VideocallItemUserUserLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever view was bound. No cast is done, so bind
   * accepts a root of any view type.
   */
  private final View rootView;

  public final ConstraintLayout clGroupChat;

  public final ConstraintLayout clSingleChat;

  public final FrameLayout flNoVideo;

  public final FrameLayout flNoVideoGroup;

  public final FrameLayout flShade;

  /**
   * SquareImageView is a custom class. Each avatar lookup result is cast to it on assignment, so
   * both avatar ids must use that class in the layout.
   */
  public final SquareImageView imgAvatar;

  public final SquareImageView imgAvatarGroup;

  public final ImageView ivGroupMicrophone;

  public final AVLoadingIndicatorView loadingView;

  public final ProgressBar pbAudio;

  /**
   * TXCloudVideoView is the Tencent SDK video view. bind requires both the single and group
   * variants, whichever chat mode is in use.
   */
  public final TXCloudVideoView trtcTcCloudView;

  public final TXCloudVideoView trtcTcCloudViewGroup;

  public final TextView tvUserName;

  public final TextView tvUserNameGroup;

  /**
   * Private, and reached only through bind after every lookup has succeeded, so no field is ever
   * null.
   */
  private VideocallItemUserUserLayoutBinding(View rootView, ConstraintLayout clGroupChat,
      ConstraintLayout clSingleChat, FrameLayout flNoVideo, FrameLayout flNoVideoGroup,
      FrameLayout flShade, SquareImageView imgAvatar, SquareImageView imgAvatarGroup,
      ImageView ivGroupMicrophone, AVLoadingIndicatorView loadingView, ProgressBar pbAudio,
      TXCloudVideoView trtcTcCloudView, TXCloudVideoView trtcTcCloudViewGroup, TextView tvUserName,
      TextView tvUserNameGroup) {
    this.rootView = rootView;
    this.clGroupChat = clGroupChat;
    this.clSingleChat = clSingleChat;
    this.flNoVideo = flNoVideo;
    this.flNoVideoGroup = flNoVideoGroup;
    this.flShade = flShade;
    this.imgAvatar = imgAvatar;
    this.imgAvatarGroup = imgAvatarGroup;
    this.ivGroupMicrophone = ivGroupMicrophone;
    this.loadingView = loadingView;
    this.pbAudio = pbAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.trtcTcCloudViewGroup = trtcTcCloudViewGroup;
    this.tvUserName = tvUserName;
    this.tvUserNameGroup = tvUserNameGroup;
  }

  /**
   * When the instance came from inflate, this returns the parent the caller passed in, not a view
   * created by inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, and parent is checked for null explicitly before
   * inflating.
   */
  @NonNull
  public static VideocallItemUserUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. Calling this twice on the
    // same parent adds a second copy, leaving duplicate ids under one container.
    inflater.inflate(R.layout.videocall_item_user_user_layout, parent);
    // bind receives parent, so its lookups search everything below the parent, including any
    // children it already had.
    return bind(parent);
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The same labeled-block scheme: id is set before each lookup, so the error path after the
    // block reports exactly the lookup that failed. Example: if pb_audio is absent, the nine
    // lookups before it succeed and the message names pb_audio.
    missingId: {
      id = R.id.cl_GroupChat;
      ConstraintLayout clGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (clGroupChat == null) {
        break missingId;
      }

      id = R.id.cl_SingleChat;
      ConstraintLayout clSingleChat = ViewBindings.findChildViewById(rootView, id);
      if (clSingleChat == null) {
        break missingId;
      }

      id = R.id.fl_no_video;
      FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.fl_no_video_group;
      FrameLayout flNoVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideoGroup == null) {
        break missingId;
      }

      id = R.id.fl_shade;
      FrameLayout flShade = ViewBindings.findChildViewById(rootView, id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      SquareImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_group;
      SquareImageView imgAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_microphone;
      ImageView ivGroupMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMicrophone == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view_group;
      TXCloudVideoView trtcTcCloudViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_group;
      TextView tvUserNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameGroup == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; rootView is passed through uncast.
      return new VideocallItemUserUserLayoutBinding(rootView, clGroupChat, clSingleChat, flNoVideo,
          flNoVideoGroup, flShade, imgAvatar, imgAvatarGroup, ivGroupMicrophone, loadingView,
          pbAudio, trtcTcCloudView, trtcTcCloudViewGroup, tvUserName, tvUserNameGroup);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
