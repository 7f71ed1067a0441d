/*
 * Binds the voice call screen's layout, which needs one child, a background image, plus its
 * ConstraintLayout root. bind either returns a binding holding both views or throws naming the
 * missing image id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatPersonageVoicecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoicecallBackground;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * layoutRoot and rootView receive the same view from bind.
   */
  private ActivityChatPersonageVoicecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoicecallBackground, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.ivVoicecallBackground = ivVoicecallBackground;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPersonageVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPersonageVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; if requested, attaching to a non-null
    // parent happens on the next line.
    View root = inflater.inflate(R.layout.activity_chat_personage_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPersonageVoicecallBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    // With only one lookup, the only id that can ever be reported is iv_voicecall_background.
    missingId: {
      id = R.id.iv_voicecall_background;
      ImageView ivVoicecallBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicecallBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // here, not the NullPointerException below.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new ActivityChatPersonageVoicecallBinding((ConstraintLayout) rootView,
          ivVoicecallBackground, layoutRoot);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
