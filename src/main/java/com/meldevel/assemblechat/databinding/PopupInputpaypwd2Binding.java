/*
 * Holds typed references to the views of popup_inputpaypwd2: a password field, an image view, a
 * bottom keyboard container, two RelativeLayout rows and texts for payment choice, money, money
 * type, service charge and share commission, plus title, type-name and divider views. Both inflate
 * overloads end in bind, which resolves the thirteen required children in declaration order and
 * either returns the immutable holder or throws naming the first missing ID. Its lookups mirror
 * PopupInputcodeBinding's, with tv_inputpaypwd_moneyType and tv_share_commission as the extra IDs.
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
 * ViewBinding for popup_inputpaypwd2.xml layout.
 */
public final class PopupInputpaypwd2Binding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top element must be that class.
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
  public final TextView tvInputpaypwdChoosePayment;

  /**
   * Declared as AppCompatTextView, so a plain TextView under tv_inputpaypwd_money makes bind throw
   * ClassCastException at the assignment instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvInputpaypwdMoney;

  @NonNull
  public final TextView tvInputpaypwdMoneyType;

  @NonNull
  public final TextView tvInputpaypwdServicecharge;

  @NonNull
  public final TextView tvShareCommission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as plain View, so any view class under view_line_gray passes bind.
   */
  @NonNull
  public final View viewLineGray;

  /**
   * Private so instances come only from bind, once every view has been found.
   */
  private PopupInputpaypwd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MNPasswordEditText etInputInputpaypwd, @NonNull ImageView ivBtnInputpaypwdMoney,
      @NonNull LinearLayout layoutBottomKeyboard, @NonNull RelativeLayout layoutChoosePayment,
      @NonNull RelativeLayout layoutServiceCharge, @NonNull TextView tvInputpaypwdChoosePayment,
      @NonNull AppCompatTextView tvInputpaypwdMoney, @NonNull TextView tvInputpaypwdMoneyType,
      @NonNull TextView tvInputpaypwdServicecharge, @NonNull TextView tvShareCommission,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.etInputInputpaypwd = etInputInputpaypwd;
    this.ivBtnInputpaypwdMoney = ivBtnInputpaypwdMoney;
    this.layoutBottomKeyboard = layoutBottomKeyboard;
    this.layoutChoosePayment = layoutChoosePayment;
    this.layoutServiceCharge = layoutServiceCharge;
    this.tvInputpaypwdChoosePayment = tvInputpaypwdChoosePayment;
    this.tvInputpaypwdMoney = tvInputpaypwdMoney;
    this.tvInputpaypwdMoneyType = tvInputpaypwdMoneyType;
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

  /**
   * Inflates with no parent and leaves the root detached, so its layout_ attributes have no
   * container to build layout params from.
   */
  @NonNull
  public static PopupInputpaypwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputpaypwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params; the explicit addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_inputpaypwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputpaypwd2Binding bind(@NonNull View rootView) {
    // Set before each lookup and kept outside the block, so a break leaves it holding the ID that
    // was not found.
    int id;
    // Any null lookup breaks out here, skipping all later lookups and the constructor.
    missingId: {
      // et_input_inputpaypwd and iv_btn_inputpaypwd_money are also the first two IDs
      // PopupInputCooperateAccountBinding looks up, so a root from that layout can pass these
      // checks and fail only at a later ID.
      id = R.id.et_input_inputpaypwd;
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

      // One of the two IDs not searched by PopupInputcodeBinding; a popup_inputcode root passed
      // here fails at the earlier tv_inputpaypwd_choose_payment lookup.
      id = R.id.tv_inputpaypwd_moneyType;
      TextView tvInputpaypwdMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvInputpaypwdMoneyType == null) {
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

      // Reached only after all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopupInputpaypwd2Binding((ConstraintLayout) rootView, etInputInputpaypwd,
          ivBtnInputpaypwdMoney, layoutBottomKeyboard, layoutChoosePayment, layoutServiceCharge,
          tvInputpaypwdChoosePayment, tvInputpaypwdMoney, tvInputpaypwdMoneyType,
          tvInputpaypwdServicecharge, tvShareCommission, tvTitle, tvTypeName, viewLineGray);
    }
    // Example: with tv_share_commission absent, the block exits holding R.id.tv_share_commission,
    // and the exception message ends with a name of the form package:id/tv_share_commission;
    // tv_title and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
