/*
 * Binds the four required child views of the item_chat_friend_merger layout under a LinearLayout
 * root. The inflate overloads build the hierarchy and route it through bind, which searches for
 * each id in a fixed order. bind either returns a binding with every field set or throws for the
 * first id it misses. The binding keeps no state beyond these view references.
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
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatFriendMergerBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendMerger;

  @NonNull
  public final LinearLayout llBtnItemFirendChatrecords;

  @NonNull
  public final TextView tvItemChatMeChatrecordsContent;

  @NonNull
  public final TextView tvItemChatMeChatrecordsTitle;

  private ItemChatFriendMergerBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptLinearLayout llBtnItemChatFriendMerger,
      @NonNull LinearLayout llBtnItemFirendChatrecords,
      @NonNull TextView tvItemChatMeChatrecordsContent,
      @NonNull TextView tvItemChatMeChatrecordsTitle) {
    this.rootView = rootView;
    this.llBtnItemChatFriendMerger = llBtnItemChatFriendMerger;
    this.llBtnItemFirendChatrecords = llBtnItemFirendChatrecords;
    this.tvItemChatMeChatrecordsContent = tvItemChatMeChatrecordsContent;
    this.tvItemChatMeChatrecordsTitle = tvItemChatMeChatrecordsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendMergerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendMergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that addView below does the attaching. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_chat_friend_merger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendMergerBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // The block exits early through break on the first null lookup. The statements after it
    // therefore run only when a view is missing, with id holding that view.
    missingId: {
      id = R.id.ll_btn_item_chat_friend_merger;
      // The declared type is the project's InterceptLinearLayout, so the view with this id must be
      // that class or the assignment's cast throws ClassCastException.
      InterceptLinearLayout llBtnItemChatFriendMerger = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendMerger == null) {
        break missingId;
      }

      // If this lookup fails, the first lookup has already succeeded, and the two title and
      // content lookups below are never attempted.
      id = R.id.ll_btn_item_firend_chatrecords;
      LinearLayout llBtnItemFirendChatrecords = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemFirendChatrecords == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_chatrecords_content;
      TextView tvItemChatMeChatrecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeChatrecordsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_chatrecords_title;
      TextView tvItemChatMeChatrecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeChatrecordsTitle == null) {
        break missingId;
      }

      // All four views were found; the LinearLayout cast still throws if the layout root has
      // another type.
      return new ItemChatFriendMergerBinding((LinearLayout) rootView, llBtnItemChatFriendMerger,
          llBtnItemFirendChatrecords, tvItemChatMeChatrecordsContent, tvItemChatMeChatrecordsTitle);
    }
    // e.g. "com.meldevel.assemblechat:id/tv_item_chat_me_chatrecords_title" if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
