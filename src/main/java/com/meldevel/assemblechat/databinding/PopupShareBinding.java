/*
 * Exposes the single RecyclerView of the popup_share layout alongside its LinearLayout root.
 * inflate loads the layout detached, optionally adds it to a parent, and calls bind. bind looks up
 * rv_share_popup and throws a NullPointerException naming that ID when it is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSharePopup;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSharePopup) {
    this.rootView = rootView;
    this.rvSharePopup = rvSharePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id always equals R.id.rv_share_popup when the block is left by break.
    missingId: {
      id = R.id.rv_share_popup;
      RecyclerView rvSharePopup = ViewBindings.findChildViewById(rootView, id);
      if (rvSharePopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupShareBinding((LinearLayout) rootView, rvSharePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
