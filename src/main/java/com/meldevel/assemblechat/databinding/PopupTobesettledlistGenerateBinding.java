/*
 * Binds an EditText and two TextViews from the popup_tobesettledlist_generate layout to final
 * fields. inflate creates the tree and always finishes by calling bind on its root, while bind
 * alone can wrap an existing tree. bind checks the three ids in order and throws on the first that
 * is missing, so a built binding always holds three non-null views and a LinearLayout root.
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

public final class PopupTobesettledlistGenerateBinding implements ViewBinding {
  /**
   * The root is cast from bind's argument; any type other than LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPopupGenerate;

  @NonNull
  public final TextView tvBtnPopupGenerateAffirm;

  @NonNull
  public final TextView tvBtnPopupGenerateCancel;

  private PopupTobesettledlistGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPopupGenerate, @NonNull TextView tvBtnPopupGenerateAffirm,
      @NonNull TextView tvBtnPopupGenerateCancel) {
    this.rootView = rootView;
    this.etInputPopupGenerate = etInputPopupGenerate;
    this.tvBtnPopupGenerateAffirm = tvBtnPopupGenerateAffirm;
    this.tvBtnPopupGenerateCancel = tvBtnPopupGenerateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTobesettledlistGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTobesettledlistGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is decided separately below.
    View root = inflater.inflate(R.layout.popup_tobesettledlist_generate, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTobesettledlistGenerateBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control past the return to the error code, with id still set to the id that
    // failed.
    missingId: {
      // The found view must be an EditText or a subclass of it; otherwise the assignment fails
      // with a ClassCastException.
      id = R.id.et_input_popup_generate;
      EditText etInputPopupGenerate = ViewBindings.findChildViewById(rootView, id);
      if (etInputPopupGenerate == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_generate_affirm;
      TextView tvBtnPopupGenerateAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupGenerateAffirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_generate_cancel;
      TextView tvBtnPopupGenerateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupGenerateCancel == null) {
        break missingId;
      }

      return new PopupTobesettledlistGenerateBinding((LinearLayout) rootView, etInputPopupGenerate,
          tvBtnPopupGenerateAffirm, tvBtnPopupGenerateCancel);
    }
    // Builds the message from the resource name of the first id not found, so a missing cancel
    // view reports tv_btn_popup_generate_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
