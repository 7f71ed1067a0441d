/*
 * Binds the fragment_srt_radiostation layout, whose root is a RelativeLayout, to a
 * SmartRefreshLayout and a RecyclerView. inflate produces the tree and passes it to bind. bind
 * finds the refresh layout, then the list, and constructs the binding only if both are present;
 * otherwise it throws, naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSrtRadiostationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRadioStationChannel;

  /**
   * Reached only through bind, so both child references are known to be non-null here.
   */
  private FragmentSrtRadiostationBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRadioStationChannel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRadioStationChannel = rvRadioStationChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrtRadiostationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrtRadiostationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching happens below
    // only when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_srt_radiostation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrtRadiostationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to fail stops the search. A missing refresh_layout is reported even if
      // rv_radio_station_channel is also absent.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This RecyclerView is found by searching from the root, independently of where the refresh
      // layout sits.
      id = R.id.rv_radio_station_channel;
      RecyclerView rvRadioStationChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioStationChannel == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both children are found.
      return new FragmentSrtRadiostationBinding((RelativeLayout) rootView, refreshLayout,
          rvRadioStationChannel);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
