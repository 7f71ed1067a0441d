/*
 * Holds typed references to the views of popup_inputcode: a code entry field, an image view, a
 * bottom keyboard container, two RelativeLayout rows, texts for payment choice, money,
 * retransmission and service charge, title and type-name labels and a divider view. Both inflate
 * overloads end in bind, which resolves the twelve required children in declaration order and
 * either returns the immutable holder or throws for the first missing ID. The holder keeps nothing
 * but these references and the root.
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
 * ViewBinding for popup_inputcode.xml layout.
 */
public final class PopupInputcodeBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MNPasswordEditText etInputInputcode;

  @NonNull
  public final ImageView ivBtnInputcodeMoney;

  @NonNull
  public final LinearLayout layoutBottomKeyboard;

  @NonNull
  public final RelativeLayout layoutChoosePayment;

  @NonNull
  public final RelativeLayout layoutServiceCharge;

  @NonNull
  public final TextView tvInputcodeChoosePayment;

  /**
   * Declared as AppCompatTextView, so the view under tv_inputcode_money must be that class or a
   * subclass; a plain TextView there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView tvInputcodeMoney;

  @NonNull
  public final TextView tvInputcodeRetransmission;

  @NonNull
  public final TextView tvInputcodeServicecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as plain View, so any view class under view_line_gray satisfies bind.
   */
  @NonNull
  public final View viewLineGray;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private PopupInputcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MNPasswordEditText etInputInputcode, @NonNull ImageView ivBtnInputcodeMoney,
      @NonNull LinearLayout layoutBottomKeyboard, @NonNull RelativeLayout layoutChoosePayment,
      @NonNull RelativeLayout layoutServiceCharge, @NonNull TextView tvInputcodeChoosePayment,
      @NonNull AppCompatTextView tvInputcodeMoney, @NonNull TextView tvInputcodeRetransmission,
      @NonNull TextView tvInputcodeServicecharge, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.etInputInputcode = etInputInputcode;
    this.ivBtnInputcodeMoney = ivBtnInputcodeMoney;
    this.layoutBottomKeyboard = layoutBottomKeyboard;
    this.layoutChoosePayment = layoutChoosePayment;
    this.layoutServiceCharge = layoutServiceCharge;
    this.tvInputcodeChoosePayment = tvInputcodeChoosePayment;
    this.tvInputcodeMoney = tvInputcodeMoney;
    this.tvInputcodeRetransmission = tvInputcodeRetransmission;
    this.tvInputcodeServicecharge = tvInputcodeServicecharge;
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
   * Inflates detached and with no parent, so the root's layout_ attributes have no container to
   * build layout params from.
   */
  @NonNull
  public static PopupInputcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_inputcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputcodeBinding bind(@NonNull View rootView) {
    // Set before each lookup and declared outside the block, so after a break it still holds the
    // ID whose lookup returned null.
    int id;
    // The first null lookup breaks out of this block, so later IDs are never searched and the
    // constructor is skipped.
    missingId: {
      id = R.id.et_input_inputcode;
      MNPasswordEditText etInputInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etInputInputcode == null) {
        break missingId;
      }

      id = R.id.iv_btn_inputcode_money;
      ImageView ivBtnInputcodeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputcodeMoney == null) {
        break missingId;
      }

      // layout_bottom_keyboard and tv_title are also looked up by the other two bindings; the same
      // R.id value is searched under whatever root is passed, so only that root decides which
      // layout's view is found.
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

      id = R.id.tv_inputcode_choose_payment;
      TextView tvInputcodeChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInputcodeChoosePayment == null) {
        break missingId;
      }

      id = R.id.tv_inputcode_money;
      AppCompatTextView tvInputcodeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInputcodeMoney == null) {
        break missingId;
      }

      id = R.id.tv_inputcode_retransmission;
      TextView tvInputcodeRetransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvInputcodeRetransmission == null) {
        break missingId;
      }

      id = R.id.tv_inputcode_servicecharge;
      TextView tvInputcodeServicecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvInputcodeServicecharge == null) {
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
      // The last required lookup; if it returns null, id still names view_line_gray when the
      // exception is built.
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new PopupInputcodeBinding((ConstraintLayout) rootView, etInputInputcode,
          ivBtnInputcodeMoney, layoutBottomKeyboard, layoutChoosePayment, layoutServiceCharge,
          tvInputcodeChoosePayment, tvInputcodeMoney, tvInputcodeRetransmission,
          tvInputcodeServicecharge, tvTitle, tvTypeName, viewLineGray);
    }
    // Example: with tv_type_name absent, the block exits holding R.id.tv_type_name, and the
    // message reads Missing required view with ID: followed by a name of the form
    // package:id/tv_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
