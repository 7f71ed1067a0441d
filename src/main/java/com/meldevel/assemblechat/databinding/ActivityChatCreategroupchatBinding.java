/*
 * Gives typed access to the activity_chat_creategroupchat layout, including an included subtree
 * that is exposed through its own binding object rather than as a raw view. inflate loads the
 * layout and calls bind. bind looks up each id in field order, binds the include as soon as it is
 * found, and uses the root itself as layoutRoot. It throws a NullPointerException naming the first
 * absent id. The object only keeps references and adds no behaviour beyond getRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

@SuppressWarnings("all")
public final class ActivityChatCreategroupchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCreategroupchatSearch;

  /**
   * Typed as IncludeFriendRecvclerandslidebarBinding, so callers reach the included views through
   * this object's fields; the view found under the include id is not stored in this class.
   */
  @NonNull
  public final IncludeFriendRecvclerandslidebarBinding include;

  @NonNull
  public final ImageView ivBtnCreategroupchatBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * 布局跟element
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvCreategroupchat;

  @NonNull
  public final TextView tvBtnSelectbackgroundAccomplish;

  @NonNull
  public final TextView tvTextNoFriends;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it once all lookups succeed, passing the nested binding rather than the
   * view found under R.id.include.
   */
  private ActivityChatCreategroupchatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCreategroupchatSearch,
      @NonNull IncludeFriendRecvclerandslidebarBinding include,
      @NonNull ImageView ivBtnCreategroupchatBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvCreategroupchat,
      @NonNull TextView tvBtnSelectbackgroundAccomplish, @NonNull TextView tvTextNoFriends,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputCreategroupchatSearch = etInputCreategroupchatSearch;
    this.include = include;
    this.ivBtnCreategroupchatBack = ivBtnCreategroupchatBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.rvCreategroupchat = rvCreategroupchat;
    this.tvBtnSelectbackgroundAccomplish = tvBtnSelectbackgroundAccomplish;
    this.tvTextNoFriends = tvTextNoFriends;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCreategroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCreategroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_chat_creategroupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCreategroupchatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input_creategroupchat_search;
      EditText etInputCreategroupchatSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputCreategroupchatSearch == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View first, so its presence is checked with the same break as the other
      // ids before it is handed to the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups. If this nested bind throws, the ids after it
      // are never checked, so a failure inside the include is reported ahead of an absent
      // iv_btn_creategroupchat_back or any later id.
      IncludeFriendRecvclerandslidebarBinding binding_include = IncludeFriendRecvclerandslidebarBinding.bind(include);

      id = R.id.iv_btn_creategroupchat_back;
      ImageView ivBtnCreategroupchatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCreategroupchatBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root fills layoutRoot with no id lookup; the cast throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_creategroupchat;
      RecyclerView rvCreategroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rvCreategroupchat == null) {
        break missingId;
      }

      id = R.id.tv_btn_selectbackground_accomplish;
      TextView tvBtnSelectbackgroundAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelectbackgroundAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_text_no_friends;
      TextView tvTextNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoFriends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChatCreategroupchatBinding((LinearLayout) rootView,
          etInputCreategroupchatSearch, binding_include, ivBtnCreategroupchatBack, ivSearch,
          layoutRoot, rvCreategroupchat, tvBtnSelectbackgroundAccomplish, tvTextNoFriends,
          tvTitle);
    }
    // Reached only by a break, with id set to the first absent view of this layout. The nested
    // bind call never sets id here, so any failure inside it leaves through that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
