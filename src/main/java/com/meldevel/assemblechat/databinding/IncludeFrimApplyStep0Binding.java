/*
 * Binds the include_frim_apply_step_0 layout: a ConstraintLayout root holding four ImageViews and
 * three plain Views found by ID. Each inflate overload ends in bind, which checks the seven
 * children in order. The first one missing raises a NullPointerException carrying its resource
 * name; otherwise bind builds the binding.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeFrimApplyStep0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clayoutStep;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Private, so bind is the only way to build an instance; the root arrives twice, as rootView and
   * as clayoutStep.
   */
  private IncludeFrimApplyStep0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayoutStep, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull View lineCenter,
      @NonNull View lineLeft, @NonNull View lineRight) {
    this.rootView = rootView;
    this.clayoutStep = clayoutStep;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.lineCenter = lineCenter;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFrimApplyStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFrimApplyStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, the next lines add
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_frim_apply_step_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFrimApplyStep0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clayoutStep is the root cast, not a child lookup, and is therefore the same object getRoot
      // returns.
      ConstraintLayout clayoutStep = (ConstraintLayout) rootView;

      // Checks follow field-name order (four, one, three, two), not numeric order, which decides
      // which ID is reported when several are missing.
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The three line views are bound as plain View, so only View methods are available on them
      // without a cast.
      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new IncludeFrimApplyStep0Binding((ConstraintLayout) rootView, clayoutStep, ivFour,
          ivOne, ivThree, ivTwo, lineCenter, lineLeft, lineRight);
    }
    // For example, a layout lacking iv_one passes the iv_four check, breaks at iv_one and reports
    // ":id/iv_one".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
