/*
 * Binds the item_chat_mine_merger layout: the LinearLayout root plus five children, one of them
 * typed only as a plain View. Views flow one way, from inflate to bind to the private constructor.
 * bind can also be used on its own for a tree inflated elsewhere, provided its root is a
 * LinearLayout containing every required id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineMergerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineMerger;

  @NonNull
  public final LinearLayout llBtnItemMeineChatrecords;

  @NonNull
  public final TextView tvItemChatMeChatrecordsContent;

  @NonNull
  public final TextView tvItemChatMeChatrecordsTitle;

  @NonNull
  public final View view0;

  private ItemChatMineMergerBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineMerger,
      @NonNull LinearLayout llBtnItemMeineChatrecords,
      @NonNull TextView tvItemChatMeChatrecordsContent,
      @NonNull TextView tvItemChatMeChatrecordsTitle, @NonNull View view0) {
    this.rootView = rootView;
    this.clBtnItemChatMineMerger = clBtnItemChatMineMerger;
    this.llBtnItemMeineChatrecords = llBtnItemMeineChatrecords;
    this.tvItemChatMeChatrecordsContent = tvItemChatMeChatrecordsContent;
    this.tvItemChatMeChatrecordsTitle = tvItemChatMeChatrecordsTitle;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineMergerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are dropped until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineMergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater so that it returns this layout's root. A non-null
    // parent still supplies layout params, and addView below needs it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mine_merger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineMergerBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each break and read only after the block, so every path that reaches
    // the error code has assigned it.
    missingId: {
      InterceptConstraintLayout clBtnItemChatMineMerger = ViewBindings.findChildViewById(rootView, R.id.cl_btn_item_chat_mine_merger);
      if (clBtnItemChatMineMerger == null) {
        id = R.id.cl_btn_item_chat_mine_merger;
        break missingId;
      }
      LinearLayout llBtnItemMeineChatrecords = ViewBindings.findChildViewById(rootView, R.id.ll_btn_item_meine_chatrecords);
      if (llBtnItemMeineChatrecords == null) {
        id = R.id.ll_btn_item_meine_chatrecords;
        break missingId;
      }
      TextView tvItemChatMeChatrecordsContent = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_chatrecords_content);
      if (tvItemChatMeChatrecordsContent == null) {
        id = R.id.tv_item_chat_me_chatrecords_content;
        break missingId;
      }
      TextView tvItemChatMeChatrecordsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_chat_me_chatrecords_title);
      if (tvItemChatMeChatrecordsTitle == null) {
        id = R.id.tv_item_chat_me_chatrecords_title;
        break missingId;
      }
      // view_0 is bound as View, so any widget class carrying this id satisfies the check; only
      // its absence fails.
      View view0 = ViewBindings.findChildViewById(rootView, R.id.view_0);
      if (view0 == null) {
        id = R.id.view_0;
        break missingId;
      }
      return new ItemChatMineMergerBinding((LinearLayout) rootView, clBtnItemChatMineMerger,
          llBtnItemMeineChatrecords, tvItemChatMeChatrecordsContent, tvItemChatMeChatrecordsTitle,
          view0);
    }
    // Lookups stop at the first null. If the title TextView is absent, view_0 is never searched
    // and the message names only the title's id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
