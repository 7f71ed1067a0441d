/*
 * Inflates include_craze_drawer_right and exposes its root ConstraintLayout, also under the name
 * clayoutDrawerRight, plus one RecyclerView found by id. inflate passes the new root to bind,
 * which casts it, finds the list and throws a NullPointerException naming the id if the list is
 * absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeCrazeDrawerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clayoutDrawerRight;

  @NonNull
  public final RecyclerView rvDrawerRightRoleMenu;

  private IncludeCrazeDrawerRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayoutDrawerRight, @NonNull RecyclerView rvDrawerRightRoleMenu) {
    this.rootView = rootView;
    this.clayoutDrawerRight = clayoutDrawerRight;
    this.rvDrawerRightRoleMenu = rvDrawerRightRoleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCrazeDrawerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCrazeDrawerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_craze_drawer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCrazeDrawerRightBinding bind(@NonNull View rootView) {
    // The root cast runs before the labeled block, so a root of another type throws
    // ClassCastException before any id is searched.
    ConstraintLayout clayoutDrawerRight = (ConstraintLayout) rootView;

    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_drawer_right_role_menu;
      RecyclerView rvDrawerRightRoleMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawerRightRoleMenu == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; it is the same object as
      // clayoutDrawerRight.
      return new IncludeCrazeDrawerRightBinding((ConstraintLayout) rootView, clayoutDrawerRight,
          rvDrawerRightRoleMenu);
    }
    // Reached only through the break above, with id still set to rv_drawer_right_role_menu, the
    // sole id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
