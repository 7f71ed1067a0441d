/*
 * Binds item_app_list, a ConstraintLayout row holding an ImageView addOrSubIcon, a
 * ShapeableImageView appIcon, a TextView appName and a ConstraintLayout Placeholder, each exposed
 * as a non-null final field. inflate creates the tree and passes it to bind. bind looks the four
 * children up in a fixed order and builds the binding only when all are present; otherwise it
 * throws with the resource name of the first one not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addOrSubIcon;

  @NonNull
  public final ShapeableImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * A ConstraintLayout Placeholder whose setContentId can move another view of the same
   * ConstraintLayout into its position.
   */
  @NonNull
  public final Placeholder placeHolder;

  private ItemAppListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addOrSubIcon,
      @NonNull ShapeableImageView appIcon, @NonNull TextView appName,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.addOrSubIcon = addOrSubIcon;
    this.appIcon = appIcon;
    this.appName = appName;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the item root itself; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addOrSubIcon, appIcon, appName, placeHolder; id keeps the last one
    // tried, so with appIcon and appName both absent only appIcon is named.
    missingId: {
      id = R.id.addOrSubIcon;
      ImageView addOrSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (addOrSubIcon == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAppListBinding((ConstraintLayout) rootView, addOrSubIcon, appIcon, appName,
          placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
