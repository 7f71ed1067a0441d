/*
 * Wraps the add-friend screen's view tree and hands out typed references to its two text inputs,
 * image view, two switches, title bar and text button. Both inflate overloads build the tree from
 * R.layout.activity_addressbook_addfriend and pass it to bind. Callers holding an existing root
 * call bind directly. bind either returns a binding whose final fields all hold non-null views or
 * throws.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddressbookAddfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddfriendContent;

  @NonNull
  public final EditText etInputAddfriendRemark;

  @NonNull
  public final ImageView ivBtnAddfriendEmpty;

  /**
   * Not a separate child: bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Switch switchBtnAddfriendNohelook;

  @NonNull
  public final Switch switchBtnAddfriendNolookhe;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAddfriendAccomplish;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores references without further checks.
   */
  private ActivityAddressbookAddfriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddfriendContent, @NonNull EditText etInputAddfriendRemark,
      @NonNull ImageView ivBtnAddfriendEmpty, @NonNull LinearLayout layoutRoot,
      @NonNull Switch switchBtnAddfriendNohelook, @NonNull Switch switchBtnAddfriendNolookhe,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnAddfriendAccomplish) {
    this.rootView = rootView;
    this.etAddfriendContent = etAddfriendContent;
    this.etInputAddfriendRemark = etInputAddfriendRemark;
    this.ivBtnAddfriendEmpty = ivBtnAddfriendEmpty;
    this.layoutRoot = layoutRoot;
    this.switchBtnAddfriendNohelook = switchBtnAddfriendNohelook;
    this.switchBtnAddfriendNolookhe = switchBtnAddfriendNolookhe;
    this.tbTop = tbTop;
    this.tvBtnAddfriendAccomplish = tvBtnAddfriendAccomplish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookAddfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookAddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false even when attachToParent is true, so the
    // parent only lends its layout parameters and attaching happens explicitly below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_addressbook_addfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookAddfriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a null result that breaks out of this
    // block leaves id naming exactly the missing view. The order is fixed and the first missing
    // view wins: if both et_input_addfriend_remark and tb_top are absent, only the former is
    // reported.
    missingId: {
      id = R.id.et_addfriend_content;
      EditText etAddfriendContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddfriendContent == null) {
        break missingId;
      }

      id = R.id.et_input_addfriend_remark;
      EditText etInputAddfriendRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddfriendRemark == null) {
        break missingId;
      }

      id = R.id.iv_btn_addfriend_empty;
      ImageView ivBtnAddfriendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAddfriendEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-ID
      // exception, and only after the three lookups above succeed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.switch_btn_addfriend_nohelook;
      Switch switchBtnAddfriendNohelook = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnAddfriendNohelook == null) {
        break missingId;
      }

      id = R.id.switch_btn_addfriend_nolookhe;
      Switch switchBtnAddfriendNolookhe = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnAddfriendNolookhe == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_addfriend_accomplish;
      TextView tvBtnAddfriendAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddfriendAccomplish == null) {
        break missingId;
      }

      return new ActivityAddressbookAddfriendBinding((LinearLayout) rootView, etAddfriendContent,
          etInputAddfriendRemark, ivBtnAddfriendEmpty, layoutRoot, switchBtnAddfriendNohelook,
          switchBtnAddfriendNolookhe, tbTop, tvBtnAddfriendAccomplish);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name such
    // as package:id/tb_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
