/*
 * Wraps the item_srt_radio_station layout, rooted at a CardView, in an object holding its type
 * image, name text and root card. inflate creates the tree and passes the root to bind. bind finds
 * the two children by id, casts the root for layoutItem, and throws a NullPointerException naming
 * the first child that is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSrtRadioStationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageType;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemSrtRadioStationBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageType, @NonNull CardView layoutItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrtRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrtRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand so bind receives the card
    // itself.
    View root = inflater.inflate(R.layout.item_srt_radio_station, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrtRadioStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_type;
      ShapeableImageView imageType = ViewBindings.findChildViewById(rootView, R.id.image_type);
      if (imageType == null) {
        break missingId;
      }

      // layoutItem is the root cast to CardView, so it and getRoot are one object.
      CardView layoutItem = (CardView) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSrtRadioStationBinding((CardView) rootView, imageType, layoutItem, tvName);
    }
    // Example: if image_type is missing, the block is left at once, and the message names
    // image_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
