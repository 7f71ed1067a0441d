/*
 * Gives typed access to the item_share_view_more layout, whose root is a ConstraintLayout holding
 * two AppCompatTextViews and one TextView. Either inflate creates the layout and forwards its root
 * to bind, or bind is used on an existing view. bind resolves the three ids in order and builds
 * the binding only when all are found. Otherwise it throws, naming the first id it could not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemShareViewMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemShareViewMoreBuyNumber;

  @NonNull
  public final TextView tvItemShareViewMoreBuyTime;

  @NonNull
  public final AppCompatTextView tvItemShareViewMoreSingleTranche;

  private ItemShareViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemShareViewMoreBuyNumber,
      @NonNull TextView tvItemShareViewMoreBuyTime,
      @NonNull AppCompatTextView tvItemShareViewMoreSingleTranche) {
    this.rootView = rootView;
    this.tvItemShareViewMoreBuyNumber = tvItemShareViewMoreBuyNumber;
    this.tvItemShareViewMoreBuyTime = tvItemShareViewMoreBuyTime;
    this.tvItemShareViewMoreSingleTranche = tvItemShareViewMoreSingleTranche;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent because attaching is not requested
    // here. parent, if non-null, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_share_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareViewMoreBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView. If rootView is not a ViewGroup,
      // every lookup yields null and the first id is the one reported.
      id = R.id.tv_item_share_view_more_buyNumber;
      AppCompatTextView tvItemShareViewMoreBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShareViewMoreBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_share_view_more_buyTime;
      TextView tvItemShareViewMoreBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShareViewMoreBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_share_view_more_singleTranche;
      AppCompatTextView tvItemShareViewMoreSingleTranche = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShareViewMoreSingleTranche == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Another root class throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemShareViewMoreBinding((ConstraintLayout) rootView, tvItemShareViewMoreBuyNumber,
          tvItemShareViewMoreBuyTime, tvItemShareViewMoreSingleTranche);
    }
    // Reached only by a break above. For example, a missing buyTime view leaves id at
    // R.id.tv_item_share_view_more_buyTime for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
