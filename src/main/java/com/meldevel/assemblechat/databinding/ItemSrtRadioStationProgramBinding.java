/*
 * Binds the item_srt_radio_station_program layout, rooted at a ConstraintLayout, to typed fields
 * for a Group, an image, a nested LinearLayout, four text views, a plain view and the root.
 * inflate inflates the layout and hands the root to bind. bind resolves eight child ids in a fixed
 * order and casts the root for layoutItem. It returns a binding only when every child exists and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSrtRadioStationProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final ImageView imagePlaying;

  /**
   * Same object as the private root; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutPlaying;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePlaying;

  @NonNull
  public final View viewLine;

  private ItemSrtRadioStationProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPlaying, @NonNull ImageView imagePlaying,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutPlaying,
      @NonNull TextView tvName, @NonNull TextView tvPlaying, @NonNull TextView tvTime,
      @NonNull TextView tvTimePlaying, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupPlaying = groupPlaying;
    this.imagePlaying = imagePlaying;
    this.layoutItem = layoutItem;
    this.layoutPlaying = layoutPlaying;
    this.tvName = tvName;
    this.tvPlaying = tvPlaying;
    this.tvTime = tvTime;
    this.tvTimePlaying = tvTimePlaying;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrtRadioStationProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrtRadioStationProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a given parent only decides the type of
    // layout params the root receives.
    View root = inflater.inflate(R.layout.item_srt_radio_station_program, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrtRadioStationProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break from any step leaves id naming that step's
    // view.
    missingId: {
      id = R.id.group_playing;
      // The Group is a child like the others, so a layout without group_playing fails here before
      // anything else is checked.
      Group groupPlaying = ViewBindings.findChildViewById(rootView, R.id.group_playing);
      if (groupPlaying == null) {
        break missingId;
      }

      id = R.id.image_playing;
      ImageView imagePlaying = ViewBindings.findChildViewById(rootView, R.id.image_playing);
      if (imagePlaying == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the group and
      // image lookups have passed.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layout_playing;
      LinearLayout layoutPlaying = ViewBindings.findChildViewById(rootView, R.id.layout_playing);
      if (layoutPlaying == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, R.id.tv_playing);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_playing;
      TextView tvTimePlaying = ViewBindings.findChildViewById(rootView, R.id.tv_time_playing);
      if (tvTimePlaying == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is passed both as the root and as
      // layoutItem.
      return new ItemSrtRadioStationProgramBinding((ConstraintLayout) rootView, groupPlaying,
          imagePlaying, layoutItem, layoutPlaying, tvName, tvPlaying, tvTime, tvTimePlaying,
          viewLine);
    }
    // Example: if tv_time_playing is absent, the six earlier lookups succeed, id holds
    // R.id.tv_time_playing, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
