/*
 * Holds typed references into the item_addressbook_friend_group layout: the root LinearLayout, a
 * nested RecyclerView and a TextView. inflate creates the tree, optionally attaches it, and hands
 * it to bind. bind resolves the RecyclerView first and the TextView second, and constructs the
 * holder only if both exist. All references are final and set once by the private constructor.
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

public final class ItemAddressbookFriendGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemAddressbookFriendGroup;

  @NonNull
  public final TextView tvItemLetter;

  private ItemAddressbookFriendGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemAddressbookFriendGroup, @NonNull TextView tvItemLetter) {
    this.rootView = rootView;
    this.rvItemAddressbookFriendGroup = rvItemAddressbookFriendGroup;
    this.tvItemLetter = tvItemLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-based layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false here. When attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_addressbook_friend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookFriendGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item_addressbook_friend_group;
      // Checked first, so if both children are missing the exception names
      // rv_item_addressbook_friend_group.
      RecyclerView rvItemAddressbookFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAddressbookFriendGroup == null) {
        break missingId;
      }

      id = R.id.tv_item_letter;
      TextView tvItemLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLetter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other type throws
      // ClassCastException, but only after both lookups succeed.
      return new ItemAddressbookFriendGroupBinding((LinearLayout) rootView,
          rvItemAddressbookFriendGroup, tvItemLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
