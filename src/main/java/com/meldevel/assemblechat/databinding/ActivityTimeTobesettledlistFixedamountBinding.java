/*
 * Binds a LinearLayout-rooted layout that has a title bar, a list, and three percentage-type text
 * buttons inside a container. inflate creates the view tree from
 * R.layout.activity_time_tobesettledlist_fixedamount and passes it to bind. bind resolves each
 * child by id in a fixed order and throws on the first one that is absent. The private constructor
 * only stores references, so every instance comes from bind and none of its seven public view
 * fields is null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityTimeTobesettledlistFixedamountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llPercentageType;

  @NonNull
  public final RecyclerView rvTobesettledlistTop;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPercentageCash;

  @NonNull
  public final TextView tvBtnPercentageIntegral;

  @NonNull
  public final TextView tvBtnPercentageVoucher;

  /**
   * Only bind calls this, and only after all six id lookups have passed.
   */
  private ActivityTimeTobesettledlistFixedamountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llPercentageType,
      @NonNull RecyclerView rvTobesettledlistTop, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnPercentageCash, @NonNull TextView tvBtnPercentageIntegral,
      @NonNull TextView tvBtnPercentageVoucher) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llPercentageType = llPercentageType;
    this.rvTobesettledlistTop = rvTobesettledlistTop;
    this.tbTop = tbTop;
    this.tvBtnPercentageCash = tvBtnPercentageCash;
    this.tvBtnPercentageIntegral = tvBtnPercentageIntegral;
    this.tvBtnPercentageVoucher = tvBtnPercentageVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTobesettledlistFixedamountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached result: with no parent, the caller is responsible for placing getRoot() in
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTobesettledlistFixedamountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, which only supplies the root's layout params.
    // Attaching happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_time_tobesettledlist_fixedamount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns only after every required child has been found.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTobesettledlistFixedamountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast runs first, before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Lookups run in this order, and a break leaves id set to the failing view. If both
      // ll_percentage_type and tb_top are missing, the message names ll_percentage_type.
      id = R.id.ll_percentage_type;
      LinearLayout llPercentageType = ViewBindings.findChildViewById(rootView, id);
      if (llPercentageType == null) {
        break missingId;
      }

      id = R.id.rv_tobesettledlist_top;
      RecyclerView rvTobesettledlistTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTobesettledlistTop == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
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

      // rootView and layoutRoot receive the same object.
      return new ActivityTimeTobesettledlistFixedamountBinding((LinearLayout) rootView, layoutRoot,
          llPercentageType, rvTobesettledlistTop, tbTop, tvBtnPercentageCash,
          tvBtnPercentageIntegral, tvBtnPercentageVoucher);
    }
    // The message carries the full resource name, for example
    // "com.meldevel.assemblechat:id/rv_tobesettledlist_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
