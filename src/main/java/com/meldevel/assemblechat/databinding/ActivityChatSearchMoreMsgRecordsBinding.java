/*
 * Binds the message records search screen's layout, whose root is a LinearLayout, to fields for a
 * header container, a scroll view, a list, an empty-state label, a type label and one plain view.
 * The inflate overloads create the tree and pass its root to bind. bind finds each required view
 * in turn. It builds the binding only when all are present, and otherwise throws with the first
 * missing view's resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatSearchMoreMsgRecordsBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; bind also stores it as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchnewsChat;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMsgRecords;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view9;

  /**
   * Private so the only path to an instance goes through bind's null checks.
   */
  private ActivityChatSearchMoreMsgRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchnewsChat, @NonNull LinearLayout layoutRoot,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvMsgRecords,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvType, @NonNull View view9) {
    this.rootView = rootView;
    this.clSearchnewsChat = clSearchnewsChat;
    this.layoutRoot = layoutRoot;
    this.nsvContent = nsvContent;
    this.rvMsgRecords = rvMsgRecords;
    this.tvEmptyTip = tvEmptyTip;
    this.tvType = tvType;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchMoreMsgRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchMoreMsgRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent instead, so false is fixed
    // here and attachment is done separately.
    View root = inflater.inflate(R.layout.activity_chat_search_more_msg_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers must pass the root of this layout: it is cast to LinearLayout, and each child is
   * searched for beneath it.
   */
  @NonNull
  public static ActivityChatSearchMoreMsgRecordsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // Because the search stops at the first absent view, a tree missing both nsv_content and
    // tv_type reports only nsv_content.
    missingId: {
      id = R.id.cl_searchnews_chat;
      ConstraintLayout clSearchnewsChat = ViewBindings.findChildViewById(rootView, id);
      if (clSearchnewsChat == null) {
        break missingId;
      }

      // Needs no id or null check because it is the root view itself.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_msg_records;
      // rvMsgRecords is looked up from rootView, not from nsvContent, so it is found wherever it
      // sits in the tree.
      RecyclerView rvMsgRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgRecords == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Runs only after all six lookups have returned views.
      return new ActivityChatSearchMoreMsgRecordsBinding((LinearLayout) rootView, clSearchnewsChat,
          layoutRoot, nsvContent, rvMsgRecords, tvEmptyTip, tvType, view9);
    }
    // Example: if tv_empty_tip is absent, id holds R.id.tv_empty_tip and the message ends with a
    // name of the form com.meldevel.assemblechat:id/tv_empty_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
