/*
 * Binds the dialog_custom_progress layout: a LinearLayout root and one ImageView with the
 * tv_loading ID. inflate builds the tree and bind fills the holder, or throws a
 * NullPointerException if that single child is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field holds an ImageView, so the view with the tv_loading ID must be an
   * ImageView.
   */
  @NonNull
  public final ImageView tvLoading;

  private DialogCustomProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout parameters without attaching. Attaching happens only
    // when requested, and always to the layout root.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    // With only one lookup, any failure reports tv_loading.
    int id;
    missingId: {
      id = R.id.tv_loading;
      ImageView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogCustomProgressBinding((LinearLayout) rootView, tvLoading);
    }
    // The name is in package:id/entry form, for example com.meldevel.assemblechat:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
