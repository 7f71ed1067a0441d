/*
 * Gives typed access to the views of R.layout.activity_setting_feedback_new. inflate builds the
 * tree without letting the inflater attach it, then bind resolves twelve descendants by id in a
 * fixed order and keeps them with the root in final public fields. Construction is all or nothing:
 * the private constructor is reached only after every lookup returns a view, so a returned binding
 * never holds a null view. A layout lacking any of the ids ends in an exception that names the
 * first one tried and not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingFeedbackNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputFeedbacknextQuestionnumber;

  /**
   * Not a separate child: bind fills this from the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llFeedbackImage;

  /**
   * Both radio buttons are looked up from the root like every other view, not through
   * rgBtnFeedback, so bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbFeedback1;

  @NonNull
  public final RadioButton rbFeedback2;

  @NonNull
  public final RadioGroup rgBtnFeedback;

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

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingFeedbackNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputFeedbacknextQuestionnumber, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llFeedbackImage, @NonNull RadioButton rbFeedback1,
      @NonNull RadioButton rbFeedback2, @NonNull RadioGroup rgBtnFeedback,
      @NonNull RecyclerView rvRalnameAddimg, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvBtnFeedbacknextSubmit, @NonNull TextView tvFeedbacknextImgnumber,
      @NonNull TextView tvFeedbacknextQuestionnumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputFeedbacknextQuestionnumber = etInputFeedbacknextQuestionnumber;
    this.layoutRoot = layoutRoot;
    this.llFeedbackImage = llFeedbackImage;
    this.rbFeedback1 = rbFeedback1;
    this.rbFeedback2 = rbFeedback2;
    this.rgBtnFeedback = rgBtnFeedback;
    this.rvRalnameAddimg = rvRalnameAddimg;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnFeedbacknextSubmit = tvBtnFeedbacknextSubmit;
    this.tvFeedbacknextImgnumber = tvFeedbacknextImgnumber;
    this.tvFeedbacknextQuestionnumber = tvFeedbacknextQuestionnumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root and not the parent; the parent only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting_feedback_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedbackNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. Here the input
      // field is tried first, even before the root cast on the next step.
      id = R.id.et_input_feedbacknext_questionnumber;
      EditText etInputFeedbacknextQuestionnumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputFeedbacknextQuestionnumber == null) {
        break missingId;
      }

      // No lookup is made for the root. A root that is not a LinearLayout throws
      // ClassCastException here, which is a different error from the missing-view exception below.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_feedback_image;
      LinearLayout llFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackImage == null) {
        break missingId;
      }

      id = R.id.rb_feedback_1;
      RadioButton rbFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback1 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_2;
      RadioButton rbFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback2 == null) {
        break missingId;
      }

      id = R.id.rg_btn_feedback;
      RadioGroup rgBtnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnFeedback == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView goes in twice, cast once
      // as the root and once as layoutRoot.
      return new ActivitySettingFeedbackNewBinding((LinearLayout) rootView,
          etInputFeedbacknextQuestionnumber, layoutRoot, llFeedbackImage, rbFeedback1, rbFeedback2,
          rgBtnFeedback, rvRalnameAddimg, tbTop, tv1, tvBtnFeedbacknextSubmit,
          tvFeedbacknextImgnumber, tvFeedbacknextQuestionnumber, tvTitle);
    }
    // Example: if tv_1 is absent but everything before it was found, id was last set to R.id.tv_1.
    // getResourceName then gives that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
