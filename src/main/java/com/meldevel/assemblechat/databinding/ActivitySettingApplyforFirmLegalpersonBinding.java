/*
 * Holds typed references to the views of the activity_setting_applyfor_firm_legalperson layout:
 * three text inputs, a validity row and its text, and two text buttons under a title bar. Both
 * inflate methods inflate that layout and then call bind, which can also be called directly on a
 * root inflated elsewhere. bind finds each required child by id, fails fast on the first one
 * missing, and passes the full set to the private constructor. The binding keeps only final
 * references into that one tree.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingApplyforFirmLegalpersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputLegalpersonIDnumber;

  @NonNull
  public final EditText etInputLegalpersonLegalpersonphone;

  @NonNull
  public final EditText etInputLegalpersonName;

  /**
   * Declared as TextView rather than EditText, so code using this field sees only TextView
   * methods, and bind looks it up with that type.
   */
  @NonNull
  public final TextView etLegalpersonIDnumbervalidity;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final LinearLayout llBtnLegalpersonIDnumbervalidity;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnLegalpersonLast;

  @NonNull
  public final TextView tvBtnLegalpersonNext;

  @NonNull
  public final TextView tvLongTime;

  /**
   * Reachable only from bind, so every argument has already been checked as non-null.
   */
  private ActivitySettingApplyforFirmLegalpersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputLegalpersonIDnumber,
      @NonNull EditText etInputLegalpersonLegalpersonphone, @NonNull EditText etInputLegalpersonName,
      @NonNull TextView etLegalpersonIDnumbervalidity, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutStep, @NonNull LinearLayout llBtnLegalpersonIDnumbervalidity,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnLegalpersonLast,
      @NonNull TextView tvBtnLegalpersonNext, @NonNull TextView tvLongTime) {
    this.rootView = rootView;
    this.etInputLegalpersonIDnumber = etInputLegalpersonIDnumber;
    this.etInputLegalpersonLegalpersonphone = etInputLegalpersonLegalpersonphone;
    this.etInputLegalpersonName = etInputLegalpersonName;
    this.etLegalpersonIDnumbervalidity = etLegalpersonIDnumbervalidity;
    this.layoutRoot = layoutRoot;
    this.layoutStep = layoutStep;
    this.llBtnLegalpersonIDnumbervalidity = llBtnLegalpersonIDnumbervalidity;
    this.tbTop = tbTop;
    this.tvBtnLegalpersonLast = tvBtnLegalpersonLast;
    this.tvBtnLegalpersonNext = tvBtnLegalpersonNext;
    this.tvLongTime = tvLongTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApplyforFirmLegalpersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforFirmLegalpersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, because inflation never attaches. A true
    // attachToParent therefore needs a non-null parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_firm_legalperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforFirmLegalpersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before each search, so after a break it names the view that was not
    // found. When several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.et_input_legalperson_IDnumber;
      EditText etInputLegalpersonIDnumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputLegalpersonIDnumber == null) {
        break missingId;
      }

      id = R.id.et_input_legalperson_legalpersonphone;
      EditText etInputLegalpersonLegalpersonphone = ViewBindings.findChildViewById(rootView, id);
      if (etInputLegalpersonLegalpersonphone == null) {
        break missingId;
      }

      id = R.id.et_input_legalperson_name;
      EditText etInputLegalpersonName = ViewBindings.findChildViewById(rootView, id);
      if (etInputLegalpersonName == null) {
        break missingId;
      }

      id = R.id.et_legalperson_IDnumbervalidity;
      TextView etLegalpersonIDnumbervalidity = ViewBindings.findChildViewById(rootView, id);
      if (etLegalpersonIDnumbervalidity == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.ll_btn_legalperson_IDnumbervalidity;
      LinearLayout llBtnLegalpersonIDnumbervalidity = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLegalpersonIDnumbervalidity == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_legalperson_last;
      TextView tvBtnLegalpersonLast = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLegalpersonLast == null) {
        break missingId;
      }

      id = R.id.tv_btn_legalperson_next;
      TextView tvBtnLegalpersonNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLegalpersonNext == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      // Reached only after all ten searched views were found. The root is cast again for the
      // rootView field, so rootView and layoutRoot are the same object.
      return new ActivitySettingApplyforFirmLegalpersonBinding((LinearLayout) rootView,
          etInputLegalpersonIDnumber, etInputLegalpersonLegalpersonphone, etInputLegalpersonName,
          etLegalpersonIDnumbervalidity, layoutRoot, layoutStep, llBtnLegalpersonIDnumbervalidity,
          tbTop, tvBtnLegalpersonLast, tvBtnLegalpersonNext, tvLongTime);
    }
    // For example, if tv_long_time is missing, the nine lookups before it succeed, and id holds
    // R.id.tv_long_time when the break runs. The message then names that id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
