/*
 * Binds the views of the activity_shared_my_tradingrecord layout: the root LinearLayout, a title
 * bar, a TabLayout and a ViewPager2. inflate builds the tree and calls bind, which looks up the
 * three children by id in that order and throws a NullPointerException naming the first one that
 * is absent.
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
import com.meldevel.assemblechat.view.ACTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySharedMyTradingrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TabLayout tlTradingrecord;

  @NonNull
  public final ViewPager2 vp2;

  private ActivitySharedMyTradingrecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TabLayout tlTradingrecord, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tlTradingrecord = tlTradingrecord;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedMyTradingrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedMyTradingrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; any attaching happens afterwards by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shared_my_tradingrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedMyTradingrecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root doubles as layoutRoot without a lookup; a root that is not a LinearLayout fails
      // here with ClassCastException before any id is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // id is set before each search so that a break carries the missing view's id to the error
      // below.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tl_tradingrecord;
      TabLayout tlTradingrecord = ViewBindings.findChildViewById(rootView, id);
      if (tlTradingrecord == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every argument is non-null.
      return new ActivitySharedMyTradingrecordBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tlTradingrecord, vp2);
    }
    // Reached only after a break; for example, id is still R.id.vp2 when the pager is absent,
    // which gives a resource name ending in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
