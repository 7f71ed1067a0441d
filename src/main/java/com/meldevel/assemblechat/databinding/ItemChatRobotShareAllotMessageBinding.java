/*
 * Binds the item_chat_robot_share_allot_message layout: a LinearLayout root with a required
 * ConstraintLayout and two TextViews beneath it. inflate builds the tree and delegates to bind.
 * bind resolves the three ids in order and returns a binding only when all are present; otherwise
 * it throws, naming the first missing id.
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

public final class ItemChatRobotShareAllotMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRobotAccountRoot;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemChatRobotShareAllotMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRobotAccountRoot, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.clRobotAccountRoot = clRobotAccountRoot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRobotShareAllotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the result is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRobotShareAllotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching is left to addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_robot_share_allot_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRobotShareAllotMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out here, so the constructor below runs only when all three views
    // were found.
    missingId: {
      id = R.id.cl_robot_account_root;
      ConstraintLayout clRobotAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRobotAccountRoot == null) {
        break missingId;
      }

      id = R.id.tv_messageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_messageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemChatRobotShareAllotMessageBinding((LinearLayout) rootView, clRobotAccountRoot,
          tvMessageContent, tvMessageTitle);
    }
    // Trace: if cl_robot_account_root is absent, id is still its value and tv_messageContent and
    // tv_messageTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
