/*
 * Gives typed access to the views of the item_pouch_bankcard layout: a switch, two image views, a
 * LinearLayout, six text views and the root ConstraintLayout. inflate turns the layout into views
 * and hands it to bind. bind checks ten child IDs one after another and returns a holder only when
 * all are present; otherwise it throws, naming the first absent one. clayoutBankInfo and getRoot
 * return the same ConstraintLayout, so code may use either.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemPouchBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clayoutBankInfo;

  @NonNull
  public final ImageView ivBtnPersonNodisturbing;

  @NonNull
  public final ImageView ivItemBankcard;

  @NonNull
  public final LinearLayout layoutSettingSettlement;

  @NonNull
  public final Switch switchBtnPersonNodisturbing;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItemBankcardBankname;

  @NonNull
  public final TextView tvItemBankcardCardnumber;

  @NonNull
  public final TextView tvItemBankcardClosecard;

  @NonNull
  public final TextView tvItemBankcardFastpay;

  @NonNull
  public final TextView tvItemBankcardType;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * clayoutBankInfo.
   */
  private ItemPouchBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayoutBankInfo, @NonNull ImageView ivBtnPersonNodisturbing,
      @NonNull ImageView ivItemBankcard, @NonNull LinearLayout layoutSettingSettlement,
      @NonNull Switch switchBtnPersonNodisturbing, @NonNull TextView tv1,
      @NonNull TextView tvItemBankcardBankname, @NonNull TextView tvItemBankcardCardnumber,
      @NonNull TextView tvItemBankcardClosecard, @NonNull TextView tvItemBankcardFastpay,
      @NonNull TextView tvItemBankcardType) {
    this.rootView = rootView;
    this.clayoutBankInfo = clayoutBankInfo;
    this.ivBtnPersonNodisturbing = ivBtnPersonNodisturbing;
    this.ivItemBankcard = ivItemBankcard;
    this.layoutSettingSettlement = layoutSettingSettlement;
    this.switchBtnPersonNodisturbing = switchBtnPersonNodisturbing;
    this.tv1 = tv1;
    this.tvItemBankcardBankname = tvItemBankcardBankname;
    this.tvItemBankcardCardnumber = tvItemBankcardCardnumber;
    this.tvItemBankcardClosecard = tvItemBankcardClosecard;
    this.tvItemBankcardFastpay = tvItemBankcardFastpay;
    this.tvItemBankcardType = tvItemBankcardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPouchBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPouchBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // The optional attach below uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pouch_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPouchBankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first set, which Java's definite-assignment rules allow because no break
      // can happen before that. The root's own ID is not searched for, since findChildViewById
      // looks only among children. A root of another class throws ClassCastException.
      ConstraintLayout clayoutBankInfo = (ConstraintLayout) rootView;

      id = R.id.iv_btn_person_nodisturbing;
      ImageView ivBtnPersonNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPersonNodisturbing == null) {
        break missingId;
      }

      id = R.id.iv_item_bankcard;
      ImageView ivItemBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBankcard == null) {
        break missingId;
      }

      id = R.id.layout_setting_settlement;
      LinearLayout layoutSettingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingSettlement == null) {
        break missingId;
      }

      id = R.id.switch_btn_person_nodisturbing;
      // The type here is android.widget.Switch. If the layout puts a different class under this
      // ID, the assignment throws ClassCastException rather than breaking.
      Switch switchBtnPersonNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonNodisturbing == null) {
        break missingId;
      }

      // Lookups keep a fixed order. For example, if both tv_1 and tv_item_bankcard_type were
      // absent, the break at tv_1 comes first and only tv_1 is named.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_item_bankcard_bankname;
      TextView tvItemBankcardBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankcardBankname == null) {
        break missingId;
      }

      id = R.id.tv_item_bankcard_cardnumber;
      TextView tvItemBankcardCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankcardCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bankcard_closecard;
      TextView tvItemBankcardClosecard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankcardClosecard == null) {
        break missingId;
      }

      id = R.id.tv_item_bankcard_fastpay;
      TextView tvItemBankcardFastpay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankcardFastpay == null) {
        break missingId;
      }

      id = R.id.tv_item_bankcard_type;
      TextView tvItemBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankcardType == null) {
        break missingId;
      }

      // All ten lookups have succeeded, so every field of the new holder is non-null.
      return new ItemPouchBankcardBinding((ConstraintLayout) rootView, clayoutBankInfo,
          ivBtnPersonNodisturbing, ivItemBankcard, layoutSettingSettlement,
          switchBtnPersonNodisturbing, tv1, tvItemBankcardBankname, tvItemBankcardCardnumber,
          tvItemBankcardClosecard, tvItemBankcardFastpay, tvItemBankcardType);
    }
    // Reached only by a break. getResourceName turns id into a readable resource name, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
