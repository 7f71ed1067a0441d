/*
 * Binds the activity_main_craze layout, whose DrawerLayout root holds three included layouts that
 * each get their own binding. bind casts the root, then for each include finds its view by id and
 * hands it to that include's bind. A missing include, or an exception from an include's bind,
 * stops the whole binding. The root is exposed through both getRoot and drawerMainHome.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityMainCrazeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerMainHome;

  /**
   * Built by IncludeCrazeDrawerLeftBinding.bind from the view found under
   * include_craze_drawer_left, so its own fields are reached through this one.
   */
  @NonNull
  public final IncludeCrazeDrawerLeftBinding includeCrazeDrawerLeft;

  @NonNull
  public final IncludeCrazeDrawerRightBinding includeCrazeDrawerRight;

  @NonNull
  public final IncludeCrazeMainHomeBinding includeMainHome;

  private ActivityMainCrazeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerMainHome,
      @NonNull IncludeCrazeDrawerLeftBinding includeCrazeDrawerLeft,
      @NonNull IncludeCrazeDrawerRightBinding includeCrazeDrawerRight,
      @NonNull IncludeCrazeMainHomeBinding includeMainHome) {
    this.rootView = rootView;
    this.drawerMainHome = drawerMainHome;
    this.includeCrazeDrawerLeft = includeCrazeDrawerLeft;
    this.includeCrazeDrawerRight = includeCrazeDrawerRight;
    this.includeMainHome = includeMainHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCrazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCrazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_craze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCrazeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // even when every include is present.
      DrawerLayout drawerMainHome = (DrawerLayout) rootView;

      id = R.id.include_craze_drawer_left;
      View includeCrazeDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeCrazeDrawerLeft == null) {
        break missingId;
      }
      // The nested bind runs at once, so an exception it throws leaves here directly and the right
      // drawer and main home are never checked.
      IncludeCrazeDrawerLeftBinding binding_includeCrazeDrawerLeft = IncludeCrazeDrawerLeftBinding.bind(includeCrazeDrawerLeft);

      id = R.id.include_craze_drawer_right;
      View includeCrazeDrawerRight = ViewBindings.findChildViewById(rootView, id);
      if (includeCrazeDrawerRight == null) {
        break missingId;
      }
      IncludeCrazeDrawerRightBinding binding_includeCrazeDrawerRight = IncludeCrazeDrawerRightBinding.bind(includeCrazeDrawerRight);

      // Order left, right, main home decides which id is named when several are absent: with right
      // and main home both missing, the message names include_craze_drawer_right.
      id = R.id.include_main_home;
      View includeMainHome = ViewBindings.findChildViewById(rootView, id);
      if (includeMainHome == null) {
        break missingId;
      }
      IncludeCrazeMainHomeBinding binding_includeMainHome = IncludeCrazeMainHomeBinding.bind(includeMainHome);

      return new ActivityMainCrazeBinding((DrawerLayout) rootView, drawerMainHome,
          binding_includeCrazeDrawerLeft, binding_includeCrazeDrawerRight, binding_includeMainHome);
    }
    // id holds the include whose lookup failed; exceptions from a nested bind never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
