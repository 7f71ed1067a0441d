/*
 * Binds the activity_chat_businesscard layout, whose root must be a LinearLayout, to two typed
 * fields: the root itself as layoutRoot and one TextView found by id. inflate creates the layout
 * and delegates to bind, which throws a NullPointerException naming the id if that TextView is
 * absent.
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

@SuppressWarnings("all")
public final class ActivityChatBusinesscardBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 布局跟element
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBusinesscardUnfoundfriend;

  private ActivityChatBusinesscardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBusinesscardUnfoundfriend) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvBusinesscardUnfoundfriend = tvBusinesscardUnfoundfriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built, and attaching is done by hand, so the
    // root and not parent is what gets bound.
    View root = inflater.inflate(R.layout.activity_chat_businesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBusinesscardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException ahead of
      // the missing-id check.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_businesscard_unfoundfriend;
      TextView tvBusinesscardUnfoundfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinesscardUnfoundfriend == null) {
        break missingId;
      }

      return new ActivityChatBusinesscardBinding((LinearLayout) rootView, layoutRoot,
          tvBusinesscardUnfoundfriend);
    }
    // Reached only by the break above, so id is always the TextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
