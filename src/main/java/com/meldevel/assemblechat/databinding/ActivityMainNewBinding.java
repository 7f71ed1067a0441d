/*
 * Binds the activity_main_new layout, whose LinearLayout root has below it a DrawerLayout, a
 * FrameLayout, a BottomNavigationView, a ConstraintLayout and further image, text and linear
 * views. inflate creates the layout and hands its root to bind. bind looks up each view by id and
 * either returns a binding with all fields set through the private constructor or throws
 * NullPointerException naming the first id not found. The root is exposed through both getRoot and
 * layoutRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ConstraintLayout clayoutFindNewVersion;

  /**
   * A view found below the root by id, not the root itself, which is the LinearLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout framelayoutMain;

  @NonNull
  public final ImageView ivCoundState;

  @NonNull
  public final ImageView ivIconVoice;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llMineAccountswitches;

  @NonNull
  public final TextView tvBtnIgnore;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvFindNewVersion;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance; parameters
   * must stay in the order used by the call at the end of bind.
   */
  private ActivityMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnvMain,
      @NonNull ConstraintLayout clayoutFindNewVersion,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout framelayoutMain,
      @NonNull ImageView ivCoundState,
      @NonNull ImageView ivIconVoice,
      @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llMineAccountswitches,
      @NonNull TextView tvBtnIgnore,
      @NonNull TextView tvBtnUpdate,
      @NonNull TextView tvFindNewVersion) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.clayoutFindNewVersion = clayoutFindNewVersion;
    this.drawerLayout = drawerLayout;
    this.framelayoutMain = framelayoutMain;
    this.ivCoundState = ivCoundState;
    this.ivIconVoice = ivIconVoice;
    this.layoutRoot = layoutRoot;
    this.llMineAccountswitches = llMineAccountswitches;
    this.tvBtnIgnore = tvBtnIgnore;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvFindNewVersion = tvFindNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below so that bind
    // receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this labeled block with id still set to the failed resource;
    // success returns from inside, so the lines after it are the failure path.
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.clayout_find_new_version;
      ConstraintLayout clayoutFindNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (clayoutFindNewVersion == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // findChildViewById does not match rootView itself, so drawer_layout must be on a
      // descendant, and a view of another class there throws ClassCastException.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.framelayout_main;
      FrameLayout framelayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMain == null) {
        break missingId;
      }

      id = R.id.iv_cound_state;
      ImageView ivCoundState = ViewBindings.findChildViewById(rootView, id);
      if (ivCoundState == null) {
        break missingId;
      }

      id = R.id.iv_icon_voice;
      ImageView ivIconVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVoice == null) {
        break missingId;
      }

      // The root cast sits after six lookups, so with a root that is not a LinearLayout those six
      // ids must all be found before ClassCastException is thrown.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_mine_accountswitches;
      LinearLayout llMineAccountswitches = ViewBindings.findChildViewById(rootView, id);
      if (llMineAccountswitches == null) {
        break missingId;
      }

      id = R.id.tv_btn_ignore;
      TextView tvBtnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnIgnore == null) {
        break missingId;
      }

      id = R.id.tv_btn_update;
      TextView tvBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_find_new_version;
      // Worked case: if only tv_find_new_version is missing, every earlier step succeeds and the
      // message names tv_find_new_version.
      TextView tvFindNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewVersion == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as the already cast layoutRoot, so both fields
      // hold one view.
      return new ActivityMainNewBinding((LinearLayout) rootView, bnvMain, clayoutFindNewVersion,
          drawerLayout, framelayoutMain, ivCoundState, ivIconVoice, layoutRoot, llMineAccountswitches,
          tvBtnIgnore, tvBtnUpdate, tvFindNewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
