/*
 * Wraps the item_shortvideo_video layout, whose root is a CardView, in an object that exposes its
 * icon, its name text and the root card as typed fields. inflate builds the tree and passes the
 * root to bind. bind finds the two children by id and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ItemShortvideoVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView tvName;

  private ItemShortvideoVideoBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageIcon, @NonNull CardView layoutItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next step, so the view
    // handed to bind is the card and not the parent.
    View root = inflater.inflate(R.layout.item_shortvideo_video, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.image_icon);
      if (imageIcon == null) {
        break missingId;
      }

      // layoutItem is the root itself, cast rather than searched for, so it and getRoot return the
      // same CardView.
      CardView layoutItem = (CardView) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShortvideoVideoBinding((CardView) rootView, imageIcon, layoutItem, tvName);
    }
    // Example: if tv_name is absent, image_icon was already found, id holds R.id.tv_name, and the
    // message ends with the resource name for tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
