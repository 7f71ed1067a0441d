/*
 * Binds the fragment_main_search_all_content layout, a LinearLayout root holding a
 * ContentRecyclerView with id recyclerview. inflate builds the tree and hands it to bind, which
 * returns a binding only when that list is found.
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
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public final class FragmentMainSearchAllContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentRecyclerView recyclerview;

  private FragmentMainSearchAllContentBinding(@NonNull LinearLayout rootView,
      @NonNull ContentRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_search_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchAllContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name is used by other search layouts, but the lookup runs only within this
      // rootView's tree, so each binding gets its own list.
      id = R.id.recyclerview;
      ContentRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked and throws ClassCastException for any other
      // root type.
      return new FragmentMainSearchAllContentBinding((LinearLayout) rootView, recyclerview);
    }
    // Reached only if recyclerview is missing; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
