/*
 * Binds the group-member chooser layout to typed fields: inflate builds
 * R.layout.activity_chooce_group_member and passes the root to bind, which finds seven child views
 * by id and throws a NullPointerException naming the first absent one. The view under id include
 * is not stored raw; it is wrapped by IncludeFriendRecvclerandslidebarBinding.bind, and its inner
 * views are reached through that nested binding. The root must be a LinearLayout and serves as
 * both rootView and layoutRoot.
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

public final class ActivityChooceGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTransferChooseMemberSelect;

  /**
   * A nested binding over the included subtree rather than the include view itself; that subtree's
   * views are reached through its fields.
   */
  @NonNull
  public final IncludeFriendRecvclerandslidebarBinding include;

  @NonNull
  public final ImageView ivBtnCreategroupchatBack;

  @NonNull
  public final ImageView ivTransferChooseMemberSelector;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnSelectbackgroundAccomplish;

  @NonNull
  public final TextView tvTextNoFriends;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup, including the nested include binding, has
   * completed.
   */
  private ActivityChooceGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTransferChooseMemberSelect,
      @NonNull IncludeFriendRecvclerandslidebarBinding include,
      @NonNull ImageView ivBtnCreategroupchatBack,
      @NonNull ImageView ivTransferChooseMemberSelector, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvBtnSelectbackgroundAccomplish, @NonNull TextView tvTextNoFriends,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTransferChooseMemberSelect = btnTransferChooseMemberSelect;
    this.include = include;
    this.ivBtnCreategroupchatBack = ivBtnCreategroupchatBack;
    this.ivTransferChooseMemberSelector = ivTransferChooseMemberSelector;
    this.layoutRoot = layoutRoot;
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
  public static ActivityChooceGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooceGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the LayoutParams; the add happens below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chooce_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooceGroupMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in id.
    int id;
    // Checks run in this order, so the reported id is the first absent view and later ids are not
    // looked up.
    missingId: {
      id = R.id.btn_transfer_choose_member_select;
      TextView btnTransferChooseMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferChooseMemberSelect == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as include is found, before iv_btn_creategroupchat_back and
      // the later ids are checked, so whatever it throws surfaces ahead of those checks and
      // outside this block's error path.
      IncludeFriendRecvclerandslidebarBinding binding_include = IncludeFriendRecvclerandslidebarBinding.bind(include);

      id = R.id.iv_btn_creategroupchat_back;
      ImageView ivBtnCreategroupchatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCreategroupchatBack == null) {
        break missingId;
      }

      id = R.id.iv_transfer_choose_member_selector;
      ImageView ivTransferChooseMemberSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferChooseMemberSelector == null) {
        break missingId;
      }

      // Unchecked cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      return new ActivityChooceGroupMemberBinding((LinearLayout) rootView,
          btnTransferChooseMemberSelect, binding_include, ivBtnCreategroupchatBack,
          ivTransferChooseMemberSelector, layoutRoot, tvBtnSelectbackgroundAccomplish, tvTextNoFriends,
          tvTitle);
    }
    // id holds the failing lookup's id; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
