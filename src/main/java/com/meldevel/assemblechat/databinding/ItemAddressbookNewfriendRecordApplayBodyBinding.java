/*
 * Maps the item_addressbook_newfriend_record_applay_body layout onto typed fields: an avatar, five
 * TextViews, a divider-style View and the ConstraintLayout root. The root is also exposed as
 * clyItemBody. inflate creates the tree and hands it to bind. bind checks the avatar, takes the
 * root as clyItemBody, then checks the remaining five ids in order, and builds the holder only if
 * every lookup succeeds.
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

public final class ItemAddressbookNewfriendRecordApplayBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivItemBodyAvatar;

  /**
   * Same object as rootView; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout clyItemBody;

  @NonNull
  public final TextView tvBtnItemBodyAdd;

  @NonNull
  public final TextView tvBtnItemBodyRefuse;

  @NonNull
  public final TextView tvBtnItemBodyStateTip;

  /**
   * Required like the others: bind throws if tv_have_no_data is absent, even though the other
   * views are found.
   */
  @NonNull
  public final TextView tvHaveNoData;

  @NonNull
  public final TextView tvItemBodyName;

  @NonNull
  public final View viewItemBodyLine;

  private ItemAddressbookNewfriendRecordApplayBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivItemBodyAvatar, @NonNull ConstraintLayout clyItemBody,
      @NonNull TextView tvBtnItemBodyAdd, @NonNull TextView tvBtnItemBodyRefuse,
      @NonNull TextView tvBtnItemBodyStateTip, @NonNull TextView tvHaveNoData,
      @NonNull TextView tvItemBodyName, @NonNull View viewItemBodyLine) {
    this.rootView = rootView;
    this.aivItemBodyAvatar = aivItemBodyAvatar;
    this.clyItemBody = clyItemBody;
    this.tvBtnItemBodyAdd = tvBtnItemBodyAdd;
    this.tvBtnItemBodyRefuse = tvBtnItemBodyRefuse;
    this.tvBtnItemBodyStateTip = tvBtnItemBodyStateTip;
    this.tvHaveNoData = tvHaveNoData;
    this.tvItemBodyName = tvItemBodyName;
    this.viewItemBodyLine = viewItemBodyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. The addView below runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addressbook_newfriend_record_applay_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookNewfriendRecordApplayBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiv_item_body_avatar;
      AppCompatImageView aivItemBodyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivItemBodyAvatar == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-ConstraintLayout root throws ClassCastException
      // here once the avatar is found, before the remaining five ids are checked.
      ConstraintLayout clyItemBody = (ConstraintLayout) rootView;

      // The order decides the reported id. Example: with tv_btn_item_body_refuse and
      // tv_item_body_name both absent, the exception names tv_btn_item_body_refuse.
      id = R.id.tv_btn_item_body_add;
      TextView tvBtnItemBodyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemBodyAdd == null) {
        break missingId;
      }

      id = R.id.tv_btn_item_body_refuse;
      TextView tvBtnItemBodyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemBodyRefuse == null) {
        break missingId;
      }

      id = R.id.tv_btn_item_body_state_tip;
      TextView tvBtnItemBodyStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemBodyStateTip == null) {
        break missingId;
      }

      id = R.id.tv_have_no_data;
      TextView tvHaveNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNoData == null) {
        break missingId;
      }

      id = R.id.tv_item_body_name;
      TextView tvItemBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBodyName == null) {
        break missingId;
      }

      id = R.id.view_item_body_line;
      // Looked up as plain View, so any widget type with this id satisfies it.
      View viewItemBodyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBodyLine == null) {
        break missingId;
      }

      return new ItemAddressbookNewfriendRecordApplayBodyBinding((ConstraintLayout) rootView,
          aivItemBodyAvatar, clyItemBody, tvBtnItemBodyAdd, tvBtnItemBodyRefuse,
          tvBtnItemBodyStateTip, tvHaveNoData, tvItemBodyName, viewItemBodyLine);
    }
    // Resolves the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
