/*
 * Binds the three text views of the popup_tobesettledlist_confirmsettlement layout to final
 * fields. inflate builds the tree and passes its root to bind; bind can also be called on an
 * existing tree. bind finds each required id in order under the root and throws on the first one
 * that is absent, so an instance only ever exists with all three views present and a LinearLayout
 * root.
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

public final class PopupTobesettledlistConfirmsettlementBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to LinearLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnPopupConfirmsettlementAffirm;

  @NonNull
  public final TextView tvBtnPopupConfirmsettlementCancel;

  @NonNull
  public final TextView tvPopupConfirmsettlementData;

  private PopupTobesettledlistConfirmsettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnPopupConfirmsettlementAffirm,
      @NonNull TextView tvBtnPopupConfirmsettlementCancel,
      @NonNull TextView tvPopupConfirmsettlementData) {
    this.rootView = rootView;
    this.tvBtnPopupConfirmsettlementAffirm = tvBtnPopupConfirmsettlementAffirm;
    this.tvBtnPopupConfirmsettlementCancel = tvBtnPopupConfirmsettlementCancel;
    this.tvPopupConfirmsettlementData = tvPopupConfirmsettlementData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and has no container layout parameters.
   */
  @NonNull
  public static PopupTobesettledlistConfirmsettlementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTobesettledlistConfirmsettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not parent, is what bind receives; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.popup_tobesettledlist_confirmsettlement, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTobesettledlistConfirmsettlementBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.tv_btn_popup_confirmsettlement_affirm;
      TextView tvBtnPopupConfirmsettlementAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupConfirmsettlementAffirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_confirmsettlement_cancel;
      TextView tvBtnPopupConfirmsettlementCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupConfirmsettlementCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_confirmsettlement_data;
      TextView tvPopupConfirmsettlementData = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupConfirmsettlementData == null) {
        break missingId;
      }

      return new PopupTobesettledlistConfirmsettlementBinding((LinearLayout) rootView,
          tvBtnPopupConfirmsettlementAffirm, tvBtnPopupConfirmsettlementCancel,
          tvPopupConfirmsettlementData);
    }
    // Only reached through a break, turning the missing numeric id into its resource name, e.g.
    // package:id/tv_popup_confirmsettlement_data if the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
