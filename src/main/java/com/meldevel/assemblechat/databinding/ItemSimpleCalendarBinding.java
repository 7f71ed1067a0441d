/*
 * Holds typed references to the four required children of the item_simple_calendar layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and delegates to bind. bind
 * checks ll_content, tv_item, tv_lunar and tv_today_tip in order and builds the binding only if
 * all of them exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSimpleCalendarBinding implements ViewBinding {
  /**
   * Taken from the argument to bind, not searched for, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvTodayTip;

  private ItemSimpleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvItem, @NonNull TextView tvLunar,
      @NonNull TextView tvTodayTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvItem = tvItem;
    this.tvLunar = tvLunar;
    this.tvTodayTip = tvTodayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_simple_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from any step reports that step's view.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, R.id.tv_lunar);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_today_tip;
      TextView tvTodayTip = ViewBindings.findChildViewById(rootView, R.id.tv_today_tip);
      if (tvTodayTip == null) {
        break missingId;
      }

      return new ItemSimpleCalendarBinding((LinearLayout) rootView, llContent, tvItem, tvLunar,
          tvTodayTip);
    }
    // Example: if tv_today_tip alone is absent, the first three lookups succeed and the message
    // names tv_today_tip's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
