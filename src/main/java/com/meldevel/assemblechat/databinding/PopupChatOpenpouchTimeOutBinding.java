/*
 * Turns the popup_chat_openpouch_time_out layout into an object whose final fields hold its root
 * LinearLayout and eight child views, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds each child by ID and runs the private
 * constructor only when all eight exist, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupChatOpenpouchTimeOutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, the one accessor the ViewBinding interface requires for
   * the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnPopupClose;

  @NonNull
  public final ImageView ivBtnPopupOpen;

  @NonNull
  public final ImageView ivBtnPopupParent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBtnPopupOpen;

  @NonNull
  public final TextView tvBtnPopupOther;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTipOutTime;

  private PopupChatOpenpouchTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnPopupClose, @NonNull ImageView ivBtnPopupOpen,
      @NonNull ImageView ivBtnPopupParent, @NonNull ImageView ivHead,
      @NonNull LinearLayout llBtnPopupOpen, @NonNull TextView tvBtnPopupOther,
      @NonNull TextView tvSenderName, @NonNull TextView tvTipOutTime) {
    this.rootView = rootView;
    this.ivBtnPopupClose = ivBtnPopupClose;
    this.ivBtnPopupOpen = ivBtnPopupOpen;
    this.ivBtnPopupParent = ivBtnPopupParent;
    this.ivHead = ivHead;
    this.llBtnPopupOpen = llBtnPopupOpen;
    this.tvBtnPopupOther = tvBtnPopupOther;
    this.tvSenderName = tvSenderName;
    this.tvTipOutTime = tvTipOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatOpenpouchTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOpenpouchTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching is left for
    // the next step, because inflating attached would return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.popup_chat_openpouch_time_out, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOpenpouchTimeOutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whichever check breaks out leaves the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if iv_btn_popup_close,
    // iv_btn_popup_open and iv_btn_popup_parent are found but iv_head is not, id still equals
    // R.id.iv_head after the break, and the last four lookups never run.
    missingId: {
      id = R.id.iv_btn_popup_close;
      ImageView ivBtnPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_btn_popup_open;
      ImageView ivBtnPopupOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupOpen == null) {
        break missingId;
      }

      id = R.id.iv_btn_popup_parent;
      ImageView ivBtnPopupParent = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupParent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_btn_popup_open;
      LinearLayout llBtnPopupOpen = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPopupOpen == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_other;
      TextView tvBtnPopupOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupOther == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_tip_out_time;
      TextView tvTipOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOutTime == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new PopupChatOpenpouchTimeOutBinding((LinearLayout) rootView, ivBtnPopupClose,
          ivBtnPopupOpen, ivBtnPopupParent, ivHead, llBtnPopupOpen, tvBtnPopupOther, tvSenderName,
          tvTipOutTime);
    }
    // Expands the numeric ID into its full resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
