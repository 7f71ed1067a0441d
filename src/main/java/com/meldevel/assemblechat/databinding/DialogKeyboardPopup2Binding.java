/*
 * Maps the dialog_keyboard_popup2 layout onto one object holding its LinearLayout root, a
 * LinearLayout stored as llBtnDelete, and twelve TextViews: tvBtn0 through tvBtn9, tvBtnConfirm
 * and tvBtnDot. Either inflate overload creates the view tree and calls bind, which fetches the
 * thirteen views one by one in a fixed order. The first lookup that returns null aborts binding
 * with an exception naming that id, so no instance is ever built with a view missing.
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

/**
 * The thirteen public fields and rootView all come from one view tree and are filled in by a
 * single bind call.
 */
public final class DialogKeyboardPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnDelete;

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
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnDot;

  /**
   * Takes the root plus thirteen views in the same order that bind looks them up, with llBtnDelete
   * first and tvBtnDot last.
   */
  private DialogKeyboardPopup2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnDelete, @NonNull TextView tvBtn0, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4,
      @NonNull TextView tvBtn5, @NonNull TextView tvBtn6, @NonNull TextView tvBtn7,
      @NonNull TextView tvBtn8, @NonNull TextView tvBtn9, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnDot) {
    this.rootView = rootView;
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
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnDot = tvBtnDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; when attachToParent is true the root is added below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_keyboard_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardPopup2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // With tv_btn_5 absent, the delete view and tv_btn_0 to tv_btn_4 are found, the break leaves
    // id at R.id.tv_btn_5, and tv_btn_6 through tv_btn_dot are never searched.
    missingId: {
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

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_dot;
      TextView tvBtnDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though every child was found.
      return new DialogKeyboardPopup2Binding((LinearLayout) rootView, llBtnDelete, tvBtn0, tvBtn1,
          tvBtn2, tvBtn3, tvBtn4, tvBtn5, tvBtn6, tvBtn7, tvBtn8, tvBtn9, tvBtnConfirm, tvBtnDot);
    }
    // getResourceName turns the integer id into its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
