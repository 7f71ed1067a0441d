/*
 * Binds the activity_create_group layout: a search EditText, back and search icons, a
 * RecyclerView, three TextViews and an included layout, all under a LinearLayout root. bind
 * resolves each of these by id in a fixed order. The included layout is found as a plain View and
 * then handed to IncludeFriendRecvclerandslidebarBinding.bind, so this binding holds a nested
 * binding object for it. Any id that is not found stops the lookups and becomes a
 * NullPointerException naming that id. The inflate overloads differ only in whether a parent is
 * supplied and attached to.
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

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCreategroupchatSearch;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through
   * that object's own fields.
   */
  @NonNull
  public final IncludeFriendRecvclerandslidebarBinding include;

  @NonNull
  public final ImageView ivBtnCreategroupchatBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as getRoot(); it is set from the root cast in bind.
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
   * Private; bind passes in the nested binding already built from the included view, together with
   * the other checked views.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and uses parent only for layout params; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_input_creategroupchat_search;
      EditText etInputCreategroupchatSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputCreategroupchatSearch == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a plain View because only its id within this layout is needed
      // here; its children are bound separately on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws propagates from
      // here before the ids after include are checked.
      IncludeFriendRecvclerandslidebarBinding binding_include =
          IncludeFriendRecvclerandslidebarBinding.bind(include);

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

      // The root cast comes after the earlier lookups, so a missing earlier id is reported even if
      // the root is not a LinearLayout.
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

      // Passes binding_include rather than the raw include view, to match the field's
      // nested-binding type.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, etInputCreategroupchatSearch,
          binding_include, ivBtnCreategroupchatBack, ivSearch, layoutRoot, rvCreategroupchat,
          tvBtnSelectbackgroundAccomplish, tvTextNoFriends, tvTitle);
    }
    // Only reached by a break; id then holds whichever of the eight looked-up ids returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
