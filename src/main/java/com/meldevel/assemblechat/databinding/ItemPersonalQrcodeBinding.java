/*
 * Gives typed access to the nine child views of the item_personal_qrcode layout, held in public
 * final fields next to the private root. inflate builds the tree and hands it to bind. bind finds
 * each child by ID in turn and either returns a complete holder or throws, so a returned binding
 * never has a null field. None of the fields is the root itself; the root is reached only through
 * getRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemPersonalQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout layoutInvitationCode;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBtnCopy;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrcodeTip;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ItemPersonalQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivQrcode,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout layoutInvitationCode,
      @NonNull TextView tvArea, @NonNull TextView tvBtnCopy, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvName, @NonNull TextView tvQrcodeTip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.ivSex = ivSex;
    this.layoutInvitationCode = layoutInvitationCode;
    this.tvArea = tvArea;
    this.tvBtnCopy = tvBtnCopy;
    this.tvInvitationCode = tvInvitationCode;
    this.tvName = tvName;
    this.tvQrcodeTip = tvQrcodeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Passing false leaves
    // attaching to the addView step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break leaves the block labelled missingId as soon as a lookup returns null. Because id
      // was set just before the lookup, it holds the failing ID. For example, if tv_area is
      // absent, id equals R.id.tv_area at the break and the message reports that name.
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_invitation_code;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class under this ID throws ClassCastException.
      LinearLayout layoutInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_btn_copy;
      TextView tvBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCopy == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root throws ClassCastException here, after
      // all lookups have succeeded.
      return new ItemPersonalQrcodeBinding((LinearLayout) rootView, ivHead, ivQrcode, ivSex,
          layoutInvitationCode, tvArea, tvBtnCopy, tvInvitationCode, tvName, tvQrcodeTip);
    }
    // Only the first missing view is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
