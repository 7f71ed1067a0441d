/*
 * Binds the collection payment layout to typed fields: inflate builds
 * R.layout.activity_collection_payment and hands its root to bind, which looks up eight child
 * views by id and throws a NullPointerException naming the first one that is missing. An instance
 * exists only once every lookup succeeded, so its public fields are never null. The root must be a
 * LinearLayout and is both the private rootView and the public layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCollectionPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPaymentMoney;

  @NonNull
  public final ImageView ivPaymentUserHead;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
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
  public final TextView tvBtnPayment;

  @NonNull
  public final TextView tvPaymentUserName;

  /**
   * Private; only bind calls it, once all eight lookups returned non-null.
   */
  private ActivityCollectionPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPaymentMoney, @NonNull ImageView ivPaymentUserHead,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBtnPayment,
      @NonNull TextView tvPaymentUserName) {
    this.rootView = rootView;
    this.etInputPaymentMoney = etInputPaymentMoney;
    this.ivPaymentUserHead = ivPaymentUserHead;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnPayment = tvBtnPayment;
    this.tvPaymentUserName = tvPaymentUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored until a container adds the view with
    // default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply matching LayoutParams without adding the view; the add
    // below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in id.
    int id;
    // Lookups run in this order and stop at the first absence; with both tv_2 and
    // tv_payment_userName missing, only tv_2 is reported.
    missingId: {
      id = R.id.et_input_payment_money;
      EditText etInputPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputPaymentMoney == null) {
        break missingId;
      }

      id = R.id.iv_payment_userHead;
      ImageView ivPaymentUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentUserHead == null) {
        break missingId;
      }

      // Unchecked cast; a root that is not a LinearLayout throws ClassCastException here.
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

      id = R.id.tv_btn_payment;
      TextView tvBtnPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_userName;
      TextView tvPaymentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentUserName == null) {
        break missingId;
      }

      // Reached only after every check passed; the root is cast again, giving the same object as
      // layoutRoot.
      return new ActivityCollectionPaymentBinding((LinearLayout) rootView, etInputPaymentMoney,
          ivPaymentUserHead, layoutRoot, tbTop, tv1, tv2, tv3, tvBtnPayment, tvPaymentUserName);
    }
    // id holds the failing lookup's id; getResourceName turns it into the full resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
