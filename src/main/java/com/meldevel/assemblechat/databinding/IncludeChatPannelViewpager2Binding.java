/*
 * Wraps the include_chat_pannel_viewpager2 layout: a LinearLayout root holding one required
 * ViewPager2, located by bind and kept in a final field.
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

public final class IncludeChatPannelViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class sets no adapter, so the pager shows no pages until a caller
   * attaches one.
   */
  @NonNull
  public final ViewPager2 vpPopupMore;

  private IncludeChatPannelViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vpPopupMore) {
    this.rootView = rootView;
    this.vpPopupMore = vpPopupMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatPannelViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatPannelViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.include_chat_pannel_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatPannelViewpager2Binding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.vp_popup_more;
      ViewPager2 vpPopupMore = ViewBindings.findChildViewById(rootView, id);
      if (vpPopupMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // cast runs only after the pager was found.
      return new IncludeChatPannelViewpager2Binding((LinearLayout) rootView, vpPopupMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
