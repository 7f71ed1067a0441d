/*
 * Holds typed references to the views of the personal-information layout that this code relies on,
 * so callers read fields instead of repeating id lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated tree to bind. Both paths
 * end in bind, which resolves each required id in turn and builds the object through the private
 * constructor. The binding keeps no state beyond these final references, which stay tied to the
 * tree it was bound to. A missing view stops binding at once with an exception naming the first
 * absent id.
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
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 功能描述：个人信息
 */
public final class ActivityPersonBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. bind passes the same LinearLayout object here and as
   * layoutRoot, so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPersonHeadimg;

  @NonNull
  public final ImageView imgPersonNickname;

  @NonNull
  public final ImageView imgPersonQRcode;

  @NonNull
  public final ImageView imgPersonRegion;

  @NonNull
  public final ImageView imgPersonSex;

  @NonNull
  public final ImageView imgPersonSign;

  @NonNull
  public final ImageView ivPersonHeadimg;

  @NonNull
  public final ImageView ivPersonInviteQRcode;

  @NonNull
  public final ImageView ivPersonQRcode;

  /**
   * Not found by id. It is the root view cast to LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnPersonHeadimg;

  @NonNull
  public final LinearLayout llBtnPersonInviteQRcode;

  @NonNull
  public final LinearLayout llBtnPersonNickname;

  @NonNull
  public final LinearLayout llBtnPersonQRcode;

  @NonNull
  public final LinearLayout llBtnPersonRegin;

  @NonNull
  public final LinearLayout llBtnPersonSex;

  @NonNull
  public final LinearLayout llBtnPersonSign;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvPersonJuxinnum;

  @NonNull
  public final TextView tvPersonNickname;

  @NonNull
  public final TextView tvPersonRegion;

  @NonNull
  public final TextView tvPersonSex;

  @NonNull
  public final TextView tvPersonSign;

  /**
   * Private, so instances only come from bind, which has confirmed that every argument was found
   * and is non-null before construction.
   */
  private ActivityPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPersonHeadimg,
      @NonNull ImageView imgPersonNickname, @NonNull ImageView imgPersonQRcode,
      @NonNull ImageView imgPersonRegion, @NonNull ImageView imgPersonSex,
      @NonNull ImageView imgPersonSign, @NonNull ImageView ivPersonHeadimg,
      @NonNull ImageView ivPersonInviteQRcode, @NonNull ImageView ivPersonQRcode,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnPersonHeadimg,
      @NonNull LinearLayout llBtnPersonInviteQRcode, @NonNull LinearLayout llBtnPersonNickname,
      @NonNull LinearLayout llBtnPersonQRcode, @NonNull LinearLayout llBtnPersonRegin,
      @NonNull LinearLayout llBtnPersonSex, @NonNull LinearLayout llBtnPersonSign,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvPersonJuxinnum,
      @NonNull TextView tvPersonNickname, @NonNull TextView tvPersonRegion,
      @NonNull TextView tvPersonSex, @NonNull TextView tvPersonSign) {
    this.rootView = rootView;
    this.imgPersonHeadimg = imgPersonHeadimg;
    this.imgPersonNickname = imgPersonNickname;
    this.imgPersonQRcode = imgPersonQRcode;
    this.imgPersonRegion = imgPersonRegion;
    this.imgPersonSex = imgPersonSex;
    this.imgPersonSign = imgPersonSign;
    this.ivPersonHeadimg = ivPersonHeadimg;
    this.ivPersonInviteQRcode = ivPersonInviteQRcode;
    this.ivPersonQRcode = ivPersonQRcode;
    this.layoutRoot = layoutRoot;
    this.llBtnPersonHeadimg = llBtnPersonHeadimg;
    this.llBtnPersonInviteQRcode = llBtnPersonInviteQRcode;
    this.llBtnPersonNickname = llBtnPersonNickname;
    this.llBtnPersonQRcode = llBtnPersonQRcode;
    this.llBtnPersonRegin = llBtnPersonRegin;
    this.llBtnPersonSex = llBtnPersonSex;
    this.llBtnPersonSign = llBtnPersonSign;
    this.tbTop = tbTop;
    this.tvPersonJuxinnum = tvPersonJuxinnum;
    this.tvPersonNickname = tvPersonNickname;
    this.tvPersonRegion = tvPersonRegion;
    this.tvPersonSex = tvPersonSex;
    this.tvPersonSign = tvPersonSign;
  }

  /**
   * Implements ViewBinding but narrows the return type to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a layout with no parent: no parent supplies layout parameters and nothing is
   * attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must not be null in that case.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new view. The parent still provides layout parameters, and
    // the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order inside the labelled block missingId. A null
   * result breaks out with id still naming the view that was not found. For example, if the tree
   * had no tb_top, every lookup up to llBtnPersonSign would succeed, the tbTop check would break,
   * and the exception would name tb_top. When several views are missing, only the first in this
   * order is reported. rootView must itself be a LinearLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be turned into a
    // resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it matches the view whose check just
      // failed.
      id = R.id.img_person_headimg;
      ImageView imgPersonHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonHeadimg == null) {
        break missingId;
      }

      id = R.id.img_person_nickname;
      ImageView imgPersonNickname = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonNickname == null) {
        break missingId;
      }

      id = R.id.img_person_QRcode;
      ImageView imgPersonQRcode = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonQRcode == null) {
        break missingId;
      }

      id = R.id.img_person_region;
      ImageView imgPersonRegion = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonRegion == null) {
        break missingId;
      }

      id = R.id.img_person_sex;
      ImageView imgPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonSex == null) {
        break missingId;
      }

      id = R.id.img_person_sign;
      ImageView imgPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonSign == null) {
        break missingId;
      }

      id = R.id.iv_person_headimg;
      ImageView ivPersonHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_person_invite_QRcode;
      ImageView ivPersonInviteQRcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonInviteQRcode == null) {
        break missingId;
      }

      id = R.id.iv_person_QRcode;
      ImageView ivPersonQRcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonQRcode == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById searches below
      // the root and would not match the root's own id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_person_headimg;
      LinearLayout llBtnPersonHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_invite_QRcode;
      LinearLayout llBtnPersonInviteQRcode = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonInviteQRcode == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_nickname;
      LinearLayout llBtnPersonNickname = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonNickname == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_QRcode;
      LinearLayout llBtnPersonQRcode = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonQRcode == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_regin;
      LinearLayout llBtnPersonRegin = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonRegin == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_sex;
      LinearLayout llBtnPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonSex == null) {
        break missingId;
      }

      id = R.id.ll_btn_person_sign;
      LinearLayout llBtnPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPersonSign == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_person_juxinnum;
      TextView tvPersonJuxinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonJuxinnum == null) {
        break missingId;
      }

      id = R.id.tv_person_nickname;
      TextView tvPersonNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNickname == null) {
        break missingId;
      }

      id = R.id.tv_person_region;
      TextView tvPersonRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonRegion == null) {
        break missingId;
      }

      id = R.id.tv_person_sex;
      TextView tvPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSex == null) {
        break missingId;
      }

      id = R.id.tv_person_sign;
      TextView tvPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSign == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null, as
      // the @NonNull fields require.
      return new ActivityPersonBinding((LinearLayout) rootView, imgPersonHeadimg, imgPersonNickname,
          imgPersonQRcode, imgPersonRegion, imgPersonSex, imgPersonSign, ivPersonHeadimg,
          ivPersonInviteQRcode, ivPersonQRcode, layoutRoot, llBtnPersonHeadimg,
          llBtnPersonInviteQRcode, llBtnPersonNickname, llBtnPersonQRcode, llBtnPersonRegin,
          llBtnPersonSex, llBtnPersonSign, tbTop, tvPersonJuxinnum, tvPersonNickname, tvPersonRegion,
          tvPersonSex, tvPersonSign);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable; it throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the supplied tree lacks a view this binding declares non-null. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
