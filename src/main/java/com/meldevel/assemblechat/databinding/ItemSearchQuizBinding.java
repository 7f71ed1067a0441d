/*
 * Wraps the item_search_quiz layout, a LinearLayout root with two TextViews, in a binding whose
 * fields are filled once and never reassigned. Inflation and binding are split: inflate creates
 * the tree and hands it to bind, which checks both children before the private constructor runs.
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

public final class ItemSearchQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemQuizQuestions;

  @NonNull
  public final TextView tvItemQuizTitle;

  private ItemSearchQuizBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemQuizQuestions, @NonNull TextView tvItemQuizTitle) {
    this.rootView = rootView;
    this.tvItemQuizQuestions = tvItemQuizQuestions;
    this.tvItemQuizTitle = tvItemQuizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no container; when the row goes into a parent, the three-argument overload keeps
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The questions view is checked before the title view; with both missing, the exception
      // names tv_item_quiz_questions.
      id = R.id.tv_item_quiz_questions;
      TextView tvItemQuizQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuizQuestions == null) {
        break missingId;
      }

      id = R.id.tv_item_quiz_title;
      TextView tvItemQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuizTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout, matching getRoot's
      // return type.
      return new ItemSearchQuizBinding((LinearLayout) rootView, tvItemQuizQuestions,
          tvItemQuizTitle);
    }
    // Reached only after a break, at which point id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
