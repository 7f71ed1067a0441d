/*
 * Binds the activity_custom_web layout, a LinearLayout root with an ACTitleBar and a platform
 * WebView. After inflate creates the root, bind resolves both views by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar tbTop;

  /**
   * This is the platform android.webkit.WebView; a view under the webView id of another class
   * makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityCustomWebBinding(@NonNull LinearLayout rootView, @NonNull ACTitleBar tbTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tbTop = tbTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCustomWebBinding((LinearLayout) rootView, tbTop, webView);
    }
    // Only reached by a break; id then holds tb_top or webView, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
