/*
 * Gives typed access to the views of R.layout.activity_setting_feedback_next. inflate creates the
 * tree and passes its root to bind, which finds ten descendants by id, one after another, and
 * stores them, the root and the root's LinearLayout cast in final public fields. It shares most
 * ids with the feedback_new binding. It adds tv_tip and has no radio views, so a layout built for
 * one can fail to bind with the other. Any missing id stops binding with an exception naming the
 * first one not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingFeedbackNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputFeedbacknextQuestionnumber;

  /**
   * Holds the root itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llFeedbackImage;

  @NonNull
  public final RecyclerView rvRalnameAddimg;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnFeedbacknextSubmit;

  @NonNull
  public final TextView tvFeedbacknextImgnumber;

  @NonNull
  public final TextView tvFeedbacknextQuestionnumber;

  /**
   * Bound from R.id.tv_tip, which the feedback_new binding does not look up.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingFeedbackNextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputFeedbacknextQuestionnumber, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llFeedbackImage, @NonNull RecyclerView rvRalnameAddimg,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tvBtnFeedbacknextSubmit,
      @NonNull TextView tvFeedbacknextImgnumber, @NonNull TextView tvFeedbacknextQuestionnumber,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputFeedbacknextQuestionnumber = etInputFeedbacknextQuestionnumber;
    this.layoutRoot = layoutRoot;
    this.llFeedbackImage = llFeedbackImage;
    this.rvRalnameAddimg = rvRalnameAddimg;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnFeedbacknextSubmit = tvBtnFeedbacknextSubmit;
    this.tvFeedbacknextImgnumber = tvFeedbacknextImgnumber;
    this.tvFeedbacknextQuestionnumber = tvFeedbacknextQuestionnumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedbackNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedbackNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the inflated
    // root; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_setting_feedback_next, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedbackNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The input field is tried before the root is cast. If it is missing, the missing-view
      // exception wins even when the root has the wrong type.
      id = R.id.et_input_feedbacknext_questionnumber;
      EditText etInputFeedbacknextQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputFeedbacknextQuestionnumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and no further lookups
      // happen.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_feedback_image;
      LinearLayout llFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackImage == null) {
        break missingId;
      }

      id = R.id.rv_ralname_addimg;
      RecyclerView rvRalnameAddimg = ViewBindings.findChildViewById(rootView, id);
      if (rvRalnameAddimg == null) {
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

      id = R.id.tv_btn_feedbacknext_submit;
      TextView tvBtnFeedbacknextSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFeedbacknextSubmit == null) {
        break missingId;
      }

      id = R.id.tv_feedbacknext_imgnumber;
      TextView tvFeedbacknextImgnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbacknextImgnumber == null) {
        break missingId;
      }

      id = R.id.tv_feedbacknext_questionnumber;
      TextView tvFeedbacknextQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbacknextQuestionnumber == null) {
        break missingId;
      }

      // tv_tip is checked before tv_title, so if both are absent the message names tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed, which is why every field can be marked
      // @NonNull.
      return new ActivitySettingFeedbackNextBinding((LinearLayout) rootView,
          etInputFeedbacknextQuestionnumber, layoutRoot, llFeedbackImage, rvRalnameAddimg, tbTop,
          tv1, tvBtnFeedbacknextSubmit, tvFeedbacknextImgnumber, tvFeedbacknextQuestionnumber,
          tvTip, tvTitle);
    }
    // id is the value set just before the failing break. For example, a missing tv_1 is reported
    // as tv_1 even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
