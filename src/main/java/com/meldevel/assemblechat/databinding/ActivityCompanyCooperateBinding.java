/*
 * Exposes the layout activity_company_cooperate through its LinearLayout root, a RecyclerView and
 * a title bar. bind checks the two children in order and throws a NullPointerException naming the
 * first absent id. Otherwise it hands them to the private constructor, which only stores them.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCompanyCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvCompanyCooperateList;

  @NonNull
  public final ACTitleBar tbTop;

  /**
   * layoutRoot and rootView receive the same object from bind.
   */
  private ActivityCompanyCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvCompanyCooperateList,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvCompanyCooperateList = rvCompanyCooperateList;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false sizes the root with the parent's layout
    // params, yet still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_company_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCooperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Here the cast comes before any lookup, while id is still unassigned. No break can occur
      // before the first assignment to id, which keeps the error path's use of id valid.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_company_cooperate_list;
      RecyclerView rvCompanyCooperateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyCooperateList == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityCompanyCooperateBinding((LinearLayout) rootView, layoutRoot,
          rvCompanyCooperateList, tbTop);
    }
    // If rv_company_cooperate_list is present but tb_top is not, id equals R.id.tb_top here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
