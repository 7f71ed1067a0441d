/*
 * Binds a progress bar and a message view that the support_recycler_view_load_more layout adds
 * straight into a caller-supplied parent. inflate needs that parent, inflates into it and then
 * binds the parent itself, so getRoot returns the container rather than a new root. bind finds the
 * two ids under whatever view it is given and throws on the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class SupportRecyclerViewLoadMoreBinding implements ViewBinding {
  /**
   * Declared as View with no cast, so any view, including the parent from inflate, can be the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  private SupportRecyclerViewLoadMoreBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the parent is required and becomes the binding's root.
   */
  @NonNull
  public static SupportRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This two-argument form attaches the inflated views to parent at once, so no addView call
    // follows.
    inflater.inflate(R.layout.support_recycler_view_load_more, parent);
    // The parent, not the inflated view, is bound, so the lookups below search the parent's
    // children; any other children in parent that share these ids could also be found.
    return bind(parent);
  }

  @NonNull
  public static SupportRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreMessage == null) {
        break missingId;
      }

      return new SupportRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    // Throws with the resource name of the missing id, e.g. package:id/tv_load_more_message when
    // the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
