/*
 * Binds the views of the popup_payment layout, whose root is a LinearLayout, to typed fields: an
 * ImageView, a RelativeLayout, a RecyclerView and two TextViews, plus layoutDialog. inflate loads
 * the layout detached, adds it to a parent on request, and passes the root to bind. bind looks
 * each child up by ID and throws a NullPointerException naming the first one it cannot find.
 * Fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentlTopClose;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final RelativeLayout rlPaymentlTopTitle;

  @NonNull
  public final RecyclerView rvPopupPaymentl;

  @NonNull
  public final TextView tvBtnPaymentl;

  @NonNull
  public final TextView tvTitleName;

  private PopupPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentlTopClose, @NonNull LinearLayout layoutDialog,
      @NonNull RelativeLayout rlPaymentlTopTitle, @NonNull RecyclerView rvPopupPaymentl,
      @NonNull TextView tvBtnPaymentl, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivPaymentlTopClose = ivPaymentlTopClose;
    this.layoutDialog = layoutDialog;
    this.rlPaymentlTopTitle = rlPaymentlTopTitle;
    this.rvPopupPaymentl = rvPopupPaymentl;
    this.tvBtnPaymentl = tvBtnPaymentl;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root; when
    // attachToParent is true the root is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_paymentl_top_close;
      ImageView ivPaymentlTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentlTopClose == null) {
        break missingId;
      }

      // The root is taken as layoutDialog with no lookup, so this step cannot break. A root that
      // is not a LinearLayout fails here with a ClassCastException, after iv_paymentl_top_close
      // has already been found.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.rl_paymentl_top_title;
      RelativeLayout rlPaymentlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_popup_paymentl;
      RecyclerView rvPopupPaymentl = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupPaymentl == null) {
        break missingId;
      }

      id = R.id.tv_btn_paymentl;
      TextView tvBtnPaymentl = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPaymentl == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // rootView and layoutDialog are passed as the same instance, so getRoot() and layoutDialog
      // return one view.
      return new PopupPaymentBinding((LinearLayout) rootView, ivPaymentlTopClose, layoutDialog,
          rlPaymentlTopTitle, rvPopupPaymentl, tvBtnPaymentl, tvTitleName);
    }
    // getResourceName gives the package-qualified name, so the message reads in the form
    // package:id/rv_popup_paymentl when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
