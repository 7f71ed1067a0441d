/*
 * Binds the popup_set_invitecode layout, a LinearLayout root, to an AppCompatEditText and a
 * TextView found by ID. inflate loads the root detached, optionally adds it to a parent, and
 * passes it to bind. bind throws a NullPointerException naming whichever of the two IDs is found
 * missing first.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupSetInvitecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view under et_invitecode has to be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatEditText etInvitecode;

  @NonNull
  public final TextView tvBtnSubmit;

  private PopupSetInvitecodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInvitecode, @NonNull TextView tvBtnSubmit) {
    this.rootView = rootView;
    this.etInvitecode = etInvitecode;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root stays the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_set_invitecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetInvitecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it on the missing view; et_invitecode is
    // checked first, so when both are missing the error names it.
    missingId: {
      id = R.id.et_invitecode;
      AppCompatEditText etInvitecode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitecode == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopupSetInvitecodeBinding((LinearLayout) rootView, etInvitecode, tvBtnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
