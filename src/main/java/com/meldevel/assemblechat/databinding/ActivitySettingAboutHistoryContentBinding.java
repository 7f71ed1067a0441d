/*
 * Binds the activity_setting_about_history_content layout: a LinearLayout root, a title bar and
 * three TextViews. The inflate methods build the tree and delegate to bind, which looks up tb_top,
 * tv_content_time, tv_content_title and tv_update_content in that order. Any lookup that returns
 * null ends binding with a NullPointerException naming that id, so every field of a returned
 * instance is non-null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingAboutHistoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root for this field instead of searching the
   * tree.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvUpdateContent;

  private ActivitySettingAboutHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvContentTime, @NonNull TextView tvContentTitle,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutHistoryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, with no parent
    // for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutHistoryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_about_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutHistoryContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Happens before any lookup; a root of another type throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // If both tb_top and tv_content_time are absent, only tb_top is reported, since the first
      // break skips the rest.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new ActivitySettingAboutHistoryContentBinding((LinearLayout) rootView, layoutRoot,
          tbTop, tvContentTime, tvContentTitle, tvUpdateContent);
    }
    // Runs only after a break; id then holds the last value assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
