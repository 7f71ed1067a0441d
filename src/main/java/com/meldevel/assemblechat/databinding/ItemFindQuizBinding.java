/*
 * Binds the item_find_quiz layout, a LinearLayout root with two TextViews, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind, which finds both TextViews by ID
 * before building the instance, so neither field is ever null.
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

public final class ItemFindQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemQuizQuestions;

  @NonNull
  public final TextView tvItemQuizTitle;

  private ItemFindQuizBinding(@NonNull LinearLayout rootView,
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
  public static ItemFindQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, when asked,
    // goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindQuizBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Questions is looked up before title, so if both are missing the error names
    // tv_item_quiz_questions.
    missingId: {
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

      // The LinearLayout cast runs only after both lookups succeed and throws ClassCastException
      // for any other root type.
      return new ItemFindQuizBinding((LinearLayout) rootView, tvItemQuizQuestions, tvItemQuizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
