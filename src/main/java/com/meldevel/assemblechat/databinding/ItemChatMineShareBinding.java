/*
 * Binds the eight views of the item_chat_mine_share layout to typed fields. inflate turns the
 * layout into views and passes the item root to bind. bind finds each child by id in a fixed order
 * and, only when every lookup succeeds, hands them all with the root to the private constructor.
 * The public fields are final and never change after construction. The first id that finds nothing
 * stops bind and is named in a NullPointerException, so later ids go unchecked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;

public final class ItemChatMineShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's InterceptConstraintLayout; the layout must declare that class at this id or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final InterceptConstraintLayout clBtnItemChatMineShare;

  @NonNull
  public final ImageView ivItemChatMeNewsContent;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBtnChatMeNews;

  @NonNull
  public final TextView tvItemChatMeNewsContent;

  @NonNull
  public final TextView tvItemChatMeNewsTitle;

  @NonNull
  public final TextView tvItemChatMeNewsWriter;

  @NonNull
  public final View view1;

  private ItemChatMineShareBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptConstraintLayout clBtnItemChatMineShare,
      @NonNull ImageView ivItemChatMeNewsContent, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBtnChatMeNews, @NonNull TextView tvItemChatMeNewsContent,
      @NonNull TextView tvItemChatMeNewsTitle, @NonNull TextView tvItemChatMeNewsWriter,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clBtnItemChatMineShare = clBtnItemChatMineShare;
    this.ivItemChatMeNewsContent = ivItemChatMeNewsContent;
    this.ll1 = ll1;
    this.llBtnChatMeNews = llBtnChatMeNews;
    this.tvItemChatMeNewsContent = tvItemChatMeNewsContent;
    this.tvItemChatMeNewsTitle = tvItemChatMeNewsTitle;
    this.tvItemChatMeNewsWriter = tvItemChatMeNewsWriter;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout parameters from a container
   * and nothing is attached.
   */
  @NonNull
  public static ItemChatMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so root is the item view itself, which bind casts;
    // attachToParent is honoured afterwards with addView.
    View root = inflater.inflate(R.layout.item_chat_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Each break below leaves the block early. The code after the block runs only on that path,
    // since the block's normal exit is the return.
    missingId: {
      id = R.id.cl_btn_item_chat_mine_share;
      InterceptConstraintLayout clBtnItemChatMineShare = ViewBindings.findChildViewById(rootView, id);
      if (clBtnItemChatMineShare == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_me_news_content;
      ImageView ivItemChatMeNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMeNewsContent == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_chat_me_news;
      LinearLayout llBtnChatMeNews = ViewBindings.findChildViewById(rootView, id);
      if (llBtnChatMeNews == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_news_content;
      TextView tvItemChatMeNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_news_title;
      TextView tvItemChatMeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_me_news_writer;
      TextView tvItemChatMeNewsWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMeNewsWriter == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ItemChatMineShareBinding((LinearLayout) rootView, clBtnItemChatMineShare,
          ivItemChatMeNewsContent, ll1, llBtnChatMeNews, tvItemChatMeNewsContent,
          tvItemChatMeNewsTitle, tvItemChatMeNewsWriter, view1);
    }
    // If, say, ll_1 is absent, the first two lookups pass and id is left as R.id.ll_1. The message
    // then ends with that resource's full name, and the five ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
