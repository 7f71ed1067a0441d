/*
 * Wraps a view tree from the dialog_datepicker layout in an object whose fields give typed access
 * to its DatePicker and two LinearLayouts. Both inflate overloads end in bind, which looks up each
 * required view by id and either builds the object or throws, naming the first id it could not
 * find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no field
 * of a returned instance is null.
 */
public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dialogDatepicker;

  @NonNull
  public final LinearLayout layoutBtnCancel;

  @NonNull
  public final LinearLayout layoutBtnSure;

  private DialogDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dialogDatepicker, @NonNull LinearLayout layoutBtnCancel,
      @NonNull LinearLayout layoutBtnSure) {
    this.rootView = rootView;
    this.dialogDatepicker = dialogDatepicker;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnSure = layoutBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // reported: a layout lacking both layout_btn_cancel and layout_btn_sure fails naming
    // layout_btn_cancel alone.
    missingId: {
      id = R.id.dialog_datepicker;
      DatePicker dialogDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatepicker == null) {
        break missingId;
      }

      id = R.id.layout_btn_cancel;
      LinearLayout layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layout_btn_sure;
      LinearLayout layoutBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSure == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDatepickerBinding((LinearLayout) rootView, dialogDatepicker,
          layoutBtnCancel, layoutBtnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
