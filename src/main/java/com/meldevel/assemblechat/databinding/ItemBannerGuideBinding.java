/*
 * Holds typed references to the image view and two text views of the item_banner_guide layout, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id, casts the root to LinearLayoutCompat and constructs the
 * instance, and it can also wrap a tree inflated elsewhere. The constructor is private and only
 * bind calls it, so bind is the only way an instance is made.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemBannerGuideBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose override narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGuidePic;

  @NonNull
  public final TextView tvGuideSubTitle;

  @NonNull
  public final TextView tvGuideTitle;

  private ItemBannerGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivGuidePic, @NonNull TextView tvGuideSubTitle,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.ivGuidePic = ivGuidePic;
    this.tvGuideSubTitle = tvGuideSubTitle;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, and attaching is done by hand below. So
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_guide_pic;
      ImageView ivGuidePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePic == null) {
        break missingId;
      }

      id = R.id.tv_guide_sub_title;
      TextView tvGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      return new ItemBannerGuideBinding((LinearLayoutCompat) rootView, ivGuidePic, tvGuideSubTitle,
          tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
