/*
 * Binds a variant of the bottom navigation bar layout whose root is a LinearLayout. Its four
 * numbered items and its center item are ImageButtons, the four numbered ones have TextView
 * labels, and there are no separate container views. inflate builds the tree from
 * R.layout.bottom_nav_bar_copy and passes its root to bind, which requires all 9 views and throws
 * a NullPointerException naming the first absent id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class BottomNavBarCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageButton is a subclass of ImageView, so code written against ImageView can take these
   * fields, but not the other way round.
   */
  @NonNull
  public final ImageButton centerIcon;

  @NonNull
  public final ImageButton first;

  @NonNull
  public final ImageButton fourth;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes the root followed by the 9 child views in the order in which bind finds them.
   */
  private BottomNavBarCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton centerIcon,
      @NonNull ImageButton first, @NonNull ImageButton fourth, @NonNull ImageButton second,
      @NonNull ImageButton third, @NonNull TextView tvFirst, @NonNull TextView tvFourth,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.first = first;
    this.fourth = fourth;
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
  public static BottomNavBarCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's LayoutParams unless attachToParent is true, and in that case
    // it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_nav_bar_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. This is checked only by the cast at the constructor call,
   * after all 9 lookups have succeeded.
   */
  @NonNull
  public static BottomNavBarCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id in this order ends the block. For example, if only tv_fourth is absent,
    // six lookups succeed and the seventh breaks out with id set to R.id.tv_fourth.
    missingId: {
      id = R.id.centerIcon;
      // The lookup result is cast to ImageButton at this assignment, so a plain ImageView under
      // this id throws ClassCastException instead of being reported as missing.
      ImageButton centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.first;
      ImageButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      ImageButton fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      ImageButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      ImageButton third = ViewBindings.findChildViewById(rootView, id);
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

      return new BottomNavBarCopyBinding((LinearLayout) rootView, centerIcon, first, fourth, second,
          third, tvFirst, tvFourth, tvSecond, tvThird);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message,
    // which ends in id/tv_fourth in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
