/*
 * Wraps the activity_main_video_or_live layout, a LinearLayoutCompat root with a FrameLayout and
 * an ACTitleBar, in typed final fields. Both inflate overloads create the root and pass it to
 * bind. bind resolves both children by id before building the binding, and throws with the missing
 * id's name if either is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityMainVideoOrLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final ACTitleBar tbMainVideo;

  private ActivityMainVideoOrLiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBox, @NonNull ACTitleBar tbMainVideo) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.tbMainVideo = tbMainVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVideoOrLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideoOrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, so the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_main_video_or_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideoOrLiveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw. fl_box is checked before tb_main_video, so
    // fl_box is the one reported when both are missing.
    missingId: {
      id = R.id.fl_box;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.tb_main_video;
      ACTitleBar tbMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (tbMainVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityMainVideoOrLiveBinding((LinearLayoutCompat) rootView, flBox, tbMainVideo);
    }
    // The stored int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
