/*
 * Binds the include_bottom_bar layout, a LinearLayout root holding a custom BottomNavigationBar
 * and another LinearLayout. bind searches for the two children, exposes the root a second time as
 * layoutBottomBar, and throws with the missing view's resource name when a lookup fails. inflate
 * is for callers that build this layout on its own; bind alone works on a tree that already
 * exists.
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
import com.meldevel.assemblechat.view.custom.BottomNavigationBar;

public final class IncludeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar bnbMainHome;

  /**
   * Alias of rootView: both fields point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutBtnBottomSearch;

  private IncludeBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bnbMainHome, @NonNull LinearLayout layoutBottomBar,
      @NonNull LinearLayout layoutBtnBottomSearch) {
    this.rootView = rootView;
    this.bnbMainHome = bnbMainHome;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutBtnBottomSearch = layoutBtnBottomSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bnb_main_home;
      BottomNavigationBar bnbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (bnbMainHome == null) {
        break missingId;
      }

      // The root is cast again here with no lookup, so this step cannot break out, and
      // bnb_main_home and layout_btn_bottom_search are the only IDs the error can name.
      LinearLayout layoutBottomBar = (LinearLayout) rootView;

      // Checked last, so if bnb_main_home is missing, that ID is reported even when this view is
      // absent too.
      id = R.id.layout_btn_bottom_search;
      LinearLayout layoutBtnBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBottomSearch == null) {
        break missingId;
      }

      return new IncludeBottomBarBinding((LinearLayout) rootView, bnbMainHome, layoutBottomBar,
          layoutBtnBottomSearch);
    }
    // getResourceName gives the full resource name of the failed ID, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
