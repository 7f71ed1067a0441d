/*
 * Holds typed references to the views of the activity_setting_applyfor_joinus_type layout: a title
 * bar, an image and three text views under a LinearLayout root. inflate either leaves the new root
 * detached or adds it to the given parent, then calls bind. bind searches for each child by id in
 * a fixed order and throws on the first one missing, so a returned binding always has every field
 * set. The instance holds nothing but these final references.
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

public final class ActivitySettingApplyforJoinusTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so bind is the only way to create an instance with all views checked as non-null.
   */
  private ActivitySettingApplyforJoinusTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvTypeContent, @NonNull TextView tvTypeTime, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeTime = tvTypeTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApplyforJoinusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforJoinusTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added by hand only when asked. This means
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_joinus_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforJoinusTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup means a break leaves it holding the first missing view,
    // searched in the order iv_type, tb_top, tv_type_content, tv_type_time and then tv_type_title.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Not searched: the root itself serves as this view, so the root must be a LinearLayout or
      // the cast throws.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all five searched views exist. rootView and layoutRoot end up as the
      // same object.
      return new ActivitySettingApplyforJoinusTypeBinding((LinearLayout) rootView, ivType,
          layoutRoot, tbTop, tvTypeContent, tvTypeTime, tvTypeTitle);
    }
    // For example, if tv_type_time is absent, the three lookups before it succeed, id holds
    // R.id.tv_type_time, and the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
