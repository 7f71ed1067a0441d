/*
 * Wraps item_server_main_pouch, whose ConstraintLayout root is also exposed as clBtnPouchMyassets.
 * It holds eight children found by id: two ImageViews, a LinearLayout, two TextViews and three
 * AppCompatTextViews. Both inflate overloads lead into bind, which checks each id in order. On the
 * first absent id, bind throws a NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemServerMainPouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPouchIntegralTip;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clBtnPouchMyassets;

  @NonNull
  public final ImageView ivBtnPouchSee;

  @NonNull
  public final LinearLayout layoutPrerevenue;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvPouchCash;

  @NonNull
  public final TextView tvPouchCashPrerevenue;

  @NonNull
  public final AppCompatTextView tvPouchIntegral;

  @NonNull
  public final AppCompatTextView tvPouchVoucher;

  private ItemServerMainPouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPouchIntegralTip, @NonNull ConstraintLayout clBtnPouchMyassets,
      @NonNull ImageView ivBtnPouchSee, @NonNull LinearLayout layoutPrerevenue,
      @NonNull TextView tv1, @NonNull AppCompatTextView tvPouchCash,
      @NonNull TextView tvPouchCashPrerevenue, @NonNull AppCompatTextView tvPouchIntegral,
      @NonNull AppCompatTextView tvPouchVoucher) {
    this.rootView = rootView;
    this.btnPouchIntegralTip = btnPouchIntegralTip;
    this.clBtnPouchMyassets = clBtnPouchMyassets;
    this.ivBtnPouchSee = ivBtnPouchSee;
    this.layoutPrerevenue = layoutPrerevenue;
    this.tv1 = tv1;
    this.tvPouchCash = tvPouchCash;
    this.tvPouchCashPrerevenue = tvPouchCashPrerevenue;
    this.tvPouchIntegral = tvPouchIntegral;
    this.tvPouchVoucher = tvPouchVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMainPouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMainPouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_main_pouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMainPouchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the missing view. For example,
    // if iv_btn_pouch_see is found and layout_prerevenue is not, the message names
    // layout_prerevenue.
    missingId: {
      id = R.id.btn_pouch_integral_tip;
      ImageView btnPouchIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (btnPouchIntegralTip == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot break out. id still holds
      // btn_pouch_integral_tip until the next assignment.
      ConstraintLayout clBtnPouchMyassets = (ConstraintLayout) rootView;

      id = R.id.iv_btn_pouch_see;
      ImageView ivBtnPouchSee = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPouchSee == null) {
        break missingId;
      }

      id = R.id.layout_prerevenue;
      LinearLayout layoutPrerevenue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrerevenue == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_pouch_cash;
      // The assignment casts to AppCompatTextView, so a plain TextView under this id raises
      // ClassCastException instead of the missing-view exception.
      AppCompatTextView tvPouchCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchCash == null) {
        break missingId;
      }

      id = R.id.tv_pouch_cash_prerevenue;
      TextView tvPouchCashPrerevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchCashPrerevenue == null) {
        break missingId;
      }

      id = R.id.tv_pouch_integral;
      AppCompatTextView tvPouchIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pouch_voucher;
      AppCompatTextView tvPouchVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPouchVoucher == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new ItemServerMainPouchBinding((ConstraintLayout) rootView, btnPouchIntegralTip,
          clBtnPouchMyassets, ivBtnPouchSee, layoutPrerevenue, tv1, tvPouchCash,
          tvPouchCashPrerevenue, tvPouchIntegral, tvPouchVoucher);
    }
    // getResourceName gives the full name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
