/*
 * Holds typed references to every required view of the activity_shared_earnings layout, either by
 * inflating that layout or by binding a view tree that was already inflated. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and passes them all to
 * the private constructor, so an instance exists only when every view was found. The first id that
 * is absent stops the lookup and is reported by its resource name in a NullPointerException. The
 * root must be a LinearLayout, because it is cast to one and exposed both through getRoot and as
 * layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySharedEarningsBinding implements ViewBinding {
  /**
   * This is the same object as layoutRoot. It is kept private and returned through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvEarningsCurrentyieldsingleshare;

  @NonNull
  public final AppCompatTextView actvEarningsCurrentyieldtotalshares;

  @NonNull
  public final AppCompatTextView actvEarningsCurrentyieldtotalvalue;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTopData;

  /**
   * bind does not look this up by id; it casts the root itself, so this is the very view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * This chart comes from the MPAndroidChart library. bind requires it like every other child, so
   * a layout without lc_chart cannot be bound at all.
   */
  @NonNull
  public final LineChart lcChart;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final RadioButton rbBtnEarningsMonth;

  @NonNull
  public final RadioButton rbBtnEarningsRecently;

  /**
   * The group and its two radio buttons are each found separately from the root, so each one needs
   * its own id in the layout.
   */
  @NonNull
  public final RadioGroup rgBtnEarnings;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnEarningsWithdrawdeposit;

  @NonNull
  public final TextView tvTipDate;

  @NonNull
  public final TextView tvTipDbfe;

  @NonNull
  public final TextView tvTipPrice;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; no field is reassigned after this.
   */
  private ActivitySharedEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvEarningsCurrentyieldsingleshare,
      @NonNull AppCompatTextView actvEarningsCurrentyieldtotalshares,
      @NonNull AppCompatTextView actvEarningsCurrentyieldtotalvalue,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTopData,
      @NonNull LinearLayout layoutRoot, @NonNull LineChart lcChart, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull RadioButton rbBtnEarningsMonth,
      @NonNull RadioButton rbBtnEarningsRecently, @NonNull RadioGroup rgBtnEarnings,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvBtnEarningsWithdrawdeposit, @NonNull TextView tvTipDate,
      @NonNull TextView tvTipDbfe, @NonNull TextView tvTipPrice) {
    this.rootView = rootView;
    this.actvEarningsCurrentyieldsingleshare = actvEarningsCurrentyieldsingleshare;
    this.actvEarningsCurrentyieldtotalshares = actvEarningsCurrentyieldtotalshares;
    this.actvEarningsCurrentyieldtotalvalue = actvEarningsCurrentyieldtotalvalue;
    this.clBottom = clBottom;
    this.clTopData = clTopData;
    this.layoutRoot = layoutRoot;
    this.lcChart = lcChart;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.rbBtnEarningsMonth = rbBtnEarningsMonth;
    this.rbBtnEarningsRecently = rbBtnEarningsRecently;
    this.rgBtnEarnings = rgBtnEarnings;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnEarningsWithdrawdeposit = tvBtnEarningsWithdrawdeposit;
    this.tvTipDate = tvTipDate;
    this.tvTipDbfe = tvTipDbfe;
    this.tvTipPrice = tvTipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the layout_* attributes on the XML root are not
   * resolved against any container. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySharedEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so layout params can be computed. Attaching is done
   * afterwards by addView, so bind receives the layout's own root rather than the parent, which
   * inflate returns when asked to attach. If attachToParent is true, parent must not be null or
   * addView throws.
   */
  @NonNull
  public static ActivitySharedEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shared_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so only the first missing one is reported. For example,
   * if both tv_tip_date and tv_tip_price are absent, the message names tv_tip_date. If a view of a
   * different class sits under an id, the assignment fails with a ClassCastException instead.
   */
  @NonNull
  public static ActivitySharedEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.actv_earnings_currentyieldsingleshare;
      AppCompatTextView actvEarningsCurrentyieldsingleshare = ViewBindings.findChildViewById(rootView, id);
      if (actvEarningsCurrentyieldsingleshare == null) {
        break missingId;
      }

      id = R.id.actv_earnings_currentyieldtotalshares;
      AppCompatTextView actvEarningsCurrentyieldtotalshares = ViewBindings.findChildViewById(rootView, id);
      if (actvEarningsCurrentyieldtotalshares == null) {
        break missingId;
      }

      id = R.id.actv_earnings_currentyieldtotalvalue;
      AppCompatTextView actvEarningsCurrentyieldtotalvalue = ViewBindings.findChildViewById(rootView, id);
      if (actvEarningsCurrentyieldtotalvalue == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top_data;
      ConstraintLayout clTopData = ViewBindings.findChildViewById(rootView, id);
      if (clTopData == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It throws ClassCastException if the root is not a
      // LinearLayout, but only after the five lookups above have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.lc_chart;
      LineChart lcChart = ViewBindings.findChildViewById(rootView, id);
      if (lcChart == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.rb_btn_earnings_month;
      RadioButton rbBtnEarningsMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnEarningsMonth == null) {
        break missingId;
      }

      id = R.id.rb_btn_earnings_recently;
      RadioButton rbBtnEarningsRecently = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnEarningsRecently == null) {
        break missingId;
      }

      id = R.id.rg_btn_earnings;
      RadioGroup rgBtnEarnings = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnEarnings == null) {
        break missingId;
      }

      // findChildViewById searches only below the given root, so a tb_top elsewhere in the window
      // is never picked up here.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_earnings_withdrawdeposit;
      TextView tvBtnEarningsWithdrawdeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEarningsWithdrawdeposit == null) {
        break missingId;
      }

      id = R.id.tv_tip_date;
      TextView tvTipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDate == null) {
        break missingId;
      }

      id = R.id.tv_tip_dbfe;
      TextView tvTipDbfe = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDbfe == null) {
        break missingId;
      }

      id = R.id.tv_tip_price;
      TextView tvTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPrice == null) {
        break missingId;
      }

      // The root is handed over twice, as the private rootView and as layoutRoot, and both refer
      // to the same view.
      return new ActivitySharedEarningsBinding((LinearLayout) rootView,
          actvEarningsCurrentyieldsingleshare, actvEarningsCurrentyieldtotalshares,
          actvEarningsCurrentyieldtotalvalue, clBottom, clTopData, layoutRoot, lcChart, ll4, ll5,
          ll6, rbBtnEarningsMonth, rbBtnEarningsRecently, rgBtnEarnings, tbTop, tv1,
          tvBtnEarningsWithdrawdeposit, tvTipDate, tvTipDbfe, tvTipPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message,
    // ending in for example id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
