/*
 * Wraps one inflated form layout whose root is a NestedScrollView and holds its ten child views as
 * final fields: two clickable text views, four edit fields and four text labels. Callers either
 * pass a LayoutInflater to inflate, which creates the layout and hands its root to bind, or pass
 * an existing root view straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. Once constructed, the object never changes,
 * and getRoot returns the same scroll view that bind received.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentAddCompanyCooperateStep1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete NestedScrollView type, so callers can
   * use scroll-view methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnCompanyApplyNextStep1;

  @NonNull
  public final TextView btnCompanyApplyUserCardLong;

  @NonNull
  public final EditText etCompanyApplyStep1AddressDetail;

  @NonNull
  public final EditText etCompanyApplyStep1Code;

  @NonNull
  public final EditText etCompanyApplyStep1Name;

  @NonNull
  public final EditText etCompanyApplyStep1Sale;

  @NonNull
  public final TextView tvCompanyApplySaleNum;

  @NonNull
  public final TextView tvCompanyApplyStep1Address;

  @NonNull
  public final TextView tvCompanyApplyStep1Time;

  @NonNull
  public final TextView tvCompanyApplyStep1TimeEnd;

  /**
   * The constructor is private, so every instance comes from bind, directly or through inflate,
   * and therefore none of the fields can hold null.
   */
  private FragmentAddCompanyCooperateStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnCompanyApplyNextStep1, @NonNull TextView btnCompanyApplyUserCardLong,
      @NonNull EditText etCompanyApplyStep1AddressDetail, @NonNull EditText etCompanyApplyStep1Code,
      @NonNull EditText etCompanyApplyStep1Name, @NonNull EditText etCompanyApplyStep1Sale,
      @NonNull TextView tvCompanyApplySaleNum, @NonNull TextView tvCompanyApplyStep1Address,
      @NonNull TextView tvCompanyApplyStep1Time, @NonNull TextView tvCompanyApplyStep1TimeEnd) {
    this.rootView = rootView;
    this.btnCompanyApplyNextStep1 = btnCompanyApplyNextStep1;
    this.btnCompanyApplyUserCardLong = btnCompanyApplyUserCardLong;
    this.etCompanyApplyStep1AddressDetail = etCompanyApplyStep1AddressDetail;
    this.etCompanyApplyStep1Code = etCompanyApplyStep1Code;
    this.etCompanyApplyStep1Name = etCompanyApplyStep1Name;
    this.etCompanyApplyStep1Sale = etCompanyApplyStep1Sale;
    this.tvCompanyApplySaleNum = tvCompanyApplySaleNum;
    this.tvCompanyApplyStep1Address = tvCompanyApplyStep1Address;
    this.tvCompanyApplyStep1Time = tvCompanyApplyStep1Time;
    this.tvCompanyApplyStep1TimeEnd = tvCompanyApplyStep1TimeEnd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent and no attaching; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the inflated root that bind needs; attaching is done by hand afterwards, so a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_company_cooperate_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in declaration order, and the first absent view stops the search: if
    // et_company_apply_step1_code is missing, the three lookups before it succeed and the error
    // names that id, with no later id ever checked.
    missingId: {
      id = R.id.btn_company_apply_next_step1;
      TextView btnCompanyApplyNextStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyNextStep1 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_user_card_long;
      TextView btnCompanyApplyUserCardLong = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyUserCardLong == null) {
        break missingId;
      }

      id = R.id.et_company_apply_step1_address_detail;
      EditText etCompanyApplyStep1AddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyStep1AddressDetail == null) {
        break missingId;
      }

      id = R.id.et_company_apply_step1_code;
      EditText etCompanyApplyStep1Code = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyStep1Code == null) {
        break missingId;
      }

      id = R.id.et_company_apply_step1_name;
      EditText etCompanyApplyStep1Name = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyStep1Name == null) {
        break missingId;
      }

      id = R.id.et_company_apply_step1_sale;
      EditText etCompanyApplyStep1Sale = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyApplyStep1Sale == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_sale_num;
      TextView tvCompanyApplySaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplySaleNum == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_step1_address;
      TextView tvCompanyApplyStep1Address = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyStep1Address == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_step1_time;
      TextView tvCompanyApplyStep1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyStep1Time == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_step1_time_end;
      TextView tvCompanyApplyStep1TimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyStep1TimeEnd == null) {
        break missingId;
      }

      // Casting the root requires bind to receive a NestedScrollView; any other root type throws
      // ClassCastException here, even after all ten children were found.
      return new FragmentAddCompanyCooperateStep1Binding((NestedScrollView) rootView,
          btnCompanyApplyNextStep1, btnCompanyApplyUserCardLong, etCompanyApplyStep1AddressDetail,
          etCompanyApplyStep1Code, etCompanyApplyStep1Name, etCompanyApplyStep1Sale,
          tvCompanyApplySaleNum, tvCompanyApplyStep1Address, tvCompanyApplyStep1Time,
          tvCompanyApplyStep1TimeEnd);
    }
    // Reached only through a break; getResourceName converts the numeric id into its readable
    // "package:type/entry" form so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
