/*
 * Gives typed access to five views found under the root of the dialog_forget_set_password layout:
 * one ImageView, two EditTexts and two TextViews. Callers either inflate the layout, which then
 * runs bind, or call bind on an existing tree. bind checks each id in order and throws at the
 * first missing one instead of returning a partly filled object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * Fields are final and assigned only on bind's success path, so none is ever null in a returned
 * instance.
 */
public final class DialogForgetSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnForgetPasswordClose;

  @NonNull
  public final TextView btnForgetPasswordFinish;

  @NonNull
  public final EditText etForgetPasswordInput;

  @NonNull
  public final EditText etForgetPasswordInputAgain;

  @NonNull
  public final TextView tvBtnNext;

  private DialogForgetSetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnForgetPasswordClose, @NonNull TextView btnForgetPasswordFinish,
      @NonNull EditText etForgetPasswordInput, @NonNull EditText etForgetPasswordInputAgain,
      @NonNull TextView tvBtnNext) {
    this.rootView = rootView;
    this.btnForgetPasswordClose = btnForgetPasswordClose;
    this.btnForgetPasswordFinish = btnForgetPasswordFinish;
    this.etForgetPasswordInput = etForgetPasswordInput;
    this.etForgetPasswordInputAgain = etForgetPasswordInputAgain;
    this.tvBtnNext = tvBtnNext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forbidding attachment keeps its layout params; the optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forget_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetSetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each step overwrites id before searching, so after a break it holds exactly the id that was
    // not found, such as R.id.et_forget_password_input_again when only that view is absent.
    missingId: {
      id = R.id.btn_forget_password_close;
      ImageView btnForgetPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordClose == null) {
        break missingId;
      }

      id = R.id.btn_forget_password_finish;
      TextView btnForgetPasswordFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordFinish == null) {
        break missingId;
      }

      id = R.id.et_forget_password_input;
      EditText etForgetPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_forget_password_input_again;
      EditText etForgetPasswordInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordInputAgain == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      return new DialogForgetSetPasswordBinding((LinearLayoutCompat) rootView,
          btnForgetPasswordClose, btnForgetPasswordFinish, etForgetPasswordInput,
          etForgetPasswordInputAgain, tvBtnNext);
    }
    // The name comes from the resource table, so the message reads like package:id/entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
