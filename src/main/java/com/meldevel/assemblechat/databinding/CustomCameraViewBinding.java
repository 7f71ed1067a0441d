/*
 * Binds the custom_camera_view layout: inflate creates the tree from R.layout.custom_camera_view
 * and bind collects six required children under a FrameLayout root. Besides platform widgets, the
 * children include a PhotoView and a CameraView from third-party libraries, and a TextureView held
 * in mVideo. A lookup that finds nothing ends bind with a NullPointerException naming that ID, so
 * no partly filled instance is ever returned.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.flowcamera.CaptureLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;

public final class CustomCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final PhotoView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  /**
   * mVideo is a plain TextureView, held apart from the CameraView stored in videoPreview.
   */
  @NonNull
  public final TextureView mVideo;

  @NonNull
  public final CameraView videoPreview;

  private CustomCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull ImageView imageFlash,
      @NonNull PhotoView imagePhoto, @NonNull ImageView imageSwitch, @NonNull TextureView mVideo,
      @NonNull CameraView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.mVideo = mVideo;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching is a separate step, so the
    // root handed to bind is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.custom_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCameraViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The order here is capture_layout, image_flash,
    // image_photo, image_switch, mVideo, video_preview, and the first gap in that order decides
    // which ID is reported.
    int id;
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      // findChildViewById infers its return type, so a view with this ID that is not a PhotoView
      // fails with ClassCastException at this assignment and never reaches the null check.
      PhotoView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.mVideo;
      TextureView mVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVideo == null) {
        break missingId;
      }

      id = R.id.video_preview;
      CameraView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must also be a FrameLayout or this
      // cast fails.
      return new CustomCameraViewBinding((FrameLayout) rootView, captureLayout, imageFlash,
          imagePhoto, imageSwitch, mVideo, videoPreview);
    }
    // Gives the exception a readable ID such as com.meldevel.assemblechat:id/mVideo instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
