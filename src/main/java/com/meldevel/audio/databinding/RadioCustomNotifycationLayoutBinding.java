/*
 * Binds the custom notification layout: a LinearLayout root with close and play buttons, a picture
 * and a title. inflate delegates to bind, which finds each child by id in order and throws a
 * NullPointerException naming the first one missing, so every field of a built instance is
 * non-null. Unlike the other bindings, one field, llCustomNotifyRoot, is the root view itself
 * rather than a looked-up child.
 */
package com.meldevel.audio.databinding;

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

import com.meldevel.audio.R;

public final class RadioCustomNotifycationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCustomClose;

  @NonNull
  public final ImageView btnCustomPlay;

  @NonNull
  public final ImageView ivNotifyRadioPic;

  @NonNull
  public final LinearLayout llCustomNotifyRoot;

  @NonNull
  public final TextView tvCustomTitle;

  private RadioCustomNotifycationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCustomClose, @NonNull ImageView btnCustomPlay,
      @NonNull ImageView ivNotifyRadioPic, @NonNull LinearLayout llCustomNotifyRoot,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.btnCustomClose = btnCustomClose;
    this.btnCustomPlay = btnCustomPlay;
    this.ivNotifyRadioPic = ivNotifyRadioPic;
    this.llCustomNotifyRoot = llCustomNotifyRoot;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCustomNotifycationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCustomNotifycationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does so only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.radio_custom_notifycation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioCustomNotifycationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; a layout
    // lacking the title view, for instance, leaves id at R.id.tv_custom_title and skips the
    // return.
    missingId: {
      id = R.id.btn_custom_close;
      ImageView btnCustomClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomClose == null) {
        break missingId;
      }

      id = R.id.btn_custom_play;
      ImageView btnCustomPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomPlay == null) {
        break missingId;
      }

      id = R.id.iv_notify_radio_pic;
      ImageView ivNotifyRadioPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyRadioPic == null) {
        break missingId;
      }

      // This field is the root view itself, taken by a cast instead of a child lookup, so it and
      // getRoot return the same object.
      LinearLayout llCustomNotifyRoot = (LinearLayout) rootView;

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      return new RadioCustomNotifycationLayoutBinding((LinearLayout) rootView, btnCustomClose,
          btnCustomPlay, ivNotifyRadioPic, llCustomNotifyRoot, tvCustomTitle);
    }
    // Gives a readable name such as "com.meldevel.audio:id/tv_custom_title" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
