/*
 * Binds the activity_crash_detail layout, a LinearLayout root that holds an ACTitleBar and a
 * WebView. inflate produces the root and optionally attaches it, then bind looks up both children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityCrashDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar actionBar;

  /**
   * This WebView comes from the com.tencent.smtt.sdk package, not android.webkit, so the view with
   * id crash_web must be that class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final WebView crashWeb;

  private ActivityCrashDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ACTitleBar actionBar, @NonNull WebView crashWeb) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.crashWeb = crashWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_crash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      ACTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.crash_web;
      WebView crashWeb = ViewBindings.findChildViewById(rootView, id);
      if (crashWeb == null) {
        break missingId;
      }

      // The cast to LinearLayout here throws ClassCastException if the root element of the layout
      // is of a different class.
      return new ActivityCrashDetailBinding((LinearLayout) rootView, actionBar, crashWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
