/*
 * Wraps the item_about_history layout so callers reach its root ConstraintLayout and two TextViews
 * through final fields instead of repeated findViewById calls. Each inflate overload builds the
 * view tree and passes it to bind. bind looks up the required children and builds the holder only
 * when both are present. bind can also be called directly on a view that was inflated elsewhere.
 * The instance keeps no state beyond view references fixed at construction.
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

public final class ItemAboutHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child by id.
   */
  @NonNull
  public final ConstraintLayout clayoutItem;

  @NonNull
  public final TextView tvItemHistoryTime;

  @NonNull
  public final TextView tvItemHistoryTitle;

  private ItemAboutHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayoutItem, @NonNull TextView tvItemHistoryTime,
      @NonNull TextView tvItemHistoryTitle) {
    this.rootView = rootView;
    this.clayoutItem = clayoutItem;
    this.tvItemHistoryTime = tvItemHistoryTime;
    this.tvItemHistoryTitle = tvItemHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attach is always
    // false here. When attachToParent is true the root is added below, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_about_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout clayoutItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_history_time;
      TextView tvItemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_item_history_title;
      TextView tvItemHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryTitle == null) {
        break missingId;
      }

      return new ItemAboutHistoryBinding((ConstraintLayout) rootView, clayoutItem, tvItemHistoryTime,
          tvItemHistoryTitle);
    }
    // The lookups run in a fixed order, so when both TextViews are absent the message names
    // tv_item_history_time. getResourceName turns the numeric id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
