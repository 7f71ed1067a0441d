/*
 * Holds typed references to the views of the R.layout.activity_shared_advertisingdetails layout.
 * inflate creates the tree without attaching it during inflation and passes the root to bind. bind
 * casts the root to LinearLayout, looks up three child ids, and builds the object only if all are
 * found; otherwise it throws with the name of the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 共享广告详情
 */
public final class ActivitySharedAdvertisingdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SubsamplingScaleImageView slsImage;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAdvertisingdetailsConsult;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySharedAdvertisingdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull SubsamplingScaleImageView slsImage,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnAdvertisingdetailsConsult) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.slsImage = slsImage;
    this.tbTop = tbTop;
    this.tvBtnAdvertisingdetailsConsult = tvBtnAdvertisingdetailsConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it after inflation.
   */
  @NonNull
  public static ActivitySharedAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root, which bind casts and searches,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_shared_advertisingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedAdvertisingdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so layoutRoot and rootView name the same object; a root of
      // another type fails here with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.sls_image;
      SubsamplingScaleImageView slsImage = ViewBindings.findChildViewById(rootView, id);
      if (slsImage == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_advertisingdetails_consult;
      TextView tvBtnAdvertisingdetailsConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdvertisingdetailsConsult == null) {
        break missingId;
      }

      return new ActivitySharedAdvertisingdetailsBinding((LinearLayout) rootView, layoutRoot,
          slsImage, tbTop, tvBtnAdvertisingdetailsConsult);
    }
    // id still holds the last id tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
