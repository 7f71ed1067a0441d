/*
 * Binds the popup_chat_sendvoice2 layout: a ConstraintLayout root whose children are two loading
 * indicators, three images, four RelativeLayouts and four TextViews. bind looks the children up
 * one by one in a fixed order and jumps to the error path at the first one not found. It builds
 * the immutable binding only when all thirteen exist. The root appears twice in the result: as the
 * private rootView returned by getRoot and as the public clPopupSendvoice field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupChatSendvoice2Binding implements ViewBinding {
  /**
   * Holds the same object as clPopupSendvoice; bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingPopupLoosencancel;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingPopupTurntext;

  /**
   * The layout root itself, not a child found by lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPopupSendvoice;

  @NonNull
  public final ImageView ivPopupCanclCheck;

  @NonNull
  public final ImageView ivPopupCanclClose;

  @NonNull
  public final ImageView ivPopupSendvoice;

  @NonNull
  public final RelativeLayout rlPopupCancl;

  @NonNull
  public final RelativeLayout rlPopupCharacters;

  @NonNull
  public final RelativeLayout rlPopupLoosencancel;

  @NonNull
  public final RelativeLayout rlPopupTurntext;

  @NonNull
  public final TextView tvPopupCharacters;

  @NonNull
  public final TextView tvPopupLoosencancel;

  @NonNull
  public final TextView tvPopupLoosensend;

  @NonNull
  public final TextView tvPopupTurntext;

  private PopupChatSendvoice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingPopupLoosencancel,
      @NonNull AVLoadingIndicatorView AVLoadingPopupTurntext,
      @NonNull ConstraintLayout clPopupSendvoice, @NonNull ImageView ivPopupCanclCheck,
      @NonNull ImageView ivPopupCanclClose, @NonNull ImageView ivPopupSendvoice,
      @NonNull RelativeLayout rlPopupCancl, @NonNull RelativeLayout rlPopupCharacters,
      @NonNull RelativeLayout rlPopupLoosencancel, @NonNull RelativeLayout rlPopupTurntext,
      @NonNull TextView tvPopupCharacters, @NonNull TextView tvPopupLoosencancel,
      @NonNull TextView tvPopupLoosensend, @NonNull TextView tvPopupTurntext) {
    this.rootView = rootView;
    this.AVLoadingPopupLoosencancel = AVLoadingPopupLoosencancel;
    this.AVLoadingPopupTurntext = AVLoadingPopupTurntext;
    this.clPopupSendvoice = clPopupSendvoice;
    this.ivPopupCanclCheck = ivPopupCanclCheck;
    this.ivPopupCanclClose = ivPopupCanclClose;
    this.ivPopupSendvoice = ivPopupSendvoice;
    this.rlPopupCancl = rlPopupCancl;
    this.rlPopupCharacters = rlPopupCharacters;
    this.rlPopupLoosencancel = rlPopupLoosencancel;
    this.rlPopupTurntext = rlPopupTurntext;
    this.tvPopupCharacters = tvPopupCharacters;
    this.tvPopupLoosencancel = tvPopupLoosencancel;
    this.tvPopupLoosensend = tvPopupLoosensend;
    this.tvPopupTurntext = tvPopupTurntext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatSendvoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatSendvoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because inflating attached would return the parent
    // instead of the ConstraintLayout root that bind must receive.
    View root = inflater.inflate(R.layout.popup_chat_sendvoice2, parent, false);
    // Requires a non-null parent; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatSendvoice2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the break it names the first missing child.
    int id;
    // If both AVLoadingIndicatorViews are found but iv_popup_cancl_check is not, the block exits
    // with id equal to R.id.iv_popup_cancl_check. The ten remaining lookups are skipped, and the
    // exception names that ID.
    missingId: {
      id = R.id.AVLoading_popup_loosencancel;
      AVLoadingIndicatorView AVLoadingPopupLoosencancel = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingPopupLoosencancel == null) {
        break missingId;
      }

      id = R.id.AVLoading_popup_turntext;
      AVLoadingIndicatorView AVLoadingPopupTurntext = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingPopupTurntext == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later children are checked. id is left as it was, since no
      // lookup happens.
      ConstraintLayout clPopupSendvoice = (ConstraintLayout) rootView;

      id = R.id.iv_popup_cancl_check;
      ImageView ivPopupCanclCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCanclCheck == null) {
        break missingId;
      }

      id = R.id.iv_popup_cancl_close;
      ImageView ivPopupCanclClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCanclClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_sendvoice;
      ImageView ivPopupSendvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSendvoice == null) {
        break missingId;
      }

      id = R.id.rl_popup_cancl;
      RelativeLayout rlPopupCancl = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupCancl == null) {
        break missingId;
      }

      id = R.id.rl_popup_characters;
      RelativeLayout rlPopupCharacters = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupCharacters == null) {
        break missingId;
      }

      id = R.id.rl_popup_loosencancel;
      RelativeLayout rlPopupLoosencancel = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupLoosencancel == null) {
        break missingId;
      }

      id = R.id.rl_popup_turntext;
      RelativeLayout rlPopupTurntext = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupTurntext == null) {
        break missingId;
      }

      id = R.id.tv_popup_characters;
      TextView tvPopupCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCharacters == null) {
        break missingId;
      }

      id = R.id.tv_popup_loosencancel;
      TextView tvPopupLoosencancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLoosencancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_loosensend;
      TextView tvPopupLoosensend = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLoosensend == null) {
        break missingId;
      }

      id = R.id.tv_popup_turntext;
      TextView tvPopupTurntext = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTurntext == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the cast for clPopupSendvoice already
      // succeeded on the same object.
      return new PopupChatSendvoice2Binding((ConstraintLayout) rootView,
          AVLoadingPopupLoosencancel, AVLoadingPopupTurntext, clPopupSendvoice, ivPopupCanclCheck,
          ivPopupCanclClose, ivPopupSendvoice, rlPopupCancl, rlPopupCharacters, rlPopupLoosencancel,
          rlPopupTurntext, tvPopupCharacters, tvPopupLoosencancel, tvPopupLoosensend,
          tvPopupTurntext);
    }
    // Resolves the stored ID to its full resource name so the message points at the layout entry
    // to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
