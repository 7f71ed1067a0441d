/*
 * Binds the real-name screen layout to four typed fields: a FrameLayout, a step LinearLayout, an
 * ACTitleBar and the root LinearLayout itself. The inflate methods create the view tree and hand
 * it to bind, which checks each required child in order and throws naming the first one absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutStep, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.layoutRoot = layoutRoot;
    this.layoutStep = layoutStep;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if it is absent the error names framelayout even when other views are
      // also missing.
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // No lookup is done for layoutRoot: it is the root view cast to LinearLayout, so layoutRoot
      // and getRoot() return the same object and this step can't fail by id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityRealNameBinding((LinearLayout) rootView, framelayout, layoutRoot,
          layoutStep, tbTop);
    }
    // Reached only after a break, when id holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
