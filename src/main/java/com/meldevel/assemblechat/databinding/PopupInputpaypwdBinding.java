/*
 * Holds direct references to the views of the popup_inputpaypwd layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout's view tree and hands it to
 * bind. bind looks up fifteen required child views by id and stops at the first one that is
 * absent, throwing an exception that names that id. Otherwise it builds an instance whose fields
 * are each set once and never reassigned. The root must be a ConstraintLayout, since bind casts
 * it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MNPasswordEditText;

/**
 * Instances can only be made through bind, because the constructor is private. Every public view
 * field is final, so it refers to the same view for the binding's whole lifetime.
 */
public final class PopupInputpaypwdBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It is kept private and exposed through getRoot, which
   * returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MNPasswordEditText etInputInputpaypwd;

  @NonNull
  public final ImageView ivBtnInputpaypwdMoney;

  @NonNull
  public final LinearLayout layoutBottomKeyboard;

  @NonNull
  public final RelativeLayout layoutChoosePayment;

  @NonNull
  public final RelativeLayout layoutServiceCharge;

  @NonNull
  public final TextView tvBtnInputpaypwdForgotPassword;

  @NonNull
  public final TextView tvInputpaypwdChoosePayment;

  /**
   * Declared as AppCompatTextView rather than TextView. The view bind finds for
   * tv_inputpaypwd_money must be of that class, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvInputpaypwdMoney;

  @NonNull
  public final TextView tvInputpaypwdMoneyType;

  @NonNull
  public final TextView tvInputpaypwdPayPwdHiht;

  @NonNull
  public final TextView tvInputpaypwdServicecharge;

  @NonNull
  public final TextView tvShareCommission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewLineGray;

  /**
   * Only stores its arguments without any null checks, relying on bind having already rejected
   * every missing view.
   */
  private PopupInputpaypwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MNPasswordEditText etInputInputpaypwd, @NonNull ImageView ivBtnInputpaypwdMoney,
      @NonNull LinearLayout layoutBottomKeyboard, @NonNull RelativeLayout layoutChoosePayment,
      @NonNull RelativeLayout layoutServiceCharge,
      @NonNull TextView tvBtnInputpaypwdForgotPassword,
      @NonNull TextView tvInputpaypwdChoosePayment, @NonNull AppCompatTextView tvInputpaypwdMoney,
      @NonNull TextView tvInputpaypwdMoneyType, @NonNull TextView tvInputpaypwdPayPwdHiht,
      @NonNull TextView tvInputpaypwdServicecharge, @NonNull TextView tvShareCommission,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.etInputInputpaypwd = etInputInputpaypwd;
    this.ivBtnInputpaypwdMoney = ivBtnInputpaypwdMoney;
    this.layoutBottomKeyboard = layoutBottomKeyboard;
    this.layoutChoosePayment = layoutChoosePayment;
    this.layoutServiceCharge = layoutServiceCharge;
    this.tvBtnInputpaypwdForgotPassword = tvBtnInputpaypwdForgotPassword;
    this.tvInputpaypwdChoosePayment = tvInputpaypwdChoosePayment;
    this.tvInputpaypwdMoney = tvInputpaypwdMoney;
    this.tvInputpaypwdMoneyType = tvInputpaypwdMoneyType;
    this.tvInputpaypwdPayPwdHiht = tvInputpaypwdPayPwdHiht;
    this.tvInputpaypwdServicecharge = tvInputpaypwdServicecharge;
    this.tvShareCommission = tvShareCommission;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.viewLineGray = viewLineGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputpaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputpaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. This way the
    // returned root is the layout's own view rather than the parent, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.popup_inputpaypwd, parent, false);
    // A true attachToParent needs a non-null parent; parent may be null only when this is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputpaypwdBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this variable names exactly the view
    // that was missing.
    int id;
    // Lookups run in a fixed order and the first null ends the block. If both et_input_inputpaypwd
    // and tv_title were absent, only et_input_inputpaypwd would be reported.
    missingId: {
      id = R.id.et_input_inputpaypwd;
      // ViewBindings.findChildViewById searches the descendants of the root, not the root itself,
      // and returns null when nothing matches.
      MNPasswordEditText etInputInputpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputInputpaypwd == null) {
        break missingId;
      }

      id = R.id.iv_btn_inputpaypwd_money;
      ImageView ivBtnInputpaypwdMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputpaypwdMoney == null) {
        break missingId;
      }

      id = R.id.layout_bottom_keyboard;
      LinearLayout layoutBottomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_choose_payment;
      RelativeLayout layoutChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoosePayment == null) {
        break missingId;
      }

      id = R.id.layout_service_charge;
      RelativeLayout layoutServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_btn_inputpaypwd_forgotPassword;
      TextView tvBtnInputpaypwdForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnInputpaypwdForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_choose_payment;
      TextView tvInputpaypwdChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdChoosePayment == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_money;
      AppCompatTextView tvInputpaypwdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdMoney == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_moneyType;
      TextView tvInputpaypwdMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_payPwdHiht;
      TextView tvInputpaypwdPayPwdHiht = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdPayPwdHiht == null) {
        break missingId;
      }

      id = R.id.tv_inputpaypwd_servicecharge;
      TextView tvInputpaypwdServicecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdServicecharge == null) {
        break missingId;
      }

      id = R.id.tv_share_commission;
      TextView tvShareCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCommission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_line_gray;
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new PopupInputpaypwdBinding((ConstraintLayout) rootView, etInputInputpaypwd,
          ivBtnInputpaypwdMoney, layoutBottomKeyboard, layoutChoosePayment, layoutServiceCharge,
          tvBtnInputpaypwdForgotPassword, tvInputpaypwdChoosePayment, tvInputpaypwdMoney,
          tvInputpaypwdMoneyType, tvInputpaypwdPayPwdHiht, tvInputpaypwdServicecharge,
          tvShareCommission, tvTitle, tvTypeName, viewLineGray);
    }
    // getResourceName turns the stored id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
