/*
 * Collects typed references for the activity_setting_about_us layout, whose LinearLayout root
 * holds a title bar, a TextView and a WebView. Inflation routes through bind, which requires
 * tb_top, tv_about_us and wv_aboutus, checking them in that order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAboutUs;

  /**
   * Found like the other children; nothing here configures the WebView, so its settings and
   * content are left to the caller.
   */
  @NonNull
  public final WebView wvAboutus;

  private ActivitySettingAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tvAboutUs,
      @NonNull WebView wvAboutus) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvAboutUs = tvAboutUs;
    this.wvAboutus = wvAboutus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done manually below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as layoutRoot. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      // Checked last: a layout missing only the WebView still passes the first two lookups, and
      // then reports wv_aboutus.
      id = R.id.wv_aboutus;
      WebView wvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (wvAboutus == null) {
        break missingId;
      }

      return new ActivitySettingAboutUsBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvAboutUs, wvAboutus);
    }
    // Converts the int id back into its package:id/entry name so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
