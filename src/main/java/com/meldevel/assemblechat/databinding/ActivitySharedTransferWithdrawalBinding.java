/*
 * Keeps typed references to the views of the activity_shared_transfer_withdrawal layout, gathered
 * once so callers skip repeated lookups. The inflate pair builds the tree from that layout and
 * sends the root to bind. bind makes nine child lookups in a fixed order, casts the root, and
 * builds the binding only when all are present. A missing child ends bind with a
 * NullPointerException carrying its resource name, so a binding never holds a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Built only through bind; ids such as tb_top and tv_1 also appear in other bindings of this
 * package, which is harmless because each binding searches only the tree it is given.
 */
public final class ActivitySharedTransferWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvSharedTransferWithdrawalHoldNumber;

  @NonNull
  public final AppCompatTextView atvSharedTransferWithdrawalRefundable;

  @NonNull
  public final FrameLayout flSharedTransferWithdrawal;

  @NonNull
  public final ImageView ivSharedTransferWithdrawalDetails;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSharedTransferWithdrawal;

  /**
   * Declared as plain View, so any view type carrying view_1 is accepted; the other fields imply a
   * cast that fails with ClassCastException when the found view has a different class.
   */
  @NonNull
  public final View view1;

  private ActivitySharedTransferWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvSharedTransferWithdrawalHoldNumber,
      @NonNull AppCompatTextView atvSharedTransferWithdrawalRefundable,
      @NonNull FrameLayout flSharedTransferWithdrawal,
      @NonNull ImageView ivSharedTransferWithdrawalDetails, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSharedTransferWithdrawal, @NonNull View view1) {
    this.rootView = rootView;
    this.atvSharedTransferWithdrawalHoldNumber = atvSharedTransferWithdrawalHoldNumber;
    this.atvSharedTransferWithdrawalRefundable = atvSharedTransferWithdrawalRefundable;
    this.flSharedTransferWithdrawal = flSharedTransferWithdrawal;
    this.ivSharedTransferWithdrawalDetails = ivSharedTransferWithdrawalDetails;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSharedTransferWithdrawal = tvSharedTransferWithdrawal;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedTransferWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching; sizing and placement of getRoot() are left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedTransferWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires; the
    // parent only shapes its layout params, and attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.activity_shared_transfer_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedTransferWithdrawalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.atv_shared_transfer_withdrawal_holdNumber;
      // Each lookup searches below rootView at any depth but not rootView itself, and the first
      // null stops the chain, leaving id on the missing view.
      AppCompatTextView atvSharedTransferWithdrawalHoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (atvSharedTransferWithdrawalHoldNumber == null) {
        break missingId;
      }

      id = R.id.atv_shared_transfer_withdrawal_refundable;
      AppCompatTextView atvSharedTransferWithdrawalRefundable = ViewBindings.findChildViewById(rootView, id);
      if (atvSharedTransferWithdrawalRefundable == null) {
        break missingId;
      }

      id = R.id.fl_shared_transfer_withdrawal;
      FrameLayout flSharedTransferWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (flSharedTransferWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_shared_transfer_withdrawal_details;
      ImageView ivSharedTransferWithdrawalDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedTransferWithdrawalDetails == null) {
        break missingId;
      }

      // Cast only after the four lookups above succeed, so a tree with a non-LinearLayout root
      // that also lacks one of those four reports the missing id rather than a ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_shared_transfer_withdrawal;
      TextView tvSharedTransferWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedTransferWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivitySharedTransferWithdrawalBinding((LinearLayout) rootView,
          atvSharedTransferWithdrawalHoldNumber, atvSharedTransferWithdrawalRefundable,
          flSharedTransferWithdrawal, ivSharedTransferWithdrawalDetails, layoutRoot, tbTop, tv1,
          tv2, tvSharedTransferWithdrawal, view1);
    }
    // Turns the numeric id into its resource name; with view_1 absent and all else present, the
    // message names id/view_1, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
