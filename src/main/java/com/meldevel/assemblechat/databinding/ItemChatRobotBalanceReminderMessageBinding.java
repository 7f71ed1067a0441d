/*
 * Binds the item_chat_robot_balance_reminder_message layout, a LinearLayout root with five
 * required children, including a RecyclerView and an InterceptLinearLayout from the app's view
 * package. inflate creates the tree and hands it to bind. bind looks up the five ids in a fixed
 * order and either builds the binding or throws, naming the first absent id. Every field is final
 * and set only by the private constructor, so a binding keeps pointing at the same views for its
 * whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.InterceptLinearLayout;

public final class ItemChatRobotBalanceReminderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRobotAccountRoot;

  @NonNull
  public final InterceptLinearLayout llBtnItemChatFriendText;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvDateTime;

  private ItemChatRobotBalanceReminderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRobotAccountRoot,
      @NonNull InterceptLinearLayout llBtnItemChatFriendText, @NonNull RecyclerView rvBalance,
      @NonNull TextView tvBalanceTip, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.clRobotAccountRoot = clRobotAccountRoot;
    this.llBtnItemChatFriendText = llBtnItemChatFriendText;
    this.rvBalance = rvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRobotBalanceReminderMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRobotBalanceReminderMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens once, in addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_robot_balance_reminder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRobotBalanceReminderMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block straight to the error code below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.cl_robot_account_root;
      ConstraintLayout clRobotAccountRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRobotAccountRoot == null) {
        break missingId;
      }

      id = R.id.ll_btn_item_chat_friend_text;
      // The generic lookup returns whatever type the local declares, so a view with this id but of
      // another class fails with ClassCastException on assignment rather than returning null.
      InterceptLinearLayout llBtnItemChatFriendText = ViewBindings.findChildViewById(rootView, id);
      if (llBtnItemChatFriendText == null) {
        break missingId;
      }

      id = R.id.rv_balance;
      RecyclerView rvBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ItemChatRobotBalanceReminderMessageBinding((LinearLayout) rootView,
          clRobotAccountRoot, llBtnItemChatFriendText, rvBalance, tvBalanceTip, tvDateTime);
    }
    // Trace: if rv_balance is missing, the first two lookups succeed and id is left as
    // R.id.rv_balance, so the message names it. tv_balance_tip and tv_date_time are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
