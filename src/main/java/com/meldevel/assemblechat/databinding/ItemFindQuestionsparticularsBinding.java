/*
 * Binds the views of the item_find_questionsparticulars layout to typed final fields, so callers
 * skip repeated ID lookups. The root is a ConstraintLayout holding three TextViews, two ImageViews
 * and a LinearLayout. Either inflate overload inflates the layout and hands its root to bind,
 * which looks up each child by ID and then calls the private constructor. bind can also be called
 * directly on a view inflated elsewhere, and a missing view throws before construction, so no
 * field of a built binding is null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemFindQuestionsparticularsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a TextView, because bind assigns the lookup for iv_item_questionsparticulars_content to
   * that type.
   */
  @NonNull
  public final TextView ivItemQuestionsparticularsContent;

  @NonNull
  public final ImageView ivItemQuestionsparticularsGoldmeal;

  @NonNull
  public final ImageView ivItemQuestionsparticularsHeadimg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvItemQuestionsparticularsName;

  @NonNull
  public final TextView tvItemQuestionsparticularsTime;

  /**
   * Private, so instances come only from bind, after all six child views have been found non-null.
   */
  private ItemFindQuestionsparticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivItemQuestionsparticularsContent,
      @NonNull ImageView ivItemQuestionsparticularsGoldmeal,
      @NonNull ImageView ivItemQuestionsparticularsHeadimg, @NonNull LinearLayout ll1,
      @NonNull TextView tvItemQuestionsparticularsName,
      @NonNull TextView tvItemQuestionsparticularsTime) {
    this.rootView = rootView;
    this.ivItemQuestionsparticularsContent = ivItemQuestionsparticularsContent;
    this.ivItemQuestionsparticularsGoldmeal = ivItemQuestionsparticularsGoldmeal;
    this.ivItemQuestionsparticularsHeadimg = ivItemQuestionsparticularsHeadimg;
    this.ll1 = ll1;
    this.tvItemQuestionsparticularsName = tvItemQuestionsparticularsName;
    this.tvItemQuestionsparticularsTime = tvItemQuestionsparticularsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to resolve against;
   * use the three-argument overload when a parent is at hand.
   */
  @NonNull
  public static ItemFindQuestionsparticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindQuestionsparticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, while a
    // non-null parent still supplies matching layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_find_questionsparticulars, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindQuestionsparticularsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Lookups run in this fixed order and stop at the first null, so with goldmeal and name both
    // absent only iv_item_questionsparticulars_goldmeal is reported.
    missingId: {
      id = R.id.iv_item_questionsparticulars_content;
      TextView ivItemQuestionsparticularsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionsparticularsContent == null) {
        break missingId;
      }

      id = R.id.iv_item_questionsparticulars_goldmeal;
      ImageView ivItemQuestionsparticularsGoldmeal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionsparticularsGoldmeal == null) {
        break missingId;
      }

      id = R.id.iv_item_questionsparticulars_headimg;
      ImageView ivItemQuestionsparticularsHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionsparticularsHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_item_questionsparticulars_name;
      TextView tvItemQuestionsparticularsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionsparticularsName == null) {
        break missingId;
      }

      id = R.id.tv_item_questionsparticulars_time;
      TextView tvItemQuestionsparticularsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionsparticularsTime == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemFindQuestionsparticularsBinding((ConstraintLayout) rootView,
          ivItemQuestionsparticularsContent, ivItemQuestionsparticularsGoldmeal,
          ivItemQuestionsparticularsHeadimg, ll1, tvItemQuestionsparticularsName,
          tvItemQuestionsparticularsTime);
    }
    // id still holds the ID that failed, because each step assigns it before searching;
    // getResourceName turns it into a package:type/entry name such as one ending in
    // id/tv_item_questionsparticulars_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
