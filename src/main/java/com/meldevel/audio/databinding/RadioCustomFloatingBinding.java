/*
 * Binds the floating player control layout, whose FrameLayout root holds three images for control,
 * delete and picture. Both inflate overloads funnel into bind, which fetches each child by id and
 * throws a NullPointerException naming the first absent one, so a built instance has all fields
 * set.
 */
package com.meldevel.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.audio.R;

public final class RadioCustomFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCustomFloatingControl;

  @NonNull
  public final ImageView ivCustomFloatingDelete;

  @NonNull
  public final ImageView ivCustomFloatingPic;

  private RadioCustomFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCustomFloatingControl, @NonNull ImageView ivCustomFloatingDelete,
      @NonNull ImageView ivCustomFloatingPic) {
    this.rootView = rootView;
    this.ivCustomFloatingControl = ivCustomFloatingControl;
    this.ivCustomFloatingDelete = ivCustomFloatingDelete;
    this.ivCustomFloatingPic = ivCustomFloatingPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCustomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCustomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true the caller must supply
    // a parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.radio_custom_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioCustomFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups happen in declaration order. If the control image is found but the delete
    // image is not, the break leaves id at R.id.iv_custom_floating_delete, and that name ends up
    // in the exception.
    missingId: {
      id = R.id.iv_custom_floating_control;
      ImageView ivCustomFloatingControl = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomFloatingControl == null) {
        break missingId;
      }

      id = R.id.iv_custom_floating_delete;
      ImageView ivCustomFloatingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomFloatingDelete == null) {
        break missingId;
      }

      id = R.id.iv_custom_floating_pic;
      ImageView ivCustomFloatingPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomFloatingPic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which fails with a ClassCastException for any other root
      // type.
      return new RadioCustomFloatingBinding((FrameLayout) rootView, ivCustomFloatingControl,
          ivCustomFloatingDelete, ivCustomFloatingPic);
    }
    // Turns the numeric id into a name such as "com.meldevel.audio:id/iv_custom_floating_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
