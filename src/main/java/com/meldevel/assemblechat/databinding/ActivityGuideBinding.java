/*
 * Binds the guide screen, a ConstraintLayout root that holds a Banner and two text views. Both
 * inflate overloads end in bind. bind finds the banner and the two texts by id and returns the
 * holder only if all three exist; layoutRoot is the root itself.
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
import com.youth.banner.Banner;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Banner widget from the com.youth.banner library; only the view is bound here, and no
   * adapter or images are set.
   */
  @NonNull
  public final Banner bannerGuide;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBtnExperience;

  @NonNull
  public final TextView tvBtnSkip;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerGuide,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvBtnExperience,
      @NonNull TextView tvBtnSkip) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
    this.layoutRoot = layoutRoot;
    this.tvBtnExperience = tvBtnExperience;
    this.tvBtnSkip = tvBtnSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating. The root is added to it only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_guide;
      Banner bannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuide == null) {
        break missingId;
      }

      // Cast between the banner lookup and the text lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before either text is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_btn_experience;
      TextView tvBtnExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExperience == null) {
        break missingId;
      }

      id = R.id.tv_btn_skip;
      TextView tvBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, bannerGuide, layoutRoot,
          tvBtnExperience, tvBtnSkip);
    }
    // If the skip text alone is absent, the message ends in id/tv_btn_skip, because id holds the
    // last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
