/*
 * Binds the chat-history search item, a LinearLayout root with a RecyclerView, a "more" TextView
 * and a title TextView. inflate creates the view, using the parent only for layout params, adds it
 * to that parent when asked, and passes it to bind. bind checks the three children in a fixed
 * order and throws on the first missing one, so any returned binding has every field set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding class for the layout {@code R.layout.item_search_chat_history}.
 */
public final class ItemSearchChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_search_chat_history}.
   */
  @NonNull
  public static ItemSearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_search_chat_history}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemSearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the item's own root
    // rather than the parent; bind needs that root to be a LinearLayout.
    View _inflatedView = inflater.inflate(R.layout.item_search_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_search_chat_history}.
   */
  @NonNull
  public static ItemSearchChatHistoryBinding bind(@NonNull View rootView) {
        int missingId;
    // Lookups run in the order recyclerview, tv_more, tv_title. If tv_more is absent, missingId
    // stays R.id.tv_more, tv_title is never searched, and the exception names tv_more.
    missingId = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
    if (recyclerview != null) {
      missingId = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          // Only reached after all three lookups return non-null views, which is what lets the
          // constructor's parameters be NonNull.
          return new ItemSearchChatHistoryBinding((LinearLayout) rootView, recyclerview, tvMore, tvTitle);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
