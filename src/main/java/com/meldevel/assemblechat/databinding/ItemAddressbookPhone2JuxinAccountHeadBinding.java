/*
 * Wraps the item_addressbook_phone_2_juxin_account_head layout, whose only required child is
 * tv_item_head_title inside a LinearLayout root. inflate creates the tree, optionally attaches it,
 * and hands it to bind. bind resolves the TextView and constructs the holder.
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

public final class ItemAddressbookPhone2JuxinAccountHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHeadTitle;

  private ItemAddressbookPhone2JuxinAccountHeadBinding(@NonNull LinearLayout rootView,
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
  public static ItemAddressbookPhone2JuxinAccountHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookPhone2JuxinAccountHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_addressbook_phone_2_juxin_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookPhone2JuxinAccountHeadBinding bind(@NonNull View rootView) {
    // With a single required view the id is checked directly, and bind throws as soon as it is
    // absent.
    TextView tvItemHeadTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_head_title);
    if (tvItemHeadTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_item_head_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a LinearLayout root and runs only after the TextView lookup succeeds.
    return new ItemAddressbookPhone2JuxinAccountHeadBinding((LinearLayout) rootView,
        tvItemHeadTitle);
  }
}
