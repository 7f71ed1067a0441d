/*
 * Binds the item_call_permission_dialog_content layout: an ImageView and a content TextView under
 * a RelativeLayout root, which is also exposed as layoutItem. Both inflate overloads inflate that
 * layout and call bind. bind looks up iv_have and then tv_content, and throws naming the first
 * that is missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCallPermissionDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHave;

  /**
   * Assigned the root view in bind, so it and getRoot always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  private ItemCallPermissionDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHave, @NonNull RelativeLayout layoutItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivHave = ivHave;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPermissionDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPermissionDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and the following addView
    // attaches it. So a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_call_permission_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPermissionDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_have;
      ImageView ivHave = ViewBindings.findChildViewById(rootView, id);
      if (ivHave == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step has no missing-id case. If iv_have
      // was found but tv_content is absent, the message names tv_content.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCallPermissionDialogContentBinding((RelativeLayout) rootView, ivHave,
          layoutItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
