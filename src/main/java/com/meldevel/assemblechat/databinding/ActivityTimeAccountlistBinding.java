/*
 * Binds the activity_time_accountlist layout under a LinearLayout root: a search field, back and
 * search icons, a list, three TextViews and one included sub-layout with its own binding. bind
 * resolves the fields in order. The included layout's root is found here and then bound by its own
 * class. layoutRoot is not looked up at all but taken as the root itself. Any missing id stops
 * bind with an exception naming that id.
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

public final class ActivityTimeAccountlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAccountlistSearch;

  /**
   * Holds a nested binding for the included layout, so the views inside it are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeFriendRecvclerandslidebarBinding include;

  @NonNull
  public final ImageView ivBtnAccountlistBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Always the same object as rootView, so it is exposed publicly as a second name for the root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvAccountlist;

  @NonNull
  public final TextView tvBtnSelectbackgroundAccomplish;

  @NonNull
  public final TextView tvTextNoFriends;

  @NonNull
  public final TextView tvTitle;

  private ActivityTimeAccountlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputAccountlistSearch,
      @NonNull IncludeFriendRecvclerandslidebarBinding include,
      @NonNull ImageView ivBtnAccountlistBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvAccountlist,
      @NonNull TextView tvBtnSelectbackgroundAccomplish, @NonNull TextView tvTextNoFriends,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputAccountlistSearch = etInputAccountlistSearch;
    this.include = include;
    this.ivBtnAccountlistBack = ivBtnAccountlistBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.rvAccountlist = rvAccountlist;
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
  public static ActivityTimeAccountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. attaching is done after
    // inflation, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_accountlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeAccountlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves the failing view's id for the
    // message built after the block.
    missingId: {
      id = R.id.et_input_accountlist_search;
      EditText etInputAccountlistSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccountlistSearch == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, because the included layout is bound by
      // IncludeFriendRecvclerandslidebarBinding.bind on the next step. That nested bind throws on
      // its own if one of its views is missing.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeFriendRecvclerandslidebarBinding binding_include = IncludeFriendRecvclerandslidebarBinding.bind(include);

      id = R.id.iv_btn_accountlist_back;
      ImageView ivBtnAccountlistBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAccountlistBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Needs no lookup and no null check: rootView is non-null, so this step can never break. id
      // keeps iv_search's value here, which does not matter because nothing can fail. The cast
      // throws if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_accountlist;
      RecyclerView rvAccountlist = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountlist == null) {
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

      // rootView and layoutRoot are the same view, passed twice so that getRoot and the public
      // layoutRoot field both refer to it.
      return new ActivityTimeAccountlistBinding((LinearLayout) rootView, etInputAccountlistSearch,
          binding_include, ivBtnAccountlistBack, ivSearch, layoutRoot, rvAccountlist,
          tvBtnSelectbackgroundAccomplish, tvTextNoFriends, tvTitle);
    }
    // Turns the failing id into its resource name, for example
    // com.meldevel.assemblechat:id/tv_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
