/*
 * Wraps the popup_msg layout: a ConstraintLayout root with an AppCompatImageView and two
 * TextViews. bind resolves iv_head, tv_content and tv_name as children and throws a
 * NullPointerException naming the first one missing. layoutParent is not looked up but is the root
 * itself, so layoutParent and getRoot return the same object.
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

public final class PopupMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * The same instance as rootView. It is exposed as a public field, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private PopupMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHead,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutParent = layoutParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById searches only below the root and
      // would not match the root's own id. This cast, like the one in the return, requires a
      // ConstraintLayout root.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupMsgBinding((ConstraintLayout) rootView, ivHead, layoutParent, tvContent,
          tvName);
    }
    // No lookup sets id for layoutParent, so the reported name is always one of the three child
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
