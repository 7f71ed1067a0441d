/*
 * Binds the include_time_tobesettledlist_bottom layout to typed view fields. inflate loads the
 * layout and passes its root to bind, which looks up six views by ID and takes a seventh,
 * llTobesettledlistBottom, from the root itself. It then hands all of them to the private
 * constructor. Any missing lookup makes bind throw before construction, so every public field of a
 * built binding holds a view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeTimeTobesettledlistBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBtnTobesettledlist;

  @NonNull
  public final ConstraintLayout clBottomOperation;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llTobesettledlistBottom;

  @NonNull
  public final RecyclerView rvTobesettledlistBottom;

  @NonNull
  public final SmartRefreshLayout srlTobesettledlist;

  @NonNull
  public final TextView tvBtnTobesettledlistConfirmsettlement;

  @NonNull
  public final TextView tvBtnTobesettledlistDelete;

  private IncludeTimeTobesettledlistBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBtnTobesettledlist, @NonNull ConstraintLayout clBottomOperation,
      @NonNull LinearLayout llTobesettledlistBottom, @NonNull RecyclerView rvTobesettledlistBottom,
      @NonNull SmartRefreshLayout srlTobesettledlist,
      @NonNull TextView tvBtnTobesettledlistConfirmsettlement,
      @NonNull TextView tvBtnTobesettledlistDelete) {
    this.rootView = rootView;
    this.cbBtnTobesettledlist = cbBtnTobesettledlist;
    this.clBottomOperation = clBottomOperation;
    this.llTobesettledlistBottom = llTobesettledlistBottom;
    this.rvTobesettledlistBottom = rvTobesettledlistBottom;
    this.srlTobesettledlist = srlTobesettledlist;
    this.tvBtnTobesettledlistConfirmsettlement = tvBtnTobesettledlistConfirmsettlement;
    this.tvBtnTobesettledlistDelete = tvBtnTobesettledlistDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeTobesettledlistBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeTobesettledlistBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, when asked, happens by
    // addView afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_time_tobesettledlist_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeTobesettledlistBottomBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the code after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.cb_btn_tobesettledlist;
      CheckBox cbBtnTobesettledlist = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnTobesettledlist == null) {
        break missingId;
      }

      id = R.id.cl_bottom_operation;
      ConstraintLayout clBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOperation == null) {
        break missingId;
      }

      // No lookup here, so this step can never break out and never changes id. The cast runs after
      // the check box and operation layout were found; a root that is not a LinearLayout throws
      // ClassCastException at this point, before the last four lookups.
      LinearLayout llTobesettledlistBottom = (LinearLayout) rootView;

      id = R.id.rv_tobesettledlist_bottom;
      RecyclerView rvTobesettledlistBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvTobesettledlistBottom == null) {
        break missingId;
      }

      id = R.id.srl_tobesettledlist;
      SmartRefreshLayout srlTobesettledlist = ViewBindings.findChildViewById(rootView, id);
      if (srlTobesettledlist == null) {
        break missingId;
      }

      id = R.id.tv_btn_tobesettledlist_confirmsettlement;
      TextView tvBtnTobesettledlistConfirmsettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTobesettledlistConfirmsettlement == null) {
        break missingId;
      }

      id = R.id.tv_btn_tobesettledlist_delete;
      TextView tvBtnTobesettledlistDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTobesettledlistDelete == null) {
        break missingId;
      }

      return new IncludeTimeTobesettledlistBottomBinding((LinearLayout) rootView,
          cbBtnTobesettledlist, clBottomOperation, llTobesettledlistBottom, rvTobesettledlistBottom,
          srlTobesettledlist, tvBtnTobesettledlistConfirmsettlement, tvBtnTobesettledlistDelete);
    }
    // If, for example, the check box is found but cl_bottom_operation is not, id still holds
    // R.id.cl_bottom_operation and this yields com.meldevel.assemblechat:id/cl_bottom_operation.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException carrying the fixed prefix plus that
    // name; no later lookups are attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
