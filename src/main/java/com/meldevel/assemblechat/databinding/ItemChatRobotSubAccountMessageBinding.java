/*
 * Binds the item_chat_robot_sub_account_message layout, a LinearLayout root with six required
 * children: a ConstraintLayout, four TextViews and a plain divider view. inflate creates the view
 * tree and hands it to bind. bind looks up the six ids in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it. When all are found, it returns an
 * instance whose final fields hold those views for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChatRobotSubAccountMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRobotAccountRoot;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Typed only as View, so the lookup accepts any view class carrying the id v_line2.
   */
  @NonNull
  public final View vLine2;

  private ItemChatRobotSubAccountMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRobotAccountRoot, @NonNull TextView tvAccountDetail,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clRobotAccountRoot = clRobotAccountRoot;
    this.tvAccountDetail = tvAccountDetail;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRobotSubAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRobotSubAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, and it throws if
    // attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.item_chat_robot_sub_account_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRobotSubAccountMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported when several are missing: only the
    // earliest absent one is named.
    missingId: {
      id = R.id.cl_robot_account_root;
      ConstraintLayout clRobotAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRobotAccountRoot == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      // The lookup returns the type the local declares, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_messageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_messageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemChatRobotSubAccountMessageBinding((LinearLayout) rootView, clRobotAccountRoot,
          tvAccountDetail, tvMessageContent, tvMessageTime, tvMessageTitle, vLine2);
    }
    // Trace: if tv_messageTime and v_line2 are both absent, the first three lookups pass, the
    // break happens at tv_messageTime, and only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
