/*
 * Binds the personal QR-code layout: three images, an inner LinearLayout, a title bar and three
 * texts, all under a LinearLayout root. Callers reach bind either directly with an inflated tree
 * or through inflate. bind resolves eight ids one after another and stops at the first that yields
 * null. Only a complete set of views produces a binding, so every public field is non-null once
 * construction returns.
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
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 功能描述：个人二维码界面
 */
public final class ActivityPersonTwocodeBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwocodeCode;

  @NonNull
  public final ImageView ivTwocodeHeader;

  @NonNull
  public final ImageView ivTwocodeSex;

  @NonNull
  public final LinearLayout layoutQrCodeOut;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvTwocodeHint;

  @NonNull
  public final TextView tvTwocodeNickname;

  @NonNull
  public final TextView tvTwocodeRegion;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityPersonTwocodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTwocodeCode, @NonNull ImageView ivTwocodeHeader,
      @NonNull ImageView ivTwocodeSex, @NonNull LinearLayout layoutQrCodeOut,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tvTwocodeHint,
      @NonNull TextView tvTwocodeNickname, @NonNull TextView tvTwocodeRegion) {
    this.rootView = rootView;
    this.ivTwocodeCode = ivTwocodeCode;
    this.ivTwocodeHeader = ivTwocodeHeader;
    this.ivTwocodeSex = ivTwocodeSex;
    this.layoutQrCodeOut = layoutQrCodeOut;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvTwocodeHint = tvTwocodeHint;
    this.tvTwocodeNickname = tvTwocodeNickname;
    this.tvTwocodeRegion = tvTwocodeRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonTwocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonTwocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the new view itself. parent, when given, still
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_twocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: the three images, layout_qr_code_out, tb_top, then the three texts.
   * When several views are missing, the earliest in this order is reported.
   */
  @NonNull
  public static ActivityPersonTwocodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_twocode_code;
      ImageView ivTwocodeCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTwocodeCode == null) {
        break missingId;
      }

      id = R.id.iv_twocode_header;
      ImageView ivTwocodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTwocodeHeader == null) {
        break missingId;
      }

      id = R.id.iv_twocode_sex;
      ImageView ivTwocodeSex = ViewBindings.findChildViewById(rootView, id);
      if (ivTwocodeSex == null) {
        break missingId;
      }

      id = R.id.layout_qr_code_out;
      // Found by id like the other children, unlike layoutRoot. A view with this id that is not a
      // LinearLayout fails the assignment with ClassCastException.
      LinearLayout layoutQrCodeOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCodeOut == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search starts below the root.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_twocode_hint;
      TextView tvTwocodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTwocodeHint == null) {
        break missingId;
      }

      id = R.id.tv_twocode_nickname;
      TextView tvTwocodeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTwocodeNickname == null) {
        break missingId;
      }

      id = R.id.tv_twocode_region;
      TextView tvTwocodeRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvTwocodeRegion == null) {
        break missingId;
      }

      return new ActivityPersonTwocodeBinding((LinearLayout) rootView, ivTwocodeCode,
          ivTwocodeHeader, ivTwocodeSex, layoutQrCodeOut, layoutRoot, tbTop, tvTwocodeHint,
          tvTwocodeNickname, tvTwocodeRegion);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
