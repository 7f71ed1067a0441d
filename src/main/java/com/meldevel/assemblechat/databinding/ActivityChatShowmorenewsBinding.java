/*
 * Binds the activity_chat_showmorenews layout: a user avatar ImageView, a user LinearLayout, a
 * RecyclerView and two TextViews under a LinearLayout root. inflate builds the tree and hands it
 * to bind. bind checks each required id in turn and either returns an instance with every field
 * set or throws, naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatShowmorenewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowmorenewsUserhead;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnShowmorenewsUser;

  @NonNull
  public final RecyclerView rvShowmorenews;

  @NonNull
  public final TextView tvShowmorenewsChattingrecords;

  @NonNull
  public final TextView tvShowmorenewsUsername;

  /**
   * Private, so only bind creates instances. rootView and layoutRoot end up as the same object.
   */
  private ActivityChatShowmorenewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowmorenewsUserhead, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnShowmorenewsUser, @NonNull RecyclerView rvShowmorenews,
      @NonNull TextView tvShowmorenewsChattingrecords, @NonNull TextView tvShowmorenewsUsername) {
    this.rootView = rootView;
    this.ivShowmorenewsUserhead = ivShowmorenewsUserhead;
    this.layoutRoot = layoutRoot;
    this.llBtnShowmorenewsUser = llBtnShowmorenewsUser;
    this.rvShowmorenews = rvShowmorenews;
    this.tvShowmorenewsChattingrecords = tvShowmorenewsChattingrecords;
    this.tvShowmorenewsUsername = tvShowmorenewsUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatShowmorenewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatShowmorenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so the layout's own root is returned
    // and passed to bind. With attachToParent true, addView attaches it afterwards, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_showmorenews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatShowmorenewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed null check breaks out of this block past the return, so control reaches the throw
    // with id naming the view that was not found.
    missingId: {
      id = R.id.iv_showmorenews_userhead;
      ImageView ivShowmorenewsUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivShowmorenewsUserhead == null) {
        break missingId;
      }

      // layoutRoot is the root cast, not a lookup. A non-LinearLayout root first passes the avatar
      // lookup, so if the avatar is also missing, the missing avatar id is what gets reported.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_showmorenews_user;
      LinearLayout llBtnShowmorenewsUser = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShowmorenewsUser == null) {
        break missingId;
      }

      id = R.id.rv_showmorenews;
      // Only descendants of rootView are searched, so the root's own id can never satisfy this
      // lookup.
      RecyclerView rvShowmorenews = ViewBindings.findChildViewById(rootView, id);
      if (rvShowmorenews == null) {
        break missingId;
      }

      id = R.id.tv_showmorenews_chattingrecords;
      TextView tvShowmorenewsChattingrecords = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmorenewsChattingrecords == null) {
        break missingId;
      }

      id = R.id.tv_showmorenews_username;
      TextView tvShowmorenewsUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmorenewsUsername == null) {
        break missingId;
      }

      // The second cast repeats the one made for layoutRoot and cannot fail here.
      return new ActivityChatShowmorenewsBinding((LinearLayout) rootView, ivShowmorenewsUserhead,
          layoutRoot, llBtnShowmorenewsUser, rvShowmorenews, tvShowmorenewsChattingrecords,
          tvShowmorenewsUsername);
    }
    // Only the first missing id in lookup order is reported, in full resource-name form, such as
    // "com.meldevel.assemblechat:id/rv_showmorenews".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
