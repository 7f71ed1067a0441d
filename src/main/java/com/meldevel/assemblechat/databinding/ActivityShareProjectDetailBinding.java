/*
 * Binds the views of the share project detail layout into one typed holder, including a line chart
 * and two nested bindings for included sub-layouts. Both inflate overloads end in bind, which
 * finds each required view by id in a fixed order and hands the results to the private
 * constructor. bind finds each included layout as a plain view, then wraps it with its own binding
 * class, so callers reach the views inside it through includeLlTotalClosures and
 * includeTotalValue. Fields are final and set once per instance.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances come only from bind, so each field, nested bindings included, is set from one tree and
 * is non-null.
 */
public final class ActivityShareProjectDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopData;

  @NonNull
  public final ConstraintLayout clTotalNumber;

  /**
   * Wraps the view found under include_ll_total_closures; the fields inside come from that class's
   * bind, not from this one.
   */
  @NonNull
  public final IncludeLlTotalClosuresBinding includeLlTotalClosures;

  @NonNull
  public final IncludeTotalValueBinding includeTotalValue;

  /**
   * Not looked up by id: it is the root cast to LinearLayout, the same view as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LineChart lcChart;

  @NonNull
  public final LinearLayout llTransferenceParticipate;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvClcleProjectDetails;

  @NonNull
  public final TextView tvClcleProjectName;

  @NonNull
  public final TextView tvClcleStart;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvParticipate;

  @NonNull
  public final TextView tvResidueNum;

  @NonNull
  public final TextView tvSingleTransactionShare;

  @NonNull
  public final TextView tvTipPrice;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTransference;

  /**
   * Declared as a plain View, so any view class carrying v_new_message meets the lookup without a
   * cast failing.
   */
  @NonNull
  public final View vNewMessage;

  /**
   * Private so that construction always goes through bind, which null-checks every view argument
   * first.
   */
  private ActivityShareProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopData, @NonNull ConstraintLayout clTotalNumber,
      @NonNull IncludeLlTotalClosuresBinding includeLlTotalClosures,
      @NonNull IncludeTotalValueBinding includeTotalValue, @NonNull LinearLayout layoutRoot,
      @NonNull LineChart lcChart, @NonNull LinearLayout llTransferenceParticipate,
      @NonNull RelativeLayout rlMessage, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvClcleProjectDetails, @NonNull TextView tvClcleProjectName,
      @NonNull TextView tvClcleStart, @NonNull TextView tvIntroduction,
      @NonNull TextView tvParticipate, @NonNull TextView tvResidueNum,
      @NonNull TextView tvSingleTransactionShare, @NonNull TextView tvTipPrice,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvTransference, @NonNull View vNewMessage) {
    this.rootView = rootView;
    this.clTopData = clTopData;
    this.clTotalNumber = clTotalNumber;
    this.includeLlTotalClosures = includeLlTotalClosures;
    this.includeTotalValue = includeTotalValue;
    this.layoutRoot = layoutRoot;
    this.lcChart = lcChart;
    this.llTransferenceParticipate = llTransferenceParticipate;
    this.rlMessage = rlMessage;
    this.tbTop = tbTop;
    this.tvClcleProjectDetails = tvClcleProjectDetails;
    this.tvClcleProjectName = tvClcleProjectName;
    this.tvClcleStart = tvClcleStart;
    this.tvIntroduction = tvIntroduction;
    this.tvParticipate = tvParticipate;
    this.tvResidueNum = tvResidueNum;
    this.tvSingleTransactionShare = tvSingleTransactionShare;
    this.tvTipPrice = tvTipPrice;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTransference = tvTransference;
    this.vNewMessage = vNewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without container layout params and left
   * detached.
   */
  @NonNull
  public static ActivityShareProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root; a given parent only supplies
   * layout params for it.
   */
  @NonNull
  public static ActivityShareProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_project_detail, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true needs a non-null parent; bind
    // then runs on the attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException when a found
   * view or the root has an unexpected class.
   */
  @NonNull
  public static ActivityShareProjectDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip to the error path with id still holding the id
    // being searched for.
    missingId: {
      id = R.id.cl_top_data;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared type on assignment.
      ConstraintLayout clTopData = ViewBindings.findChildViewById(rootView, id);
      if (clTopData == null) {
        break missingId;
      }

      id = R.id.cl_total_number;
      ConstraintLayout clTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (clTotalNumber == null) {
        break missingId;
      }

      id = R.id.include_ll_total_closures;
      // An include is first fetched as a plain View, so the lookup does not depend on the class of
      // the include's root.
      View includeLlTotalClosures = ViewBindings.findChildViewById(rootView, id);
      if (includeLlTotalClosures == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the later lookups run,
      // and receives the include's root rather than rootView.
      IncludeLlTotalClosuresBinding binding_includeLlTotalClosures = IncludeLlTotalClosuresBinding.bind(includeLlTotalClosures);

      id = R.id.include_total_value;
      View includeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalValue == null) {
        break missingId;
      }
      IncludeTotalValueBinding binding_includeTotalValue = IncludeTotalValueBinding.bind(includeTotalValue);

      // Unlike the other fields this is a cast of the root, placed after the include bindings, so
      // a root that is not a LinearLayout throws only once the first four lookups have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.lc_chart;
      // The generic lookup is cast to LineChart here, so a view with this id of another class
      // fails with ClassCastException instead of returning null.
      LineChart lcChart = ViewBindings.findChildViewById(rootView, id);
      if (lcChart == null) {
        break missingId;
      }

      id = R.id.ll_transference_participate;
      LinearLayout llTransferenceParticipate = ViewBindings.findChildViewById(rootView, id);
      if (llTransferenceParticipate == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_clcle_project_details;
      TextView tvClcleProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClcleProjectDetails == null) {
        break missingId;
      }

      id = R.id.tv_clcle_project_name;
      TextView tvClcleProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvClcleProjectName == null) {
        break missingId;
      }

      id = R.id.tv_clcle_start;
      TextView tvClcleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvClcleStart == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tv_residue_num;
      TextView tvResidueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNum == null) {
        break missingId;
      }

      id = R.id.tv_single_transaction_share;
      TextView tvSingleTransactionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTransactionShare == null) {
        break missingId;
      }

      id = R.id.tv_tip_price;
      TextView tvTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_transference;
      TextView tvTransference = ViewBindings.findChildViewById(rootView, id);
      if (tvTransference == null) {
        break missingId;
      }

      id = R.id.v_new_message;
      View vNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (vNewMessage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root appears twice, as rootView and as
      // layoutRoot.
      return new ActivityShareProjectDetailBinding((LinearLayout) rootView, clTopData,
          clTotalNumber, binding_includeLlTotalClosures, binding_includeTotalValue, layoutRoot,
          lcChart, llTransferenceParticipate, rlMessage, tbTop, tvClcleProjectDetails,
          tvClcleProjectName, tvClcleStart, tvIntroduction, tvParticipate, tvResidueNum,
          tvSingleTransactionShare, tvTipPrice, tvTotalNumber, tvTransference, vNewMessage);
    }
    // Example: if cl_top_data is found but cl_total_number is not, id still holds
    // R.id.cl_total_number, so the message names it and neither include is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
