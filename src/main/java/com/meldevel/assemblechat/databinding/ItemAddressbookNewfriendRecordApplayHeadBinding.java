/*
 * Wraps the item_addressbook_newfriend_record_applay_head layout, which needs exactly one child,
 * tv_item_head_title, under a LinearLayout root. inflate builds and optionally attaches the tree,
 * then bind finds that TextView and constructs the holder.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemAddressbookNewfriendRecordApplayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHeadTitle;

  private ItemAddressbookNewfriendRecordApplayHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHeadTitle) {
    this.rootView = rootView;
    this.tvItemHeadTitle = tvItemHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_addressbook_newfriend_record_applay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayHeadBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so the id is used directly and bind throws as soon as it is
    // absent.
    TextView tvItemHeadTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_head_title);
    if (tvItemHeadTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_item_head_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the TextView was
    // found.
    return new ItemAddressbookNewfriendRecordApplayHeadBinding((LinearLayout) rootView,
        tvItemHeadTitle);
  }
}
