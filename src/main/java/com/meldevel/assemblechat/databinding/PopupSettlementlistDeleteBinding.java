/*
 * Holds the views of the popup_settlementlist_delete layout: a LinearLayout root and four
 * TextViews. The inflate overloads load that layout without attaching it, add it to a parent only
 * when asked, then call bind. bind finds each TextView by ID and either returns the populated
 * binding or throws a NullPointerException naming the first missing ID. Fields are final and
 * filled once by the private constructor.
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

public final class PopupSettlementlistDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnDeleteCancel;

  @NonNull
  public final TextView tvBtnDeleteConfirm;

  @NonNull
  public final TextView tvDeleteHint;

  @NonNull
  public final TextView tvDeleteTitle;

  private PopupSettlementlistDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnDeleteCancel, @NonNull TextView tvBtnDeleteConfirm,
      @NonNull TextView tvDeleteHint, @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.tvBtnDeleteCancel = tvBtnDeleteCancel;
    this.tvBtnDeleteConfirm = tvBtnDeleteConfirm;
    this.tvDeleteHint = tvDeleteHint;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettlementlistDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettlementlistDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the value handed to bind is the inflated root.
    View root = inflater.inflate(R.layout.popup_settlementlist_delete, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettlementlistDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_btn_delete_cancel, tv_btn_delete_confirm, tv_delete_hint,
    // tv_delete_title. id holds the last ID tried, which is the missing one whenever break runs.
    missingId: {
      id = R.id.tv_btn_delete_cancel;
      TextView tvBtnDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDeleteCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete_confirm;
      TextView tvBtnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_hint;
      TextView tvDeleteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHint == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // All four TextViews are non-null here; a root that is not a LinearLayout fails the cast.
      return new PopupSettlementlistDeleteBinding((LinearLayout) rootView, tvBtnDeleteCancel,
          tvBtnDeleteConfirm, tvDeleteHint, tvDeleteTitle);
    }
    // For example, a layout lacking tv_delete_hint but having both earlier views produces a
    // message ending in id/tv_delete_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
