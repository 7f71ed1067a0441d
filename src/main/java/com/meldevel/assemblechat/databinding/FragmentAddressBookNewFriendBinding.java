/*
 * Binds the fragment_address_book_new_friend layout, whose root is a NestedScrollView, to two
 * typed children: a RecyclerView and a TextView. Both inflate overloads end in bind, which finds
 * each child by id. It either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentAddressBookNewFriendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAddressbookAddFriendApplayRecord;

  @NonNull
  public final TextView tvBtnAddressbookAddPhoneFriend;

  private FragmentAddressBookNewFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvAddressbookAddFriendApplayRecord,
      @NonNull TextView tvBtnAddressbookAddPhoneFriend) {
    this.rootView = rootView;
    this.rvAddressbookAddFriendApplayRecord = rvAddressbookAddFriendApplayRecord;
    this.tvBtnAddressbookAddPhoneFriend = tvBtnAddressbookAddPhoneFriend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards and only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_book_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookNewFriendBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // There are two lookups, in order. If the RecyclerView is absent, the TextView is never
    // searched for, and the message names rv_addressbook_add_friend_applay_record.
    missingId: {
      id = R.id.rv_addressbook_add_friend_applay_record;
      RecyclerView rvAddressbookAddFriendApplayRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressbookAddFriendApplayRecord == null) {
        break missingId;
      }

      id = R.id.tv_btn_addressbook_add_phone_friend;
      TextView tvBtnAddressbookAddPhoneFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddressbookAddPhoneFriend == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, since getRoot returns that type; otherwise this cast
      // throws ClassCastException.
      return new FragmentAddressBookNewFriendBinding((NestedScrollView) rootView,
          rvAddressbookAddFriendApplayRecord, tvBtnAddressbookAddPhoneFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
