/*
 * Wraps a layout whose root is itself a ViewPager2, so bind does no child lookup and simply casts
 * the root. Both fields refer to that same object, reached either through getRoot or through
 * vp2PayPsType.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;

public final class PopupViewpager2PayPwAndTypeBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Refers to the same object as rootView, because bind passes one cast view for both arguments.
   */
  @NonNull
  public final ViewPager2 vp2PayPsType;

  private PopupViewpager2PayPwAndTypeBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vp2PayPsType) {
    this.rootView = rootView;
    this.vp2PayPsType = vp2PayPsType;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewpager2PayPwAndTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewpager2PayPwAndTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned unattached; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.popup_viewpager2_pay_pw_and_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewpager2PayPwAndTypeBinding bind(@NonNull View rootView) {
    // The null check fails fast with a message naming the argument rather than failing later
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ViewPager2, this cast throws a ClassCastException.
    ViewPager2 vp2PayPsType = (ViewPager2) rootView;

    return new PopupViewpager2PayPwAndTypeBinding((ViewPager2) rootView, vp2PayPsType);
  }
}
