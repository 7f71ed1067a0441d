/*
 * Binds the short-video details layout, a LinearLayout root with a finish ImageView and a
 * ViewPager2, to typed fields. The inflate overloads build the view tree and pass it to bind,
 * which looks up each required child by id and either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;

public final class ActivitySrtShortvideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnFinish;

  /**
   * Same object as the root view, because bind casts rootView itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivitySrtShortvideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnFinish, @NonNull LinearLayout layoutRoot,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBtnFinish = ivBtnFinish;
    this.layoutRoot = layoutRoot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrtShortvideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrtShortvideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_srt_shortvideo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrtShortvideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id holds the id tried
    // last, so the message names the missing view.
    missingId: {
      id = R.id.iv_btn_finish;
      ImageView ivBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFinish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySrtShortvideoDetailsBinding((LinearLayout) rootView, ivBtnFinish,
          layoutRoot, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
