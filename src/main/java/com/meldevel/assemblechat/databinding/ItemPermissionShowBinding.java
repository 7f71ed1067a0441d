/*
 * Gives typed access to the views of the item_permission_show layout. Each inflate overload builds
 * the tree and passes it to bind, which finds the required children by ID and fails at once if any
 * is absent. Callers that already hold an inflated tree can call bind directly. layoutContent is
 * the root ConstraintLayout itself, the same object getRoot returns.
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

public final class ItemPermissionShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvPermissionExplain;

  @NonNull
  public final TextView tvPermissionName;

  private ItemPermissionShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermissionIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvPermissionExplain, @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.ivPermissionIcon = ivPermissionIcon;
    this.layoutContent = layoutContent;
    this.tvPermissionExplain = tvPermissionExplain;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_permission_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and record id first, so the exception names the first absent
      // view.
      id = R.id.iv_permission_icon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches the root's descendants. A root of
      // another type throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tv_permission_explain;
      TextView tvPermissionExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplain == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      return new ItemPermissionShowBinding((ConstraintLayout) rootView, ivPermissionIcon,
          layoutContent, tvPermissionExplain, tvPermissionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
