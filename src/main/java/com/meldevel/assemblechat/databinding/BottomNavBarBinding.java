/*
 * Binds the bottom navigation bar layout, whose root is a LinearLayout. The fields come in sets
 * named first to fourth, each with a LinearLayout container, an ImageView icon and a TextView
 * label, plus a center slot with a RelativeLayout container and an ImageView. inflate builds the
 * tree and passes its root to bind, which looks up all 14 views and builds a binding whose fields
 * never change. If any id is absent, bind throws a NullPointerException naming the first one
 * missing in its lookup order.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class BottomNavBarBinding implements ViewBinding {
  /**
   * Root of the bar, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the four numbered icons, the center icon has no matching TextView field.
   */
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView fourth;

  /**
   * The center container is a RelativeLayout while the four numbered containers are LinearLayouts,
   * so code that handles all five alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout layoutBtnCenter;

  @NonNull
  public final LinearLayout layoutBtnFirst;

  @NonNull
  public final LinearLayout layoutBtnFourth;

  @NonNull
  public final LinearLayout layoutBtnSecond;

  @NonNull
  public final LinearLayout layoutBtnThird;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes the root followed by the 14 child views in the same order in which bind finds them.
   */
  private BottomNavBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerIcon,
      @NonNull ImageView first, @NonNull ImageView fourth,
      @NonNull RelativeLayout layoutBtnCenter, @NonNull LinearLayout layoutBtnFirst,
      @NonNull LinearLayout layoutBtnFourth, @NonNull LinearLayout layoutBtnSecond,
      @NonNull LinearLayout layoutBtnThird, @NonNull ImageView second, @NonNull ImageView third,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.first = first;
    this.fourth = fourth;
    this.layoutBtnCenter = layoutBtnCenter;
    this.layoutBtnFirst = layoutBtnFirst;
    this.layoutBtnFourth = layoutBtnFourth;
    this.layoutBtnSecond = layoutBtnSecond;
    this.layoutBtnThird = layoutBtnThird;
    this.second = second;
    this.third = third;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form, the same as passing a null parent and false, so no LayoutParams are built
    // for the bar's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. Attachment happens separately below, so bind
    // always gets the bar's own LinearLayout root.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Any other root type fails with ClassCastException at the
   * constructor call, after all 14 lookups have succeeded.
   */
  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if both first and tv_third are missing, the block
    // exits at the second lookup and only first is named in the exception.
    missingId: {
      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.first;
      // The lookup result is cast to ImageView at this assignment. An ImageButton under this id
      // also passes, because ImageButton extends ImageView.
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      ImageView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.layout_btn_center;
      RelativeLayout layoutBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCenter == null) {
        break missingId;
      }

      id = R.id.layout_btn_first;
      LinearLayout layoutBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFirst == null) {
        break missingId;
      }

      id = R.id.layout_btn_fourth;
      LinearLayout layoutBtnFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFourth == null) {
        break missingId;
      }

      id = R.id.layout_btn_second;
      LinearLayout layoutBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSecond == null) {
        break missingId;
      }

      id = R.id.layout_btn_third;
      LinearLayout layoutBtnThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnThird == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // All 14 arguments are non-null here, matching the @NonNull promise on every field.
      return new BottomNavBarBinding((LinearLayout) rootView, centerIcon, first, fourth,
          layoutBtnCenter, layoutBtnFirst, layoutBtnFourth, layoutBtnSecond, layoutBtnThird, second,
          third, tvFirst, tvFourth, tvSecond, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
