/*
 * Binds the item_chat_friend_businesscard layout, whose LinearLayout root holds an
 * InterceptConstraintLayout, a ConstraintLayout, a head image, two text views and a plain view.
 * The inflate overloads inflate the layout and pass the root to bind; bind can also be called on a
 * view inflated elsewhere from the same layout. bind looks up the six children in field order and
 * either builds the binding or throws at the first one it cannot find. The views are stored in
 * final fields, so each binding refers to one fixed set of views for its whole life.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

/**
 * 列表布局
 */
public final class ItemChatFriendBusinesscardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom InterceptConstraintLayout; the view with this id in the layout must be
   * of that type, or the assignment in bind fails.
   */
  @NonNull
  public final InterceptConstraintLayout clBtnItemLeftBusinesscard;

  @NonNull
  public final ConstraintLayout itemClayoutBusinessCard;

  @NonNull
  public final ImageView ivItemLeftBusinesscardHead;

  @NonNull
  public final TextView tvItemLeftBusinesscardIntroduce;

  @NonNull
  public final TextView tvItemLeftBusinesscardUsername;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemChatFriendBusinesscardBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemLeftBusinesscard,
      @NonNull ConstraintLayout itemClayoutBusinessCard,
      @NonNull ImageView ivItemLeftBusinesscardHead,
      @NonNull TextView tvItemLeftBusinesscardIntroduce,
      @NonNull TextView tvItemLeftBusinesscardUsername, @NonNull View view1) {
    this.rootView = rootView;
    this.clBtnItemLeftBusinesscard = clBtnItemLeftBusinesscard;
    this.itemClayoutBusinessCard = itemClayoutBusinessCard;
    this.ivItemLeftBusinesscardHead = ivItemLeftBusinesscardHead;
    this.tvItemLeftBusinesscardIntroduce = tvItemLeftBusinesscardIntroduce;
    this.tvItemLeftBusinesscardUsername = tvItemLeftBusinesscardUsername;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches it when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_friend_businesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendBusinesscardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // Six lookups run in field order. For example, if only view_1 is missing, the first five
    // succeed and id ends as R.id.view_1, which then names the error.
    missingId: {
      id = R.id.cl_btn_item_left_businesscard;
      // The result is assigned to the custom type without a check, so a plain ConstraintLayout
      // under this id fails with ClassCastException.
      InterceptConstraintLayout clBtnItemLeftBusinesscard = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemLeftBusinesscard == null) {
        break missingId;
      }

      id = R.id.item_clayout_business_card;
      ConstraintLayout itemClayoutBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (itemClayoutBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_item_left_businesscard_head;
      ImageView ivItemLeftBusinesscardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLeftBusinesscardHead == null) {
        break missingId;
      }

      id = R.id.tv_item_left_businesscard_introduce;
      TextView tvItemLeftBusinesscardIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeftBusinesscardIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_item_left_businesscard_username;
      TextView tvItemLeftBusinesscardUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeftBusinesscardUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every child is found; the root must be a LinearLayout for the cast.
      return new ItemChatFriendBusinesscardBinding((LinearLayout) rootView,
          clBtnItemLeftBusinesscard, itemClayoutBusinessCard, ivItemLeftBusinesscardHead,
          tvItemLeftBusinesscardIntroduce, tvItemLeftBusinesscardUsername, view1);
    }
    // Resolves the id against the root's resources. Since the id comes from the failed lookup, the
    // message names the missing view, not the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
