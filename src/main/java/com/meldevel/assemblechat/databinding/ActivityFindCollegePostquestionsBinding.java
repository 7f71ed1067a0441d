/*
 * Binds the views of the activity_find_college_postquestions layout to typed fields. The layout
 * holds two EditTexts, two TextViews beside them, an ImageView and another TextView. inflate
 * creates the layout and hands its root to bind, which looks up each required child by id. The
 * first absent child ends the lookup with an exception naming its resource, so callers never
 * receive a partly filled binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityFindCollegePostquestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next share the EditText type, so mixing them up compiles without complaint.
   */
  @NonNull
  public final EditText etInputPostquestionsDescribe;

  @NonNull
  public final EditText etInputPostquestionsQuestions;

  @NonNull
  public final ImageView ivBtnPostquestionsBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnPostquestionsPost;

  @NonNull
  public final TextView tvPostquestionsDescribenum;

  @NonNull
  public final TextView tvPostquestionsQuestionsnum;

  /**
   * Private, so a binding exists only after bind has found every child listed here.
   */
  private ActivityFindCollegePostquestionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPostquestionsDescribe,
      @NonNull EditText etInputPostquestionsQuestions,
      @NonNull ImageView ivBtnPostquestionsBack, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvBtnPostquestionsPost, @NonNull TextView tvPostquestionsDescribenum,
      @NonNull TextView tvPostquestionsQuestionsnum) {
    this.rootView = rootView;
    this.etInputPostquestionsDescribe = etInputPostquestionsDescribe;
    this.etInputPostquestionsQuestions = etInputPostquestionsQuestions;
    this.ivBtnPostquestionsBack = ivBtnPostquestionsBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnPostquestionsPost = tvBtnPostquestionsPost;
    this.tvPostquestionsDescribenum = tvPostquestionsDescribenum;
    this.tvPostquestionsQuestionsnum = tvPostquestionsQuestionsnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegePostquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout_ attributes on the layout's root are therefore not
    // applied against a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegePostquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the code adds the root
    // itself, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_find_college_postquestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegePostquestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The label lets any failed lookup skip straight to the throw. id keeps the last value set, so
    // the message names exactly the view that was not found.
    missingId: {
      id = R.id.et_input_postquestions_describe;
      EditText etInputPostquestionsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etInputPostquestionsDescribe == null) {
        break missingId;
      }

      id = R.id.et_input_postquestions_questions;
      EditText etInputPostquestionsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (etInputPostquestionsQuestions == null) {
        break missingId;
      }

      // An ImageView is required here. A view with this id of another class would fail the
      // implicit cast at assignment rather than break out.
      id = R.id.iv_btn_postquestions_back;
      ImageView ivBtnPostquestionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPostquestionsBack == null) {
        break missingId;
      }

      // The root cast sits after three lookups, so those can fail with the missing-id message
      // before a wrong root type shows up as a ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_postquestions_post;
      TextView tvBtnPostquestionsPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPostquestionsPost == null) {
        break missingId;
      }

      id = R.id.tv_postquestions_describenum;
      TextView tvPostquestionsDescribenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostquestionsDescribenum == null) {
        break missingId;
      }

      id = R.id.tv_postquestions_questionsnum;
      TextView tvPostquestionsQuestionsnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostquestionsQuestionsnum == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter order. The two EditTexts and the
      // last two TextViews are adjacent same-typed pairs that would silently swap if reordered.
      return new ActivityFindCollegePostquestionsBinding((LinearLayout) rootView,
          etInputPostquestionsDescribe, etInputPostquestionsQuestions, ivBtnPostquestionsBack,
          layoutRoot, tvBtnPostquestionsPost, tvPostquestionsDescribenum,
          tvPostquestionsQuestionsnum);
    }
    // For example, if tv_postquestions_describenum were missing, id holds that id here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
