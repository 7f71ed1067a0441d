/*
 * Binds the video call screen's layout, whose root is a ConstraintLayout, to typed fields for its
 * buttons, labels, background image and video view. The inflate overloads produce a tree and
 * delegate to bind. bind resolves each id under the root one after another. It builds the object
 * only if all resolve, and otherwise reports the first missing id by its resource name.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityChatPersonageVideocallBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView imgBgimg;

  @NonNull
  public final ImageView ivBtnInanswerLoudspeaker;

  @NonNull
  public final ImageView ivBtnInanswerMicrophoneon;

  @NonNull
  public final ImageView ivBtnVideocallAnswer;

  @NonNull
  public final ImageView ivBtnVideocallHangup;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBtnVideocallCutvoice;

  @NonNull
  public final TextView tvBtnVideocallMute;

  @NonNull
  public final TextView tvBtnVideocallTrun;

  @NonNull
  public final TextView tvInanswerLoudspeaker;

  @NonNull
  public final TextView tvInanswerMicrophoneon;

  @NonNull
  public final TextView tvVideocallResult;

  @NonNull
  public final TextView tvVideocallUndetected;

  /**
   * Found through the same generic lookup as the plain widgets, so the layout must declare this
   * exact view class at txcvv_main or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView txcvvMain;

  /**
   * Callers cannot call this directly; every field has been checked non-null by bind before it
   * runs.
   */
  private ActivityChatPersonageVideocallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView imgBgimg,
      @NonNull ImageView ivBtnInanswerLoudspeaker, @NonNull ImageView ivBtnInanswerMicrophoneon,
      @NonNull ImageView ivBtnVideocallAnswer, @NonNull ImageView ivBtnVideocallHangup,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvBtnVideocallCutvoice,
      @NonNull TextView tvBtnVideocallMute, @NonNull TextView tvBtnVideocallTrun,
      @NonNull TextView tvInanswerLoudspeaker, @NonNull TextView tvInanswerMicrophoneon,
      @NonNull TextView tvVideocallResult, @NonNull TextView tvVideocallUndetected,
      @NonNull TXCloudVideoView txcvvMain) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.imgBgimg = imgBgimg;
    this.ivBtnInanswerLoudspeaker = ivBtnInanswerLoudspeaker;
    this.ivBtnInanswerMicrophoneon = ivBtnInanswerMicrophoneon;
    this.ivBtnVideocallAnswer = ivBtnVideocallAnswer;
    this.ivBtnVideocallHangup = ivBtnVideocallHangup;
    this.layoutRoot = layoutRoot;
    this.tvBtnVideocallCutvoice = tvBtnVideocallCutvoice;
    this.tvBtnVideocallMute = tvBtnVideocallMute;
    this.tvBtnVideocallTrun = tvBtnVideocallTrun;
    this.tvInanswerLoudspeaker = tvInanswerLoudspeaker;
    this.tvInanswerMicrophoneon = tvInanswerMicrophoneon;
    this.tvVideocallResult = tvVideocallResult;
    this.tvVideocallUndetected = tvVideocallUndetected;
    this.txcvvMain = txcvvMain;
  }

  /**
   * Gives callers the root as a ConstraintLayout, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the root keeps whatever params
   * the inflater assigns without a container.
   */
  @NonNull
  public static ActivityChatPersonageVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPersonageVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_chat_personage_videocall, parent, false);
    // parent is @Nullable but is dereferenced here, so true must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast to that type twice below.
   */
  @NonNull
  public static ActivityChatPersonageVideocallBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // Search order decides which id is reported: if img_bgimg and txcvv_main are both absent, the
    // break at img_bgimg fires first and txcvv_main is never looked up.
    missingId: {
      id = R.id.cl_1;
      // Each result is typed by the variable it is assigned to; a view found with an incompatible
      // class fails at this cast instead of returning null.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.img_bgimg;
      ImageView imgBgimg = ViewBindings.findChildViewById(rootView, id);
      if (imgBgimg == null) {
        break missingId;
      }

      id = R.id.iv_btn_inanswer_loudspeaker;
      ImageView ivBtnInanswerLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInanswerLoudspeaker == null) {
        break missingId;
      }

      id = R.id.iv_btn_inanswer_microphoneon;
      ImageView ivBtnInanswerMicrophoneon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInanswerMicrophoneon == null) {
        break missingId;
      }

      id = R.id.iv_btn_videocall_answer;
      ImageView ivBtnVideocallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVideocallAnswer == null) {
        break missingId;
      }

      id = R.id.iv_btn_videocall_hangup;
      ImageView ivBtnVideocallHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVideocallHangup == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, which is why no id assignment or null check
      // precedes it.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_btn_videocall_cutvoice;
      TextView tvBtnVideocallCutvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallCutvoice == null) {
        break missingId;
      }

      id = R.id.tv_btn_videocall_mute;
      TextView tvBtnVideocallMute = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallMute == null) {
        break missingId;
      }

      id = R.id.tv_btn_videocall_trun;
      TextView tvBtnVideocallTrun = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallTrun == null) {
        break missingId;
      }

      id = R.id.tv_inanswer_loudspeaker;
      TextView tvInanswerLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvInanswerLoudspeaker == null) {
        break missingId;
      }

      id = R.id.tv_inanswer_microphoneon;
      TextView tvInanswerMicrophoneon = ViewBindings.findChildViewById(rootView, id);
      if (tvInanswerMicrophoneon == null) {
        break missingId;
      }

      id = R.id.tv_videocall_result;
      TextView tvVideocallResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocallResult == null) {
        break missingId;
      }

      id = R.id.tv_videocall_undetected;
      TextView tvVideocallUndetected = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocallUndetected == null) {
        break missingId;
      }

      id = R.id.txcvv_main;
      TXCloudVideoView txcvvMain = ViewBindings.findChildViewById(rootView, id);
      if (txcvvMain == null) {
        break missingId;
      }

      // All fourteen looked-up views are non-null here; the root fills both the rootView and
      // layoutRoot slots.
      return new ActivityChatPersonageVideocallBinding((ConstraintLayout) rootView, cl1, imgBgimg,
          ivBtnInanswerLoudspeaker, ivBtnInanswerMicrophoneon, ivBtnVideocallAnswer,
          ivBtnVideocallHangup, layoutRoot, tvBtnVideocallCutvoice, tvBtnVideocallMute,
          tvBtnVideocallTrun, tvInanswerLoudspeaker, tvInanswerMicrophoneon, tvVideocallResult,
          tvVideocallUndetected, txcvvMain);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that does not match the fields fails when
    // bound rather than when a view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
