/*
 * Keeps typed references to the views of the item_time_tobesettledlist_top layout: its
 * ConstraintLayout root and three TextViews. Both inflate overloads end in bind, which can also
 * take a view inflated elsewhere. bind finds each child once by ID, so callers read fields instead
 * of searching the tree, and it throws rather than return a partly filled object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTimeTobesettledlistTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout clItemTimeTop;

  @NonNull
  public final TextView tvItemTimeDate;

  @NonNull
  public final TextView tvItemTimeNum;

  @NonNull
  public final TextView tvItemTimeTopWeek;

  private ItemTimeTobesettledlistTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTimeTop, @NonNull TextView tvItemTimeDate,
      @NonNull TextView tvItemTimeNum, @NonNull TextView tvItemTimeTopWeek) {
    this.rootView = rootView;
    this.clItemTimeTop = clItemTimeTop;
    this.tvItemTimeDate = tvItemTimeDate;
    this.tvItemTimeNum = tvItemTimeNum;
    this.tvItemTimeTopWeek = tvItemTimeTopWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeTobesettledlistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTobesettledlistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind needs. Attaching happens by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_tobesettledlist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTobesettledlistTopBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child is
    // looked up.
    ConstraintLayout cl_item_time_top = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_time_date;
      TextView tvItemTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_item_time_num;
      TextView tvItemTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_time_top_week;
      TextView tvItemTimeTopWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeTopWeek == null) {
        break missingId;
      }

      return new ItemTimeTobesettledlistTopBinding((ConstraintLayout) rootView, cl_item_time_top,
          tvItemTimeDate, tvItemTimeNum, tvItemTimeTopWeek);
    }
    // Reached only by a break, with id still set to the first missing view in lookup order. For
    // example, if tv_item_time_num and tv_item_time_top_week are both absent, the message names
    // tv_item_time_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
