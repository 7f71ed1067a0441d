/*
 * Binds the item_mobile_phone_contact layout: a RecyclerView and a text view found by id under a
 * LinearLayout root. Callers inflate through either inflate method or pass an existing view to
 * bind, which looks up both ids in order and throws naming the first absent one. bind only
 * collects the views; it sets no adapter or layout manager on the RecyclerView.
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

public final class ItemMobilePhoneContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; its adapter and layout manager must be set by whoever uses the binding
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView rvItemAddressbookFriendGroup;

  @NonNull
  public final TextView tvItemUploadaddressInitial;

  private ItemMobilePhoneContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemAddressbookFriendGroup,
      @NonNull TextView tvItemUploadaddressInitial) {
    this.rootView = rootView;
    this.rvItemAddressbookFriendGroup = rvItemAddressbookFriendGroup;
    this.tvItemUploadaddressInitial = tvItemUploadaddressInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobile_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns; if attachToParent was true, the root is already a child of
    // parent when binding runs.
    return bind(root);
  }

  @NonNull
  public static ItemMobilePhoneContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first, so a layout missing both ids reports rv_item_addressbook_friend_group
      // rather than tv_item_uploadaddress_initial.
      id = R.id.rv_item_addressbook_friend_group;
      RecyclerView rvItemAddressbookFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAddressbookFriendGroup == null) {
        break missingId;
      }

      id = R.id.tv_item_uploadaddress_initial;
      TextView tvItemUploadaddressInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUploadaddressInitial == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root of another class throws ClassCastException,
      // not the missing-view error.
      return new ItemMobilePhoneContactBinding((LinearLayout) rootView,
          rvItemAddressbookFriendGroup, tvItemUploadaddressInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
