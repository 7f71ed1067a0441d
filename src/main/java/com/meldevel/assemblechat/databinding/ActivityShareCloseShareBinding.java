/*
 * Binds the closed share details layout: a LinearLayout root with a title bar, three numbered
 * labels, two text buttons and three detail labels. bind first casts the root to LinearLayout,
 * then checks nine children by id in order and builds the object only when all of them exist.
 * inflate reaches bind after inflating the layout. The root appears twice in the object, as the
 * private rootView returned by getRoot and as the public layoutRoot.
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

public final class ActivityShareCloseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly; no id lookup is involved in obtaining it.
   */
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

  private ActivityShareCloseShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBtnClosedsharedetailsParticipation,
      @NonNull TextView tvBtnClosedsharedetailsReturn,
      @NonNull TextView tvClosedsharedetailsEndTime,
      @NonNull TextView tvClosedsharedetailsShare,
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

  /**
   * Returns the root as a LinearLayout, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCloseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCloseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_share_close_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCloseShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id check. A root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // Each assignment casts the result to TextView, so a view of another class under tv_1 fails
      // with ClassCastException instead of the missing-view error.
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

      // Checked last, so this id is reported only when every earlier child was found.
      id = R.id.tv_closedsharedetails_toAccount;
      TextView tvClosedsharedetailsToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedsharedetailsToAccount == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cannot fail, because the same cast
      // already succeeded at the start of the block.
      return new ActivityShareCloseShareBinding((LinearLayout) rootView, layoutRoot, tbTop, tv1,
          tv2, tv3, tvBtnClosedsharedetailsParticipation, tvBtnClosedsharedetailsReturn,
          tvClosedsharedetailsEndTime, tvClosedsharedetailsShare, tvClosedsharedetailsToAccount);
    }
    // The message carries the full resource name of the first missing view in check order, for
    // example com.meldevel.assemblechat:id/tb_top when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
