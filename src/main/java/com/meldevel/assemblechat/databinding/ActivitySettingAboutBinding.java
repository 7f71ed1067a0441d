/*
 * Holds typed references to the views of the activity_setting_about layout, so callers reach them
 * without their own id lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and, only when all are present,
 * passes them to the private constructor. The first child that cannot be found stops binding with
 * a NullPointerException naming its resource id, so a caller never holds an instance with a null
 * field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnAbloutUpdating;

  /**
   * Same object as rootView, because bind casts the root itself for this field rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAbloutHistory;

  @NonNull
  public final TextView tvBtnAbloutUpdating;

  @NonNull
  public final TextView tvBtnAbloutUs;

  @NonNull
  public final TextView tvBtnComplain;

  @NonNull
  public final TextView tvTipVersionCode;

  @NonNull
  public final View viewFindShow;

  private ActivitySettingAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnAbloutUpdating, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnAbloutHistory,
      @NonNull TextView tvBtnAbloutUpdating, @NonNull TextView tvBtnAbloutUs,
      @NonNull TextView tvBtnComplain, @NonNull TextView tvTipVersionCode,
      @NonNull View viewFindShow) {
    this.rootView = rootView;
    this.clBtnAbloutUpdating = clBtnAbloutUpdating;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnAbloutHistory = tvBtnAbloutHistory;
    this.tvBtnAbloutUpdating = tvBtnAbloutUpdating;
    this.tvBtnAbloutUs = tvBtnAbloutUs;
    this.tvBtnComplain = tvBtnComplain;
    this.tvTipVersionCode = tvTipVersionCode;
    this.viewFindShow = viewFindShow;
  }

  /**
   * Returns the view that inflate produced or that was passed to bind, ready to be given to
   * setContentView or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and attaching
    // happens just below. If attachToParent is true with a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was missing. If
      // several are missing, the first in this order is reported: a layout lacking both
      // cl_btn_ablout_updating and tb_top reports cl_btn_ablout_updating, and the tb_top lookup
      // never runs.
      id = R.id.cl_btn_ablout_updating;
      ConstraintLayout clBtnAbloutUpdating = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAbloutUpdating == null) {
        break missingId;
      }

      // Not a lookup: a root that is not a LinearLayout fails here with ClassCastException instead
      // of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_ablout_history;
      TextView tvBtnAbloutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAbloutHistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_ablout_updating;
      TextView tvBtnAbloutUpdating = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAbloutUpdating == null) {
        break missingId;
      }

      id = R.id.tv_btn_ablout_us;
      TextView tvBtnAbloutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAbloutUs == null) {
        break missingId;
      }

      id = R.id.tv_btn_complain;
      TextView tvBtnComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnComplain == null) {
        break missingId;
      }

      id = R.id.tv_tip_version_code;
      TextView tvTipVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTipVersionCode == null) {
        break missingId;
      }

      id = R.id.view_find_show;
      View viewFindShow = ViewBindings.findChildViewById(rootView, id);
      if (viewFindShow == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivitySettingAboutBinding((LinearLayout) rootView, clBtnAbloutUpdating,
          layoutRoot, tbTop, tvBtnAbloutHistory, tvBtnAbloutUpdating, tvBtnAbloutUs, tvBtnComplain,
          tvTipVersionCode, viewFindShow);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message ends in something like id/tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
