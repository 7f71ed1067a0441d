/*
 * Holds typed references to the views of the activity_setting_applyfor_submitapplications layout:
 * three EditTexts, four RadioButtons, a RadioGroup, an ACTitleBar and three TextViews, plus the
 * root. Callers either use an inflate overload, which builds the view tree and hands it to bind,
 * or call bind directly on a tree they already have. bind looks up each required view under the
 * root. It then either builds the binding from all of them or throws a NullPointerException naming
 * the first one it could not find. Once built, the binding only keeps final references and changes
 * no view state.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingApplyforSubmitapplicationsBinding implements ViewBinding {
  /**
   * The inflated root, the same object as layoutRoot, since bind casts the root view itself for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSubmitapplicationsMoey;

  @NonNull
  public final EditText etInputSubmitapplicationsName;

  @NonNull
  public final EditText etInputSubmitapplicationsWoring;

  /**
   * Not looked up by id: bind uses the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RadioButton rbBtnSubmitapplications180;

  @NonNull
  public final RadioButton rbBtnSubmitapplications30;

  @NonNull
  public final RadioButton rbBtnSubmitapplications360;

  @NonNull
  public final RadioButton rbBtnSubmitapplications90;

  @NonNull
  public final RadioGroup rgBtnSubmitapplications;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSubmitapplicationsSubmit;

  @NonNull
  public final TextView tvSubmitapplicationsCopies;

  @NonNull
  public final TextView tvSubmitapplicationsRemark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivitySettingApplyforSubmitapplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSubmitapplicationsMoey, @NonNull EditText etInputSubmitapplicationsName,
      @NonNull EditText etInputSubmitapplicationsWoring, @NonNull LinearLayout layoutRoot,
      @NonNull RadioButton rbBtnSubmitapplications180, @NonNull RadioButton rbBtnSubmitapplications30,
      @NonNull RadioButton rbBtnSubmitapplications360, @NonNull RadioButton rbBtnSubmitapplications90,
      @NonNull RadioGroup rgBtnSubmitapplications, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnSubmitapplicationsSubmit, @NonNull TextView tvSubmitapplicationsCopies,
      @NonNull TextView tvSubmitapplicationsRemark) {
    this.rootView = rootView;
    this.etInputSubmitapplicationsMoey = etInputSubmitapplicationsMoey;
    this.etInputSubmitapplicationsName = etInputSubmitapplicationsName;
    this.etInputSubmitapplicationsWoring = etInputSubmitapplicationsWoring;
    this.layoutRoot = layoutRoot;
    this.rbBtnSubmitapplications180 = rbBtnSubmitapplications180;
    this.rbBtnSubmitapplications30 = rbBtnSubmitapplications30;
    this.rbBtnSubmitapplications360 = rbBtnSubmitapplications360;
    this.rbBtnSubmitapplications90 = rbBtnSubmitapplications90;
    this.rgBtnSubmitapplications = rgBtnSubmitapplications;
    this.tbTop = tbTop;
    this.tvBtnSubmitapplicationsSubmit = tvBtnSubmitapplicationsSubmit;
    this.tvSubmitapplicationsCopies = tvSubmitapplicationsCopies;
    this.tvSubmitapplicationsRemark = tvSubmitapplicationsRemark;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivitySettingApplyforSubmitapplicationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivitySettingApplyforSubmitapplicationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent. The
    // inflater still returns the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_submitapplications, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order. Every one must exist under rootView and rootView
   * must be a LinearLayout, or the call throws.
   */
  @NonNull
  public static ActivitySettingApplyforSubmitapplicationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_submitapplications_moey;
      EditText etInputSubmitapplicationsMoey = ViewBindings.findChildViewById(rootView, id);
      if (etInputSubmitapplicationsMoey == null) {
        break missingId;
      }

      id = R.id.et_input_submitapplications_name;
      EditText etInputSubmitapplicationsName = ViewBindings.findChildViewById(rootView, id);
      if (etInputSubmitapplicationsName == null) {
        break missingId;
      }

      id = R.id.et_input_submitapplications_woring;
      EditText etInputSubmitapplicationsWoring = ViewBindings.findChildViewById(rootView, id);
      if (etInputSubmitapplicationsWoring == null) {
        break missingId;
      }

      // The cast sits after the three EditText lookups. A missing EditText is reported first, and
      // a root that is not a LinearLayout fails here with ClassCastException only once those three
      // ids were found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Each failed lookup leaves id at the value just set, so the thrown message names this view.
      id = R.id.rb_btn_submitapplications_180;
      RadioButton rbBtnSubmitapplications180 = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnSubmitapplications180 == null) {
        break missingId;
      }

      id = R.id.rb_btn_submitapplications_30;
      RadioButton rbBtnSubmitapplications30 = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnSubmitapplications30 == null) {
        break missingId;
      }

      id = R.id.rb_btn_submitapplications_360;
      RadioButton rbBtnSubmitapplications360 = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnSubmitapplications360 == null) {
        break missingId;
      }

      id = R.id.rb_btn_submitapplications_90;
      RadioButton rbBtnSubmitapplications90 = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnSubmitapplications90 == null) {
        break missingId;
      }

      id = R.id.rg_btn_submitapplications;
      RadioGroup rgBtnSubmitapplications = ViewBindings.findChildViewById(rootView, id);
      if (rgBtnSubmitapplications == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_submitapplications_submit;
      TextView tvBtnSubmitapplicationsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmitapplicationsSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submitapplications_copies;
      TextView tvSubmitapplicationsCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitapplicationsCopies == null) {
        break missingId;
      }

      id = R.id.tv_submitapplications_remark;
      TextView tvSubmitapplicationsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitapplicationsRemark == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again here for
      // the private root field.
      return new ActivitySettingApplyforSubmitapplicationsBinding((LinearLayout) rootView,
          etInputSubmitapplicationsMoey, etInputSubmitapplicationsName,
          etInputSubmitapplicationsWoring, layoutRoot, rbBtnSubmitapplications180,
          rbBtnSubmitapplications30, rbBtnSubmitapplications360, rbBtnSubmitapplications90,
          rgBtnSubmitapplications, tbTop, tvBtnSubmitapplicationsSubmit,
          tvSubmitapplicationsCopies, tvSubmitapplicationsRemark);
    }
    // getResourceName gives the full name, e.g. "com.meldevel.assemblechat:id/tb_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup stops at the first break. If both tb_top and tv_submitapplications_remark are
    // missing, only tb_top is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
