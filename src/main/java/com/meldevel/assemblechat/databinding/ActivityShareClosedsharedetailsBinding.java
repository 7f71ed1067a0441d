/*
 * Inflates or attaches the activity_share_closedsharedetails layout and keeps typed references to
 * its title bar and its eight text views, so callers need no repeated lookups. Both inflate
 * overloads end in bind. bind checks each required id in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws, naming the first missing id. The fields are
 * final, so one instance stays tied to the view tree it was bound to.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityShareClosedsharedetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and to layoutRoot, so both fields
   * hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnClosedsharedetailsParticipation;

  @NonNull
  public final TextView tvBtnClosedsharedetailsReturn;

  @NonNull
  public final TextView tvClosedsharedetailsEndTime;

  @NonNull
  public final TextView tvClosedsharedetailsShare;

  @NonNull
  public final TextView tvClosedsharedetailsToAccount;

  private ActivityShareClosedsharedetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBtnClosedsharedetailsParticipation,
      @NonNull TextView tvBtnClosedsharedetailsReturn,
      @NonNull TextView tvClosedsharedetailsEndTime, @NonNull TextView tvClosedsharedetailsShare,
      @NonNull TextView tvClosedsharedetailsToAccount) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnClosedsharedetailsParticipation = tvBtnClosedsharedetailsParticipation;
    this.tvBtnClosedsharedetailsReturn = tvBtnClosedsharedetailsReturn;
    this.tvClosedsharedetailsEndTime = tvClosedsharedetailsEndTime;
    this.tvClosedsharedetailsShare = tvClosedsharedetailsShare;
    this.tvClosedsharedetailsToAccount = tvClosedsharedetailsToAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareClosedsharedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareClosedsharedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_closedsharedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareClosedsharedetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the root is cast instead of looked
      // up. A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      id = R.id.tb_top;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_closedsharedetails_participation;
      TextView tvBtnClosedsharedetailsParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClosedsharedetailsParticipation == null) {
        break missingId;
      }

      id = R.id.tv_btn_closedsharedetails_return;
      TextView tvBtnClosedsharedetailsReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClosedsharedetailsReturn == null) {
        break missingId;
      }

      id = R.id.tv_closedsharedetails_endTime;
      TextView tvClosedsharedetailsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedsharedetailsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_closedsharedetails_share;
      TextView tvClosedsharedetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedsharedetailsShare == null) {
        break missingId;
      }

      id = R.id.tv_closedsharedetails_toAccount;
      TextView tvClosedsharedetailsToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedsharedetailsToAccount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which makes the @NonNull annotations on
      // the public fields hold.
      return new ActivityShareClosedsharedetailsBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tv1, tv2, tv3, tvBtnClosedsharedetailsParticipation, tvBtnClosedsharedetailsReturn,
          tvClosedsharedetailsEndTime, tvClosedsharedetailsShare, tvClosedsharedetailsToAccount);
    }
    // Only the first missing id in lookup order is reported, with a name like
    // "com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
