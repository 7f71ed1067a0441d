/*
 * Binds the views of the activity_find_college layout to typed fields, so callers reach them
 * without doing their own lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind. A caller can also call bind directly on a view that already holds
 * this layout. bind finds each required child by id and throws as soon as one is absent, so a
 * returned instance never holds a null view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFindCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnCollegeBack;

  @NonNull
  public final ImageView ivCollegeHeadimg;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout tlCollege;

  @NonNull
  public final TextView tvBtnCollegeSrarch;

  @NonNull
  public final ViewPager vpCollege;

  /**
   * Private, so bind is the only way to build an instance and every field comes from a successful
   * lookup.
   */
  private ActivityFindCollegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnCollegeBack, @NonNull ImageView ivCollegeHeadimg,
      @NonNull LinearLayout layoutRoot, @NonNull TabLayout tlCollege,
      @NonNull TextView tvBtnCollegeSrarch, @NonNull ViewPager vpCollege) {
    this.rootView = rootView;
    this.ivBtnCollegeBack = ivBtnCollegeBack;
    this.ivCollegeHeadimg = ivCollegeHeadimg;
    this.layoutRoot = layoutRoot;
    this.tlCollege = tlCollege;
    this.tvBtnCollegeSrarch = tvBtnCollegeSrarch;
    this.vpCollege = vpCollege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here
    // and attaching happens on the next line. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_find_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so a break leaves the first missing id for the message.
    // If both tl_college and vp_college were absent, only tl_college would be named.
    missingId: {
      id = R.id.iv_btn_college_back;
      ImageView ivBtnCollegeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCollegeBack == null) {
        break missingId;
      }

      id = R.id.iv_college_headimg;
      ImageView ivCollegeHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollegeHeadimg == null) {
        break missingId;
      }

      // This is the root itself rather than a lookup, so it cannot be missing. A root that is not
      // a LinearLayout fails this cast with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tl_college;
      TabLayout tlCollege = ViewBindings.findChildViewById(rootView, id);
      if (tlCollege == null) {
        break missingId;
      }

      id = R.id.tv_btn_college_srarch;
      TextView tvBtnCollegeSrarch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCollegeSrarch == null) {
        break missingId;
      }

      id = R.id.vp_college;
      ViewPager vpCollege = ViewBindings.findChildViewById(rootView, id);
      if (vpCollege == null) {
        break missingId;
      }

      return new ActivityFindCollegeBinding((LinearLayout) rootView, ivBtnCollegeBack,
          ivCollegeHeadimg, layoutRoot, tlCollege, tvBtnCollegeSrarch, vpCollege);
    }
    // getResourceName turns the raw integer into a readable name such as
    // com.meldevel.assemblechat:id/vp_college.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
