/*
 * Binds item_searchfriend_bottom: a ConstraintLayout root with a FrameLayout, two ImageViews,
 * three TextViews and a View, seven children in all. inflate builds the tree from the layout and
 * bind walks the seven ids in declaration order, stopping at the first that findChildViewById
 * cannot locate. Only when all seven resolve does the private constructor run, so a returned
 * binding has every field set; otherwise a NullPointerException names the missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemSearchfriendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Head container; the head ImageView is a separate field found by its own id from the root,
   * whether or not it sits inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout flItemSearchfriendUserHead;

  @NonNull
  public final ImageView ivItemSearchfriendGender;

  @NonNull
  public final ImageView ivItemSearchfriendHeadImage;

  @NonNull
  public final TextView tvItemSearchfriendAddfriend;

  @NonNull
  public final TextView tvItemSearchfriendCity;

  @NonNull
  public final TextView tvItemSearchfriendUserName;

  @NonNull
  public final View viewLine;

  private ItemSearchfriendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemSearchfriendUserHead, @NonNull ImageView ivItemSearchfriendGender,
      @NonNull ImageView ivItemSearchfriendHeadImage,
      @NonNull TextView tvItemSearchfriendAddfriend, @NonNull TextView tvItemSearchfriendCity,
      @NonNull TextView tvItemSearchfriendUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flItemSearchfriendUserHead = flItemSearchfriendUserHead;
    this.ivItemSearchfriendGender = ivItemSearchfriendGender;
    this.ivItemSearchfriendHeadImage = ivItemSearchfriendHeadImage;
    this.tvItemSearchfriendAddfriend = tvItemSearchfriendAddfriend;
    this.tvItemSearchfriendCity = tvItemSearchfriendCity;
    this.tvItemSearchfriendUserName = tvItemSearchfriendUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfriendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfriendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflate, but the inflater returns the row root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_searchfriend_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfriendBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if only tv_item_searchfriend_city is absent, four lookups pass, the fifth sets
    // id to its id and breaks, and the user name and view_line are never searched.
    missingId: {
      id = R.id.fl_item_searchfriend_userHead;
      // The generic lookup casts to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      FrameLayout flItemSearchfriendUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flItemSearchfriendUserHead == null) {
        break missingId;
      }

      id = R.id.iv_item_searchfriend_gender;
      ImageView ivItemSearchfriendGender = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSearchfriendGender == null) {
        break missingId;
      }

      id = R.id.iv_item_searchfriend_headImage;
      ImageView ivItemSearchfriendHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSearchfriendHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_item_searchfriend_addfriend;
      TextView tvItemSearchfriendAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchfriendAddfriend == null) {
        break missingId;
      }

      id = R.id.tv_item_searchfriend_city;
      TextView tvItemSearchfriendCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchfriendCity == null) {
        break missingId;
      }

      id = R.id.tv_item_searchfriend_userName;
      TextView tvItemSearchfriendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchfriendUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, after every child check, so a wrong root type surfaces only once
      // all seven ids are found.
      return new ItemSearchfriendBottomBinding((ConstraintLayout) rootView,
          flItemSearchfriendUserHead, ivItemSearchfriendGender, ivItemSearchfriendHeadImage,
          tvItemSearchfriendAddfriend, tvItemSearchfriendCity, tvItemSearchfriendUserName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
