/*
 * Binds the popup_accountsort layout, a LinearLayout root with two required TextViews. bind
 * resolves them in order, one then two, and either returns a binding holding both or throws a
 * NullPointerException whose message gives the resource name of the first ID that was not found.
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

public final class PopupAccountsortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupAccountsortOne;

  @NonNull
  public final TextView tvPopupAccountsortTwo;

  private PopupAccountsortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupAccountsortOne, @NonNull TextView tvPopupAccountsortTwo) {
    this.rootView = rootView;
    this.tvPopupAccountsortOne = tvPopupAccountsortOne;
    this.tvPopupAccountsortTwo = tvPopupAccountsortTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static PopupAccountsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_accountsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountsortBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id is declared outside the block so that it stays in scope after a break, carrying the
    // failing ID to the error path.
    missingId: {
      id = R.id.tv_popup_accountsort_one;
      TextView tvPopupAccountsortOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAccountsortOne == null) {
        break missingId;
      }

      id = R.id.tv_popup_accountsort_two;
      TextView tvPopupAccountsortTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAccountsortTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after both children were found.
      return new PopupAccountsortBinding((LinearLayout) rootView, tvPopupAccountsortOne,
          tvPopupAccountsortTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
