/*
 * Gives typed access to the two required children of the activity_setting_about_history layout, a
 * RecyclerView and a title bar, alongside its LinearLayout root. Inflation feeds bind, which
 * checks rv_history and then tb_top. It builds an instance only when both are found; otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class ActivitySettingAboutHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivitySettingAboutHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvHistory,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvHistory = rvHistory;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so passing a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_about_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // If both rv_history and tb_top are absent, only rv_history is named, because the first
      // break skips the second lookup.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivitySettingAboutHistoryBinding((LinearLayout) rootView, layoutRoot, rvHistory,
          tbTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
