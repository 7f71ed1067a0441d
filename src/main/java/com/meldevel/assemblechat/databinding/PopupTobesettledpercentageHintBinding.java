/*
 * Binds three TextViews and one plain View from the popup_tobesettledpercentage_hint layout to
 * final fields. inflate produces the tree and then calls bind, which finds each id under the root
 * in order and throws as soon as one is absent. Only when all four are present is the private
 * constructor called, so every field of an instance is non-null and the root is a LinearLayout.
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

public final class PopupTobesettledpercentageHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupHintCancel;

  @NonNull
  public final TextView tvPopupHintConfirm;

  @NonNull
  public final TextView tvPopupHintTitle;

  /**
   * Typed as View, so any widget with this id satisfies bind; only its presence is required.
   */
  @NonNull
  public final View viewPopupHint;

  private PopupTobesettledpercentageHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupHintCancel, @NonNull TextView tvPopupHintConfirm,
      @NonNull TextView tvPopupHintTitle, @NonNull View viewPopupHint) {
    this.rootView = rootView;
    this.tvPopupHintCancel = tvPopupHintCancel;
    this.tvPopupHintConfirm = tvPopupHintConfirm;
    this.tvPopupHintTitle = tvPopupHintTitle;
    this.viewPopupHint = viewPopupHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTobesettledpercentageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTobesettledpercentageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the layout's root and not parent.
    View root = inflater.inflate(R.layout.popup_tobesettledpercentage_hint, parent, false);
    // Attaching requires a non-null parent; a null parent with true throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTobesettledpercentageHintBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tv_popup_hint_cancel;
      TextView tvPopupHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHintCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_hint_confirm;
      TextView tvPopupHintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHintConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popup_hint_title;
      TextView tvPopupHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHintTitle == null) {
        break missingId;
      }

      id = R.id.view_popup_hint;
      View viewPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupHint == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the tree's root is another type.
      return new PopupTobesettledpercentageHintBinding((LinearLayout) rootView, tvPopupHintCancel,
          tvPopupHintConfirm, tvPopupHintTitle, viewPopupHint);
    }
    // getResourceName gives the package:type/entry form of the missing id, e.g.
    // package:id/view_popup_hint when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
