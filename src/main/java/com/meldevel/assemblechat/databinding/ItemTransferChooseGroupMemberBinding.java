/*
 * Binds the item_transfer_choose_group_member layout, whose LinearLayoutCompat root holds two
 * ImageViews and a TextView. inflate creates the view tree and hands its root to bind. bind looks
 * up each required child by ID in declaration order, then either returns an object holding all of
 * them or throws naming the first one it could not find.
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

public final class ItemTransferChooseGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTransferChooseGroupHead;

  @NonNull
  public final ImageView ivTransferChooseGroupSelector;

  /**
   * Refers to the root itself, not to a child; it is the same object as the private rootView.
   */
  @NonNull
  public final LinearLayoutCompat llTransferChooseGroupRoot;

  @NonNull
  public final TextView tvTransferChooseGroupTitle;

  private ItemTransferChooseGroupMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTransferChooseGroupHead,
      @NonNull ImageView ivTransferChooseGroupSelector,
      @NonNull LinearLayoutCompat llTransferChooseGroupRoot,
      @NonNull TextView tvTransferChooseGroupTitle) {
    this.rootView = rootView;
    this.ivTransferChooseGroupHead = ivTransferChooseGroupHead;
    this.ivTransferChooseGroupSelector = ivTransferChooseGroupSelector;
    this.llTransferChooseGroupRoot = llTransferChooseGroupRoot;
    this.tvTransferChooseGroupTitle = tvTransferChooseGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferChooseGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. If attachToParent is true, the
    // root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_transfer_choose_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferChooseGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched, and
    // the code after the block turns that ID into the error message. findChildViewById searches
    // the views inside rootView for each ID.
    missingId: {
      id = R.id.iv_transfer_choose_group_head;
      ImageView ivTransferChooseGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferChooseGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_transfer_choose_group_selector;
      ImageView ivTransferChooseGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferChooseGroupSelector == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it never takes the failure path. A root that is
      // not a LinearLayoutCompat throws ClassCastException here, but only after the head and
      // selector lookups have succeeded.
      LinearLayoutCompat llTransferChooseGroupRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_transfer_choose_group_title;
      TextView tvTransferChooseGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseGroupTitle == null) {
        break missingId;
      }

      return new ItemTransferChooseGroupMemberBinding((LinearLayoutCompat) rootView,
          ivTransferChooseGroupHead, ivTransferChooseGroupSelector, llTransferChooseGroupRoot,
          tvTransferChooseGroupTitle);
    }
    // getResourceName gives the full package:type/name form, so the message identifies exactly
    // which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
