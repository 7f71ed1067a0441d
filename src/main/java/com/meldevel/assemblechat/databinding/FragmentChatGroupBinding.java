/*
 * Binds the fragment_chat_group layout to typed fields. inflate builds the tree and calls bind,
 * which finds each child by id and wraps the included no-network tip in an
 * IncludeNoNetworkTipBinding. bind then passes everything to the private constructor. Its fields
 * match FragmentChatBinding's, except that refreshLayout here is a SmartRefreshLayout. Any absent
 * id makes bind throw a NullPointerException naming the first missing view, so a returned binding
 * has every field set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included layout, not the included View itself.
   */
  @NonNull
  public final IncludeNoNetworkTipBinding includeNoNetworkTip;

  @NonNull
  public final ImageView ivBtnChatAdd;

  @NonNull
  public final ImageView ivBtnChatSearch;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  /**
   * Typed as SmartRefreshLayout. The view under R.id.refresh_layout in fragment_chat_group must be
   * of that type, so the lookup's result can be assigned here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentChatGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoNetworkTipBinding includeNoNetworkTip, @NonNull ImageView ivBtnChatAdd,
      @NonNull ImageView ivBtnChatSearch, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutTopTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvChat, @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.includeNoNetworkTip = includeNoNetworkTip;
    this.ivBtnChatAdd = ivBtnChatAdd;
    this.ivBtnChatSearch = ivBtnChatSearch;
    this.layoutRoot = layoutRoot;
    this.layoutTopTitle = layoutTopTitle;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * after inflation.
   */
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params for
    // it without attaching; the check below does the attaching.
    View root = inflater.inflate(R.layout.fragment_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.include_noNetworkTip;
      // Only the include's root id is checked here; the included layout's inner views are handled
      // by the nested binding.
      View includeNoNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetworkTip == null) {
        break missingId;
      }
      // Bound as soon as its root is found, so any exception from IncludeNoNetworkTipBinding.bind
      // comes before the lookups that follow.
      IncludeNoNetworkTipBinding binding_includeNoNetworkTip = IncludeNoNetworkTipBinding.bind(includeNoNetworkTip);

      id = R.id.iv_btn_chat_add;
      ImageView ivBtnChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChatAdd == null) {
        break missingId;
      }

      id = R.id.iv_btn_chat_search;
      ImageView ivBtnChatSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChatSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated and stays
      // R.id.iv_btn_chat_search at this point.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      // The lookup fails the same way as the others if the id is absent. For example, if
      // refresh_layout and rv_chat are both missing, the break happens here and the message names
      // refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      return new FragmentChatGroupBinding((LinearLayout) rootView, binding_includeNoNetworkTip,
          ivBtnChatAdd, ivBtnChatSearch, layoutRoot, layoutTopTitle, refreshLayout, rvChat,
          tvChatTitle);
    }
    // id is the id of the failed lookup, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
