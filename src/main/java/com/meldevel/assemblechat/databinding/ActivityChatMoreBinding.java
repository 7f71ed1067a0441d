/*
 * Binds the chat "more" screen, whose LinearLayout root holds several containers, three
 * RecyclerViews, two images and seven text views, to typed final fields. inflate builds the tree
 * and calls bind. bind searches each of 18 IDs in field order, takes the root itself as
 * layoutRoot, and passes everything to the private constructor. The first ID that cannot be found
 * ends the search and turns into a NullPointerException carrying that ID's resource name. Nothing
 * is mutable after construction. Callers act on the exposed views directly.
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
 * Holds the view references only. Any state shown on screen, such as adapters or text, is set by
 * callers on these views.
 */
public final class ActivityChatMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as layoutRoot.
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
   * Filled by casting the root, not by an ID lookup.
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
  public final RelativeLayout rlGroupChat;

  /**
   * Lists are only located here. Each one still needs its adapter and layout manager set by the
   * caller.
   */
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
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private: bind is the only source of instances, and it passes no null argument.
   */
  private ActivityChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clMoreFriend,
      @NonNull ImageView ivChatDetail, @NonNull ImageView ivChatHead,
      @NonNull LinearLayout layoutRoot, @NonNull ConstraintLayout ll1,
      @NonNull LinearLayout llMoreChat, @NonNull LinearLayout llMoreType,
      @NonNull RelativeLayout rlGroupChat, @NonNull RecyclerView rvMoreChat,
      @NonNull RecyclerView rvMoreManagement, @NonNull RecyclerView rvMoreType,
      @NonNull TextView tvBtnManagementDelete, @NonNull TextView tvBtnMoreManagement,
      @NonNull TextView tvChatUsername, @NonNull TextView tvMoreChatChattingrecords,
      @NonNull TextView tvMoreNoresult, @NonNull TextView tvMoreType, @NonNull View view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clMoreFriend = clMoreFriend;
    this.ivChatDetail = ivChatDetail;
    this.ivChatHead = ivChatHead;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.llMoreChat = llMoreChat;
    this.llMoreType = llMoreType;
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

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes layout params, and
    // addView below attaches when asked. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its ID in id before searching, so a break leaves the failing ID behind.
    // For example, if cl_more_friend is absent, the search stops after cl_1 succeeds, and
    // iv_chat_detail and later IDs are never tried.
    missingId: {
      id = R.id.cl_1;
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

      // There is no lookup here. The cast throws ClassCastException, not the missing-view
      // exception, if the root is not a LinearLayout. It runs after the two images are found and
      // before ll_1 is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_1;
      // The field keeps the name ll1, but the lookup expects a ConstraintLayout. A view of another
      // class with this ID fails on assignment with ClassCastException.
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

      id = R.id.rl_group_chat;
      // The expected type here is RelativeLayout. The lookup itself checks only presence, and the
      // type is enforced when the result is assigned.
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
      // Last required view in the order. Reaching the constructor below means all 18 lookups
      // returned non-null.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast a second time. It is the same object already cast into layoutRoot.
      return new ActivityChatMoreBinding((LinearLayout) rootView, cl1, clMoreFriend, ivChatDetail,
          ivChatHead, layoutRoot, ll1, llMoreChat, llMoreType, rlGroupChat, rvMoreChat,
          rvMoreManagement, rvMoreType, tvBtnManagementDelete, tvBtnMoreManagement, tvChatUsername,
          tvMoreChatChattingrecords, tvMoreNoresult, tvMoreType, view1);
    }
    // Converts the integer left in id into the view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, whichever ID it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
