/*
 * Holds direct references to the views of the R.layout.activity_shared_my layout. These include a
 * line chart, a radio group with two buttons, a list, a title bar and a set of text views. An
 * instance comes from inflate, which inflates the layout and passes its root to bind, or from bind
 * on a view that is already inflated; the private constructor leaves no other way in. bind
 * resolves twenty children by id, one after another, and either returns a binding holding all of
 * them or throws with the name of the first id it did not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySharedMyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and layoutRoot is the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivMyBtnShareViewMore;

  /**
   * Assigned from the root view itself rather than from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LineChart lcChart;

  @NonNull
  public final RadioButton rbBtnMyActivities;

  @NonNull
  public final RadioButton rbBtnMyRecently;

  @NonNull
  public final RadioGroup rgBtnMyTime;

  @NonNull
  public final RecyclerView rvMy;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBtnMyParticipation;

  @NonNull
  public final TextView tvBtnMyQuit;

  @NonNull
  public final TextView tvBtnMyViewMore;

  @NonNull
  public final TextView tvMySingleshare;

  @NonNull
  public final TextView tvMyTotalshares;

  @NonNull
  public final TextView tvMyTotalvalue;

  /**
   * Typed as plain View, so any kind of view carrying the view_1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind once every lookup has returned a view, so each argument is non-null.
   */
  private ActivitySharedMyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ImageView ivMyBtnShareViewMore, @NonNull LinearLayout layoutRoot,
      @NonNull LineChart lcChart, @NonNull RadioButton rbBtnMyActivities,
      @NonNull RadioButton rbBtnMyRecently, @NonNull RadioGroup rgBtnMyTime,
      @NonNull RecyclerView rvMy, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBtnMyParticipation, @NonNull TextView tvBtnMyQuit,
      @NonNull TextView tvBtnMyViewMore, @NonNull TextView tvMySingleshare,
      @NonNull TextView tvMyTotalshares, @NonNull TextView tvMyTotalvalue, @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivMyBtnShareViewMore = ivMyBtnShareViewMore;
    this.layoutRoot = layoutRoot;
    this.lcChart = lcChart;
    this.rbBtnMyActivities = rbBtnMyActivities;
    this.rbBtnMyRecently = rbBtnMyRecently;
    this.rgBtnMyTime = rgBtnMyTime;
    this.rvMy = rvMy;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBtnMyParticipation = tvBtnMyParticipation;
    this.tvBtnMyQuit = tvBtnMyQuit;
    this.tvBtnMyViewMore = tvBtnMyViewMore;
    this.tvMySingleshare = tvMySingleshare;
    this.tvMyTotalshares = tvMyTotalshares;
    this.tvMyTotalvalue = tvMyTotalvalue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent is still used for layout params, and
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_shared_my, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws even though the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharedMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw, with id left at the value that failed.
    missingId: {
      id = R.id.cl_1;
      // findChildViewById walks every descendant of rootView, not only direct children, and
      // returns null when no view has the id.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_my_btn_shareViewMore;
      ImageView ivMyBtnShareViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBtnShareViewMore == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException here, before
      // the later lookups run, instead of reporting a missing id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Order matters for the report: if cl_1 and iv_my_btn_shareViewMore are found but lc_chart
      // is not, id is R.id.lc_chart at the break, and only that name appears in the message.
      id = R.id.lc_chart;
      LineChart lcChart = ViewBindings.findChildViewById(rootView, id);
      if (lcChart == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from rgBtnMyTime, so bind only requires
      // them somewhere under rootView.
      id = R.id.rb_btn_my_activities;
      RadioButton rbBtnMyActivities = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnMyActivities == null) {
        break missingId;
      }

      id = R.id.rb_btn_my_recently;
      RadioButton rbBtnMyRecently = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnMyRecently == null) {
        break missingId;
      }

      id = R.id.rg_btn_my_time;
      RadioGroup rgBtnMyTime = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnMyTime == null) {
        break missingId;
      }

      id = R.id.rv_my;
      RecyclerView rvMy = ViewBindings.findChildViewById(rootView, id);
      if (rvMy == null) {
        break missingId;
      }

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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_btn_my_participation;
      TextView tvBtnMyParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMyParticipation == null) {
        break missingId;
      }

      id = R.id.tv_btn_my_quit;
      TextView tvBtnMyQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMyQuit == null) {
        break missingId;
      }

      id = R.id.tv_btn_my_viewMore;
      TextView tvBtnMyViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMyViewMore == null) {
        break missingId;
      }

      id = R.id.tv_my_singleshare;
      TextView tvMySingleshare = ViewBindings.findChildViewById(rootView, id);
      if (tvMySingleshare == null) {
        break missingId;
      }

      id = R.id.tv_my_totalshares;
      TextView tvMyTotalshares = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTotalshares == null) {
        break missingId;
      }

      id = R.id.tv_my_totalvalue;
      TextView tvMyTotalvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTotalvalue == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The second cast of rootView yields the same
      // object already stored in layoutRoot.
      return new ActivitySharedMyBinding((LinearLayout) rootView, cl1, ivMyBtnShareViewMore,
          layoutRoot, lcChart, rbBtnMyActivities, rbBtnMyRecently, rgBtnMyTime, rvMy, tbTop, tv1,
          tv2, tv3, tv4, tv5, tvBtnMyParticipation, tvBtnMyQuit, tvBtnMyViewMore, tvMySingleshare,
          tvMyTotalshares, tvMyTotalvalue, view1);
    }
    // getResourceName maps the failing id to its full package, type and entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a binding with a null field can never be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
