/*
 * Binds the views of the share notice details layout into one typed holder, either by inflating
 * that layout or by wrapping a view tree that already exists. Both inflate overloads end in bind.
 * bind finds each required child by id in a fixed order, casts the root to LinearLayout and passes
 * all of them to the private constructor. Every field is final and set once, so an instance never
 * changes after bind returns.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Instances come only from bind, so every public field refers to a view found in the same tree and
 * none of them is null.
 */
public final class ActivityShareNoticeDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; layoutRoot holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to get this, so this field and rootView are
   * one view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTransNum;

  @NonNull
  public final TextView tvTransOtherAccount;

  @NonNull
  public final TextView tvTransOtherName;

  @NonNull
  public final TextView tvTransPrice;

  @NonNull
  public final TextView tvTransTotalMoney;

  /**
   * Private so that construction always goes through bind, which checks each argument for null
   * before calling here.
   */
  private ActivityShareNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnPay, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTransNum, @NonNull TextView tvTransOtherAccount,
      @NonNull TextView tvTransOtherName, @NonNull TextView tvTransPrice,
      @NonNull TextView tvTransTotalMoney) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.tbTop = tbTop;
    this.tvBtnPay = tvBtnPay;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTransNum = tvTransNum;
    this.tvTransOtherAccount = tvTransOtherAccount;
    this.tvTransOtherName = tvTransOtherName;
    this.tvTransPrice = tvTransPrice;
    this.tvTransTotalMoney = tvTransTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityShareNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent; a given parent only supplies layout params.
   */
  @NonNull
  public static ActivityShareNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_notice_details, parent, false);
    // Attaching is done by hand here, which dereferences parent, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout; throws ClassCastException if rootView is not a
   * LinearLayout and NullPointerException naming the first absent child.
   */
  @NonNull
  public static ActivityShareNoticeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails here before any
      // missing-id check.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id; the result is cast to the declared type on assignment.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay;
      TextView tvBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_trans_num;
      TextView tvTransNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransNum == null) {
        break missingId;
      }

      id = R.id.tv_trans_other_account;
      TextView tvTransOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_trans_other_name;
      TextView tvTransOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransOtherName == null) {
        break missingId;
      }

      id = R.id.tv_trans_price;
      TextView tvTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_total_money;
      TextView tvTransTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotalMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed twice, as rootView and
      // as layoutRoot.
      return new ActivityShareNoticeDetailsBinding((LinearLayout) rootView, layoutRoot, ll1, ll2,
          ll3, ll4, ll5, tbTop, tvBtnPay, tvServiceCharge, tvTransNum, tvTransOtherAccount,
          tvTransOtherName, tvTransPrice, tvTransTotalMoney);
    }
    // Example: if ll_1 and ll_2 are found but ll_3 is not, the break leaves id equal to R.id.ll_3,
    // so the message names ll_3 and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
