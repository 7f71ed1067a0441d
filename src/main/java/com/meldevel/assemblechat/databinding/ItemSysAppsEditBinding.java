/*
 * Binds the item_sys_apps_edit layout, rooted at a ConstraintLayout, to a typed field for its app
 * icon and to the root itself. inflate inflates the layout and calls bind. bind requires the one
 * child aiv_app_icon and throws a NullPointerException naming it when it is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSysAppsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivAppIcon;

  @NonNull
  public final ConstraintLayout clayoutItem;

  private ItemSysAppsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivAppIcon, @NonNull ConstraintLayout clayoutItem) {
    this.rootView = rootView;
    this.aivAppIcon = aivAppIcon;
    this.clayoutItem = clayoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysAppsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysAppsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done on the next lines, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_sys_apps_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysAppsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiv_app_icon;
      // Passes id, which was just set to R.id.aiv_app_icon, so this is the same lookup as passing
      // the constant.
      AppCompatImageView aivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivAppIcon == null) {
        break missingId;
      }

      // The cast comes after the only lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clayoutItem = (ConstraintLayout) rootView;

      return new ItemSysAppsEditBinding((ConstraintLayout) rootView, aivAppIcon, clayoutItem);
    }
    // With a single lookup, id can only be R.id.aiv_app_icon when this line runs, so that is the
    // name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
