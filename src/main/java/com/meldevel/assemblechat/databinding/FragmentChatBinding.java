/*
 * Binds the fragment_chat layout to typed fields. inflate builds the tree and calls bind, which
 * finds each child by id and wraps the included no-network tip in its own binding. bind then
 * passes everything to the private constructor. The root also serves as layoutRoot, and
 * refreshLayout is typed as RefreshSlideLayout. Any absent id makes bind throw a
 * NullPointerException naming the first missing view, so a returned binding has every field set.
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
import com.meldevel.assemblechat.view.RefreshSlideLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than its View; the included views are reached
   * through that nested binding.
   */
  @NonNull
  public final IncludeNoNetworkTipBinding includeNoNetworkTip;

  @NonNull
  public final ImageView ivBtnChatAdd;

  @NonNull
  public final ImageView ivBtnChatSearch;

  /**
   * Same object as rootView; bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final RefreshSlideLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoNetworkTipBinding includeNoNetworkTip, @NonNull ImageView ivBtnChatAdd,
      @NonNull ImageView ivBtnChatSearch, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutTopTitle, @NonNull RefreshSlideLayout refreshLayout,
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
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is called on it
   * after inflation. The parent is passed to inflate only for layout params.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.include_noNetworkTip;
      // The include is found as a plain View, and only its root id is checked here; its inner
      // views are left to the nested binding.
      View includeNoNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetworkTip == null) {
        break missingId;
      }
      // Bound right after its own null check, so anything thrown inside
      // IncludeNoNetworkTipBinding.bind happens before the later lookups run.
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

      // No lookup happens here, so this step cannot raise the missing-view error, and id still
      // holds R.id.iv_btn_chat_search.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshSlideLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentChatBinding((LinearLayout) rootView, binding_includeNoNetworkTip, ivBtnChatAdd,
          ivBtnChatSearch, layoutRoot, layoutTopTitle, refreshLayout, rvChat, tvChatTitle);
    }
    // id comes from the failed lookup. For example, if only rv_chat is absent, the break happens
    // with id set to R.id.rv_chat, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
