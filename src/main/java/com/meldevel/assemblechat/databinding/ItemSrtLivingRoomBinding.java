/*
 * Binds the item_srt_living_room layout, whose root is a CardView, to typed fields for three
 * images, three text views, a plain view and the root card. inflate inflates the layout and hands
 * its root to bind. bind checks the seven child ids in a fixed order and casts the root for
 * layoutItem. A complete set yields an immutable binding; the first missing id aborts with a
 * NullPointerException naming it.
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

public final class ItemSrtLivingRoomBinding implements ViewBinding {
  /**
   * getRoot returns this, and layoutItem points to the same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final ShapeableImageView imagePlatformType;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final View viewCenterBoottom;

  private ItemSrtLivingRoomBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageBg, @NonNull ShapeableImageView imageHead,
      @NonNull ShapeableImageView imagePlatformType, @NonNull CardView layoutItem,
      @NonNull TextView tvMark, @NonNull TextView tvName, @NonNull TextView tvRoomId,
      @NonNull View viewCenterBoottom) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageHead = imageHead;
    this.imagePlatformType = imagePlatformType;
    this.layoutItem = layoutItem;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.viewCenterBoottom = viewCenterBoottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrtLivingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrtLivingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the returned view is the card; the parent,
    // if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_srt_living_room, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrtLivingRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.image_bg;
      ShapeableImageView imageBg = ViewBindings.findChildViewById(rootView, R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_head;
      ShapeableImageView imageHead = ViewBindings.findChildViewById(rootView, R.id.image_head);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_platform_type;
      ShapeableImageView imagePlatformType = ViewBindings.findChildViewById(rootView, R.id.image_platform_type);
      if (imagePlatformType == null) {
        break missingId;
      }

      // The root cast sits among the lookups but depends on none of them; a root that is not a
      // CardView throws ClassCastException here, after the three image lookups have passed.
      CardView layoutItem = (CardView) rootView;

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, R.id.tv_mark);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, R.id.tv_room_id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.view_center_boottom;
      View viewCenterBoottom = ViewBindings.findChildViewById(rootView, R.id.view_center_boottom);
      if (viewCenterBoottom == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView appears twice, as the root and as
      // layoutItem.
      return new ItemSrtLivingRoomBinding((CardView) rootView, imageBg, imageHead,
          imagePlatformType, layoutItem, tvMark, tvName, tvRoomId, viewCenterBoottom);
    }
    // Example: if tv_room_id is absent, the image and tv_mark and tv_name lookups succeed, id
    // holds R.id.tv_room_id, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
