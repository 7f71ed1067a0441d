/*
 * Maps the popup_realname layout, rooted in a ConstraintLayout, onto final fields: two EditTexts,
 * five TextViews and two plain Views. Callers either inflate the layout through one of the inflate
 * overloads, which delegate to bind, or call bind on a view they already hold. bind resolves the
 * nine children by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. As a result, every field of a returned binding is non-null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupRealnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPopupRealnameLoginpwd;

  @NonNull
  public final EditText etInputPopupRealnameVerificationcode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnPopupRealnameCancel;

  @NonNull
  public final TextView tvBtnPopupRealnameGetCode;

  @NonNull
  public final TextView tvBtnPopupRealnameSure;

  /**
   * Typed as plain View, so no widget-specific API is exposed for view_1 and view_2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private PopupRealnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPopupRealnameLoginpwd,
      @NonNull EditText etInputPopupRealnameVerificationcode, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBtnPopupRealnameCancel,
      @NonNull TextView tvBtnPopupRealnameGetCode, @NonNull TextView tvBtnPopupRealnameSure,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etInputPopupRealnameLoginpwd = etInputPopupRealnameLoginpwd;
    this.etInputPopupRealnameVerificationcode = etInputPopupRealnameVerificationcode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnPopupRealnameCancel = tvBtnPopupRealnameCancel;
    this.tvBtnPopupRealnameGetCode = tvBtnPopupRealnameGetCode;
    this.tvBtnPopupRealnameSure = tvBtnPopupRealnameSure;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.popup_realname, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any lookup jump straight to the error path; id is set before each
    // search, so it identifies the lookup that broke out.
    missingId: {
      id = R.id.et_input_popup_realname_loginpwd;
      EditText etInputPopupRealnameLoginpwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPopupRealnameLoginpwd == null) {
        break missingId;
      }

      id = R.id.et_input_popup_realname_verificationcode;
      EditText etInputPopupRealnameVerificationcode = ViewBindings.findChildViewById(rootView, id);
      if (etInputPopupRealnameVerificationcode == null) {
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

      id = R.id.tv_btn_popup_realname_cancel;
      TextView tvBtnPopupRealnameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupRealnameCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_realname_getCode;
      TextView tvBtnPopupRealnameGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupRealnameGetCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_realname_sure;
      TextView tvBtnPopupRealnameSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupRealnameSure == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast still requires a
      // ConstraintLayout.
      return new PopupRealnameBinding((ConstraintLayout) rootView, etInputPopupRealnameLoginpwd,
          etInputPopupRealnameVerificationcode, tv1, tv2, tvBtnPopupRealnameCancel,
          tvBtnPopupRealnameGetCode, tvBtnPopupRealnameSure, view1, view2);
    }
    // Resolves the failing numeric ID to its name, e.g. a missing view_2 gives a message ending in
    // id/view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
