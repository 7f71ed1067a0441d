/*
 * Gives typed access to the item_mine_dialog_project layout: a LinearLayout root holding a
 * LinearLayoutCompat container and name and state texts. inflate builds the tree and passes the
 * root to bind. bind resolves the three children in order and throws with the resource name of the
 * first missing id. Unlike some sibling items, the container llProject is a separate child looked
 * up by id, not the root.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemMineDialogProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llProject;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectState;

  private ItemMineDialogProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llProject, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectState) {
    this.rootView = rootView;
    this.llProject = llProject;
    this.tvProjectName = tvProjectName;
    this.tvProjectState = tvProjectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDialogProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDialogProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only on request. parent must then be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_mine_dialog_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDialogProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break reports the exact view missing. For example, a
    // missing tv_project_state leaves id on that view after the first two lookups pass.
    missingId: {
      id = R.id.ll_project;
      LinearLayoutCompat llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_state;
      TextView tvProjectState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectState == null) {
        break missingId;
      }

      // Reached only if the container and both texts were found; any null skips to the exception
      // below.
      return new ItemMineDialogProjectBinding((LinearLayout) rootView, llProject, tvProjectName,
          tvProjectState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
