/*
 * Wraps the item_app_icon layout so callers reach its image view and name label as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which resolves the required children and throws if one is absent, so a constructed binding holds
 * no null view. The root LinearLayout is exposed twice, through getRoot and as clayoutItem, and
 * both refer to the same object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemAppIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aivAppIcon;

  @NonNull
  public final TextView aivAppName;

  @NonNull
  public final LinearLayout clayoutItem;

  private ItemAppIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivAppIcon, @NonNull TextView aivAppName,
      @NonNull LinearLayout clayoutItem) {
    this.rootView = rootView;
    this.aivAppIcon = aivAppIcon;
    this.aivAppName = aivAppName;
    this.clayoutItem = clayoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the returned view stays the item root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_app_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup tried, so breaking out reports the first missing view in
    // order; if aiv_app_icon is found but aiv_app_name is not, the message ends with a name of the
    // form package:id/aiv_app_name.
    missingId: {
      id = R.id.aiv_app_icon;
      AppCompatImageView aivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivAppIcon == null) {
        break missingId;
      }

      id = R.id.aiv_app_name;
      TextView aivAppName = ViewBindings.findChildViewById(rootView, id);
      if (aivAppName == null) {
        break missingId;
      }

      // The root is this item's container, so no lookup is needed; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout clayoutItem = (LinearLayout) rootView;

      return new ItemAppIconBinding((LinearLayout) rootView, aivAppIcon, aivAppName, clayoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
