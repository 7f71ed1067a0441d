/*
 * Binds the popup_chat_transmit layout to a holder of nine typed child references plus its
 * ConstraintLayout root. These include an edit field, a user head image, several text views and
 * two plain views. The inflate overloads create the tree and delegate to bind. bind looks up each
 * required id in a fixed order and either returns the filled holder or throws naming the first id
 * it could not find. The holder has no other state and no methods beyond getRoot, so all behaviour
 * sits in inflate and bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupChatTransmitBinding implements ViewBinding {
  /**
   * getRoot returns this reference; it comes from casting the view given to bind, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat edit text, so the view carrying this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etInputPopupTransmitFriendmessage;

  @NonNull
  public final ImageView ivPopupTransmitUserhead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtnPopupTransmitCancel;

  @NonNull
  public final TextView tvBtnPopupTransmitSend;

  @NonNull
  public final TextView tvPopupTransmitContent;

  @NonNull
  public final TextView tvPopupTransmitUsername;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup; the same holds
   * for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private PopupChatTransmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputPopupTransmitFriendmessage,
      @NonNull ImageView ivPopupTransmitUserhead, @NonNull TextView tv1,
      @NonNull TextView tvBtnPopupTransmitCancel, @NonNull TextView tvBtnPopupTransmitSend,
      @NonNull TextView tvPopupTransmitContent, @NonNull TextView tvPopupTransmitUsername,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etInputPopupTransmitFriendmessage = etInputPopupTransmitFriendmessage;
    this.ivPopupTransmitUserhead = ivPopupTransmitUserhead;
    this.tv1 = tv1;
    this.tvBtnPopupTransmitCancel = tvBtnPopupTransmitCancel;
    this.tvBtnPopupTransmitSend = tvBtnPopupTransmitSend;
    this.tvPopupTransmitContent = tvPopupTransmitContent;
    this.tvPopupTransmitUsername = tvPopupTransmitUsername;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent means no inherited layout params and nothing is attached.
   */
  @NonNull
  public static PopupChatTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root, not the parent, while a
    // non-null parent still supplies layout params; the optional addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatTransmitBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception message can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.et_input_popup_transmit_friendmessage;
      // The lookup's generic result type is taken from this variable, so a view with this id but
      // another class fails with ClassCastException here rather than returning null.
      AppCompatEditText etInputPopupTransmitFriendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputPopupTransmitFriendmessage == null) {
        break missingId;
      }

      id = R.id.iv_popup_transmit_userhead;
      ImageView ivPopupTransmitUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTransmitUserhead == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_transmit_cancel;
      TextView tvBtnPopupTransmitCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupTransmitCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_transmit_send;
      TextView tvBtnPopupTransmitSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupTransmitSend == null) {
        break missingId;
      }

      id = R.id.tv_popup_transmit_content;
      TextView tvPopupTransmitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTransmitContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_transmit_username;
      TextView tvPopupTransmitUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTransmitUsername == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All nine references are non-null at this point; any earlier null has already left the
      // block.
      return new PopupChatTransmitBinding((ConstraintLayout) rootView,
          etInputPopupTransmitFriendmessage, ivPopupTransmitUserhead, tv1,
          tvBtnPopupTransmitCancel, tvBtnPopupTransmitSend, tvPopupTransmitContent,
          tvPopupTransmitUsername, view1, view2);
    }
    // Runs only after a break. For instance, if tv_1 is absent, the edit field and user head were
    // found, id equals R.id.tv_1, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
