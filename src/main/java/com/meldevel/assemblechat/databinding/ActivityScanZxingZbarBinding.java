/*
 * Binds the activity_scan_zxing_zbar layout to typed fields: a LinearLayout root reused as
 * layoutRoot, two image views, a second LinearLayout, two text views and a ZXingView. Both inflate
 * overloads create the hierarchy and always hand it to bind, which checks six child ids in order
 * and throws with the first missing one's name.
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

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.scan.code.ZXingView;

public final class ActivityScanZxingZbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBack;

  @NonNull
  public final ImageView ivScanLocalQr;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the app's ZXingView type, so the view under the zxingview id must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ZXingView zxingview;

  private ActivityScanZxingZbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackBack, @NonNull ImageView ivScanLocalQr,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llNoNetwork, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.ivBackBack = ivBackBack;
    this.ivScanLocalQr = ivScanLocalQr;
    this.layoutRoot = layoutRoot;
    this.llNoNetwork = llNoNetwork;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanZxingZbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays unattached until the caller
    // adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanZxingZbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, not the parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_zxing_zbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanZxingZbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view,
    // checked from iv_back_back to zxingview.
    missingId: {
      id = R.id.iv_back_back;
      ImageView ivBackBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_local_qr;
      ImageView ivScanLocalQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLocalQr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, but only after
      // both image view lookups have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityScanZxingZbarBinding((LinearLayout) rootView, ivBackBack, ivScanLocalQr,
          layoutRoot, llNoNetwork, tvHint, tvTitle, zxingview);
    }
    // For example, a layout without iv_back_back yields "Missing required view with ID:
    // com.meldevel.assemblechat:id/iv_back_back" before any later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
