/*
 * Binds the six views of the activity_search_more layout to typed final fields on top of a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind checks each id
 * in turn and throws on the first one it cannot find, naming it, so a returned binding never holds
 * a null field.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * A view binding for resource layout/activity_search_more.
 */
public final class ActivitySearchMoreBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to LinearLayout only when the binding is built; unlike some
   * layouts, this one exposes no separate field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediSearch;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchMoreBinding(@NonNull LinearLayout rootView, @NonNull EditText ediSearch,
      @NonNull FrameLayout framelayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgClearSearch, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ediSearch = ediSearch;
    this.framelayout = framelayout;
    this.imgBack = imgBack;
    this.imgClearSearch = imgClearSearch;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of inflate's own flag, so that the value passed to bind
    // is the new root, not the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMoreBinding bind(@NonNull View rootView) {
    // Records the id being tried, so that a break leaves the missing one here for the message.
    int id;
    // Any null lookup jumps past the return to the throw; only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.edi_search;
      EditText ediSearch = ViewBindings.findChildViewById(rootView, id);
      if (ediSearch == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; that
      // failure is separate from the missing-id path.
      return new ActivitySearchMoreBinding((LinearLayout) rootView, ediSearch, framelayout, imgBack,
          imgClearSearch, llSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the numeric id to its resource name, so the error names the first missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
