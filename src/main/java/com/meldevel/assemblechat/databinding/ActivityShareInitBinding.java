/*
 * Inflates or binds the activity_share_init layout, exposing a bottom navigation bar, a frame
 * container and a divider-like view under a ConstraintLayout root. The inflate overloads delegate
 * to bind. bind checks the three ids in order and returns the binding only if all are present;
 * otherwise it throws naming the first missing one.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityShareInitBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final FrameLayout framelayoutMain;

  @NonNull
  public final View vLine;

  private ActivityShareInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMain, @NonNull FrameLayout framelayoutMain,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.framelayoutMain = framelayoutMain;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout root. Passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_share_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.framelayout_main;
      FrameLayout framelayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMain == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any widget carrying v_line passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root last means missing children are reported before a wrong root type, which
      // would throw ClassCastException.
      return new ActivityShareInitBinding((ConstraintLayout) rootView, bnvMain, framelayoutMain,
          vLine);
    }
    // Reports only the first missing id, for example "com.meldevel.assemblechat:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
