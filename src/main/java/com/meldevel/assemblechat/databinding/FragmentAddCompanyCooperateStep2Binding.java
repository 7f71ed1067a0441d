/*
 * Wraps one inflated form layout whose root is a LinearLayout, holding five child views found by
 * id: two clickable text views, an auto-complete text field and two edit fields. inflate creates
 * the layout and passes its root to bind, while bind can also be called directly on an existing
 * root. bind returns an instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentAddCompanyCooperateStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCompanyApplyNextStep2;

  @NonNull
  public final TextView btnCompanyApplyPreStep2;

  @NonNull
  public final AppCompatAutoCompleteTextView etCompanyApplyBankName;

  @NonNull
  public final EditText etCompanyApplyCardName;

  @NonNull
  public final EditText etCompanyApplyCardNo;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private FragmentAddCompanyCooperateStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompanyApplyNextStep2, @NonNull TextView btnCompanyApplyPreStep2,
      @NonNull AppCompatAutoCompleteTextView etCompanyApplyBankName,
      @NonNull EditText etCompanyApplyCardName, @NonNull EditText etCompanyApplyCardNo,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.btnCompanyApplyNextStep2 = btnCompanyApplyNextStep2;
    this.btnCompanyApplyPreStep2 = btnCompanyApplyPreStep2;
    this.etCompanyApplyBankName = etCompanyApplyBankName;
    this.etCompanyApplyCardName = etCompanyApplyCardName;
    this.etCompanyApplyCardNo = etCompanyApplyCardNo;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so that the inflated root, not the parent, reaches
    // bind; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_company_cooperate_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_company_apply_next_step2;
      TextView btnCompanyApplyNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyNextStep2 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pre_step2;
      TextView btnCompanyApplyPreStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPreStep2 == null) {
        break missingId;
      }

      id = R.id.et_company_apply_bank_name;
      // The declared type must match the view in the layout, since the generic lookup result is
      // assigned to this type without any check.
      AppCompatAutoCompleteTextView etCompanyApplyBankName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyBankName == null) {
        break missingId;
      }

      id = R.id.et_company_apply_card_name;
      EditText etCompanyApplyCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyCardName == null) {
        break missingId;
      }

      id = R.id.et_company_apply_card_no;
      EditText etCompanyApplyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyCardNo == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up by id, so it cannot trigger the
      // missing-view path; it fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new FragmentAddCompanyCooperateStep2Binding((LinearLayout) rootView,
          btnCompanyApplyNextStep2, btnCompanyApplyPreStep2, etCompanyApplyBankName,
          etCompanyApplyCardName, etCompanyApplyCardNo, layoutRoot);
    }
    // Reached only after a break, with id holding the first view that was not found; that id is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
