/*
 * Holds direct references to the views of the online-call screen layout, so callers can use fields
 * instead of repeated id lookups. An instance comes either from inflate, which inflates the layout
 * and hands the result to bind, or from calling bind on a view tree the caller already has. bind
 * resolves each required child by id and builds the object only when every lookup succeeds. The
 * root must itself be a ConstraintLayout, because bind casts it before calling the private
 * constructor, which stores the references in final fields. A missing child stops binding with an
 * exception that names the first absent id.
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
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayoutManager;

/**
 * The View Binding that can be used to inflate the layout
 * <p>
 * Layout: videocall_activity_online_call
 *
 */
public final class VideocallActivityOnlineCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind,
   * narrowed to ConstraintLayout by the cast there.
   */
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper and is not drawn, yet bind still requires
   * it. Each field is resolved on its own by id, so moving views around inside the layout does not
   * affect binding as long as every id stays somewhere below the root.
   */
  public final Guideline bottom;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references.
   * Setting visibility on any of the Group fields therefore shows or hides that whole set of views
   * together.
   */
  public final Group groupGroupChat;

  public final Group groupInviting;

  public final Group groupSingleChat;

  public final Group groupSponsor;

  public final ImageView imgDialing;

  public final ImageView imgGroupMute;

  public final ImageView imgHandsfree;

  public final ImageView imgHangup;

  public final ImageView imgMute;

  public final ImageView imgSponsorAvatar;

  public final ImageView imgSwitchHandsfree;

  public final ImageView imgSwitchMute;

  public final ImageView ivBtnVideotopAdd;

  public final ImageView ivBtnVideotopLessen;

  /**
   * The LinearLayout fields are looked up by their own ids, separately from the image and text
   * fields near them in this list. Removing or renaming any one of these ids breaks bind for the
   * whole screen.
   */
  public final LinearLayout llDialing;

  public final LinearLayout llGroupMute;

  public final LinearLayout llHandsfree;

  public final LinearLayout llHangup;

  public final LinearLayout llImgContainer;

  public final LinearLayout llMute;

  public final LinearLayout llSwitchHandsfree;

  public final LinearLayout llSwitchMute;

  public final RelativeLayout rl1;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup and no type
   * check can fail for it.
   */
  public final View shadeSponsor;

  public final Guideline topGuideLine;

  /**
   * This field and trtcLayoutManagerGroup must both be of the custom TRTCVideoLayoutManager class
   * in the layout. bind casts each lookup result to this type.
   */
  public final TRTCVideoLayoutManager trtcLayoutManager;

  public final TRTCVideoLayoutManager trtcLayoutManagerGroup;

  public final TextView tvBtnVideocallCutvoice;

  public final TextView tvBtnVideocallGroupTrun;

  public final TextView tvBtnVideocallTrun;

  public final TextView tvInanswerMicrophoneon;

  public final TextView tvInvitingTag;

  public final TextView tvMute;

  public final TextView tvSponsorUserName;

  public final TextView tvSwitchInanswerLoudspeaker;

  public final TextView tvSwitchInanswerMicrophoneon;

  public final TextView tvTime;

  public final TextView tvVideotopType;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * Callers can therefore use any public field without a null check.
   */
  private VideocallActivityOnlineCallBinding(ConstraintLayout rootView, Guideline bottom,
      Group groupGroupChat, Group groupInviting, Group groupSingleChat, Group groupSponsor,
      ImageView imgDialing, ImageView imgGroupMute, ImageView imgHandsfree, ImageView imgHangup,
      ImageView imgMute, ImageView imgSponsorAvatar, ImageView imgSwitchHandsfree,
      ImageView imgSwitchMute, ImageView ivBtnVideotopAdd, ImageView ivBtnVideotopLessen,
      LinearLayout llDialing, LinearLayout llGroupMute, LinearLayout llHandsfree,
      LinearLayout llHangup, LinearLayout llImgContainer, LinearLayout llMute,
      LinearLayout llSwitchHandsfree, LinearLayout llSwitchMute, RelativeLayout rl1,
      View shadeSponsor, Guideline topGuideLine, TRTCVideoLayoutManager trtcLayoutManager,
      TRTCVideoLayoutManager trtcLayoutManagerGroup, TextView tvBtnVideocallCutvoice,
      TextView tvBtnVideocallGroupTrun, TextView tvBtnVideocallTrun, TextView tvInanswerMicrophoneon,
      TextView tvInvitingTag, TextView tvMute, TextView tvSponsorUserName,
      TextView tvSwitchInanswerLoudspeaker, TextView tvSwitchInanswerMicrophoneon, TextView tvTime,
      TextView tvVideotopType) {
    // The assignments only copy the arguments. No view is changed here, so the views keep whatever
    // state inflation or the caller gave them.
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupGroupChat = groupGroupChat;
    this.groupInviting = groupInviting;
    this.groupSingleChat = groupSingleChat;
    this.groupSponsor = groupSponsor;
    this.imgDialing = imgDialing;
    this.imgGroupMute = imgGroupMute;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.imgSwitchHandsfree = imgSwitchHandsfree;
    this.imgSwitchMute = imgSwitchMute;
    this.ivBtnVideotopAdd = ivBtnVideotopAdd;
    this.ivBtnVideotopLessen = ivBtnVideotopLessen;
    this.llDialing = llDialing;
    this.llGroupMute = llGroupMute;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.llSwitchHandsfree = llSwitchHandsfree;
    this.llSwitchMute = llSwitchMute;
    this.rl1 = rl1;
    this.shadeSponsor = shadeSponsor;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.trtcLayoutManagerGroup = trtcLayoutManagerGroup;
    this.tvBtnVideocallCutvoice = tvBtnVideocallCutvoice;
    this.tvBtnVideocallGroupTrun = tvBtnVideocallGroupTrun;
    this.tvBtnVideocallTrun = tvBtnVideocallTrun;
    this.tvInanswerMicrophoneon = tvInanswerMicrophoneon;
    this.tvInvitingTag = tvInvitingTag;
    this.tvMute = tvMute;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSwitchInanswerLoudspeaker = tvSwitchInanswerLoudspeaker;
    this.tvSwitchInanswerMicrophoneon = tvSwitchInanswerMicrophoneon;
    this.tvTime = tvTime;
    this.tvVideotopType = tvVideotopType;
  }

  /**
   * Returns the bound ConstraintLayout, which is the top of the view tree the fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated standalone and nothing is attached, so the caller
   * must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. A non-null parent still lets the inflater build
    // layout params for the new root from that parent, and the actual attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.videocall_activity_online_call, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated ConstraintLayout rather than
      // the parent, which bind needs for its cast. Inflating with attachToRoot true would have
      // returned the parent instead.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes only after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. rootView must be a ConstraintLayout and
   * must contain every id checked below.
   */
  @NonNull
  public static VideocallActivityOnlineCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the value that failed. Example: if img_mute is absent, the
    // lookups up to img_hangup succeed, id is set to R.id.img_mute, the result is null, and the
    // break leads to the exception for that id.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the views below rootView, and each result is cast to the
      // declared type on assignment. A view that has the right id but a different class fails with
      // ClassCastException instead of being reported as missing.
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      // Breaking here leaves the later locals unassigned. The compiler allows this because none of
      // them is used outside the block.
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_groupChat;
      Group groupGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupGroupChat == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = ViewBindings.findChildViewById(rootView, id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.group_singleChat;
      Group groupSingleChat = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleChat == null) {
        break missingId;
      }

      id = R.id.group_sponsor;
      Group groupSponsor = ViewBindings.findChildViewById(rootView, id);
      if (groupSponsor == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_group_mute;
      ImageView imgGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupMute == null) {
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

      id = R.id.img_sponsor_avatar;
      ImageView imgSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.img_switch_handsfree;
      ImageView imgSwitchHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchHandsfree == null) {
        break missingId;
      }

      id = R.id.img_switch_mute;
      ImageView imgSwitchMute = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchMute == null) {
        break missingId;
      }

      id = R.id.iv_btn_videotop_add;
      ImageView ivBtnVideotopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVideotopAdd == null) {
        break missingId;
      }

      id = R.id.iv_btn_videotop_lessen;
      ImageView ivBtnVideotopLessen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnVideotopLessen == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_group_mute;
      LinearLayout llGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMute == null) {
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

      id = R.id.ll_switch_handsfree;
      LinearLayout llSwitchHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_switch_mute;
      LinearLayout llSwitchMute = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMute == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      View shadeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager_group;
      TRTCVideoLayoutManager trtcLayoutManagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManagerGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_videocall_cutvoice;
      TextView tvBtnVideocallCutvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallCutvoice == null) {
        break missingId;
      }

      id = R.id.tv_btn_videocall_group_trun;
      TextView tvBtnVideocallGroupTrun = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallGroupTrun == null) {
        break missingId;
      }

      id = R.id.tv_btn_videocall_trun;
      TextView tvBtnVideocallTrun = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVideocallTrun == null) {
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

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_switch_inanswer_loudspeaker;
      TextView tvSwitchInanswerLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInanswerLoudspeaker == null) {
        break missingId;
      }

      id = R.id.tv_switch_inanswer_microphoneon;
      TextView tvSwitchInanswerMicrophoneon = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInanswerMicrophoneon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_videotop_type;
      TextView tvVideotopType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideotopType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new VideocallActivityOnlineCallBinding((ConstraintLayout) rootView, bottom,
          groupGroupChat, groupInviting, groupSingleChat, groupSponsor, imgDialing, imgGroupMute,
          imgHandsfree, imgHangup, imgMute, imgSponsorAvatar, imgSwitchHandsfree, imgSwitchMute,
          ivBtnVideotopAdd, ivBtnVideotopLessen, llDialing, llGroupMute, llHandsfree, llHangup,
          llImgContainer, llMute, llSwitchHandsfree, llSwitchMute, rl1, shadeSponsor, topGuideLine,
          trtcLayoutManager, trtcLayoutManagerGroup, tvBtnVideocallCutvoice,
          tvBtnVideocallGroupTrun, tvBtnVideocallTrun, tvInanswerMicrophoneon, tvInvitingTag,
          tvMute, tvSponsorUserName, tvSwitchInanswerLoudspeaker, tvSwitchInanswerMicrophoneon,
          tvTime, tvVideotopType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers must catch that type to
    // handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
