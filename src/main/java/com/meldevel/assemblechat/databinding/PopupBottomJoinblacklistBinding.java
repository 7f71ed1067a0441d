/*
 * Wraps the inflated popup_bottom_joinblacklist layout, a LinearLayout root holding two TextViews
 * named for cancel and sure. inflate produces the root and passes it to bind. bind must find both
 * TextViews before it builds the holder; otherwise it throws with the name of the missing id.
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

/**
 * Holds three final references and nothing else; the instance is complete as soon as bind returns
 * it.
 */
public final class PopupBottomJoinblacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnPopupJoinblacklistCancel;

  @NonNull
  public final TextView tvBtnPopupJoinblacklistSure;

  private PopupBottomJoinblacklistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnPopupJoinblacklistCancel,
      @NonNull TextView tvBtnPopupJoinblacklistSure) {
    this.rootView = rootView;
    this.tvBtnPopupJoinblacklistCancel = tvBtnPopupJoinblacklistCancel;
    this.tvBtnPopupJoinblacklistSure = tvBtnPopupJoinblacklistSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomJoinblacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomJoinblacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is a separate step so the binding is always
    // rooted at this layout's LinearLayout.
    View root = inflater.inflate(R.layout.popup_bottom_joinblacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomJoinblacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cancel view is looked up first, so if both ids are absent the message names
    // tv_btn_popup_joinblacklist_cancel.
    missingId: {
      id = R.id.tv_btn_popup_joinblacklist_cancel;
      TextView tvBtnPopupJoinblacklistCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupJoinblacklistCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_joinblacklist_sure;
      TextView tvBtnPopupJoinblacklistSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupJoinblacklistSure == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type getRoot declares.
      return new PopupBottomJoinblacklistBinding((LinearLayout) rootView,
          tvBtnPopupJoinblacklistCancel, tvBtnPopupJoinblacklistSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a null lookup; id still holds the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
