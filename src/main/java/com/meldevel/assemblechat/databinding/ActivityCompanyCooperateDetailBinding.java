/*
 * Ties each view of the activity_company_cooperate_detail layout to a typed final field, so
 * callers can reach every view without looking it up themselves. A caller gets an instance from
 * one of the inflate overloads, which inflate the layout and pass its root to bind, or calls bind
 * directly on a root that is already inflated. bind looks up each required child by id in a fixed
 * order. The first one it cannot find stops the work with a NullPointerException that names that
 * id's resource name, and the private constructor runs only after every lookup has succeeded. An
 * instance holds nothing but these view references, and getRoot hands back the same LinearLayout
 * that bind received.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCompanyCooperateDetailBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with a root of another type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four FrameLayout fields and the four ImageView fields after them are found by id among the
   * root's descendants, at any depth. They are matched by name suffix (Behind, Front, Khxk, Yyzz),
   * and nothing here links a frame to its image.
   */
  @NonNull
  public final FrameLayout btnCompanyApplyPicBehind;

  @NonNull
  public final FrameLayout btnCompanyApplyPicFront;

  @NonNull
  public final FrameLayout btnCompanyApplyPicKhxk;

  @NonNull
  public final FrameLayout btnCompanyApplyPicYyzz;

  @NonNull
  public final ImageView ivPicBehind;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ImageView ivPicKhxk;

  @NonNull
  public final ImageView ivPicYyzz;

  /**
   * This field is not looked up by id. bind stores the root view itself here, so layoutRoot and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A ConstraintLayout Guideline is held like any other view. bind therefore requires it to be
   * present in the layout, even though it draws nothing.
   */
  @NonNull
  public final Guideline lineBaseLineVertical035;

  @NonNull
  public final LinearLayout llPicBox;

  @NonNull
  public final RelativeLayout rlCompanyDetailSale;

  /**
   * Typed as the app's own ACTitleBar rather than a platform widget. If the view with this id is
   * of another class, bind fails with ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final ACTitleBar tbTop;

  /**
   * Most of the TextView fields come in value and Tip pairs, such as tvBankName and tvBankNameTip.
   * The pairing exists only in the names; this class does nothing to keep the two views of a pair
   * in step.
   */
  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvBankCardNameTip;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameTip;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTip;

  @NonNull
  public final TextView tvCompanyApplySaleNum;

  @NonNull
  public final TextView tvCompanyBusinessScope;

  @NonNull
  public final TextView tvCompanyBusinessScopeTip;

  @NonNull
  public final TextView tvCompanyCooperateDetailStatus;

  @NonNull
  public final TextView tvCompanyFullAddress;

  @NonNull
  public final TextView tvCompanyFullAddressTip;

  @NonNull
  public final TextView tvCooperateAccount;

  @NonNull
  public final TextView tvCooperateAccountName;

  @NonNull
  public final TextView tvCooperateAccountNameTip;

  @NonNull
  public final TextView tvCooperateAccountTip;

  @NonNull
  public final TextView tvCooperateSocialInformationCode;

  @NonNull
  public final TextView tvCooperateSocialInformationCodeTip;

  @NonNull
  public final TextView tvCooperateSocialInformationEndTime;

  @NonNull
  public final TextView tvCooperateSocialInformationEndTimeTip;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvIdCardEndTime;

  @NonNull
  public final TextView tvIdCardEndTimeTip;

  @NonNull
  public final TextView tvLegalEntityIdCardNumber;

  @NonNull
  public final TextView tvLegalEntityIdCardNumberTip;

  @NonNull
  public final TextView tvLegalEntityName;

  @NonNull
  public final TextView tvLegalEntityNameTip;

  @NonNull
  public final TextView tvLegalEntityPhoneNumber;

  @NonNull
  public final TextView tvLegalEntityPhoneNumberTip;

  /**
   * The rejected reason and its tip are bound unconditionally, like every other field. Whether
   * they are shown is left to whoever uses this binding.
   */
  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvRejectedTip;

  /**
   * The numbered line fields are declared in lexical order, so vLine10 and vLine11 sit between
   * vLine1 and vLine2. The constructor parameters and the argument list in bind follow that same
   * order.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  @NonNull
  public final View vLineBank;

  /**
   * Private, and called only from bind once every lookup has returned a view. Its arguments are
   * positional and many share a type, so swapping two TextView arguments would still compile.
   * Adding or removing a view means changing the field list, this signature and the call in bind
   * together, in the same order.
   */
  private ActivityCompanyCooperateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCompanyApplyPicBehind, @NonNull FrameLayout btnCompanyApplyPicFront,
      @NonNull FrameLayout btnCompanyApplyPicKhxk, @NonNull FrameLayout btnCompanyApplyPicYyzz,
      @NonNull ImageView ivPicBehind, @NonNull ImageView ivPicFront, @NonNull ImageView ivPicKhxk,
      @NonNull ImageView ivPicYyzz, @NonNull LinearLayout layoutRoot,
      @NonNull Guideline lineBaseLineVertical035, @NonNull LinearLayout llPicBox,
      @NonNull RelativeLayout rlCompanyDetailSale, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBankCardName, @NonNull TextView tvBankCardNameTip,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameTip,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyAddressTip,
      @NonNull TextView tvCompanyApplySaleNum, @NonNull TextView tvCompanyBusinessScope,
      @NonNull TextView tvCompanyBusinessScopeTip, @NonNull TextView tvCompanyCooperateDetailStatus,
      @NonNull TextView tvCompanyFullAddress, @NonNull TextView tvCompanyFullAddressTip,
      @NonNull TextView tvCooperateAccount, @NonNull TextView tvCooperateAccountName,
      @NonNull TextView tvCooperateAccountNameTip, @NonNull TextView tvCooperateAccountTip,
      @NonNull TextView tvCooperateSocialInformationCode,
      @NonNull TextView tvCooperateSocialInformationCodeTip,
      @NonNull TextView tvCooperateSocialInformationEndTime,
      @NonNull TextView tvCooperateSocialInformationEndTimeTip, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvIdCardEndTime, @NonNull TextView tvIdCardEndTimeTip,
      @NonNull TextView tvLegalEntityIdCardNumber, @NonNull TextView tvLegalEntityIdCardNumberTip,
      @NonNull TextView tvLegalEntityName, @NonNull TextView tvLegalEntityNameTip,
      @NonNull TextView tvLegalEntityPhoneNumber, @NonNull TextView tvLegalEntityPhoneNumberTip,
      @NonNull TextView tvRejectedReason, @NonNull TextView tvRejectedTip, @NonNull View vLine0,
      @NonNull View vLine1, @NonNull View vLine10, @NonNull View vLine11, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vLine7, @NonNull View vLine8, @NonNull View vLine9, @NonNull View vLineBank) {
    // Each assignment only stores the reference bind passed in. No view is changed and no listener
    // is attached here.
    this.rootView = rootView;
    this.btnCompanyApplyPicBehind = btnCompanyApplyPicBehind;
    this.btnCompanyApplyPicFront = btnCompanyApplyPicFront;
    this.btnCompanyApplyPicKhxk = btnCompanyApplyPicKhxk;
    this.btnCompanyApplyPicYyzz = btnCompanyApplyPicYyzz;
    this.ivPicBehind = ivPicBehind;
    this.ivPicFront = ivPicFront;
    this.ivPicKhxk = ivPicKhxk;
    this.ivPicYyzz = ivPicYyzz;
    this.layoutRoot = layoutRoot;
    this.lineBaseLineVertical035 = lineBaseLineVertical035;
    this.llPicBox = llPicBox;
    this.rlCompanyDetailSale = rlCompanyDetailSale;
    this.tbTop = tbTop;
    this.tvBankCardName = tvBankCardName;
    this.tvBankCardNameTip = tvBankCardNameTip;
    this.tvBankName = tvBankName;
    this.tvBankNameTip = tvBankNameTip;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTip = tvCompanyAddressTip;
    this.tvCompanyApplySaleNum = tvCompanyApplySaleNum;
    this.tvCompanyBusinessScope = tvCompanyBusinessScope;
    this.tvCompanyBusinessScopeTip = tvCompanyBusinessScopeTip;
    this.tvCompanyCooperateDetailStatus = tvCompanyCooperateDetailStatus;
    this.tvCompanyFullAddress = tvCompanyFullAddress;
    this.tvCompanyFullAddressTip = tvCompanyFullAddressTip;
    this.tvCooperateAccount = tvCooperateAccount;
    this.tvCooperateAccountName = tvCooperateAccountName;
    this.tvCooperateAccountNameTip = tvCooperateAccountNameTip;
    this.tvCooperateAccountTip = tvCooperateAccountTip;
    this.tvCooperateSocialInformationCode = tvCooperateSocialInformationCode;
    this.tvCooperateSocialInformationCodeTip = tvCooperateSocialInformationCodeTip;
    this.tvCooperateSocialInformationEndTime = tvCooperateSocialInformationEndTime;
    this.tvCooperateSocialInformationEndTimeTip = tvCooperateSocialInformationEndTimeTip;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvIdCardEndTime = tvIdCardEndTime;
    this.tvIdCardEndTimeTip = tvIdCardEndTimeTip;
    this.tvLegalEntityIdCardNumber = tvLegalEntityIdCardNumber;
    this.tvLegalEntityIdCardNumberTip = tvLegalEntityIdCardNumberTip;
    this.tvLegalEntityName = tvLegalEntityName;
    this.tvLegalEntityNameTip = tvLegalEntityNameTip;
    this.tvLegalEntityPhoneNumber = tvLegalEntityPhoneNumber;
    this.tvLegalEntityPhoneNumberTip = tvLegalEntityPhoneNumberTip;
    this.tvRejectedReason = tvRejectedReason;
    this.tvRejectedTip = tvRejectedTip;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
    this.vLineBank = vLineBank;
  }

  /**
   * Required by ViewBinding. Returns the view given to bind, which is also the object held in
   * layoutRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root element's layout parameters then have
   * no parent to resolve against, and the caller is responsible for placing the returned root.
   */
  @NonNull
  public static ActivityCompanyCooperateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCooperateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true. LayoutInflater
    // would otherwise return the parent rather than the layout's own root, and bind needs that
    // root. When a parent is given, it is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_company_cooperate_detail, parent, false);
    // parent is marked @Nullable but is used here. A call with attachToParent true therefore needs
    // a non-null parent, or it ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. If a required view is missing, the exception is
    // thrown while the inflated root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that has this layout's views below it, whether it came from inflate or from
   * elsewhere. Lookups run top to bottom, and the order decides which id is reported when several
   * are missing. For example, if both tv_bankName and v_line_bank are absent, the search stops at
   * tv_bankName, and only that name appears in the message.
   */
  @NonNull
  public static ActivityCompanyCooperateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Java allows a labeled break from any block, not only from loops. The return at the end is
    // the only normal way out of this block, and every break skips past it to the code that
    // throws.
    missingId: {
      // id is set before each lookup, so at any break it still holds the id whose lookup just
      // returned null.
      id = R.id.btn_company_apply_pic_behind;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself. Its generic return type makes the cast to FrameLayout implicit, so a view with
      // this id of another class throws ClassCastException here.
      FrameLayout btnCompanyApplyPicBehind = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicBehind == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_front;
      FrameLayout btnCompanyApplyPicFront = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicFront == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_khxk;
      FrameLayout btnCompanyApplyPicKhxk = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicKhxk == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_yyzz;
      FrameLayout btnCompanyApplyPicYyzz = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicYyzz == null) {
        break missingId;
      }

      id = R.id.iv_pic_behind;
      ImageView ivPicBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBehind == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.iv_pic_khxk;
      ImageView ivPicKhxk = ViewBindings.findChildViewById(rootView, id);
      if (ivPicKhxk == null) {
        break missingId;
      }

      id = R.id.iv_pic_yyzz;
      ImageView ivPicYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivPicYyzz == null) {
        break missingId;
      }

      // The root itself is this binding's layoutRoot, taken by a cast and not by id. That is why
      // no id is set before it and no null check follows. A root that is not a LinearLayout fails
      // here with ClassCastException, and not through the missing-id path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Even the guideline is required. Removing it from the layout, or renaming its id, makes
      // every bind call throw.
      id = R.id.line_baseLineVertical035;
      Guideline lineBaseLineVertical035 = ViewBindings.findChildViewById(rootView, id);
      if (lineBaseLineVertical035 == null) {
        break missingId;
      }

      id = R.id.ll_pic_box;
      LinearLayout llPicBox = ViewBindings.findChildViewById(rootView, id);
      if (llPicBox == null) {
        break missingId;
      }

      id = R.id.rl_company_detail_sale;
      RelativeLayout rlCompanyDetailSale = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyDetailSale == null) {
        break missingId;
      }

      // The custom title bar is found the same way as the platform views. Only the id has to
      // match, and the declared type is checked by the implicit cast.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_bankCardName;
      TextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tv_bankCardNameTip;
      TextView tvBankCardNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNameTip == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankNameTip;
      TextView tvBankNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTip == null) {
        break missingId;
      }

      id = R.id.tv_companyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyAddressTip;
      TextView tvCompanyAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_sale_num;
      TextView tvCompanyApplySaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplySaleNum == null) {
        break missingId;
      }

      id = R.id.tv_companyBusinessScope;
      TextView tvCompanyBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_companyBusinessScopeTip;
      TextView tvCompanyBusinessScopeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBusinessScopeTip == null) {
        break missingId;
      }

      id = R.id.tv_company_cooperate_detail_status;
      TextView tvCompanyCooperateDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCooperateDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_companyFullAddress;
      TextView tvCompanyFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyFullAddressTip;
      TextView tvCompanyFullAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFullAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_cooperateAccount;
      TextView tvCooperateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateAccount == null) {
        break missingId;
      }

      id = R.id.tv_cooperateAccountName;
      TextView tvCooperateAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateAccountName == null) {
        break missingId;
      }

      id = R.id.tv_cooperateAccountNameTip;
      TextView tvCooperateAccountNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateAccountNameTip == null) {
        break missingId;
      }

      id = R.id.tv_cooperateAccountTip;
      TextView tvCooperateAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_cooperateSocialInformationCode;
      TextView tvCooperateSocialInformationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateSocialInformationCode == null) {
        break missingId;
      }

      id = R.id.tv_cooperateSocialInformationCodeTip;
      TextView tvCooperateSocialInformationCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateSocialInformationCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_cooperateSocialInformationEndTime;
      TextView tvCooperateSocialInformationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateSocialInformationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cooperateSocialInformationEndTimeTip;
      TextView tvCooperateSocialInformationEndTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateSocialInformationEndTimeTip == null) {
        break missingId;
      }

      // Bound as a TextView like the others, with no click handling set up here. Any listener has
      // to be attached by the caller through this field.
      id = R.id.tv_deleteBtn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_IdCardEndTime;
      TextView tvIdCardEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardEndTime == null) {
        break missingId;
      }

      id = R.id.tv_IdCardEndTimeTip;
      TextView tvIdCardEndTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardEndTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityIdCardNumber;
      TextView tvLegalEntityIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityIdCardNumberTip;
      TextView tvLegalEntityIdCardNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityIdCardNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityName;
      TextView tvLegalEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityName == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityNameTip;
      TextView tvLegalEntityNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityNameTip == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityPhoneNumber;
      TextView tvLegalEntityPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_legalEntityPhoneNumberTip;
      TextView tvLegalEntityPhoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalEntityPhoneNumberTip == null) {
        break missingId;
      }

      // The rejected reason views are required here as well. Hiding them in the layout is fine,
      // but removing them is not, because bind only checks that they exist and never checks their
      // visibility.
      id = R.id.tv_rejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_rejectedTip;
      TextView tvRejectedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedTip == null) {
        break missingId;
      }

      // The line views are checked in the same lexical order as the fields: 0, 1, 10, 11, then 2
      // through 9, then bank. With several of them missing, the first in this order is the one
      // named.
      id = R.id.v_line_0;
      View vLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_10;
      View vLine10 = ViewBindings.findChildViewById(rootView, id);
      if (vLine10 == null) {
        break missingId;
      }

      id = R.id.v_line_11;
      View vLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line_8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.v_line_9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      id = R.id.v_line_bank;
      View vLineBank = ViewBindings.findChildViewById(rootView, id);
      if (vLineBank == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast again and passed twice,
      // once as rootView and once as layoutRoot, which keeps both fields pointing at the same
      // view.
      return new ActivityCompanyCooperateDetailBinding((LinearLayout) rootView,
          btnCompanyApplyPicBehind, btnCompanyApplyPicFront, btnCompanyApplyPicKhxk,
          btnCompanyApplyPicYyzz, ivPicBehind, ivPicFront, ivPicKhxk, ivPicYyzz, layoutRoot,
          lineBaseLineVertical035, llPicBox, rlCompanyDetailSale, tbTop, tvBankCardName,
          tvBankCardNameTip, tvBankName, tvBankNameTip, tvCompanyAddress, tvCompanyAddressTip,
          tvCompanyApplySaleNum, tvCompanyBusinessScope, tvCompanyBusinessScopeTip,
          tvCompanyCooperateDetailStatus, tvCompanyFullAddress, tvCompanyFullAddressTip,
          tvCooperateAccount, tvCooperateAccountName, tvCooperateAccountNameTip,
          tvCooperateAccountTip, tvCooperateSocialInformationCode, tvCooperateSocialInformationCodeTip,
          tvCooperateSocialInformationEndTime, tvCooperateSocialInformationEndTimeTip, tvDeleteBtn,
          tvIdCardEndTime, tvIdCardEndTimeTip, tvLegalEntityIdCardNumber,
          tvLegalEntityIdCardNumberTip, tvLegalEntityName, tvLegalEntityNameTip,
          tvLegalEntityPhoneNumber, tvLegalEntityPhoneNumberTip, tvRejectedReason, tvRejectedTip,
          vLine0, vLine1, vLine10, vLine11, vLine2, vLine3, vLine4, vLine5, vLine6, vLine7, vLine8,
          vLine9, vLineBank);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable name such as one ending in id/tv_bankName rather than a number. The id is always
    // one of the R.id constants used above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not Resources.NotFoundException. Code that wants
    // to catch a failed bind, for example when trying a layout variant that lacks some views, must
    // catch this type. The instance is never partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
