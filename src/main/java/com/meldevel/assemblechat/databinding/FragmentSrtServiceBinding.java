/*
 * Holds typed references to the views of the fragment_srt_service layout, so callers need no
 * findViewById casts. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up the one required child, a SubsamplingScaleImageView, and throws with that view's
 * resource name if it is absent. The root LinearLayout is exposed twice, through getRoot() and as
 * layoutRoot.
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
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class FragmentSrtServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivSrtService;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private FragmentSrtServiceBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView ivSrtService, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.ivSrtService = ivSrtService;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so parent only supplies layout params and the call returns
    // the layout's own root; with true it would return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_srt_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is set before the lookup so that after a break it still names the view that could not
      // be found.
      id = R.id.iv_srt_service;
      SubsamplingScaleImageView ivSrtService = ViewBindings.findChildViewById(rootView, id);
      if (ivSrtService == null) {
        break missingId;
      }

      // Needs no null check, so this step cannot be the cause of the error below.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new FragmentSrtServiceBinding((LinearLayout) rootView, ivSrtService, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
