/*
 * Holds typed references to the views of the activity_pouch_verificationpassword layout: an
 * MNPasswordEditText input, two TextViews, an ACTitleBar and the LinearLayout root. The inflate
 * overloads load that layout and pass its root to bind. bind checks each required child and then
 * calls the private constructor, so every field of a binding it returns is non-null. The root must
 * be a LinearLayout for the cast in bind and for getRoot.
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
import com.meldevel.assemblechat.view.MNPasswordEditText;

public final class ActivityPouchVerificationpasswordBinding implements ViewBinding {
  /**
   * This is the same object as layoutRoot. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText etInputVerificationpassword;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleName;

  private ActivityPouchVerificationpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText etInputVerificationpassword, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvContent, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etInputVerificationpassword = etInputVerificationpassword;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvContent = tvContent;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchVerificationpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchVerificationpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies layout
    // params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pouch_verificationpassword, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchVerificationpasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_input_verificationpassword;
      MNPasswordEditText etInputVerificationpassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationpassword == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot. The cast throws ClassCastException for a root that
      // is not a LinearLayout, after the password input check has passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ActivityPouchVerificationpasswordBinding((LinearLayout) rootView,
          etInputVerificationpassword, layoutRoot, tbTop, tvContent, tvTitleName);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if tb_top is found
    // but tv_content is absent, the message names tv_content, and tv_title_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
