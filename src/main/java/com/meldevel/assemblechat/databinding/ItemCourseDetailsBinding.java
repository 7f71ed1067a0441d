/*
 * Gives typed access to the item_course_details layout, a ConstraintLayout root holding four
 * required views: iv_item_img, tv_item_content, tv_item_name and tv_item_time. inflate turns the
 * resource into a view tree and hands its root to bind. bind looks the four up in that order and
 * either builds the binding or throws a NullPointerException naming the first one not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  private ItemCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull TextView tvItemContent, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If tv_item_name alone is absent, the first two lookups succeed and the third breaks out with
    // id set to tv_item_name.
    missingId: {
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, R.id.iv_item_img);
      if (ivItemImg == null) {
        id = R.id.iv_item_img;
        break missingId;
      }
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, R.id.tv_item_content);
      if (tvItemContent == null) {
        id = R.id.tv_item_content;
        break missingId;
      }
      TextView tvItemName = ViewBindings.findChildViewById(rootView, R.id.tv_item_name);
      if (tvItemName == null) {
        id = R.id.tv_item_name;
        break missingId;
      }
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, R.id.tv_item_time);
      if (tvItemTime == null) {
        id = R.id.tv_item_time;
        break missingId;
      }
      // This is reached only when all four lookups returned views, and a root that is not a
      // ConstraintLayout fails the cast.
      return new ItemCourseDetailsBinding((ConstraintLayout) rootView, ivItemImg, tvItemContent,
          tvItemName, tvItemTime);
    }
    // The ID is turned into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
