/*
 * Binds the flow_camera_view3 layout: a FrameLayout root holding a CaptureLayout, flash and switch
 * ImageViews, a PhotoView, a TextureView and a CameraX PreviewView. Both inflate overloads inflate
 * the layout unattached, add it to the parent when asked, and pass the root to bind. bind looks up
 * the six children in a fixed order: capture_layout, image_flash, image_photo, image_switch,
 * mVideo, video_preview. It stops at the first one missing with a NullPointerException naming that
 * ID. Only when all six are found does it cast the root and build the binding.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.flowcamera.CaptureLayout;
import com.github.chrisbanes.photoview.PhotoView;

public final class FlowCameraView3Binding implements ViewBinding {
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

    @NonNull
    public final TextureView mVideo;

    @NonNull
    public final PreviewView videoPreview;

    private FlowCameraView3Binding(@NonNull FrameLayout rootView,
            @NonNull CaptureLayout captureLayout, @NonNull ImageView imageFlash,
            @NonNull PhotoView imagePhoto, @NonNull ImageView imageSwitch,
            @NonNull TextureView mVideo, @NonNull PreviewView videoPreview) {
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
    public static FlowCameraView3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowCameraView3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.flow_camera_view3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowCameraView3Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so later lookups are skipped. For
        // example, if image_photo is missing, image_switch, mVideo and video_preview are never
        // searched, and the message names image_photo.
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
            PhotoView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.image_switch;
            ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageSwitch == null) {
                break missingId;
            }

            // Each found view is assigned to its declared type. A view at this ID that is not a
            // TextureView throws ClassCastException instead of the missing-view exception.
            id = R.id.mVideo;
            TextureView mVideo = ViewBindings.findChildViewById(rootView, id);
            if (mVideo == null) {
                break missingId;
            }

            id = R.id.video_preview;
            PreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoPreview == null) {
                break missingId;
            }

            // The root must be a FrameLayout; this cast is the only check of the root's type.
            return new FlowCameraView3Binding((FrameLayout) rootView, captureLayout, imageFlash,
                    imagePhoto, imageSwitch, mVideo, videoPreview);
        }
        // getResourceName converts the last id that was set into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
