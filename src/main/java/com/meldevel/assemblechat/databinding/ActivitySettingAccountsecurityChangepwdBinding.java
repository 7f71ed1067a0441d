/*
 * Binds the activity_setting_accountsecurity_changepwd layout: three EditTexts, a LinearLayout
 * named ll1 besides the root, a title bar and two TextViews. Inflation hands the tree to bind,
 * which looks up seven ids in order. It builds an instance only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing id. Here the root cast for
 * layoutRoot comes after the three EditText lookups, which changes which error a malformed layout
 * produces.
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

public final class ActivitySettingAccountsecurityChangepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputChangepwdNewpwd;

  @NonNull
  public final EditText etInputChangepwdNewpwd2;

  @NonNull
  public final EditText etInputChangepwdOriginalpwd;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnChangepwdAccomplish;

  /**
   * The three EditText parameters come first in a row, so swapping newpwd, newpwd2 and originalpwd
   * at the call site would compile but bind the wrong fields.
   */
  private ActivitySettingAccountsecurityChangepwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputChangepwdNewpwd, @NonNull EditText etInputChangepwdNewpwd2,
      @NonNull EditText etInputChangepwdOriginalpwd, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout ll1, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tvBtnChangepwdAccomplish) {
    this.rootView = rootView;
    this.etInputChangepwdNewpwd = etInputChangepwdNewpwd;
    this.etInputChangepwdNewpwd2 = etInputChangepwdNewpwd2;
    this.etInputChangepwdOriginalpwd = etInputChangepwdOriginalpwd;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tvBtnChangepwdAccomplish = tvBtnChangepwdAccomplish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountsecurityChangepwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, and with no parent for layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountsecurityChangepwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually below; attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_setting_accountsecurity_changepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountsecurityChangepwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the root holds none of the children, the error names et_input_changepwd_newpwd, because
      // it is checked first.
      id = R.id.et_input_changepwd_newpwd;
      EditText etInputChangepwdNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputChangepwdNewpwd == null) {
        break missingId;
      }

      id = R.id.et_input_changepwd_newpwd2;
      EditText etInputChangepwdNewpwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etInputChangepwdNewpwd2 == null) {
        break missingId;
      }

      id = R.id.et_input_changepwd_originalpwd;
      EditText etInputChangepwdOriginalpwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputChangepwdOriginalpwd == null) {
        break missingId;
      }

      // The cast sits after three lookups. A non-LinearLayout root that is missing an EditText
      // reports the missing id, while one that has all three EditTexts fails here with
      // ClassCastException.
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

      // ll_1 and tv_1 are required just like the other views; removing either from the layout
      // makes bind throw.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_changepwd_accomplish;
      TextView tvBtnChangepwdAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangepwdAccomplish == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts yield the same object, stored as both rootView
      // and layoutRoot.
      return new ActivitySettingAccountsecurityChangepwdBinding((LinearLayout) rootView,
          etInputChangepwdNewpwd, etInputChangepwdNewpwd2, etInputChangepwdOriginalpwd, layoutRoot,
          ll1, tbTop, tv1, tvBtnChangepwdAccomplish);
    }
    // Only reached through a break, with id holding the lookup that returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
