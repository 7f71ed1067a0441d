/*
 * Binds the root LinearLayoutCompat of the dialog_forget_password layout and seven views found
 * beneath it (one ImageView, two EditTexts and four TextViews) to public final fields. inflate
 * builds the tree from the layout resource and delegates to bind, and bind can also wrap a tree a
 * caller already holds. Lookups go one id at a time, and the first absent id ends binding with an
 * exception that names it, so a returned object always has all seven views.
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
 * The root is kept apart from the looked-up views, and getRoot returns it typed as
 * LinearLayoutCompat rather than a plain View.
 */
public final class DialogForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnForgetPasswordClose;

  @NonNull
  public final TextView btnForgetPasswordGetCode;

  @NonNull
  public final TextView btnForgetPasswordNext;

  @NonNull
  public final EditText etForgetPasswordCode;

  @NonNull
  public final EditText etForgetPasswordPhone;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvModifyPasswordTel;

  private DialogForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnForgetPasswordClose, @NonNull TextView btnForgetPasswordGetCode,
      @NonNull TextView btnForgetPasswordNext, @NonNull EditText etForgetPasswordCode,
      @NonNull EditText etForgetPasswordPhone, @NonNull TextView tvBtnNext,
      @NonNull TextView tvModifyPasswordTel) {
    this.rootView = rootView;
    this.btnForgetPasswordClose = btnForgetPasswordClose;
    this.btnForgetPasswordGetCode = btnForgetPasswordGetCode;
    this.btnForgetPasswordNext = btnForgetPasswordNext;
    this.etForgetPasswordCode = etForgetPasswordCode;
    this.etForgetPasswordPhone = etForgetPasswordPhone;
    this.tvBtnNext = tvBtnNext;
    this.tvModifyPasswordTel = tvModifyPasswordTel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView runs only when asked, and asking with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Leaving this labeled block by break jumps straight to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.btn_forget_password_close;
      ImageView btnForgetPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordClose == null) {
        break missingId;
      }

      id = R.id.btn_forget_password_get_code;
      TextView btnForgetPasswordGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.btn_forget_password_next;
      TextView btnForgetPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordNext == null) {
        break missingId;
      }

      id = R.id.et_forget_password_code;
      EditText etForgetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password_phone;
      EditText etForgetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordPhone == null) {
        break missingId;
      }

      // If this lookup returns null, id stays R.id.tv_btn_next, the lookup for
      // tv_modify_password_tel never runs, and the message names tv_btn_next.
      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_tel;
      TextView tvModifyPasswordTel = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordTel == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat succeeds only when the layout's top view is of that type.
      return new DialogForgetPasswordBinding((LinearLayoutCompat) rootView, btnForgetPasswordClose,
          btnForgetPasswordGetCode, btnForgetPasswordNext, etForgetPasswordCode, etForgetPasswordPhone,
          tvBtnNext, tvModifyPasswordTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
