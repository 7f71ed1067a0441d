/*
 * Holds typed references to the views of the activity_main_cancel_after_verification layout so
 * callers reach them through fields instead of their own lookups. Callers either use inflate,
 * which creates the layout and passes its root to bind, or call bind on a root they already have;
 * only bind calls the private constructor. A returned instance therefore has every field filled,
 * because bind stops at the first view it cannot find. The LinearLayout root is exposed twice,
 * through getRoot and through layoutRoot.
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

public final class ActivityMainCancelAfterVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object here and to layoutRoot, so both
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckProductImg;

  @NonNull
  public final ImageView ivCheckShopHead;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Declared as ACTitleBar, so bind throws ClassCastException if the view under tb_top is of
   * another class, instead of reporting it as missing.
   */
  @NonNull
  public final ACTitleBar tbTop;

  /**
   * tv1 through tv7 come from ids tv_1 through tv_7, which bind looks up in that numeric order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvBtnCheckCopy;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvCheckCreationTime;

  @NonNull
  public final TextView tvCheckOrderReference;

  @NonNull
  public final TextView tvCheckOrdertime;

  @NonNull
  public final TextView tvCheckPaymentmethod;

  @NonNull
  public final TextView tvCheckPaytime;

  @NonNull
  public final TextView tvCheckPreferentialWay;

  @NonNull
  public final TextView tvCheckProductName;

  @NonNull
  public final TextView tvCheckProductNumber;

  @NonNull
  public final TextView tvCheckProductPrice;

  @NonNull
  public final TextView tvCheckProductSpecification;

  @NonNull
  public final TextView tvCheckProductSum;

  @NonNull
  public final TextView tvCheckProductTotalPrices;

  @NonNull
  public final TextView tvCheckProfitway;

  @NonNull
  public final TextView tvCheckShopName;

  /**
   * vie1 through vie7 are typed as plain View, so any view class under vie_1 through vie_7 is
   * accepted; bind only checks that each exists.
   */
  @NonNull
  public final View vie1;

  @NonNull
  public final View vie2;

  @NonNull
  public final View vie3;

  @NonNull
  public final View vie4;

  @NonNull
  public final View vie5;

  @NonNull
  public final View vie6;

  @NonNull
  public final View vie7;

  /**
   * Private so instances come only from bind, which has already checked every argument; values are
   * stored without further checks. The parameter order must match the call at the end of bind,
   * since many arguments share a type and a swap would still compile.
   */
  private ActivityMainCancelAfterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckProductImg, @NonNull ImageView ivCheckShopHead,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvBtnCheckCopy,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvCheckCreationTime,
      @NonNull TextView tvCheckOrderReference, @NonNull TextView tvCheckOrdertime,
      @NonNull TextView tvCheckPaymentmethod, @NonNull TextView tvCheckPaytime,
      @NonNull TextView tvCheckPreferentialWay, @NonNull TextView tvCheckProductName,
      @NonNull TextView tvCheckProductNumber, @NonNull TextView tvCheckProductPrice,
      @NonNull TextView tvCheckProductSpecification, @NonNull TextView tvCheckProductSum,
      @NonNull TextView tvCheckProductTotalPrices, @NonNull TextView tvCheckProfitway,
      @NonNull TextView tvCheckShopName, @NonNull View vie1, @NonNull View vie2, @NonNull View vie3,
      @NonNull View vie4, @NonNull View vie5, @NonNull View vie6, @NonNull View vie7) {
    this.rootView = rootView;
    this.ivCheckProductImg = ivCheckProductImg;
    this.ivCheckShopHead = ivCheckShopHead;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvBtnCheckCopy = tvBtnCheckCopy;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvCheckCreationTime = tvCheckCreationTime;
    this.tvCheckOrderReference = tvCheckOrderReference;
    this.tvCheckOrdertime = tvCheckOrdertime;
    this.tvCheckPaymentmethod = tvCheckPaymentmethod;
    this.tvCheckPaytime = tvCheckPaytime;
    this.tvCheckPreferentialWay = tvCheckPreferentialWay;
    this.tvCheckProductName = tvCheckProductName;
    this.tvCheckProductNumber = tvCheckProductNumber;
    this.tvCheckProductPrice = tvCheckProductPrice;
    this.tvCheckProductSpecification = tvCheckProductSpecification;
    this.tvCheckProductSum = tvCheckProductSum;
    this.tvCheckProductTotalPrices = tvCheckProductTotalPrices;
    this.tvCheckProfitway = tvCheckProfitway;
    this.tvCheckShopName = tvCheckShopName;
    this.vie1 = vie1;
    this.vie2 = vie2;
    this.vie3 = vie3;
    this.vie4 = vie4;
    this.vie5 = vie5;
    this.vie6 = vie6;
    this.vie7 = vie7;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which the ViewBinding interface allows
   * as a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCancelAfterVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCancelAfterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so it can build layout params for the root.
    // attachToRoot stays false because with true the inflater would return parent, and bind would
    // then search from parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_main_cancel_after_verification, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. The first one not found ends the
   * search with a NullPointerException naming its resource, e.g. "Missing required view with ID:
   * com.meldevel.assemblechat:id/tv_1". If the first two views are found but rootView is not a
   * LinearLayout, the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityMainCancelAfterVerificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the error path turns into a name.
    int id;
    // Every failed lookup breaks out of this labeled block, while success returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_check_productImg;
      // findChildViewById searches only below rootView, not rootView itself, and its generic
      // result is cast to the declared local type, so a view of the wrong class under this id
      // throws ClassCastException instead of breaking out.
      ImageView ivCheckProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckProductImg == null) {
        break missingId;
      }

      id = R.id.iv_check_shopHead;
      ImageView ivCheckShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckShopHead == null) {
        break missingId;
      }

      // Taken from the root, not by lookup; because this cast sits after the two image lookups, a
      // layout missing iv_check_productImg reports that missing view before any wrong root type is
      // noticed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Worked case: if tv_1 and tv_2 exist but tv_3 does not, id is R.id.tv_3 when the break
      // runs, so the error names tv_3 and nothing from tv_4 onward is checked.
      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Each id assignment must stay before its lookup; placed after it, a failure would report
      // the previous view's name.
      id = R.id.tv_btn_check_copy;
      TextView tvBtnCheckCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheckCopy == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_check_creationTime;
      TextView tvCheckCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCreationTime == null) {
        break missingId;
      }

      id = R.id.tv_check_orderReference;
      TextView tvCheckOrderReference = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrderReference == null) {
        break missingId;
      }

      id = R.id.tv_check_ordertime;
      TextView tvCheckOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_check_paymentmethod;
      TextView tvCheckPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPaymentmethod == null) {
        break missingId;
      }

      id = R.id.tv_check_paytime;
      TextView tvCheckPaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPaytime == null) {
        break missingId;
      }

      id = R.id.tv_check_preferentialWay;
      TextView tvCheckPreferentialWay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPreferentialWay == null) {
        break missingId;
      }

      id = R.id.tv_check_productName;
      TextView tvCheckProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductName == null) {
        break missingId;
      }

      id = R.id.tv_check_productNumber;
      TextView tvCheckProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_productPrice;
      TextView tvCheckProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_productSpecification;
      TextView tvCheckProductSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductSpecification == null) {
        break missingId;
      }

      id = R.id.tv_check_productSum;
      TextView tvCheckProductSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductSum == null) {
        break missingId;
      }

      id = R.id.tv_check_productTotalPrices;
      TextView tvCheckProductTotalPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProductTotalPrices == null) {
        break missingId;
      }

      id = R.id.tv_check_profitway;
      TextView tvCheckProfitway = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProfitway == null) {
        break missingId;
      }

      // tv_check_shopName is the last text view checked and the vie lookups start only after it,
      // so a layout missing both it and vie_1 reports tv_check_shopName.
      id = R.id.tv_check_shopName;
      TextView tvCheckShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckShopName == null) {
        break missingId;
      }

      id = R.id.vie_1;
      View vie1 = ViewBindings.findChildViewById(rootView, id);
      if (vie1 == null) {
        break missingId;
      }

      id = R.id.vie_2;
      View vie2 = ViewBindings.findChildViewById(rootView, id);
      if (vie2 == null) {
        break missingId;
      }

      id = R.id.vie_3;
      View vie3 = ViewBindings.findChildViewById(rootView, id);
      if (vie3 == null) {
        break missingId;
      }

      id = R.id.vie_4;
      View vie4 = ViewBindings.findChildViewById(rootView, id);
      if (vie4 == null) {
        break missingId;
      }

      id = R.id.vie_5;
      View vie5 = ViewBindings.findChildViewById(rootView, id);
      if (vie5 == null) {
        break missingId;
      }

      id = R.id.vie_6;
      View vie6 = ViewBindings.findChildViewById(rootView, id);
      if (vie6 == null) {
        break missingId;
      }

      id = R.id.vie_7;
      View vie7 = ViewBindings.findChildViewById(rootView, id);
      if (vie7 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the constructor; it is the same object already
      // cast into layoutRoot, so this cast cannot fail here.
      return new ActivityMainCancelAfterVerificationBinding((LinearLayout) rootView, ivCheckProductImg,
          ivCheckShopHead, layoutRoot, tbTop, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvBtnCheckCopy,
          tvBtnConfirm, tvCheckCreationTime, tvCheckOrderReference, tvCheckOrdertime,
          tvCheckPaymentmethod, tvCheckPaytime, tvCheckPreferentialWay, tvCheckProductName,
          tvCheckProductNumber, tvCheckProductPrice, tvCheckProductSpecification, tvCheckProductSum,
          tvCheckProductTotalPrices, tvCheckProfitway, tvCheckShopName, vie1, vie2, vie3, vie4, vie5,
          vie6, vie7);
    }
    // Resolves the int still held in id to its full resource name for the message; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means no partial binding is ever returned; callers that want to
    // survive a missing view must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
