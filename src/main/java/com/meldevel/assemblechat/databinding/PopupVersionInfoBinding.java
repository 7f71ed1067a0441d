/*
 * Binds the six views of the popup_version_info layout to final fields under a ConstraintLayout
 * root. inflate creates the tree from that layout and hands the root to bind. bind looks up the
 * six ids in a fixed order under that root and throws on the first one absent, naming it by
 * resource name. An instance is therefore built only when every view exists with the expected
 * type.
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

public final class PopupVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView or a subclass of it; a plain ImageView with this id would fail
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as View, so bind accepts any widget carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionContentTip;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTime;

  private PopupVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View line, @NonNull TextView tvVersionContent,
      @NonNull TextView tvVersionContentTip, @NonNull TextView tvVersionName,
      @NonNull TextView tvVersionTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionContentTip = tvVersionContentTip;
    this.tvVersionName = tvVersionName;
    this.tvVersionTime = tvVersionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout parameters and the layout's own root is
    // what is returned.
    View root = inflater.inflate(R.layout.popup_version_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVersionInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored before it runs, so a break carries the id of the first
    // missing view to the code after the block.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_version_content_tip;
      TextView tvVersionContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContentTip == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_time;
      TextView tvVersionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new PopupVersionInfoBinding((ConstraintLayout) rootView, ivClose, line,
          tvVersionContent, tvVersionContentTip, tvVersionName, tvVersionTime);
    }
    // The message names the missing id, e.g. package:id/tv_version_time if only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
