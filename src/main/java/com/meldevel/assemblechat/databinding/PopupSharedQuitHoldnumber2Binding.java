/*
 * Binds the nine views of the popup_shared_quit_holdnumber2 layout to typed final fields, so
 * callers can reach them without looking them up. A caller either calls inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on a tree that already exists. bind
 * looks up each required id under the root in a fixed order and stops at the first one it cannot
 * find, throwing an error that carries that id's resource name. Only when all nine are found does
 * it call the private constructor, and getRoot then returns the RelativeLayout the tree was bound
 * from.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupSharedQuitHoldnumber2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnPopupHoldnumberClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPopupAvailablequantityActivitymode;

  @NonNull
  public final TextView tvPopupAvailablequantityCommercialsystem;

  @NonNull
  public final TextView tvPopupAvailablequantityTalentway;

  @NonNull
  public final TextView tvPopupHoldnumberActivity;

  @NonNull
  public final TextView tvPopupHoldnumberBusiness;

  @NonNull
  public final TextView tvPopupHoldnumberTalents;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * non-null view found under rootView.
   */
  private PopupSharedQuitHoldnumber2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnPopupHoldnumberClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPopupAvailablequantityActivitymode,
      @NonNull TextView tvPopupAvailablequantityCommercialsystem,
      @NonNull TextView tvPopupAvailablequantityTalentway,
      @NonNull TextView tvPopupHoldnumberActivity, @NonNull TextView tvPopupHoldnumberBusiness,
      @NonNull TextView tvPopupHoldnumberTalents) {
    this.rootView = rootView;
    this.ivBtnPopupHoldnumberClose = ivBtnPopupHoldnumberClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPopupAvailablequantityActivitymode = tvPopupAvailablequantityActivitymode;
    this.tvPopupAvailablequantityCommercialsystem = tvPopupAvailablequantityCommercialsystem;
    this.tvPopupAvailablequantityTalentway = tvPopupAvailablequantityTalentway;
    this.tvPopupHoldnumberActivity = tvPopupHoldnumberActivity;
    this.tvPopupHoldnumberBusiness = tvPopupHoldnumberBusiness;
    this.tvPopupHoldnumberTalents = tvPopupHoldnumberTalents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view or window itself.
   */
  @NonNull
  public static PopupSharedQuitHoldnumber2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharedQuitHoldnumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still used to build the root's layout
    // parameters, but the call returns the layout's own root rather than parent, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.popup_shared_quit_holdnumber2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharedQuitHoldnumber2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error code after it. id
    // always holds the last id tried, so the error names the first missing view; for example, if
    // tv_1 is absent, id is still R.id.tv_1 at the break and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.iv_btn_popup_holdnumber_close;
      ImageView ivBtnPopupHoldnumberClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupHoldnumberClose == null) {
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

      id = R.id.tv_popup_availablequantity_activitymode;
      TextView tvPopupAvailablequantityActivitymode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAvailablequantityActivitymode == null) {
        break missingId;
      }

      id = R.id.tv_popup_availablequantity_commercialsystem;
      TextView tvPopupAvailablequantityCommercialsystem = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAvailablequantityCommercialsystem == null) {
        break missingId;
      }

      id = R.id.tv_popup_availablequantity_talentway;
      TextView tvPopupAvailablequantityTalentway = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAvailablequantityTalentway == null) {
        break missingId;
      }

      id = R.id.tv_popup_holdnumber_activity;
      TextView tvPopupHoldnumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHoldnumberActivity == null) {
        break missingId;
      }

      id = R.id.tv_popup_holdnumber_business;
      TextView tvPopupHoldnumberBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHoldnumberBusiness == null) {
        break missingId;
      }

      id = R.id.tv_popup_holdnumber_talents;
      TextView tvPopupHoldnumberTalents = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHoldnumberTalents == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new PopupSharedQuitHoldnumber2Binding((RelativeLayout) rootView,
          ivBtnPopupHoldnumberClose, tv1, tv2, tvPopupAvailablequantityActivitymode,
          tvPopupAvailablequantityCommercialsystem, tvPopupAvailablequantityTalentway,
          tvPopupHoldnumberActivity, tvPopupHoldnumberBusiness, tvPopupHoldnumberTalents);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
