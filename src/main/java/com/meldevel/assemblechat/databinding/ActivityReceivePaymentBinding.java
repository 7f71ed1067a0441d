/*
 * Binds the views of the receive-payment screen to typed fields, including three ImageViews, two
 * code panels, a title bar and six TextViews. It also wraps one included sub-layout in its own
 * IncludePaymentQrcodeImgBinding. The inflate methods build the view tree and pass it to bind.
 * bind resolves each required id in declaration order and, on the first one missing, throws with
 * that id's resource name. The included binding is created inside bind, before the remaining
 * lookups.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityReceivePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final ImageView imgQrCodePayment;

  @NonNull
  public final ImageView imgQrCodeReceive;

  /**
   * Holds a nested binding, not a plain View, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final IncludePaymentQrcodeImgBinding includePaymentQrcodeImg;

  /**
   * The same object as rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llPaymentCode;

  @NonNull
  public final LinearLayout llReceiveCode;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSetMoney;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvSaveCodeReceive;

  @NonNull
  public final TextView tvSettingMoneyTip;

  @NonNull
  public final TextView tvTextHint;

  /**
   * Stores the views and the nested binding that bind has already resolved and checked for null.
   */
  private ActivityReceivePaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBarCode,
      @NonNull ImageView imgQrCodePayment, @NonNull ImageView imgQrCodeReceive,
      @NonNull IncludePaymentQrcodeImgBinding includePaymentQrcodeImg,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llPaymentCode,
      @NonNull LinearLayout llReceiveCode, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnSetMoney, @NonNull TextView tvChangeCode,
      @NonNull TextView tvNikename, @NonNull TextView tvSaveCodeReceive,
      @NonNull TextView tvSettingMoneyTip, @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.imgBarCode = imgBarCode;
    this.imgQrCodePayment = imgQrCodePayment;
    this.imgQrCodeReceive = imgQrCodeReceive;
    this.includePaymentQrcodeImg = includePaymentQrcodeImg;
    this.layoutRoot = layoutRoot;
    this.llPaymentCode = llPaymentCode;
    this.llReceiveCode = llReceiveCode;
    this.tbTop = tbTop;
    this.tvBtnSetMoney = tvBtnSetMoney;
    this.tvChangeCode = tvChangeCode;
    this.tvNikename = tvNikename;
    this.tvSaveCodeReceive = tvSaveCodeReceive;
    this.tvSettingMoneyTip = tvSettingMoneyTip;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's root is always the layout's own top view; when attachToParent is true
    // it becomes a child of parent through addView.
    View root = inflater.inflate(R.layout.activity_receive_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before breaking, so the message after the block always names the view
    // that failed, not the last one checked.
    missingId: {
      id = R.id.img_bar_code;
      ImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code_payment;
      ImageView imgQrCodePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodePayment == null) {
        break missingId;
      }

      id = R.id.img_qr_code_receive;
      ImageView imgQrCodeReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeReceive == null) {
        break missingId;
      }

      // Located as a plain View first so its presence is checked with the same break-on-null rule
      // as every other field.
      id = R.id.include_payment_qrcode_img;
      View includePaymentQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentQrcodeImg == null) {
        break missingId;
      }
      // The found view is handed to IncludePaymentQrcodeImgBinding.bind, which resolves the
      // included layout's own children; any failure there is raised by that call, not by the check
      // in this method.
      IncludePaymentQrcodeImgBinding binding_includePaymentQrcodeImg = IncludePaymentQrcodeImgBinding.bind(includePaymentQrcodeImg);

      // Taken from rootView by cast rather than by id lookup, so it needs no null check.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_payment_code;
      LinearLayout llPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCode == null) {
        break missingId;
      }

      id = R.id.ll_receive_code;
      LinearLayout llReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveCode == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_set_money;
      TextView tvBtnSetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetMoney == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      TextView tvChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_save_code_receive;
      TextView tvSaveCodeReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCodeReceive == null) {
        break missingId;
      }

      id = R.id.tv_setting_money_tip;
      TextView tvSettingMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoneyTip == null) {
        break missingId;
      }

      // Example: if only tv_text_hint is absent, every earlier lookup and the nested bind succeed,
      // then id stays R.id.tv_text_hint and the break leads to the exception.
      id = R.id.tv_text_hint;
      TextView tvTextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHint == null) {
        break missingId;
      }

      return new ActivityReceivePaymentBinding((LinearLayout) rootView, imgBarCode,
          imgQrCodePayment, imgQrCodeReceive, binding_includePaymentQrcodeImg, layoutRoot,
          llPaymentCode, llReceiveCode, tbTop, tvBtnSetMoney, tvChangeCode, tvNikename,
          tvSaveCodeReceive, tvSettingMoneyTip, tvTextHint);
    }
    // Reached only by a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
