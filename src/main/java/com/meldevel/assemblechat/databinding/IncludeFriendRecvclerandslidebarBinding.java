/*
 * Binds the include_friend_recvclerandslidebar layout: the root ConstraintLayout plus a
 * RecyclerView, a LetterIndexView and a TextView found by ID. inflate creates the root, may add it
 * to a parent and then calls bind. bind checks the three children in order and throws with the
 * first missing ID's name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.slidebar.LetterIndexView;

public final class IncludeFriendRecvclerandslidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecvclerandslidebar;

  @NonNull
  public final RecyclerView rvItemRecvclerandslidebar;

  @NonNull
  public final LetterIndexView slideBar;

  @NonNull
  public final TextView tvMark;

  private IncludeFriendRecvclerandslidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecvclerandslidebar,
      @NonNull RecyclerView rvItemRecvclerandslidebar, @NonNull LetterIndexView slideBar,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.clRecvclerandslidebar = clRecvclerandslidebar;
    this.rvItemRecvclerandslidebar = rvItemRecvclerandslidebar;
    this.slideBar = slideBar;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFriendRecvclerandslidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFriendRecvclerandslidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only supplies LayoutParams. So
    // attachToParent set to true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.include_friend_recvclerandslidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFriendRecvclerandslidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this field, with no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRecvclerandslidebar = (ConstraintLayout) rootView;

      // Lookups search only below the root, so the root's own ID is never matched by these calls.
      id = R.id.rv_item_recvclerandslidebar;
      RecyclerView rvItemRecvclerandslidebar = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRecvclerandslidebar == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      LetterIndexView slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // rootView and clRecvclerandslidebar are the same object, passed once per parameter.
      return new IncludeFriendRecvclerandslidebarBinding((ConstraintLayout) rootView,
          clRecvclerandslidebar, rvItemRecvclerandslidebar, slideBar, tvMark);
    }
    // id still holds the failed lookup's ID. For example, with no slide_bar the message ends in
    // ":id/slide_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
