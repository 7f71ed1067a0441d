/*
 * Binds the views of the activity_find_college_course_evaluate layout, which holds an EditText,
 * the project's RatingBar, an ACTitleBar and two TextViews, to typed fields. inflate builds the
 * layout and passes its root to bind. bind checks each child in order and throws naming the first
 * one absent, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RatingBar;

public final class ActivityFindCollegeCourseEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluateContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RatingBar rbarEvaluate;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvEvaluateNumber;

  /**
   * Private; bind is the only caller, and it calls only after all lookups succeed.
   */
  private ActivityFindCollegeCourseEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEvaluateContent, @NonNull LinearLayout layoutRoot,
      @NonNull RatingBar rbarEvaluate, @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnSubmit,
      @NonNull TextView tvEvaluateNumber) {
    this.rootView = rootView;
    this.etEvaluateContent = etEvaluateContent;
    this.layoutRoot = layoutRoot;
    this.rbarEvaluate = rbarEvaluate;
    this.tbTop = tbTop;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvEvaluateNumber = tvEvaluateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegeCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegeCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_college_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegeCourseEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing et_evaluate_content is reported even
      // when the root is not a LinearLayout.
      id = R.id.et_evaluate_content;
      EditText etEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluateContent == null) {
        break missingId;
      }

      // Taken from the root itself, so layoutRoot and getRoot always return the same view.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rbar_evaluate;
      RatingBar rbarEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rbarEvaluate == null) {
        break missingId;
      }

      // tb_top is a single app-wide id. The search is confined to this root's descendants, so
      // views with that id in other layouts do not interfere.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_number;
      TextView tvEvaluateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNumber == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The three TextView-typed
      // slots, tbTop aside, would still compile if swapped.
      return new ActivityFindCollegeCourseEvaluateBinding((LinearLayout) rootView, etEvaluateContent, layoutRoot,
          rbarEvaluate, tbTop, tvBtnSubmit, tvEvaluateNumber);
    }
    // Builds the message from the failed id's resource name and throws NullPointerException rather
    // than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
