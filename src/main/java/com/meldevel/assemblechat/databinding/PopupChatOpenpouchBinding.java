/*
 * Wraps the inflated popup_chat_openpouch layout: a LinearLayout root with four ImageViews, a
 * LinearLayout and three TextViews. inflate creates the view tree and bind resolves the eight
 * children in a fixed order, from iv_btn_popup_close to tv_tip_out_time. Only a complete set
 * reaches the private constructor, so every field of a returned binding points at a live view in
 * that tree. A missing child produces an exception naming the first id not found.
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

/**
 * Keeps only view references; any text, images or click handling is applied to these fields by the
 * caller after bind returns.
 */
public final class PopupChatOpenpouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids in camelCase, so iv_btn_popup_close becomes ivBtnPopupClose.
   */
  @NonNull
  public final ImageView ivBtnPopupClose;

  @NonNull
  public final ImageView ivBtnPopupOpen;

  @NonNull
  public final ImageView ivBtnPopupParent;

  @NonNull
  public final ImageView ivHead;

  /**
   * A LinearLayout sits among the ImageView and TextView fields; its id ll_btn_popup_open differs
   * from iv_btn_popup_open, and the two resolve to separate views.
   */
  @NonNull
  public final LinearLayout llBtnPopupOpen;

  @NonNull
  public final TextView tvBtnPopupOther;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTipOutTime;

  /**
   * Private so construction goes through bind, which has already rejected any null child.
   */
  private PopupChatOpenpouchBinding(@NonNull LinearLayout rootView,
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
    // The root returned is the LinearLayout cast in bind, the outermost view of the popup layout.
    return rootView;
  }

  @NonNull
  public static PopupChatOpenpouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOpenpouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the layout's own root, and parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.popup_chat_openpouch, parent, false);
    if (attachToParent) {
      // Attachment runs before bind, so a root added here stays in the parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOpenpouchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw below; only full success returns from inside this
    // block.
    missingId: {
      // id changes before each search so that after a miss it names the failed lookup. If iv_head
      // alone were absent, the three earlier lookups succeed and the message names iv_head.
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

      // All eight views were found, and the cast requires the layout root to be a LinearLayout.
      return new PopupChatOpenpouchBinding((LinearLayout) rootView, ivBtnPopupClose, ivBtnPopupOpen,
          ivBtnPopupParent, ivHead, llBtnPopupOpen, tvBtnPopupOther, tvSenderName, tvTipOutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id that failed, not its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
