/*
 * Binds the item_mobile_phone_contact_item layout: a nested ConstraintLayout, an image view, three
 * text views and a plain view, all found by id under a LinearLayout root. Both inflate methods end
 * in bind. bind runs six lookups in a fixed order and builds the object only when every one
 * succeeds, so a caller never gets a binding with a null field. Any failure throws
 * NullPointerException naming the first id absent, and the finished binding holds final references
 * to one view tree.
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

public final class ItemMobilePhoneContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout inside the root; the other children may sit inside it, since
   * findChildViewById searches through every descendant, not just direct children.
   */
  @NonNull
  public final ConstraintLayout clItemUploadaddress;

  @NonNull
  public final ImageView ivItemUploadaddressHead;

  /**
   * This and tvBtnUploadaddressAdded are separate required views; the layout must contain both ids
   * even if only one is shown at a time.
   */
  @NonNull
  public final TextView tvBtnUploadaddressAdd;

  @NonNull
  public final TextView tvBtnUploadaddressAdded;

  @NonNull
  public final TextView tvItemUploadaddressUsername;

  /**
   * Typed as View, so any view class carrying view_item_uploadaddress passes the lookup.
   */
  @NonNull
  public final View viewItemUploadaddress;

  private ItemMobilePhoneContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemUploadaddress, @NonNull ImageView ivItemUploadaddressHead,
      @NonNull TextView tvBtnUploadaddressAdd, @NonNull TextView tvBtnUploadaddressAdded,
      @NonNull TextView tvItemUploadaddressUsername, @NonNull View viewItemUploadaddress) {
    this.rootView = rootView;
    this.clItemUploadaddress = clItemUploadaddress;
    this.ivItemUploadaddressHead = ivItemUploadaddressHead;
    this.tvBtnUploadaddressAdd = tvBtnUploadaddressAdd;
    this.tvBtnUploadaddressAdded = tvBtnUploadaddressAdded;
    this.tvItemUploadaddressUsername = tvItemUploadaddressUsername;
    this.viewItemUploadaddress = viewItemUploadaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, is what bind receives, because attachment is false in the
    // inflate call and addView runs afterwards.
    View root = inflater.inflate(R.layout.item_mobile_phone_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePhoneContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with cl_item_uploadaddress present but both
      // tv_btn_uploadaddress_add and tv_item_uploadaddress_username absent, the message names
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

      id = R.id.tv_item_uploadaddress_username;
      TextView tvItemUploadaddressUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUploadaddressUsername == null) {
        break missingId;
      }

      // Checked last; reaching the constructor below means all six ids were found.
      id = R.id.view_item_uploadaddress;
      View viewItemUploadaddress = ViewBindings.findChildViewById(rootView, id);
      if (viewItemUploadaddress == null) {
        break missingId;
      }

      return new ItemMobilePhoneContactItemBinding((LinearLayout) rootView, clItemUploadaddress,
          ivItemUploadaddressHead, tvBtnUploadaddressAdd, tvBtnUploadaddressAdded,
          tvItemUploadaddressUsername, viewItemUploadaddress);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
