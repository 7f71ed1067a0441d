/*
 * Binds a LinearLayout-rooted layout with a back image, a container of three percentage-type text
 * buttons and a generate text button. It has no list and no title bar. inflate builds the tree
 * from R.layout.activity_time_tobesettledlist_percentage, and bind checks each child by id. bind
 * either returns a binding whose fields are all non-null or throws, naming the first absent id.
 * Fields are final and set once, so a binding always points at the single view tree it was made
 * from.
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

public final class ActivityTimeTobesettledlistPercentageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the very same view is also exposed publicly as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnTobesettledlistBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llPercentageType;

  @NonNull
  public final TextView tvBtnPercentageCash;

  @NonNull
  public final TextView tvBtnPercentageIntegral;

  @NonNull
  public final TextView tvBtnPercentageVoucher;

  @NonNull
  public final TextView tvBtnTobesettledlistGenerate;

  /**
   * Called only from bind, once the six id lookups have succeeded.
   */
  private ActivityTimeTobesettledlistPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnTobesettledlistBack,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llPercentageType,
      @NonNull TextView tvBtnPercentageCash, @NonNull TextView tvBtnPercentageIntegral,
      @NonNull TextView tvBtnPercentageVoucher, @NonNull TextView tvBtnTobesettledlistGenerate) {
    this.rootView = rootView;
    this.ivBtnTobesettledlistBack = ivBtnTobesettledlistBack;
    this.layoutRoot = layoutRoot;
    this.llPercentageType = llPercentageType;
    this.tvBtnPercentageCash = tvBtnPercentageCash;
    this.tvBtnPercentageIntegral = tvBtnPercentageIntegral;
    this.tvBtnPercentageVoucher = tvBtnPercentageVoucher;
    this.tvBtnTobesettledlistGenerate = tvBtnTobesettledlistGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTobesettledlistPercentageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTobesettledlistPercentageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params to the root but does not receive it here; the addView
    // below does that when asked.
    View root = inflater.inflate(R.layout.activity_time_tobesettledlist_percentage, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTobesettledlistPercentageBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; when a lookup fails, the labelled block is left and this value
    // picks the view named in the exception.
    int id;
    missingId: {
      id = R.id.iv_btn_tobesettledlist_back;
      ImageView ivBtnTobesettledlistBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnTobesettledlistBack == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it never triggers the missing-id
      // path; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_percentage_type;
      LinearLayout llPercentageType = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageType == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_cash;
      TextView tvBtnPercentageCash = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageCash == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_integral;
      TextView tvBtnPercentageIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageIntegral == null) {
        break missingId;
      }

      id = R.id.tv_btn_percentage_voucher;
      TextView tvBtnPercentageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPercentageVoucher == null) {
        break missingId;
      }

      // This is the last check. If this view and an earlier one are both missing, the earlier one
      // is reported, because the block is left at the first failure.
      id = R.id.tv_btn_tobesettledlist_generate;
      TextView tvBtnTobesettledlistGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTobesettledlistGenerate == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view.
      return new ActivityTimeTobesettledlistPercentageBinding((LinearLayout) rootView,
          ivBtnTobesettledlistBack, layoutRoot, llPercentageType, tvBtnPercentageCash,
          tvBtnPercentageIntegral, tvBtnPercentageVoucher, tvBtnTobesettledlistGenerate);
    }
    // For example, a missing back button yields "Missing required view with ID:
    // com.meldevel.assemblechat:id/iv_btn_tobesettledlist_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
