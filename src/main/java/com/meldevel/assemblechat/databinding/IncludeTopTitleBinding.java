/*
 * Binds the include_top_title layout: bind finds two ImageViews and two TextViews by ID in a fixed
 * order and, only if all four exist, wraps them with the root; inflate loads the layout and
 * delegates to bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRightBtn;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRightBtn;

  private IncludeTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTitleRightBtn,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleRightBtn) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRightBtn = ivTitleRightBtn;
    this.tvTitleName = tvTitleName;
    this.tvTitleRightBtn = tvTitleRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned, then attaches it with addView if
    // requested; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.include_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTitleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup underway, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right_btn;
      ImageView ivTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_btn;
      TextView tvTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups succeeded.
      return new IncludeTopTitleBinding((ConstraintLayout) rootView, ivTitleBack, ivTitleRightBtn,
          tvTitleName, tvTitleRightBtn);
    }
    // If iv_title_back and iv_title_right_btn exist but tv_title_name does not, id is
    // R.id.tv_title_name and the message ends with com.meldevel.assemblechat:id/tv_title_name;
    // tv_title_right_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
