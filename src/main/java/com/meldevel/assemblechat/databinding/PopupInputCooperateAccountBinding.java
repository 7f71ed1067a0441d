/*
 * Wraps the popup_input_cooperate_account layout so callers get typed, non-null references to its
 * views: a password field, an image view, a bottom keyboard container holding ten digit TextViews
 * and a delete row, an error text and a title. Both inflate overloads end in bind, which looks up
 * every required child by ID in a fixed order and either builds the immutable holder or throws for
 * the first ID it cannot find. After construction the object only hands out the stored views and
 * keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MNPasswordEditText;

/**
 * ViewBinding for popup_input_cooperate_account.xml layout.
 */
public final class PopupInputCooperateAccountBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this custom type, so a view of another class under
   * et_input_inputpaypwd fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MNPasswordEditText etInputInputpaypwd;

  @NonNull
  public final ImageView ivBtnInputpaypwdMoney;

  @NonNull
  public final LinearLayout layoutBottomKeyboard;

  @NonNull
  public final LinearLayout llBtnDelete;

  /**
   * tvBtn0 through tvBtn9 hold one TextView per digit key; this class only stores them and sets no
   * listeners or text on any of them.
   */
  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView tvBtn5;

  @NonNull
  public final TextView tvBtn6;

  @NonNull
  public final TextView tvBtn7;

  @NonNull
  public final TextView tvBtn8;

  @NonNull
  public final TextView tvBtn9;

  @NonNull
  public final TextView tvCooperateAccountError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private PopupInputCooperateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MNPasswordEditText etInputInputpaypwd, @NonNull ImageView ivBtnInputpaypwdMoney,
      @NonNull LinearLayout layoutBottomKeyboard, @NonNull LinearLayout llBtnDelete,
      @NonNull TextView tvBtn0, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvBtn3, @NonNull TextView tvBtn4, @NonNull TextView tvBtn5,
      @NonNull TextView tvBtn6, @NonNull TextView tvBtn7, @NonNull TextView tvBtn8,
      @NonNull TextView tvBtn9, @NonNull TextView tvCooperateAccountError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputInputpaypwd = etInputInputpaypwd;
    this.ivBtnInputpaypwdMoney = ivBtnInputpaypwdMoney;
    this.layoutBottomKeyboard = layoutBottomKeyboard;
    this.llBtnDelete = llBtnDelete;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvBtn5 = tvBtn5;
    this.tvBtn6 = tvBtn6;
    this.tvBtn7 = tvBtn7;
    this.tvBtn8 = tvBtn8;
    this.tvBtn9 = tvBtn9;
    this.tvCooperateAccountError = tvCooperateAccountError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from and the view is left detached.
   */
  @NonNull
  public static PopupInputCooperateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputCooperateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while false leaves
    // attaching to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_input_cooperate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputCooperateAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so when a break leaves the
    // block it still holds the ID that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, skipping all later lookups and the
    // constructor call.
    missingId: {
      id = R.id.et_input_inputpaypwd;
      // findChildViewById searches the views below rootView rather than rootView itself and
      // returns null when none carries this ID.
      MNPasswordEditText etInputInputpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputInputpaypwd == null) {
        break missingId;
      }

      id = R.id.iv_btn_inputpaypwd_money;
      ImageView ivBtnInputpaypwdMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInputpaypwdMoney == null) {
        break missingId;
      }

      id = R.id.layout_bottom_keyboard;
      LinearLayout layoutBottomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_btn_delete;
      LinearLayout llBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_4;
      TextView tvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_btn_5;
      TextView tvBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn5 == null) {
        break missingId;
      }

      id = R.id.tv_btn_6;
      TextView tvBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_7;
      TextView tvBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn7 == null) {
        break missingId;
      }

      id = R.id.tv_btn_8;
      TextView tvBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn8 == null) {
        break missingId;
      }

      id = R.id.tv_btn_9;
      TextView tvBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn9 == null) {
        break missingId;
      }

      id = R.id.tv_cooperate_account_error;
      TextView tvCooperateAccountError = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperateAccountError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the lookups.
      return new PopupInputCooperateAccountBinding((ConstraintLayout) rootView, etInputInputpaypwd,
          ivBtnInputpaypwdMoney, layoutBottomKeyboard, llBtnDelete, tvBtn0, tvBtn1, tvBtn2, tvBtn3,
          tvBtn4, tvBtn5, tvBtn6, tvBtn7, tvBtn8, tvBtn9, tvCooperateAccountError, tvTitle);
    }
    // Example: if tv_btn_3 is absent, the block exits with id equal to R.id.tv_btn_3,
    // getResourceName yields a name of the form package:id/tv_btn_3 and the message ends with it;
    // the lookups for tv_btn_4 onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
