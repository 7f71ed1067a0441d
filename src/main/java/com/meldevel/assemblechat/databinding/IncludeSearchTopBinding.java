/*
 * Binds the include_search_top layout to typed view fields. inflate loads the layout and hands its
 * root to bind, which finds five child views by ID in a fixed order and passes them with the root
 * to the private constructor. A binding exists only when every one of those views was found; on
 * the first miss bind throws and no instance is built. Code holding an already inflated view can
 * skip inflate and call bind directly.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeSearchTopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the five public fields are the views bind found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIncludeTopSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvBtnIncludeTopCancel;

  @NonNull
  public final ImageView tvBtnIncludeTopEmpty;

  @NonNull
  public final TextView tvIncludeTopName;

  private IncludeSearchTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIncludeTopSearch, @NonNull ImageView ivSearch,
      @NonNull TextView tvBtnIncludeTopCancel, @NonNull ImageView tvBtnIncludeTopEmpty,
      @NonNull TextView tvIncludeTopName) {
    this.rootView = rootView;
    this.etIncludeTopSearch = etIncludeTopSearch;
    this.ivSearch = ivSearch;
    this.tvBtnIncludeTopCancel = tvBtnIncludeTopCancel;
    this.tvBtnIncludeTopEmpty = tvBtnIncludeTopEmpty;
    this.tvIncludeTopName = tvIncludeTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create layout params for the root, and attachToRoot
    // is always false so the returned view is the root itself. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.et_include_top_search;
      EditText etIncludeTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (etIncludeTopSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_btn_include_top_cancel;
      TextView tvBtnIncludeTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnIncludeTopCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_include_top_empty;
      ImageView tvBtnIncludeTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnIncludeTopEmpty == null) {
        break missingId;
      }

      id = R.id.tv_include_top_name;
      TextView tvIncludeTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeTopName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all five lookups succeeded.
      return new IncludeSearchTopBinding((ConstraintLayout) rootView, etIncludeTopSearch, ivSearch,
          tvBtnIncludeTopCancel, tvBtnIncludeTopEmpty, tvIncludeTopName);
    }
    // Only the first missing view is reported, e.g. "com.meldevel.assemblechat:id/iv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
