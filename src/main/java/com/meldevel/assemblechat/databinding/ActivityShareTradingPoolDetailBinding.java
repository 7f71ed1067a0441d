/*
 * Binds the activity_share_trading_pool_detail layout, rooted in a LinearLayout, to nineteen
 * public typed fields. Both inflate methods inflate the layout and then call bind, and bind can
 * also take a root inflated by other code. bind looks up each required child by id in declaration
 * order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException whose message holds the resource name of the first missing id. getRoot
 * returns the same root view that layoutRoot holds.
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

public final class ActivityShareTradingPoolDetailBinding implements ViewBinding {
  /**
   * Backing field for getRoot; kept private, while the same view is public as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopPartnerTransactionCode;

  /**
   * Filled by casting the root, not by an id search, because the child search skips the root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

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
  public final TextView tvBtnPartnerTransactionGetcode;

  @NonNull
  public final TextView tvBtnPartnerTransactionPay;

  @NonNull
  public final TextView tvSharedPartnerTransactionHith;

  @NonNull
  public final TextView tvShopPartnerTransactionBuyTotalMoney;

  @NonNull
  public final TextView tvShopPartnerTransactionNum;

  @NonNull
  public final TextView tvShopPartnerTransactionPhone;

  @NonNull
  public final TextView tvShopPartnerTransactionSingleAmountExit;

  /**
   * The four plain View fields are typed only as View, so any view class with these ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only bind reaches this constructor, and only after each lookup returned a view, so none of the
   * final fields is ever null.
   */
  private ActivityShareTradingPoolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShopPartnerTransactionCode, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvBtnPartnerTransactionGetcode,
      @NonNull TextView tvBtnPartnerTransactionPay,
      @NonNull TextView tvSharedPartnerTransactionHith,
      @NonNull TextView tvShopPartnerTransactionBuyTotalMoney,
      @NonNull TextView tvShopPartnerTransactionNum,
      @NonNull TextView tvShopPartnerTransactionPhone,
      @NonNull TextView tvShopPartnerTransactionSingleAmountExit, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.etShopPartnerTransactionCode = etShopPartnerTransactionCode;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBtnPartnerTransactionGetcode = tvBtnPartnerTransactionGetcode;
    this.tvBtnPartnerTransactionPay = tvBtnPartnerTransactionPay;
    this.tvSharedPartnerTransactionHith = tvSharedPartnerTransactionHith;
    this.tvShopPartnerTransactionBuyTotalMoney = tvShopPartnerTransactionBuyTotalMoney;
    this.tvShopPartnerTransactionNum = tvShopPartnerTransactionNum;
    this.tvShopPartnerTransactionPhone = tvShopPartnerTransactionPhone;
    this.tvShopPartnerTransactionSingleAmountExit = tvShopPartnerTransactionSingleAmountExit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTradingPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTradingPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given. This way the parent only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_share_trading_pool_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareTradingPoolDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block makes each failed check jump straight past the return to the error code,
    // carrying the current id with it. The reported id is therefore the first one missing in this
    // order; for example, tv_3 is named before view_1 if both are absent.
    missingId: {
      id = R.id.et_shop_partner_transaction_code;
      // Searches only below rootView. The generic result is cast to EditText on assignment, so a
      // different view class under this id throws ClassCastException.
      EditText etShopPartnerTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (etShopPartnerTransactionCode == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException before any
      // later id is checked.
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

      id = R.id.tv_btn_partner_transaction_getcode;
      TextView tvBtnPartnerTransactionGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPartnerTransactionGetcode == null) {
        break missingId;
      }

      id = R.id.tv_btn_partner_transaction_pay;
      TextView tvBtnPartnerTransactionPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPartnerTransactionPay == null) {
        break missingId;
      }

      id = R.id.tv_shared_partner_transaction_hith;
      TextView tvSharedPartnerTransactionHith = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedPartnerTransactionHith == null) {
        break missingId;
      }

      id = R.id.tv_shop_partner_transaction_buyTotalMoney;
      TextView tvShopPartnerTransactionBuyTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartnerTransactionBuyTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_partner_transaction_num;
      TextView tvShopPartnerTransactionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartnerTransactionNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_partner_transaction_phone;
      TextView tvShopPartnerTransactionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartnerTransactionPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_partner_transaction_singleAmountExit;
      TextView tvShopPartnerTransactionSingleAmountExit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartnerTransactionSingleAmountExit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as the public layoutRoot, so both refer to
      // one object.
      return new ActivityShareTradingPoolDetailBinding((LinearLayout) rootView,
          etShopPartnerTransactionCode, layoutRoot, tbTop, tv1, tv2, tv3, tv4, tv5,
          tvBtnPartnerTransactionGetcode, tvBtnPartnerTransactionPay, tvSharedPartnerTransactionHith,
          tvShopPartnerTransactionBuyTotalMoney, tvShopPartnerTransactionNum,
          tvShopPartnerTransactionPhone, tvShopPartnerTransactionSingleAmountExit, view1, view2,
          view3, view4);
    }
    // getResourceName gives the package-qualified name, such as
    // com.meldevel.assemblechat:id/view_4, which is clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
