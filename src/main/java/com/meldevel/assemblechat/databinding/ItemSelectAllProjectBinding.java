/*
 * Binds item_select_all_project, a LinearLayout root holding a LinearLayoutCompat and two
 * TextViews. inflate creates the row, and bind resolves the three children by id, in field order,
 * before building the binding. A missing child stops bind with a NullPointerException naming the
 * first id not found.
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

public final class ItemSelectAllProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container found as a child by ll_project; distinct from the root, which getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llProject;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectState;

  private ItemSelectAllProjectBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectAllProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAllProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_all_project, parent, false);
    // Only this branch touches parent, so with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAllProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If ll_project is absent, the check fails at once and neither TextView is searched.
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

      // The three children are passed in declaration order to the private constructor, the only
      // place the fields are assigned.
      return new ItemSelectAllProjectBinding((LinearLayout) rootView, llProject, tvProjectName,
          tvProjectState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
