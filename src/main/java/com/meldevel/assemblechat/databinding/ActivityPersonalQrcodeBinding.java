/*
 * Binds the my-QR-code layout: a tab strip, a title bar and a ViewPager2 under a LinearLayout
 * root. Inflate delegates to bind. bind takes the root by cast, then requires the three children
 * in order and throws with the name of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * 功能描述：我的二维码
 */
public final class ActivityPersonalQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child; bind passes the same object here and as rootView.
   */
  @NonNull
  public final LinearLayout layoutPersonalQrcode;

  @NonNull
  public final TabLayout tabPersonalQrcode;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final ViewPager2 vp2PersonalQrcode;

  private ActivityPersonalQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPersonalQrcode, @NonNull TabLayout tabPersonalQrcode,
      @NonNull ACTitleBar tbTop, @NonNull ViewPager2 vp2PersonalQrcode) {
    this.rootView = rootView;
    this.layoutPersonalQrcode = layoutPersonalQrcode;
    this.tabPersonalQrcode = tabPersonalQrcode;
    this.tbTop = tbTop;
    this.vp2PersonalQrcode = vp2PersonalQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new view rather than the parent because attachToRoot is false. The manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than with a missing-id error. No break can happen before id is assigned below.
      LinearLayout layoutPersonalQrcode = (LinearLayout) rootView;

      id = R.id.tab_personal_qrcode;
      TabLayout tabPersonalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalQrcode == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.vp2_personal_qrcode;
      // The assignment fixes the type, so a view with this id that is not a ViewPager2 throws
      // ClassCastException.
      ViewPager2 vp2PersonalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (vp2PersonalQrcode == null) {
        break missingId;
      }

      return new ActivityPersonalQrcodeBinding((LinearLayout) rootView, layoutPersonalQrcode,
          tabPersonalQrcode, tbTop, vp2PersonalQrcode);
    }
    // Only reached when one of the three lookups broke out, and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
