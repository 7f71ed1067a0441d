/*
 * Binds item_apply_cooperate_usage_record, a LinearLayout row with three TextViews for amount,
 * usage and usage time. inflate creates the row and hands it to bind, which finds the three
 * children under the root in order and returns a binding only when all exist; otherwise it throws
 * NullPointerException with the missing view's resource name.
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

public final class ItemApplyCooperateUsageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageTime;

  private ItemApplyCooperateUsageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvUsage, @NonNull TextView tvUsageTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvUsage = tvUsage;
    this.tvUsageTime = tvUsageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCooperateUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the row is not attached and its root layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCooperateUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the item root is returned; attaching happens below only if asked for.
    View root = inflater.inflate(R.layout.item_apply_cooperate_usage_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCooperateUsageRecordBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_amount, tv_usage, tv_usage_time; with tv_usage missing, id stays R.id.tv_usage
    // and the message names it without checking tv_usage_time.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_usage_time;
      TextView tvUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemApplyCooperateUsageRecordBinding((LinearLayout) rootView, tvAmount, tvUsage,
          tvUsageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
