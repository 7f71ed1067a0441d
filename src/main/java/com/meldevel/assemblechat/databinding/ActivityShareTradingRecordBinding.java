/*
 * Binds the activity_share_trading_record layout, a LinearLayout root holding a title bar, a
 * TabLayout and a ViewPager2. Both inflate methods call bind, which looks up each of the three
 * children by id in order. It returns an instance only when every child is found, and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityShareTradingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, taken by casting rather than by an id search.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TabLayout tlTradingrecord;

  @NonNull
  public final ViewPager2 vpTradingrecord;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivityShareTradingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TabLayout tlTradingrecord, @NonNull ViewPager2 vpTradingrecord) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tlTradingrecord = tlTradingrecord;
    this.vpTradingrecord = vpTradingrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_share_trading_record, parent, false);
    // A true flag with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTradingRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup; a root of any other class throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      // Searches the root's descendants only, and a view with this id of a class other than
      // ACTitleBar fails the cast on assignment.
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tl_tradingrecord;
      TabLayout tlTradingrecord = ViewBindings.findChildViewById(rootView, id);
      if (tlTradingrecord == null) {
        break missingId;
      }

      id = R.id.vp_tradingrecord;
      ViewPager2 vpTradingrecord = ViewBindings.findChildViewById(rootView, id);
      if (vpTradingrecord == null) {
        break missingId;
      }

      return new ActivityShareTradingRecordBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tlTradingrecord, vpTradingrecord);
    }
    // Resolves the last id tried to its resource name, for example
    // com.meldevel.assemblechat:id/vp_tradingrecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
