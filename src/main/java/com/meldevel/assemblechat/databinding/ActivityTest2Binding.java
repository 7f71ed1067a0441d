/*
 * Gives typed access to the views of the activity_test2 layout, a DownProgressBar and eight
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up every view by id in a fixed order
 * and builds the object only when all nine are found. Otherwise it throws and names the first id
 * that was missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.custom.DownProgressBar;

public final class ActivityTest2Binding implements ViewBinding {
  /**
   * Root of the view tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownProgressBar testProgress;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtnGetCode;

  @NonNull
  public final TextView tvBtnGrayBig;

  @NonNull
  public final TextView tvBtnMiddleGray;

  @NonNull
  public final TextView tvBtnMiddleOrange;

  @NonNull
  public final TextView tvBtnOrangeBig;

  @NonNull
  public final TextView tvBtnSmallGray;

  @NonNull
  public final TextView tvBtnSmallOrange;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on the public fields.
   */
  private ActivityTest2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DownProgressBar testProgress, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtnGetCode, @NonNull TextView tvBtnGrayBig,
      @NonNull TextView tvBtnMiddleGray, @NonNull TextView tvBtnMiddleOrange,
      @NonNull TextView tvBtnOrangeBig, @NonNull TextView tvBtnSmallGray,
      @NonNull TextView tvBtnSmallOrange) {
    this.rootView = rootView;
    this.testProgress = testProgress;
    this.tvBtn1 = tvBtn1;
    this.tvBtnGetCode = tvBtnGetCode;
    this.tvBtnGrayBig = tvBtnGrayBig;
    this.tvBtnMiddleGray = tvBtnMiddleGray;
    this.tvBtnMiddleOrange = tvBtnMiddleOrange;
    this.tvBtnOrangeBig = tvBtnOrangeBig;
    this.tvBtnSmallGray = tvBtnSmallGray;
    this.tvBtnSmallOrange = tvBtnSmallOrange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout root and not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id set to the view that was not
    // found. Falling out of the block happens only through a break, because success returns inside
    // it.
    missingId: {
      id = R.id.test_progress;
      DownProgressBar testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_get_code;
      TextView tvBtnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_gray_big;
      TextView tvBtnGrayBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGrayBig == null) {
        break missingId;
      }

      id = R.id.tv_btn_middle_gray;
      TextView tvBtnMiddleGray = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMiddleGray == null) {
        break missingId;
      }

      id = R.id.tv_btn_middle_orange;
      TextView tvBtnMiddleOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMiddleOrange == null) {
        break missingId;
      }

      id = R.id.tv_btn_orange_big;
      TextView tvBtnOrangeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOrangeBig == null) {
        break missingId;
      }

      id = R.id.tv_btn_small_gray;
      TextView tvBtnSmallGray = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSmallGray == null) {
        break missingId;
      }

      id = R.id.tv_btn_small_orange;
      TextView tvBtnSmallOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSmallOrange == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTest2Binding((ConstraintLayout) rootView, testProgress, tvBtn1,
          tvBtnGetCode, tvBtnGrayBig, tvBtnMiddleGray, tvBtnMiddleOrange, tvBtnOrangeBig,
          tvBtnSmallGray, tvBtnSmallOrange);
    }
    // Turns the int id into its full resource name, such as com.meldevel.assemblechat:id/tv_btn_1
    // when that view is absent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
