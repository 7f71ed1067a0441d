/*
 * Binds the item_transfer_choose_payee_group layout: a LinearLayoutCompat root with two ImageViews
 * and two TextViews. The two inflate overloads build the tree and pass its root to bind, which
 * resolves each required child by ID into the final fields. bind may also be given a tree inflated
 * by other code, as long as that tree carries the same IDs.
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

public final class ItemTransferChoosePayeeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTransferChooseGroupHead;

  @NonNull
  public final ImageView ivTransferChooseGroupSelector;

  /**
   * Alias of rootView: bind casts the root once and passes the result for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayoutCompat llTransferChooseGroupRoot;

  @NonNull
  public final TextView tvTransferChooseGroupNumber;

  @NonNull
  public final TextView tvTransferChooseGroupTitle;

  private ItemTransferChoosePayeeGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTransferChooseGroupHead,
      @NonNull ImageView ivTransferChooseGroupSelector,
      @NonNull LinearLayoutCompat llTransferChooseGroupRoot,
      @NonNull TextView tvTransferChooseGroupNumber,
      @NonNull TextView tvTransferChooseGroupTitle) {
    this.rootView = rootView;
    this.ivTransferChooseGroupHead = ivTransferChooseGroupHead;
    this.ivTransferChooseGroupSelector = ivTransferChooseGroupSelector;
    this.llTransferChooseGroupRoot = llTransferChooseGroupRoot;
    this.tvTransferChooseGroupNumber = tvTransferChooseGroupNumber;
    this.tvTransferChooseGroupTitle = tvTransferChooseGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferChoosePayeeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferChoosePayeeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent. The manual addView
    // below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_choose_payee_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferChoosePayeeGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run head, selector, number, title, and the first null breaks out with id still set
    // to that view's ID. For example, if only the number and title views are absent, the exception
    // names tv_transfer_choose_group_number.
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

      // The root is cast, not searched. This throws ClassCastException if the layout root is some
      // other type, but only after the two image lookups have succeeded.
      LinearLayoutCompat llTransferChooseGroupRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_transfer_choose_group_number;
      TextView tvTransferChooseGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_transfer_choose_group_title;
      TextView tvTransferChooseGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseGroupTitle == null) {
        break missingId;
      }

      return new ItemTransferChoosePayeeGroupBinding((LinearLayoutCompat) rootView,
          ivTransferChooseGroupHead, ivTransferChooseGroupSelector, llTransferChooseGroupRoot,
          tvTransferChooseGroupNumber, tvTransferChooseGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
