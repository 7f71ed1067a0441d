/*
 * Binds the item_addressbook_phone_2_juxin_account_body layout: an avatar, three TextViews and a
 * plain View under a ConstraintLayout root. The root is also exposed as clyItemBody. inflate
 * produces the tree and passes it to bind. bind checks the avatar, casts the root, then checks the
 * remaining four ids in order. The holder is constructed only if none of the lookups returns null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemAddressbookPhone2JuxinAccountBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivItemBodyAvatar;

  /**
   * Same object as rootView, assigned from the cast root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout clyItemBody;

  @NonNull
  public final TextView tvBtnItemBodyAdd;

  @NonNull
  public final TextView tvBtnItemBodyStateTip;

  @NonNull
  public final TextView tvItemBodyName;

  /**
   * Plain View type, so any widget with view_item_body_line satisfies bind.
   */
  @NonNull
  public final View viewItemBodyLine;

  private ItemAddressbookPhone2JuxinAccountBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivItemBodyAvatar, @NonNull ConstraintLayout clyItemBody,
      @NonNull TextView tvBtnItemBodyAdd, @NonNull TextView tvBtnItemBodyStateTip,
      @NonNull TextView tvItemBodyName, @NonNull View viewItemBodyLine) {
    this.rootView = rootView;
    this.aivItemBodyAvatar = aivItemBodyAvatar;
    this.clyItemBody = clyItemBody;
    this.tvBtnItemBodyAdd = tvBtnItemBodyAdd;
    this.tvBtnItemBodyStateTip = tvBtnItemBodyStateTip;
    this.tvItemBodyName = tvItemBodyName;
    this.viewItemBodyLine = viewItemBodyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookPhone2JuxinAccountBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookPhone2JuxinAccountBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_addressbook_phone_2_juxin_account_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookPhone2JuxinAccountBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiv_item_body_avatar;
      AppCompatImageView aivItemBodyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivItemBodyAvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the avatar
      // lookup but before the other four.
      ConstraintLayout clyItemBody = (ConstraintLayout) rootView;

      // The fixed order picks the reported id. Example: if tv_btn_item_body_state_tip and
      // view_item_body_line are both missing, the exception names tv_btn_item_body_state_tip.
      id = R.id.tv_btn_item_body_add;
      TextView tvBtnItemBodyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemBodyAdd == null) {
        break missingId;
      }

      id = R.id.tv_btn_item_body_state_tip;
      TextView tvBtnItemBodyStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemBodyStateTip == null) {
        break missingId;
      }

      id = R.id.tv_item_body_name;
      TextView tvItemBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBodyName == null) {
        break missingId;
      }

      id = R.id.view_item_body_line;
      View viewItemBodyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBodyLine == null) {
        break missingId;
      }

      return new ItemAddressbookPhone2JuxinAccountBodyBinding((ConstraintLayout) rootView,
          aivItemBodyAvatar, clyItemBody, tvBtnItemBodyAdd, tvBtnItemBodyStateTip, tvItemBodyName,
          viewItemBodyLine);
    }
    // Converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
