/*
 * Wraps the inflated popup_blue_options_picker_date layout: a ConstraintLayout root with three
 * WheelView fields from the contrarywind library, a LinearLayout and two TextViews. inflate
 * creates the views and hands the root to bind. bind resolves the six children in declaration
 * order, stopping at the first that is absent, and builds the immutable holder only when all six
 * are found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.meldevel.assemblechat.R;

/**
 * getRoot is typed as ConstraintLayout, so the layout's root element must stay a ConstraintLayout
 * or the cast in bind fails.
 */
public final class PopupBlueOptionsPickerDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * options1, options2 and options3 keep the ids options1, options2 and options3 unchanged, since
   * those ids contain no underscores to convert.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnDetermine;

  private PopupBlueOptionsPickerDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnDetermine) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnDetermine = tvBtnDetermine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlueOptionsPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlueOptionsPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the returned view the popup root itself.
    View root = inflater.inflate(R.layout.popup_blue_options_picker_date, parent, false);
    if (attachToParent) {
      // Adds the root to parent only when asked; callers that display the view elsewhere pass
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlueOptionsPickerDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps past the return to the throw below, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // The LinearLayout is checked after the three wheels, so when several ids are absent the
      // error names the earliest one in this order.
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_determine;
      TextView tvBtnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDetermine == null) {
        break missingId;
      }

      // Returns only after all six lookups found a view, so every field of the result is non-null.
      return new PopupBlueOptionsPickerDateBinding((ConstraintLayout) rootView, options1, options2,
          options3, optionspicker, tvBtnCancel, tvBtnDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries the resource name, for
    // example one ending in id/tv_btn_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
