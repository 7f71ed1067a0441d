/*
 * Gives typed access to the views of the popup_permission layout: a ConstraintLayout root that
 * also serves as layoutDialog, an ImageView, a RelativeLayout, a RecyclerView and five TextViews.
 * The inflate overloads load the layout without letting the inflater attach it, optionally add it
 * to a parent, and then call bind. bind searches the root for each child ID in turn and stops at
 * the first one absent, throwing a NullPointerException that carries that ID's resource name.
 * Otherwise it builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopClose;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvPopupContent;

  @NonNull
  public final TextView tvBtnAgree;

  @NonNull
  public final TextView tvBtnDisagree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentEnd;

  @NonNull
  public final TextView tvTitleName;

  private PopupPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopClose, @NonNull ConstraintLayout layoutDialog,
      @NonNull RelativeLayout layoutTopTitle, @NonNull RecyclerView rvPopupContent,
      @NonNull TextView tvBtnAgree, @NonNull TextView tvBtnDisagree, @NonNull TextView tvContent,
      @NonNull TextView tvContentEnd, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.layoutDialog = layoutDialog;
    this.layoutTopTitle = layoutTopTitle;
    this.rvPopupContent = rvPopupContent;
    this.tvBtnAgree = tvBtnAgree;
    this.tvBtnDisagree = tvBtnDisagree;
    this.tvContent = tvContent;
    this.tvContentEnd = tvContentEnd;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root; with true the inflater would return
    // the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_permission, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all failed lookups: each step records its ID first,
    // so when break runs, id still names the view just found missing.
    missingId: {
      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast succeeds only if the root is a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootView;

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_popup_content;
      RecyclerView rvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_agree;
      TextView tvBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_disagree;
      TextView tvBtnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_end;
      TextView tvContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All eight looked-up children are non-null here, matching the @NonNull fields.
      return new PopupPermissionBinding((ConstraintLayout) rootView, ivTopClose, layoutDialog,
          layoutTopTitle, rvPopupContent, tvBtnAgree, tvBtnDisagree, tvContent, tvContentEnd,
          tvTitleName);
    }
    // For example, if tv_content_end is the first missing child, id holds R.id.tv_content_end and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
