/*
 * Holds typed references to the views of the activity_pouch_shoptransfer layout: one EditText
 * input, three TextViews, an ACTitleBar and two LinearLayouts, one of which is the root. inflate
 * loads that layout and defers to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves six children in a fixed order and constructs the binding only after all of them
 * are found, so every field of a binding it returns is non-null. Callers reach the views through
 * the public final fields and the root through getRoot.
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

public final class ActivityPouchShoptransferBinding implements ViewBinding {
  /**
   * This is the same view as layoutRoot. getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputShoptransferPaymoney;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvShoptransferMoney;

  @NonNull
  public final TextView tvShoptransferPaymentaccount;

  @NonNull
  public final TextView tvShoptransferShoptransferway;

  private ActivityPouchShoptransferBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputShoptransferPaymoney, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout ll1, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvShoptransferMoney, @NonNull TextView tvShoptransferPaymentaccount,
      @NonNull TextView tvShoptransferShoptransferway) {
    this.rootView = rootView;
    this.etInputShoptransferPaymoney = etInputShoptransferPaymoney;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.tbTop = tbTop;
    this.tvShoptransferMoney = tvShoptransferMoney;
    this.tvShoptransferPaymentaccount = tvShoptransferPaymentaccount;
    this.tvShoptransferShoptransferway = tvShoptransferShoptransferway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchShoptransferBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchShoptransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root. A given parent only shapes that
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_pouch_shoptransfer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchShoptransferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_input_shoptransfer_paymoney;
      EditText etInputShoptransferPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputShoptransferPaymoney == null) {
        break missingId;
      }

      // layoutRoot is the cast root, not a child lookup. It throws ClassCastException when the
      // root is not a LinearLayout, and the ll_1 lookup below then never runs.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_shoptransfer_money;
      TextView tvShoptransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShoptransferMoney == null) {
        break missingId;
      }

      id = R.id.tv_shoptransfer_paymentaccount;
      TextView tvShoptransferPaymentaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoptransferPaymentaccount == null) {
        break missingId;
      }

      id = R.id.tv_shoptransfer_shoptransferway;
      TextView tvShoptransferShoptransferway = ViewBindings.findChildViewById(rootView, id);
      if (tvShoptransferShoptransferway == null) {
        break missingId;
      }

      return new ActivityPouchShoptransferBinding((LinearLayout) rootView,
          etInputShoptransferPaymoney, layoutRoot, ll1, tbTop, tvShoptransferMoney,
          tvShoptransferPaymentaccount, tvShoptransferShoptransferway);
    }
    // Worked case: the input, ll_1 and tb_top are found but tv_shoptransfer_money is missing. The
    // fourth check breaks, id is the money id, and the message names it. The two later TextView
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
