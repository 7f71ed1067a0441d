/*
 * Binds the item_find_show_chat layout, a LinearLayout root holding one TextView, to typed fields.
 * inflate passes the inflated root to bind, which needs only one ID lookup, because layoutItemRoot
 * is the root itself.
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

public final class ItemFindShowChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView but public, so any change made through it changes the root.
   */
  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvItemChatContent;

  private ItemFindShowChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemRoot, @NonNull TextView tvItemChatContent) {
    this.rootView = rootView;
    this.layoutItemRoot = layoutItemRoot;
    this.tvItemChatContent = tvItemChatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindShowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindShowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back rather than parent; addView then
    // attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_show_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindShowChatBinding bind(@NonNull View rootView) {
    // The root view itself is the item root layout.
    LinearLayout layoutItemRoot = (LinearLayout) rootView;

    int id = R.id.tv_item_chat_content;
    TextView tvItemChatContent = ViewBindings.findChildViewById(rootView, id);
    if (tvItemChatContent == null) {
      // With a single lookup no labeled block is used; the message always names
      // tv_item_chat_content.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFindShowChatBinding((LinearLayout) rootView, layoutItemRoot, tvItemChatContent);
  }
}
