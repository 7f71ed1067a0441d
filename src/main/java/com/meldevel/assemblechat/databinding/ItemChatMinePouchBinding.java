/*
 * Gives typed access to the item_chat_mine_pouch layout: a LinearLayout root with seven children,
 * among them an InterceptConstraintLayout, a ConstraintLayout, a LinearLayout, an ImageView and
 * three TextViews. inflate creates the tree and passes its root to bind. bind fetches the children
 * by id in declaration order and builds the instance only when all seven exist. Every field is
 * final and set once in the private constructor, so an instance cannot be moved to another tree;
 * binding a new tree means calling bind again.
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

public final class ItemChatMinePouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMinePouch;

  @NonNull
  public final ConstraintLayout clChatMePouch;

  @NonNull
  public final ImageView ivChatMePouchImg;

  @NonNull
  public final LinearLayout llPouchMine;

  @NonNull
  public final TextView tvItemChatMePouchtjuxin;

  @NonNull
  public final TextView tvItemChatMePouchtype;

  @NonNull
  public final TextView tvPouchShowMsg;

  private ItemChatMinePouchBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMinePouch,
      @NonNull ConstraintLayout clChatMePouch, @NonNull ImageView ivChatMePouchImg,
      @NonNull LinearLayout llPouchMine, @NonNull TextView tvItemChatMePouchtjuxin,
      @NonNull TextView tvItemChatMePouchtype, @NonNull TextView tvPouchShowMsg) {
    this.rootView = rootView;
    this.clBtnItemChatMinePouch = clBtnItemChatMinePouch;
    this.clChatMePouch = clChatMePouch;
    this.ivChatMePouchImg = ivChatMePouchImg;
    this.llPouchMine = llPouchMine;
    this.tvItemChatMePouchtjuxin = tvItemChatMePouchtjuxin;
    this.tvItemChatMePouchtype = tvItemChatMePouchtype;
    this.tvPouchShowMsg = tvPouchShowMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMinePouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMinePouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which ensures bind receives the layout root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_mine_pouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMinePouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is cast to InterceptConstraintLayout on assignment, so the view with
      // this id must be that class or a subclass.
      InterceptConstraintLayout clBtnItemChatMinePouch = ViewBindings.findChildViewById(rootView, R.id.cl_btn_item_chat_mine_pouch);
      if (clBtnItemChatMinePouch == null) {
        id = R.id.cl_btn_item_chat_mine_pouch;
        break missingId;
      }
      ConstraintLayout clChatMePouch = ViewBindings.findChildViewById(rootView, R.id.cl_chat_me_pouch);
      if (clChatMePouch == null) {
        id = R.id.cl_chat_me_pouch;
        break missingId;
      }
      ImageView ivChatMePouchImg = ViewBindings.findChildViewById(rootView, R.id.iv_chat_me_pouch_img);
      if (ivChatMePouchImg == null) {
        id = R.id.iv_chat_me_pouch_img;
        break missingId;
      }
      // ll_pouch_mine is looked up anywhere in the subtree, not just among the root's direct
      // children.
      LinearLayout llPouchMine = ViewBindings.findChildViewById(rootView, R.id.ll_pouch_mine);
      if (llPouchMine == null) {
        id = R.id.ll_pouch_mine;
        break missingId;
      }
      TextView tvItemChatMePouchtjuxin = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_pouchtjuxin);
      if (tvItemChatMePouchtjuxin == null) {
        id = R.id.tv_item_chat_me_pouchtjuxin;
        break missingId;
      }
      TextView tvItemChatMePouchtype = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_pouchtype);
      if (tvItemChatMePouchtype == null) {
        id = R.id.tv_item_chat_me_pouchtype;
        break missingId;
      }
      TextView tvPouchShowMsg = ViewBindings.findChildViewById(rootView, R.id.tv_pouch_show_msg);
      if (tvPouchShowMsg == null) {
        id = R.id.tv_pouch_show_msg;
        break missingId;
      }
      // The root cast requires a LinearLayout top element; getRoot later returns this same object.
      return new ItemChatMinePouchBinding((LinearLayout) rootView, clBtnItemChatMinePouch,
          clChatMePouch, ivChatMePouchImg, llPouchMine, tvItemChatMePouchtjuxin,
          tvItemChatMePouchtype, tvPouchShowMsg);
    }
    // If only tv_pouch_show_msg is missing, the first six lookups succeed and the seventh breaks
    // with its id. The exception text then ends with id/tv_pouch_show_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
