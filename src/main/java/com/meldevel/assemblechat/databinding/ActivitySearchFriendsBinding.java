/*
 * Binds the views of the activity_search_friends layout to typed final fields, so callers reach
 * each view without looking it up by id themselves. A caller either uses an inflate overload,
 * which builds the tree and hands it to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Because of this, a returned binding always has
 * every field set. The root is a LinearLayout, exposed both through getRoot and as layoutRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding for resource layout/activity_search_friends.
 */
public final class ActivitySearchFriendsBinding implements ViewBinding {
  /**
   * Holds the argument bind received, cast to LinearLayout; getRoot hands back this whole tree
   * rather than any child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clMoreFriend;

  @NonNull
  public final ImageView ivChatDetail;

  @NonNull
  public final ImageView ivChatHead;

  /**
   * Refers to the same object as rootView: bind takes it by casting the root, not by an id lookup
   * below it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout llMoreChat;

  @NonNull
  public final LinearLayout llMoreType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlGroupChat;

  @NonNull
  public final RecyclerView rvMoreChat;

  @NonNull
  public final RecyclerView rvMoreManagement;

  @NonNull
  public final RecyclerView rvMoreType;

  @NonNull
  public final TextView tvBtnManagementDelete;

  @NonNull
  public final TextView tvBtnMoreManagement;

  @NonNull
  public final TextView tvChatUsername;

  @NonNull
  public final TextView tvMoreChatChattingrecords;

  @NonNull
  public final TextView tvMoreNoresult;

  @NonNull
  public final TextView tvMoreType;

  /**
   * Typed as plain View, so bind only requires that some view carries view_1, whatever its class.
   */
  @NonNull
  public final View view1;

  private ActivitySearchFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clMoreFriend,
      @NonNull ImageView ivChatDetail, @NonNull ImageView ivChatHead,
      @NonNull LinearLayout layoutRoot, @NonNull ConstraintLayout ll1,
      @NonNull LinearLayout llMoreChat, @NonNull LinearLayout llMoreType,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlGroupChat,
      @NonNull RecyclerView rvMoreChat, @NonNull RecyclerView rvMoreManagement,
      @NonNull RecyclerView rvMoreType, @NonNull TextView tvBtnManagementDelete,
      @NonNull TextView tvBtnMoreManagement, @NonNull TextView tvChatUsername,
      @NonNull TextView tvMoreChatChattingrecords, @NonNull TextView tvMoreNoresult,
      @NonNull TextView tvMoreType, @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clMoreFriend = clMoreFriend;
    this.ivChatDetail = ivChatDetail;
    this.ivChatHead = ivChatHead;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.llMoreChat = llMoreChat;
    this.llMoreType = llMoreType;
    this.llType = llType;
    this.rlGroupChat = rlGroupChat;
    this.rvMoreChat = rvMoreChat;
    this.rvMoreManagement = rvMoreManagement;
    this.rvMoreType = rvMoreType;
    this.tvBtnManagementDelete = tvBtnManagementDelete;
    this.tvBtnMoreManagement = tvBtnMoreManagement;
    this.tvChatUsername = tvChatUsername;
    this.tvMoreChatChattingrecords = tvMoreChatChattingrecords;
    this.tvMoreNoresult = tvMoreNoresult;
    this.tvMoreType = tvMoreType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not resolved against any
   * parent, and the tree stays detached until the caller places it.
   */
  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches below, because LayoutInflater.inflate with true
    // returns the parent rather than the new root, and bind needs the root; the parent is still
    // used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_friends, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the code after the labeled block can name the one that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; reaching the return inside
    // means all lookups succeeded, so the throw never runs.
    missingId: {
      id = R.id.cl_1;
      // Searches the views below rootView for the id and returns null when none matches, which
      // ends binding here.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_more_friend;
      ConstraintLayout clMoreFriend = ViewBindings.findChildViewById(rootView, id);
      if (clMoreFriend == null) {
        break missingId;
      }

      id = R.id.iv_chat_detail;
      ImageView ivChatDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivChatDetail == null) {
        break missingId;
      }

      id = R.id.iv_chat_head;
      ImageView ivChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHead == null) {
        break missingId;
      }

      // The root is not searched for: it is cast directly, which throws ClassCastException if the
      // layout's root is not a LinearLayout; id is left unchanged because this step cannot report
      // a missing view.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_more_chat;
      LinearLayout llMoreChat = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChat == null) {
        break missingId;
      }

      id = R.id.ll_more_type;
      LinearLayout llMoreType = ViewBindings.findChildViewById(rootView, id);
      if (llMoreType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_group_chat;
      RelativeLayout rlGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupChat == null) {
        break missingId;
      }

      id = R.id.rv_more_chat;
      RecyclerView rvMoreChat = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChat == null) {
        break missingId;
      }

      id = R.id.rv_more_management;
      RecyclerView rvMoreManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreManagement == null) {
        break missingId;
      }

      id = R.id.rv_more_type;
      RecyclerView rvMoreType = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreType == null) {
        break missingId;
      }

      id = R.id.tv_btn_management_delete;
      TextView tvBtnManagementDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnManagementDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_more_management;
      TextView tvBtnMoreManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMoreManagement == null) {
        break missingId;
      }

      id = R.id.tv_chat_username;
      TextView tvChatUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUsername == null) {
        break missingId;
      }

      id = R.id.tv_more_chat_chattingrecords;
      TextView tvMoreChatChattingrecords = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChatChattingrecords == null) {
        break missingId;
      }

      id = R.id.tv_more_noresult;
      TextView tvMoreNoresult = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNoresult == null) {
        break missingId;
      }

      id = R.id.tv_more_type;
      TextView tvMoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreType == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast again here, giving
      // the same object as layoutRoot.
      return new ActivitySearchFriendsBinding((LinearLayout) rootView, cl1, clMoreFriend,
          ivChatDetail, ivChatHead, layoutRoot, ll1, llMoreChat, llMoreType, llType, rlGroupChat,
          rvMoreChat, rvMoreManagement, rvMoreType, tvBtnManagementDelete, tvBtnMoreManagement,
          tvChatUsername, tvMoreChatChattingrecords, tvMoreNoresult, tvMoreType, view1);
    }
    // Turns the numeric id into its resource name, such as com.meldevel.assemblechat:id/cl_1, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so if both cl_1 and view_1 were absent, only cl_1 would
    // appear in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
