/*
 * Binds the per-user tile of the audio call screen, whose layout is inflated straight into a
 * caller-supplied parent instead of producing a root of its own. inflate adds the layout's views
 * to parent and then calls bind on parent itself, so the binding's root is that parent and all 10
 * required views are found beneath it. A missing view stops bind with a NullPointerException
 * naming the first absent id.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class AudiocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate or bind, not a root
   * that this layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clGroupChat;

  @NonNull
  public final ConstraintLayout clSingleChat;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgGroupHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivGroupMicrophone;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  private AudiocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clGroupChat, @NonNull ConstraintLayout clSingleChat,
      @NonNull FrameLayout flShade, @NonNull ImageView imgGroupHead, @NonNull ImageView imgHead,
      @NonNull ImageView ivGroupMicrophone, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull ProgressBar pbAudio, @NonNull TextView tvGroupName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clGroupChat = clGroupChat;
    this.clSingleChat = clSingleChat;
    this.flShade = flShade;
    this.imgGroupHead = imgGroupHead;
    this.imgHead = imgHead;
    this.ivGroupMicrophone = ivGroupMicrophone;
    this.loadingView = loadingView;
    this.pbAudio = pbAudio;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout needs a container to receive its views;
   * there is no standalone inflate.
   */
  @NonNull
  public static AudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail at once with the message "parent" rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated views to parent, so they
    // already sit under parent when bind searches it.
    inflater.inflate(R.layout.audiocall_item_user_layout, parent);
    // bind receives parent rather than the inflated root, so getRoot later returns that same
    // parent. Calling inflate twice on one parent adds a second copy of the views under it.
    return bind(parent);
  }

  /**
   * rootView is not cast, so any View type is accepted as long as all 10 ids appear among its
   * descendants.
   */
  @NonNull
  public static AudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id in this order, starting with cl_GroupChat, is the one reported even if
    // later ones are also absent.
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

      id = R.id.fl_shade;
      FrameLayout flShade = ViewBindings.findChildViewById(rootView, id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_group_head;
      ImageView imgGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the group and the single-chat containers are required, so a layout that omits either
      // one cannot be bound.
      return new AudiocallItemUserLayoutBinding(rootView, clGroupChat, clSingleChat, flShade,
          imgGroupHead, imgHead, ivGroupMicrophone, loadingView, pbAudio, tvGroupName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
