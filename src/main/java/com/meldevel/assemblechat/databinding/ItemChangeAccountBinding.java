/*
 * Gives typed access to the views of the item_change_account layout, so callers don't repeat id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id and then either returns a binding or throws, naming the first id it
 * could not find. All fields are final and are set once by the private constructor, which only
 * bind calls.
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

public final class ItemChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivItemAvatar;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clayoutItem;

  @NonNull
  public final TextView tvBtnItemChangeAccount;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final TextView tvItemUserRole;

  @NonNull
  public final View viewLine;

  private ItemChangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivItemAvatar, @NonNull ConstraintLayout clayoutItem,
      @NonNull TextView tvBtnItemChangeAccount, @NonNull TextView tvItemUserName,
      @NonNull TextView tvItemUserRole, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivItemAvatar = aivItemAvatar;
    this.clayoutItem = clayoutItem;
    this.tvBtnItemChangeAccount = tvBtnItemChangeAccount;
    this.tvItemUserName = tvItemUserName;
    this.tvItemUserRole = tvItemUserRole;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the root take its layout params from parent;
    // attaching is done separately below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first failure: if both tv_item_user_name and
    // view_line are missing, the message names only tv_item_user_name.
    missingId: {
      id = R.id.aiv_item_avatar;
      AppCompatImageView aivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivItemAvatar == null) {
        break missingId;
      }

      ConstraintLayout clayoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_btn_item_change_account;
      TextView tvBtnItemChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnItemChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name;
      TextView tvItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_user_role;
      TextView tvItemUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemChangeAccountBinding((ConstraintLayout) rootView, aivItemAvatar,
          clayoutItem, tvBtnItemChangeAccount, tvItemUserName, tvItemUserRole, viewLine);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/view_line rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
