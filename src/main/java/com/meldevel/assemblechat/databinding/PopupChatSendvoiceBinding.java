/*
 * Binds the popup_chat_sendvoice layout: a ConstraintLayout root with fifteen required children,
 * among them two AVLoadingIndicatorViews and the app's own WaveView. The inflate overloads build
 * the tree and pass its root to bind. bind resolves each child in a fixed order and reports the
 * first absent one by resource name; otherwise it builds a binding whose fields never change.
 * Compared with PopupChatSendvoice2Binding, it has no iv_popup_cancl_check or iv_popup_sendvoice
 * but adds iv_voice_ok, layout_bottom_sendvoice, tv_voice_result and wave_view.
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
import com.meldevel.assemblechat.view.WaveView;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupChatSendvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingPopupLoosencancel;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingPopupTurntext;

  /**
   * The root view itself, cast once in bind, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clPopupSendvoice;

  @NonNull
  public final ImageView ivPopupCanclClose;

  @NonNull
  public final ImageView ivVoiceOk;

  @NonNull
  public final RelativeLayout layoutBottomSendvoice;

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

  @NonNull
  public final TextView tvVoiceResult;

  /**
   * Typed as the app's WaveView. If the view under wave_view is another class, the assignment in
   * bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WaveView waveView;

  private PopupChatSendvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingPopupLoosencancel,
      @NonNull AVLoadingIndicatorView AVLoadingPopupTurntext,
      @NonNull ConstraintLayout clPopupSendvoice, @NonNull ImageView ivPopupCanclClose,
      @NonNull ImageView ivVoiceOk, @NonNull RelativeLayout layoutBottomSendvoice,
      @NonNull RelativeLayout rlPopupCancl, @NonNull RelativeLayout rlPopupCharacters,
      @NonNull RelativeLayout rlPopupLoosencancel, @NonNull RelativeLayout rlPopupTurntext,
      @NonNull TextView tvPopupCharacters, @NonNull TextView tvPopupLoosencancel,
      @NonNull TextView tvPopupLoosensend, @NonNull TextView tvPopupTurntext,
      @NonNull TextView tvVoiceResult, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.AVLoadingPopupLoosencancel = AVLoadingPopupLoosencancel;
    this.AVLoadingPopupTurntext = AVLoadingPopupTurntext;
    this.clPopupSendvoice = clPopupSendvoice;
    this.ivPopupCanclClose = ivPopupCanclClose;
    this.ivVoiceOk = ivVoiceOk;
    this.layoutBottomSendvoice = layoutBottomSendvoice;
    this.rlPopupCancl = rlPopupCancl;
    this.rlPopupCharacters = rlPopupCharacters;
    this.rlPopupLoosencancel = rlPopupLoosencancel;
    this.rlPopupTurntext = rlPopupTurntext;
    this.tvPopupCharacters = tvPopupCharacters;
    this.tvPopupLoosencancel = tvPopupLoosencancel;
    this.tvPopupLoosensend = tvPopupLoosensend;
    this.tvPopupTurntext = tvPopupTurntext;
    this.tvVoiceResult = tvVoiceResult;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatSendvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatSendvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so that root is the ConstraintLayout and not the parent, which is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.popup_chat_sendvoice, parent, false);
    // Only here is parent dereferenced; with attachToParent true and a null parent, this call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatSendvoiceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // For example, if every child through tv_popup_turntext is found but tv_voice_result is
    // missing, id holds R.id.tv_voice_result when the block exits. wave_view is never searched,
    // and the exception names tv_voice_result.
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

      // Casting the root here, between lookups, means a root of another type throws
      // ClassCastException before the remaining children are checked.
      ConstraintLayout clPopupSendvoice = (ConstraintLayout) rootView;

      id = R.id.iv_popup_cancl_close;
      ImageView ivPopupCanclClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCanclClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_ok;
      ImageView ivVoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceOk == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sendvoice;
      RelativeLayout layoutBottomSendvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSendvoice == null) {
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

      id = R.id.tv_voice_result;
      TextView tvVoiceResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceResult == null) {
        break missingId;
      }

      // The last lookup, so a missing wave_view is reported only after all fourteen earlier
      // children were found.
      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Every local is non-null here, which keeps the @NonNull promise on each public field.
      return new PopupChatSendvoiceBinding((ConstraintLayout) rootView,
          AVLoadingPopupLoosencancel, AVLoadingPopupTurntext, clPopupSendvoice, ivPopupCanclClose,
          ivVoiceOk, layoutBottomSendvoice, rlPopupCancl, rlPopupCharacters, rlPopupLoosencancel,
          rlPopupTurntext, tvPopupCharacters, tvPopupLoosencancel, tvPopupLoosensend,
          tvPopupTurntext, tvVoiceResult, waveView);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
