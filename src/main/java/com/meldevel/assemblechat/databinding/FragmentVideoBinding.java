/*
 * Holds typed references to the fragment_video layout, a ConstraintLayout root with a TextView, a
 * StandardGSYVideoPlayer and a plain View. inflate builds the tree and calls bind. bind fetches
 * the three children in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVideoName;

  /**
   * The player widget from the GSY video player library; the constructor only stores the reference
   * and calls nothing on it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final View viewClick;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVideoName,
      @NonNull StandardGSYVideoPlayer videoPlayer, @NonNull View viewClick) {
    this.rootView = rootView;
    this.tvVideoName = tvVideoName;
    this.videoPlayer = videoPlayer;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // This resource name is videoPlayer in camelCase, unlike the snake_case IDs around it, so a
      // missing-view message shows that spelling.
      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the root type; if the layout's root were another
      // class, this would throw ClassCastException after all lookups had passed.
      return new FragmentVideoBinding((ConstraintLayout) rootView, tvVideoName, videoPlayer,
          viewClick);
    }
    // id holds whichever of the three IDs was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
