/*
 * Holds typed references to the views of the audio call screen layout, whose root is a
 * ConstraintLayout, so callers can reach each view without looking it up again. Either inflate
 * overload builds the view tree from R.layout.audiocall_activity_call_main and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere; it finds all 22 required
 * child views by id and passes them to the private constructor. Fields never change after
 * construction, and the first required view that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.audiolayout.TRTCAudioLayoutManager;

public final class AudiocallActivityCallMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned through getRoot so that the ViewBinding
   * contract yields it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper that only positions other views and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView ivBtnCalltopAdd;

  @NonNull
  public final ImageView ivBtnCalltopLessen;

  @NonNull
  public final ImageView ivImageUser;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Custom view type; it is found and null-checked in bind the same way as the platform views.
   */
  @NonNull
  public final TRTCAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvCalltopType;

  @NonNull
  public final TextView tvInanswerLoudspeaker;

  @NonNull
  public final TextView tvInanswerMicrophoneon;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull ImageView ivBtnCalltopAdd, @NonNull ImageView ivBtnCalltopLessen,
      @NonNull ImageView ivImageUser, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
      @NonNull RelativeLayout rl1, @NonNull Guideline topGuideLine,
      @NonNull TRTCAudioLayoutManager trtcLayoutManager, @NonNull TextView tvCalltopType,
      @NonNull TextView tvInanswerLoudspeaker, @NonNull TextView tvInanswerMicrophoneon,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.ivBtnCalltopAdd = ivBtnCalltopAdd;
    this.ivBtnCalltopLessen = ivBtnCalltopLessen;
    this.ivImageUser = ivImageUser;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.rl1 = rl1;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvCalltopType = tvCalltopType;
    this.tvInanswerLoudspeaker = tvInanswerLoudspeaker;
    this.tvInanswerMicrophoneon = tvInanswerMicrophoneon;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // because no container is there to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root. Attaching by hand below keeps bind working on the layout's own root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.audiocall_activity_call_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all 22 ids. A wrong root type
   * fails with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static AudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the id that was not found. Lookups run in this order, so when several views are
    // missing only the earliest one is reported, bottom before group_inviting and so on.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast to Guideline at this assignment, so a view of another class
      // with this id throws ClassCastException instead of being reported as missing.
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = ViewBindings.findChildViewById(rootView, id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.iv_btn_calltop_add;
      ImageView ivBtnCalltopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCalltopAdd == null) {
        break missingId;
      }

      id = R.id.iv_btn_calltop_lessen;
      ImageView ivBtnCalltopLessen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCalltopLessen == null) {
        break missingId;
      }

      id = R.id.iv_image_user;
      ImageView ivImageUser = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUser == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCAudioLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_calltop_type;
      TextView tvCalltopType = ViewBindings.findChildViewById(rootView, id);
      if (tvCalltopType == null) {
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

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, which is what the @NonNull fields
      // promise to callers.
      return new AudiocallActivityCallMainBinding((ConstraintLayout) rootView, bottom,
          groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, ivBtnCalltopAdd,
          ivBtnCalltopLessen, ivImageUser, llDialing, llHandsfree, llHangup, llImgContainer, llMute,
          rl1, topGuideLine, trtcLayoutManager, tvCalltopType, tvInanswerLoudspeaker,
          tvInanswerMicrophoneon, tvInvitingTag, tvTime);
    }
    // Reached only through a break. The name has the form "package:id/entry", for example
    // "com.meldevel.assemblechat:id/tv_time", and serves only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks an id is reported as a NullPointerException, so callers catching layout
    // or resource exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
