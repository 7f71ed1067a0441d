/*
 * Binds the include_title_bar layout to typed fields. inflate loads the layout and calls bind,
 * which finds four AppCompatImageViews and one TextView by ID and takes clyTopTitle from the root,
 * then builds the binding through the private constructor. bind throws on the first missing view,
 * so a returned binding always has all six public fields set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivTitleAvatar;

  @NonNull
  public final AppCompatImageView aivTitleLive;

  @NonNull
  public final AppCompatImageView aivTitleScan;

  @NonNull
  public final AppCompatImageView aivTitleTrans;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout clyTopTitle;

  @NonNull
  public final TextView tvTitleName;

  private IncludeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivTitleAvatar, @NonNull AppCompatImageView aivTitleLive,
      @NonNull AppCompatImageView aivTitleScan, @NonNull AppCompatImageView aivTitleTrans,
      @NonNull ConstraintLayout clyTopTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.aivTitleAvatar = aivTitleAvatar;
    this.aivTitleLive = aivTitleLive;
    this.aivTitleScan = aivTitleScan;
    this.aivTitleTrans = aivTitleTrans;
    this.clyTopTitle = clyTopTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root is always what comes back; when
    // attachToParent is true, addView attaches it and a null parent would fail there.
    View root = inflater.inflate(R.layout.include_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; every break follows such an assignment, so id is always set
    // when it is read after the block.
    int id;
    missingId: {
      id = R.id.aiv_title_avatar;
      AppCompatImageView aivTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleAvatar == null) {
        break missingId;
      }

      id = R.id.aiv_title_live;
      AppCompatImageView aivTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleLive == null) {
        break missingId;
      }

      id = R.id.aiv_title_scan;
      AppCompatImageView aivTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleScan == null) {
        break missingId;
      }

      id = R.id.aiv_title_trans;
      AppCompatImageView aivTitleTrans = ViewBindings.findChildViewById(rootView, id);
      if (aivTitleTrans == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot trigger the missing-view path; a non-ConstraintLayout
      // root throws ClassCastException here, after the four image views were found and before
      // tv_title_name is tried.
      ConstraintLayout clyTopTitle = (ConstraintLayout) rootView;

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as clyTopTitle.
      return new IncludeTitleBarBinding((ConstraintLayout) rootView, aivTitleAvatar, aivTitleLive,
          aivTitleScan, aivTitleTrans, clyTopTitle, tvTitleName);
    }
    // Builds a message such as "com.meldevel.assemblechat:id/tv_title_name" from the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
