/*
 * Holds typed references to the views of the activity_setting_applyfor_firm layout, so an activity
 * can read its seven text inputs and wire up its rows and button without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both paths end in bind, which finds every required child by id and hands them all to the
 * private constructor. All fields are final, so a binding stays tied to one inflated view tree for
 * its whole life.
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

public final class ActivitySettingApplyforFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputFirmBusinessscope;

  @NonNull
  public final EditText etInputFirmCredit;

  @NonNull
  public final EditText etInputFirmDetailed;

  @NonNull
  public final EditText etInputFirmEnterprisemailbox;

  @NonNull
  public final EditText etInputFirmEnterprisephone;

  @NonNull
  public final EditText etInputFirmName;

  @NonNull
  public final EditText etInputFirmPostcode;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final LinearLayout llBtnFirmAddress;

  @NonNull
  public final LinearLayout llBtnFirmValidity;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnFirmNext;

  @NonNull
  public final TextView tvChooseFirmAddress;

  @NonNull
  public final TextView tvChooseFirmValidity;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivitySettingApplyforFirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputFirmBusinessscope, @NonNull EditText etInputFirmCredit,
      @NonNull EditText etInputFirmDetailed, @NonNull EditText etInputFirmEnterprisemailbox,
      @NonNull EditText etInputFirmEnterprisephone, @NonNull EditText etInputFirmName,
      @NonNull EditText etInputFirmPostcode, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutStep, @NonNull LinearLayout llBtnFirmAddress,
      @NonNull LinearLayout llBtnFirmValidity, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnFirmNext, @NonNull TextView tvChooseFirmAddress,
      @NonNull TextView tvChooseFirmValidity) {
    this.rootView = rootView;
    this.etInputFirmBusinessscope = etInputFirmBusinessscope;
    this.etInputFirmCredit = etInputFirmCredit;
    this.etInputFirmDetailed = etInputFirmDetailed;
    this.etInputFirmEnterprisemailbox = etInputFirmEnterprisemailbox;
    this.etInputFirmEnterprisephone = etInputFirmEnterprisephone;
    this.etInputFirmName = etInputFirmName;
    this.etInputFirmPostcode = etInputFirmPostcode;
    this.layoutRoot = layoutRoot;
    this.layoutStep = layoutStep;
    this.llBtnFirmAddress = llBtnFirmAddress;
    this.llBtnFirmValidity = llBtnFirmValidity;
    this.tbTop = tbTop;
    this.tvBtnFirmNext = tvBtnFirmNext;
    this.tvChooseFirmAddress = tvChooseFirmAddress;
    this.tvChooseFirmValidity = tvChooseFirmValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySettingApplyforFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always false here and is done by hand below, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforFirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the outer variable before searching, so breaking out of this
    // block leaves id holding the first view that was not found. Lookups run in field order, and
    // that order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.et_input_firm_businessscope;
      EditText etInputFirmBusinessscope = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmBusinessscope == null) {
        break missingId;
      }

      id = R.id.et_input_firm_credit;
      EditText etInputFirmCredit = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmCredit == null) {
        break missingId;
      }

      id = R.id.et_input_firm_detailed;
      EditText etInputFirmDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmDetailed == null) {
        break missingId;
      }

      id = R.id.et_input_firm_enterprisemailbox;
      EditText etInputFirmEnterprisemailbox = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmEnterprisemailbox == null) {
        break missingId;
      }

      id = R.id.et_input_firm_enterprisephone;
      EditText etInputFirmEnterprisephone = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmEnterprisephone == null) {
        break missingId;
      }

      id = R.id.et_input_firm_name;
      EditText etInputFirmName = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmName == null) {
        break missingId;
      }

      id = R.id.et_input_firm_postcode;
      EditText etInputFirmPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirmPostcode == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched. The root must therefore
      // be a LinearLayout, or this cast throws ClassCastException before the later lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.ll_btn_firm_address;
      LinearLayout llBtnFirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirmAddress == null) {
        break missingId;
      }

      id = R.id.ll_btn_firm_validity;
      LinearLayout llBtnFirmValidity = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFirmValidity == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_firm_next;
      TextView tvBtnFirmNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFirmNext == null) {
        break missingId;
      }

      id = R.id.tv_choose_firm_address;
      TextView tvChooseFirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFirmAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_firm_validity;
      TextView tvChooseFirmValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFirmValidity == null) {
        break missingId;
      }

      // Reached only when all fourteen searched views were found.
      return new ActivitySettingApplyforFirmBinding((LinearLayout) rootView,
          etInputFirmBusinessscope, etInputFirmCredit, etInputFirmDetailed,
          etInputFirmEnterprisemailbox, etInputFirmEnterprisephone, etInputFirmName,
          etInputFirmPostcode, layoutRoot, layoutStep, llBtnFirmAddress, llBtnFirmValidity, tbTop,
          tvBtnFirmNext, tvChooseFirmAddress, tvChooseFirmValidity);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // tv_btn_firm_next is absent, the eleven lookups before it succeed, id still holds
    // R.id.tv_btn_firm_next, and the message ends in id/tv_btn_firm_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
