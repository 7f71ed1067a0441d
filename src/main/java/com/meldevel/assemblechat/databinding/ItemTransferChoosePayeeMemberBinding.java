/*
 * Binds the item_transfer_choose_payee_member layout, a LinearLayoutCompat root with two
 * ImageViews and three TextViews. inflate builds the tree and passes its root to bind. bind
 * fetches each required child by ID in a fixed order, then calls the private constructor, so every
 * public field is set once. A tree lacking any of the five IDs makes bind throw, so no instance
 * holds a null field.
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

public final class ItemTransferChoosePayeeMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTransferChooseMemberHead;

  @NonNull
  public final ImageView ivTransferChooseMemberSelector;

  /**
   * The root itself, kept under a public name; identical to rootView.
   */
  @NonNull
  public final LinearLayoutCompat llTransferChooseMemberRoot;

  @NonNull
  public final TextView tvTransferChooseMemberCode;

  @NonNull
  public final TextView tvTransferChooseMemberRemark;

  @NonNull
  public final TextView tvTransferChooseMemberTitle;

  /**
   * Private, so an instance can only be obtained through bind, either called directly or reached
   * via inflate.
   */
  private ItemTransferChoosePayeeMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTransferChooseMemberHead,
      @NonNull ImageView ivTransferChooseMemberSelector,
      @NonNull LinearLayoutCompat llTransferChooseMemberRoot,
      @NonNull TextView tvTransferChooseMemberCode,
      @NonNull TextView tvTransferChooseMemberRemark,
      @NonNull TextView tvTransferChooseMemberTitle) {
    this.rootView = rootView;
    this.ivTransferChooseMemberHead = ivTransferChooseMemberHead;
    this.ivTransferChooseMemberSelector = ivTransferChooseMemberSelector;
    this.llTransferChooseMemberRoot = llTransferChooseMemberRoot;
    this.tvTransferChooseMemberCode = tvTransferChooseMemberCode;
    this.tvTransferChooseMemberRemark = tvTransferChooseMemberRemark;
    this.tvTransferChooseMemberTitle = tvTransferChooseMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferChoosePayeeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferChoosePayeeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself. Attaching is
    // done below only when attachToParent is true, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_transfer_choose_payee_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferChoosePayeeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, so on a break id names the view that was
    // not found. Searching stops at the first gap.
    missingId: {
      id = R.id.iv_transfer_choose_member_head;
      ImageView ivTransferChooseMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferChooseMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_transfer_choose_member_selector;
      ImageView ivTransferChooseMemberSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferChooseMemberSelector == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, after the head and selector views were found.
      LinearLayoutCompat llTransferChooseMemberRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_transfer_choose_member_code;
      TextView tvTransferChooseMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseMemberCode == null) {
        break missingId;
      }

      id = R.id.tv_transfer_choose_member_remark;
      TextView tvTransferChooseMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseMemberRemark == null) {
        break missingId;
      }

      id = R.id.tv_transfer_choose_member_title;
      TextView tvTransferChooseMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChooseMemberTitle == null) {
        break missingId;
      }

      return new ItemTransferChoosePayeeMemberBinding((LinearLayoutCompat) rootView,
          ivTransferChooseMemberHead, ivTransferChooseMemberSelector, llTransferChooseMemberRoot,
          tvTransferChooseMemberCode, tvTransferChooseMemberRemark, tvTransferChooseMemberTitle);
    }
    // For example, if the remark and title views are both missing, lookups stop at remark, so the
    // message names tv_transfer_choose_member_remark in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
