/*
 * Binds the item_transfer_label_manage layout, a LinearLayoutCompat root containing two ImageViews
 * and a TextView. inflate builds the tree and passes it to bind, which looks each child up by ID,
 * casts the root and returns an object exposing all of them as final fields. A tree lacking any of
 * the three child IDs makes bind throw instead.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTransferLabelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must be an ImageView in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnTransferLabelManageEdit;

  @NonNull
  public final ImageView ivTransferLabelManageSelector;

  /**
   * The root view under a public name; the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat llTransferLabelManageRoot;

  @NonNull
  public final TextView tvTransferLabelManageTitle;

  private ItemTransferLabelManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnTransferLabelManageEdit,
      @NonNull ImageView ivTransferLabelManageSelector,
      @NonNull LinearLayoutCompat llTransferLabelManageRoot,
      @NonNull TextView tvTransferLabelManageTitle) {
    this.rootView = rootView;
    this.btnTransferLabelManageEdit = btnTransferLabelManageEdit;
    this.ivTransferLabelManageSelector = ivTransferLabelManageSelector;
    this.llTransferLabelManageRoot = llTransferLabelManageRoot;
    this.tvTransferLabelManageTitle = tvTransferLabelManageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferLabelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferLabelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. The explicit
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_label_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferLabelManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is edit, selector, title, and the first null breaks out with id set to that
    // view. For example, a missing selector is reported even if the title is also missing.
    missingId: {
      id = R.id.btn_transfer_label_manage_edit;
      ImageView btnTransferLabelManageEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferLabelManageEdit == null) {
        break missingId;
      }

      id = R.id.iv_transfer_label_manage_selector;
      ImageView ivTransferLabelManageSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferLabelManageSelector == null) {
        break missingId;
      }

      // Cast, not looked up, so it never takes the failure path. A root of another type throws
      // ClassCastException instead.
      LinearLayoutCompat llTransferLabelManageRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_transfer_label_manage_title;
      TextView tvTransferLabelManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferLabelManageTitle == null) {
        break missingId;
      }

      return new ItemTransferLabelManageBinding((LinearLayoutCompat) rootView,
          btnTransferLabelManageEdit, ivTransferLabelManageSelector, llTransferLabelManageRoot,
          tvTransferLabelManageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
