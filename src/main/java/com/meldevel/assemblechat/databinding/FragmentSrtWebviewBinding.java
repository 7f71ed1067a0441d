/*
 * Binds the fragment_srt_webview layout, a RelativeLayout root with a WebView from
 * com.tencent.smtt.sdk, a LinearLayout and a plain View. Callers either go through inflate, which
 * inflates and then calls bind, or call bind on a tree they already hold. bind resolves the three
 * children in order and throws on the first missing one, naming it by its resource name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentSrtWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoNetwork;

  /**
   * Declared as a plain View, so a widget of any type under view_click satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final WebView webview;

  private FragmentSrtWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoNetwork, @NonNull View viewClick, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llNoNetwork = llNoNetwork;
    this.viewClick = viewClick;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false at inflation, so the call returns the layout's root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.fragment_srt_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      // If ll_no_network is found but view_click is not, id already holds view_click at the break,
      // and the webview lookup never runs.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast assumes the layout starts with
      // a RelativeLayout.
      return new FragmentSrtWebviewBinding((RelativeLayout) rootView, llNoNetwork, viewClick,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
