/*
 * Binds the item_newfriend_recently layout: a ConstraintLayout root holding one image view, three
 * text views and view_line, all required. inflate builds the layout, and bind looks the five
 * children up by id. The holder is built only when all five are present; otherwise bind throws
 * with the missing id's resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemNewfriendRecentlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnItemRecentlyHead;

  @NonNull
  public final TextView tvItemRecentlyName;

  @NonNull
  public final TextView tvItemRecentlyPass;

  @NonNull
  public final TextView tvItemRecentlyRefuse;

  /**
   * Typed as plain View, so whatever widget carries view_line in the layout satisfies the lookup;
   * only its absence fails.
   */
  @NonNull
  public final View viewLine;

  private ItemNewfriendRecentlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnItemRecentlyHead, @NonNull TextView tvItemRecentlyName,
      @NonNull TextView tvItemRecentlyPass, @NonNull TextView tvItemRecentlyRefuse,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBtnItemRecentlyHead = ivBtnItemRecentlyHead;
    this.tvItemRecentlyName = tvItemRecentlyName;
    this.tvItemRecentlyPass = tvItemRecentlyPass;
    this.tvItemRecentlyRefuse = tvItemRecentlyRefuse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewfriendRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewfriendRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new item root; when a parent is
    // given, the root's layout params come from that parent.
    View root = inflater.inflate(R.layout.item_newfriend_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewfriendRecentlyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The id variable survives the break; when, for example, tv_item_recently_pass is the first
    // absent child, id holds R.id.tv_item_recently_pass and the message names that resource.
    missingId: {
      id = R.id.iv_btn_item_recently_head;
      ImageView ivBtnItemRecentlyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnItemRecentlyHead == null) {
        break missingId;
      }

      id = R.id.tv_item_recently_name;
      TextView tvItemRecentlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentlyName == null) {
        break missingId;
      }

      id = R.id.tv_item_recently_pass;
      TextView tvItemRecentlyPass = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentlyPass == null) {
        break missingId;
      }

      id = R.id.tv_item_recently_refuse;
      TextView tvItemRecentlyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentlyRefuse == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, after all five lookups succeed.
      return new ItemNewfriendRecentlyBinding((ConstraintLayout) rootView, ivBtnItemRecentlyHead,
          tvItemRecentlyName, tvItemRecentlyPass, tvItemRecentlyRefuse, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
