/*
 * Binds the item_addressbook_lookaddress layout to typed fields: a ConstraintLayout, an ImageView,
 * four TextViews and a plain View, all under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the seven children one by one in a fixed order and stops at the
 * first absent one. Only when all seven are found does it cast the root and call the private
 * constructor. Nothing changes after construction.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemAddressbookLookaddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemUploadaddress;

  @NonNull
  public final ImageView ivItemUploadaddressHead;

  @NonNull
  public final TextView tvBtnUploadaddressAdd;

  @NonNull
  public final TextView tvBtnUploadaddressAdded;

  @NonNull
  public final TextView tvItemUploadaddressInitial;

  @NonNull
  public final TextView tvItemUploadaddressUsername;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewItemUploadaddress;

  private ItemAddressbookLookaddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemUploadaddress, @NonNull ImageView ivItemUploadaddressHead,
      @NonNull TextView tvBtnUploadaddressAdd, @NonNull TextView tvBtnUploadaddressAdded,
      @NonNull TextView tvItemUploadaddressInitial,
      @NonNull TextView tvItemUploadaddressUsername, @NonNull View viewItemUploadaddress) {
    this.rootView = rootView;
    this.clItemUploadaddress = clItemUploadaddress;
    this.ivItemUploadaddressHead = ivItemUploadaddressHead;
    this.tvBtnUploadaddressAdd = tvBtnUploadaddressAdd;
    this.tvBtnUploadaddressAdded = tvBtnUploadaddressAdded;
    this.tvItemUploadaddressInitial = tvItemUploadaddressInitial;
    this.tvItemUploadaddressUsername = tvItemUploadaddressUsername;
    this.viewItemUploadaddress = viewItemUploadaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookLookaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookLookaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_addressbook_lookaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookLookaddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A null result ends the block at once, so later ids are never checked. Example: if
      // tv_btn_uploadaddress_add and view_item_uploadaddress are both absent, the exception names
      // tv_btn_uploadaddress_add.
      id = R.id.cl_item_uploadaddress;
      ConstraintLayout clItemUploadaddress = ViewBindings.findChildViewById(rootView, id);
      if (clItemUploadaddress == null) {
        break missingId;
      }

      id = R.id.iv_item_uploadaddress_head;
      ImageView ivItemUploadaddressHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUploadaddressHead == null) {
        break missingId;
      }

      // The add and added TextViews are separate required views, so a layout that carries only one
      // of them fails bind.
      id = R.id.tv_btn_uploadaddress_add;
      TextView tvBtnUploadaddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUploadaddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_btn_uploadaddress_added;
      TextView tvBtnUploadaddressAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUploadaddressAdded == null) {
        break missingId;
      }

      id = R.id.tv_item_uploadaddress_initial;
      TextView tvItemUploadaddressInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUploadaddressInitial == null) {
        break missingId;
      }

      id = R.id.tv_item_uploadaddress_username;
      TextView tvItemUploadaddressUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUploadaddressUsername == null) {
        break missingId;
      }

      id = R.id.view_item_uploadaddress;
      // Looked up as View, so any widget type with this id passes.
      View viewItemUploadaddress = ViewBindings.findChildViewById(rootView, id);
      if (viewItemUploadaddress == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass. A root that is not a LinearLayout
      // then throws ClassCastException, not the missing-view exception.
      return new ItemAddressbookLookaddressBinding((LinearLayout) rootView, clItemUploadaddress,
          ivItemUploadaddressHead, tvBtnUploadaddressAdd, tvBtnUploadaddressAdded,
          tvItemUploadaddressInitial, tvItemUploadaddressUsername, viewItemUploadaddress);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
