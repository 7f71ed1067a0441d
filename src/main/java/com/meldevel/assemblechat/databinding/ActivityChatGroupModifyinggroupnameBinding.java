/*
 * Binds the group-name editing screen's layout to nine public view fields, eight of which are
 * child views found by id. inflate creates the tree, and bind checks each required child in order,
 * throwing on the first one absent. The private constructor is reached only from bind, so every
 * field of an instance is non-null and belongs to the tree that getRoot returns; that root is the
 * same object as layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatGroupModifyinggroupnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputModifyinggroupnameName;

  @NonNull
  public final ImageView ivBtnModifyinggroupnameEmpty;

  @NonNull
  public final ImageView ivModifyinggroupnameHeadimg;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnModifyinggroupnameAccomplish;

  @NonNull
  public final TextView tvModifyinggroupnameHint;

  @NonNull
  public final TextView tvModifyinggroupnameNamenum;

  @NonNull
  public final TextView tvModifyinggroupnameTitle;

  /**
   * Private, so only bind calls it. Four TextView parameters sit side by side, so their order must
   * match the call in bind, or labels would be wired to the wrong fields without any compile
   * error.
   */
  private ActivityChatGroupModifyinggroupnameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputModifyinggroupnameName,
      @NonNull ImageView ivBtnModifyinggroupnameEmpty,
      @NonNull ImageView ivModifyinggroupnameHeadimg, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnModifyinggroupnameAccomplish,
      @NonNull TextView tvModifyinggroupnameHint, @NonNull TextView tvModifyinggroupnameNamenum,
      @NonNull TextView tvModifyinggroupnameTitle) {
    this.rootView = rootView;
    this.etInputModifyinggroupnameName = etInputModifyinggroupnameName;
    this.ivBtnModifyinggroupnameEmpty = ivBtnModifyinggroupnameEmpty;
    this.ivModifyinggroupnameHeadimg = ivModifyinggroupnameHeadimg;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnModifyinggroupnameAccomplish = tvBtnModifyinggroupnameAccomplish;
    this.tvModifyinggroupnameHint = tvModifyinggroupnameHint;
    this.tvModifyinggroupnameNamenum = tvModifyinggroupnameNamenum;
    this.tvModifyinggroupnameTitle = tvModifyinggroupnameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupModifyinggroupnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupModifyinggroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here; attaching happens below, so this call always returns
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_chat_group_modifyinggroupname, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. If
    // bind then fails, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupModifyinggroupnameBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The search covers the root's descendants but not the root itself. A view of another class
      // under this id throws ClassCastException rather than breaking out.
      id = R.id.et_input_modifyinggroupname_name;
      EditText etInputModifyinggroupnameName = ViewBindings.findChildViewById(rootView, id);
      if (etInputModifyinggroupnameName == null) {
        break missingId;
      }

      id = R.id.iv_btn_modifyinggroupname_empty;
      ImageView ivBtnModifyinggroupnameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnModifyinggroupnameEmpty == null) {
        break missingId;
      }

      id = R.id.iv_modifyinggroupname_headimg;
      ImageView ivModifyinggroupnameHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyinggroupnameHeadimg == null) {
        break missingId;
      }

      // Taken by a cast because the lookup never returns the root. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_modifyinggroupname_accomplish;
      TextView tvBtnModifyinggroupnameAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnModifyinggroupnameAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_modifyinggroupname_hint;
      TextView tvModifyinggroupnameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyinggroupnameHint == null) {
        break missingId;
      }

      id = R.id.tv_modifyinggroupname_namenum;
      TextView tvModifyinggroupnameNamenum = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyinggroupnameNamenum == null) {
        break missingId;
      }

      id = R.id.tv_modifyinggroupname_title;
      TextView tvModifyinggroupnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyinggroupnameTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; layoutRoot and the rootView cast here
      // are the same object.
      return new ActivityChatGroupModifyinggroupnameBinding((LinearLayout) rootView,
          etInputModifyinggroupnameName, ivBtnModifyinggroupnameEmpty, ivModifyinggroupnameHeadimg,
          layoutRoot, tbTop, tvBtnModifyinggroupnameAccomplish, tvModifyinggroupnameHint,
          tvModifyinggroupnameNamenum, tvModifyinggroupnameTitle);
    }
    // id holds the failed lookup, named like com.meldevel.assemblechat:id/tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists. For example, a layout without the title text gives
    // "Missing required view with ID: com.meldevel.assemblechat:id/tv_modifyinggroupname_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
