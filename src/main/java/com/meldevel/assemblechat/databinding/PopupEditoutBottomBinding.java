/*
 * Binds the popup_editout_bottom layout, a LinearLayout holding two text views, to a holder with
 * typed fields for each. The inflate overloads produce the tree and call bind. bind resolves the
 * delete view first, then the redact view, and builds the holder only when both exist. Otherwise
 * it throws, naming the id that failed.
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

public final class PopupEditoutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnEditoutpopupDelete;

  @NonNull
  public final TextView tvBtnEditoutpopupRedact;

  /**
   * Called only by bind, once both text views are known to be non-null.
   */
  private PopupEditoutBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnEditoutpopupDelete, @NonNull TextView tvBtnEditoutpopupRedact) {
    this.rootView = rootView;
    this.tvBtnEditoutpopupDelete = tvBtnEditoutpopupDelete;
    this.tvBtnEditoutpopupRedact = tvBtnEditoutpopupRedact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself because attachToRoot is false; a non-null
    // parent only provides layout params, and addView attaches the root when asked, which fails
    // without a parent.
    View root = inflater.inflate(R.layout.popup_editout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditoutBottomBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the exception can identify it.
    int id;
    missingId: {
      id = R.id.tv_btn_editoutpopup_delete;
      TextView tvBtnEditoutpopupDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEditoutpopupDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_editoutpopup_redact;
      TextView tvBtnEditoutpopupRedact = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEditoutpopupRedact == null) {
        break missingId;
      }

      return new PopupEditoutBottomBinding((LinearLayout) rootView, tvBtnEditoutpopupDelete,
          tvBtnEditoutpopupRedact);
    }
    // Only runs after a break: if the delete view is present but the redact view is not, id is
    // R.id.tv_btn_editoutpopup_redact, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
