/*
 * Binds the fragment_ceil layout, a LinearLayout root holding a ViewPager2. The root is exposed
 * twice, through getRoot and as layoutRoot, and both are the same object. bind therefore only has
 * to search for viewPager2.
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
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;

public final class FragmentCeilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCeilBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ceil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before searching, so a root that is not a LinearLayout throws
   * ClassCastException before viewPager2 is looked for.
   */
  @NonNull
  public static FragmentCeilBinding bind(@NonNull View rootView) {
    // The root view itself is the layout_root view.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // id is read only after a break, and viewPager2 is the only lookup, so the error always names
    // viewPager2.
    int id;
    missingId: {
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentCeilBinding((LinearLayout) rootView, layoutRoot, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
