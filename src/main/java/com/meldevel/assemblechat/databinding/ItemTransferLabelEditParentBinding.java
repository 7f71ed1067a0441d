/*
 * Binds the item_transfer_label_edit_parent layout, a LinearLayout root holding a RecyclerView and
 * a TextView. Either inflate overload ends in bind, which resolves both children by ID and passes
 * them, with the cast root, to the private constructor. This class only holds the RecyclerView and
 * sets no adapter or layout manager on it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemTransferLabelEditParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvGroupName;

  private ItemTransferLabelEditParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferLabelEditParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferLabelEditParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is returned. The root is attached
    // manually only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_label_edit_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferLabelEditParentBinding bind(@NonNull View rootView) {
    int id;
    // recyclerview is checked first. A break leaves id on the failing lookup, so a missing
    // tv_group_name is reported only when the RecyclerView was found.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemTransferLabelEditParentBinding((LinearLayout) rootView, recyclerview,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
