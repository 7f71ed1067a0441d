/*
 * Binds the camera layout, a LinearLayout root containing a CustomCameraView, to typed fields.
 * inflate creates the tree and passes it to bind, which requires flow_camera and throws a
 * NullPointerException naming it if that view is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.flowcamera.CustomCameraView;

public final class ActivityTakeVideoOrPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCameraView flowCamera;

  /**
   * Refers to the root itself rather than a child, so it is the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private ActivityTakeVideoOrPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCameraView flowCamera, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeVideoOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeVideoOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams. Adding happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_video_or_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeVideoOrPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_camera;
      CustomCameraView flowCamera = ViewBindings.findChildViewById(rootView, id);
      if (flowCamera == null) {
        break missingId;
      }

      // Reached only after flow_camera is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new ActivityTakeVideoOrPhoneBinding((LinearLayout) rootView, flowCamera, layoutRoot);
    }
    // flow_camera is the only child looked up, so id here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
