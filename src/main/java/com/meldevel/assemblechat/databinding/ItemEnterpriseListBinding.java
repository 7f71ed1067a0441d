/*
 * Binds the item_enterprise_list layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate creates the view tree and passes it to bind, which looks up both children by
 * id and returns a holder whose fields stay fixed for its lifetime.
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

public final class ItemEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItmeEnterpriseList;

  @NonNull
  public final TextView tvItmeEnterpriseList;

  private ItemEnterpriseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItmeEnterpriseList, @NonNull TextView tvItmeEnterpriseList) {
    this.rootView = rootView;
    this.ivItmeEnterpriseList = ivItmeEnterpriseList;
    this.tvItmeEnterpriseList = tvItmeEnterpriseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent-specific layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so one path serves both cases. The parent.addView below is the only
    // attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_itme_enterprise_list;
      ImageView ivItmeEnterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (ivItmeEnterpriseList == null) {
        break missingId;
      }

      // Reached only after iv_itme_enterprise_list was found. If this view is missing, id now
      // holds tv_itme_enterprise_list and the message names it.
      id = R.id.tv_itme_enterprise_list;
      TextView tvItmeEnterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (tvItmeEnterpriseList == null) {
        break missingId;
      }

      return new ItemEnterpriseListBinding((ConstraintLayout) rootView, ivItmeEnterpriseList,
          tvItmeEnterpriseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
