/*
 * Gives typed access to the views of the password-change screen: three text-entry fields, a title
 * bar and two text views used as buttons. The inflate overloads build the view tree from the
 * layout and hand its root to bind, which looks up each required child by id. bind either returns
 * an instance holding every view or throws naming the first id it did not find. The constructor is
 * private, so instances come only from inflate or bind.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass1;

  @NonNull
  public final EditText etPass2;

  @NonNull
  public final EditText etPass3;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnForgetPassword;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPass1, @NonNull EditText etPass2, @NonNull EditText etPass3,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnForgetPassword) {
    this.rootView = rootView;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etPass3 = etPass3;
    this.tbTop = tbTop;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnForgetPassword = tvBtnForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; attaching happens
    // separately below, never inside the inflater call.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. If et_pass1
    // is found but et_pass2 is not, id is R.id.et_pass2 and the remaining lookups are skipped.
    missingId: {
      id = R.id.et_pass1;
      EditText etPass1 = ViewBindings.findChildViewById(rootView, id);
      if (etPass1 == null) {
        break missingId;
      }

      id = R.id.et_pass2;
      EditText etPass2 = ViewBindings.findChildViewById(rootView, id);
      if (etPass2 == null) {
        break missingId;
      }

      id = R.id.et_pass3;
      EditText etPass3 = ViewBindings.findChildViewById(rootView, id);
      if (etPass3 == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_forget_password;
      TextView tvBtnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnForgetPassword == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etPass1, etPass2, etPass3,
          tbTop, tvBtnConfirm, tvBtnForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
