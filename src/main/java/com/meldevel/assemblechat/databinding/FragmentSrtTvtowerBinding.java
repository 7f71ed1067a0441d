/*
 * Provides typed access to the fragment_srt_tvtower layout, a RelativeLayout root and one WebView
 * from com.tencent.smtt.sdk rather than android.webkit. inflate builds the tree and passes the
 * root to bind. bind requires that WebView to be present and otherwise throws a
 * NullPointerException with its resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentSrtTvtowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so a view of another class under web_x5 would fail
   * with ClassCastException in bind instead of a missing-view error.
   */
  @NonNull
  public final WebView webX5;

  private FragmentSrtTvtowerBinding(@NonNull RelativeLayout rootView, @NonNull WebView webX5) {
    this.rootView = rootView;
    this.webX5 = webX5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtTvtowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtTvtowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_srt_tvtower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtTvtowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.web_x5;
      // This is the only lookup, so any missing-view error from this method names web_x5.
      WebView webX5 = ViewBindings.findChildViewById(rootView, id);
      if (webX5 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; getRoot() returns it under that type.
      return new FragmentSrtTvtowerBinding((RelativeLayout) rootView, webX5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
