/*
 * Binds the include_time_tobesettledlist_top layout: bind finds an EditText and a cancel TextView
 * by ID and uses the root LinearLayout itself as llTobesettledlistSearch, and inflate loads the
 * layout before calling bind.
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

public final class IncludeTimeTobesettledlistTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTobesettledlistSearch;

  /**
   * Same view as rootView, taken from the root by a cast rather than found by ID.
   */
  @NonNull
  public final LinearLayout llTobesettledlistSearch;

  @NonNull
  public final TextView tvBtnTobesettledlistCancel;

  private IncludeTimeTobesettledlistTopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputTobesettledlistSearch,
      @NonNull LinearLayout llTobesettledlistSearch,
      @NonNull TextView tvBtnTobesettledlistCancel) {
    this.rootView = rootView;
    this.etInputTobesettledlistSearch = etInputTobesettledlistSearch;
    this.llTobesettledlistSearch = llTobesettledlistSearch;
    this.tvBtnTobesettledlistCancel = tvBtnTobesettledlistCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeTobesettledlistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeTobesettledlistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_time_tobesettledlist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeTobesettledlistTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_tobesettledlist_search;
      EditText etInputTobesettledlistSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputTobesettledlistSearch == null) {
        break missingId;
      }

      // Sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here after the EditText was found; this step cannot break out and
      // leaves id unchanged.
      LinearLayout llTobesettledlistSearch = (LinearLayout) rootView;

      id = R.id.tv_btn_tobesettledlist_cancel;
      TextView tvBtnTobesettledlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTobesettledlistCancel == null) {
        break missingId;
      }

      return new IncludeTimeTobesettledlistTopBinding((LinearLayout) rootView,
          etInputTobesettledlistSearch, llTobesettledlistSearch, tvBtnTobesettledlistCancel);
    }
    // Only the first lookup that failed is named, since each check breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
