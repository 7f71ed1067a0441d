/*
 * Binds the activity_security_real_name_recognition layout, a LinearLayout root holding a
 * FrameLayout and an ACTitleBar, to typed fields. The inflate overloads create the tree and pass
 * it to bind. bind finds both children by id and also keeps the root itself as layoutRoot,
 * throwing with the id's resource name if either child is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * A view binding for resource layout/activity_security_real_name_recognition.
 */
public final class ActivitySecurityRealNameRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivitySecurityRealNameRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityRealNameRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityRealNameRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent only on request, so bind receives the
    // root itself; passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_security_real_name_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityRealNameRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it fails with ClassCastException, not the
      // missing-view error, if the root is not a LinearLayout; id still holds framelayout, which
      // was already found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as the same object.
      return new ActivitySecurityRealNameRecognitionBinding((LinearLayout) rootView, framelayout,
          layoutRoot, tbTop);
    }
    // Only reached through a break, so the message names either framelayout or tb_top, whichever
    // was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
