/*
 * Binds the activity_crash_local_list layout, a LinearLayout root holding a title bar and a
 * RecyclerView. inflate creates the root and optionally attaches it. bind then resolves actionBar
 * and rv_local_crash_list by id and stores the root itself as layoutRoot. It throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCrashLocalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar actionBar;

  /**
   * Same object as the root returned by getRoot; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvLocalCrashList;

  private ActivityCrashLocalListBinding(@NonNull LinearLayout rootView,
      @NonNull ACTitleBar actionBar, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvLocalCrashList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.layoutRoot = layoutRoot;
    this.rvLocalCrashList = rvLocalCrashList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent without
    // being added twice; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_crash_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashLocalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      ACTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws only
      // after actionBar has been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_local_crash_list;
      RecyclerView rvLocalCrashList = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalCrashList == null) {
        break missingId;
      }

      return new ActivityCrashLocalListBinding((LinearLayout) rootView, actionBar, layoutRoot,
          rvLocalCrashList);
    }
    // Builds the message from the id left by the break, for example the rv_local_crash_list name
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
