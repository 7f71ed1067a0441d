/*
 * Holds typed references to the views of the popup_chat_speechinput layout, so callers reach the
 * close and voice images and the four text views without looking them up. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves each required child by id and builds
 * the holder through the private constructor. A caller that already has the inflated tree can call
 * bind directly. Every field is final and set once, so the holder keeps pointing at the views
 * found when bind ran.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupChatSpeechinputBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind casts the incoming view to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnPopupSpeechinputClose;

  @NonNull
  public final ImageView ivBtnPopupSpeechinputVoice;

  @NonNull
  public final TextView tvBtnPopupSpeechinputEmpty;

  @NonNull
  public final TextView tvBtnPopupSpeechinputSend;

  @NonNull
  public final TextView tvPopupSpeechinputContent;

  @NonNull
  public final TextView tvPopupSpeechinputHint;

  /**
   * Private so that instances only come out of bind, which has already checked every argument
   * against null.
   */
  private PopupChatSpeechinputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnPopupSpeechinputClose,
      @NonNull ImageView ivBtnPopupSpeechinputVoice, @NonNull TextView tvBtnPopupSpeechinputEmpty,
      @NonNull TextView tvBtnPopupSpeechinputSend, @NonNull TextView tvPopupSpeechinputContent,
      @NonNull TextView tvPopupSpeechinputHint) {
    this.rootView = rootView;
    this.ivBtnPopupSpeechinputClose = ivBtnPopupSpeechinputClose;
    this.ivBtnPopupSpeechinputVoice = ivBtnPopupSpeechinputVoice;
    this.tvBtnPopupSpeechinputEmpty = tvBtnPopupSpeechinputEmpty;
    this.tvBtnPopupSpeechinputSend = tvBtnPopupSpeechinputSend;
    this.tvPopupSpeechinputContent = tvPopupSpeechinputContent;
    this.tvPopupSpeechinputHint = tvPopupSpeechinputHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static PopupChatSpeechinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatSpeechinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with a non-null parent the inflater still uses it to
    // build layout params, but it returns the inflated root instead of the parent, and addView
    // below does any attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_speechinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatSpeechinputBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a failed lookup the message below
    // names exactly that view.
    int id;
    // Lookups run in field order and stop at the first null; each break jumps past the return to
    // the throw, so only a complete set of six views is ever wrapped.
    missingId: {
      id = R.id.iv_btn_popup_speechinput_close;
      ImageView ivBtnPopupSpeechinputClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupSpeechinputClose == null) {
        break missingId;
      }

      id = R.id.iv_btn_popup_speechinput_voice;
      ImageView ivBtnPopupSpeechinputVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopupSpeechinputVoice == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_speechinput_empty;
      TextView tvBtnPopupSpeechinputEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupSpeechinputEmpty == null) {
        break missingId;
      }

      id = R.id.tv_btn_popup_speechinput_send;
      TextView tvBtnPopupSpeechinputSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopupSpeechinputSend == null) {
        break missingId;
      }

      id = R.id.tv_popup_speechinput_content;
      TextView tvPopupSpeechinputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSpeechinputContent == null) {
        break missingId;
      }

      id = R.id.tv_popup_speechinput_hint;
      TextView tvPopupSpeechinputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSpeechinputHint == null) {
        break missingId;
      }

      return new PopupChatSpeechinputBinding((ConstraintLayout) rootView,
          ivBtnPopupSpeechinputClose, ivBtnPopupSpeechinputVoice, tvBtnPopupSpeechinputEmpty,
          tvBtnPopupSpeechinputSend, tvPopupSpeechinputContent, tvPopupSpeechinputHint);
    }
    // Reached only through a break. For example, if the layout lacks the voice image, the close
    // lookup succeeds, id then holds R.id.iv_btn_popup_speechinput_voice, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
