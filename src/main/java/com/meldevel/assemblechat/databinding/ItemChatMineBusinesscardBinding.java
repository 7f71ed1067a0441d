/*
 * Gives typed access to the views of a business-card chat row from the item_chat_mine_businesscard
 * layout. Its LinearLayout root has six required descendants: two container layouts, an image, two
 * text views and a plain View. Inflating defers to bind, which looks up all six by id in a fixed
 * order. bind throws a NullPointerException naming the first missing one and returns the binding
 * only when none is missing.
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

public final class ItemChatMineBusinesscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineBusinesscard;

  /**
   * Typed as ConstraintLayout, while clBtnItemChatMineBusinesscard uses InterceptConstraintLayout,
   * so only the latter's lookup demands that subclass.
   */
  @NonNull
  public final ConstraintLayout clBtnItemMeineBusinesscard;

  @NonNull
  public final ImageView ivItemMeineBusinesscardHead;

  @NonNull
  public final TextView tvItemMeineBusinesscardIntroduce;

  @NonNull
  public final TextView tvItemMeineBusinesscardUsername;

  /**
   * A plain View found by the view_1 id; only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  private ItemChatMineBusinesscardBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineBusinesscard,
      @NonNull ConstraintLayout clBtnItemMeineBusinesscard,
      @NonNull ImageView ivItemMeineBusinesscardHead,
      @NonNull TextView tvItemMeineBusinesscardIntroduce,
      @NonNull TextView tvItemMeineBusinesscardUsername, @NonNull View view1) {
    this.rootView = rootView;
    this.clBtnItemChatMineBusinesscard = clBtnItemChatMineBusinesscard;
    this.clBtnItemMeineBusinesscard = clBtnItemMeineBusinesscard;
    this.ivItemMeineBusinesscardHead = ivItemMeineBusinesscardHead;
    this.tvItemMeineBusinesscardIntroduce = tvItemMeineBusinesscardIntroduce;
    this.tvItemMeineBusinesscardUsername = tvItemMeineBusinesscardUsername;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mine_businesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineBusinesscardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_btn_item_chat_mine_businesscard;
      // The assignment fixes the expected type. A view with this id that is a plain
      // ConstraintLayout throws ClassCastException here instead of a missing-view error.
      InterceptConstraintLayout clBtnItemChatMineBusinesscard = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineBusinesscard == null) {
        break missingId;
      }

      id = R.id.cl_btn_item_meine_businesscard;
      ConstraintLayout clBtnItemMeineBusinesscard = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemMeineBusinesscard == null) {
        break missingId;
      }

      id = R.id.iv_item_meine_businesscard_head;
      ImageView ivItemMeineBusinesscardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMeineBusinesscardHead == null) {
        break missingId;
      }

      id = R.id.tv_item_meine_businesscard_introduce;
      TextView tvItemMeineBusinesscardIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeineBusinesscardIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_item_meine_businesscard_username;
      TextView tvItemMeineBusinesscardUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMeineBusinesscardUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      // This is the last lookup, reached only after the five earlier views were found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every lookup, so a wrong root type is seen only
      // when all children exist.
      return new ItemChatMineBusinesscardBinding((LinearLayout) rootView,
          clBtnItemChatMineBusinesscard, clBtnItemMeineBusinesscard, ivItemMeineBusinesscardHead,
          tvItemMeineBusinesscardIntroduce, tvItemMeineBusinesscardUsername, view1);
    }
    // Reports the full resource name, such as com.meldevel.assemblechat:id/view_1 when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
