/*
 * Binds the text view and underline view of the tab_custom_view layout to final fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up both
 * ids in turn and throws on the first one missing. The private constructor is only reached with
 * both views present, so neither field is ever null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class TabCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * Declared as View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View tabUnderline;

  private TabCustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabText,
      @NonNull View tabUnderline) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.tabUnderline = tabUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's own root is bound; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.tab_custom_view, parent, false);
    // With true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, so tab_underline is
    // reported if only the second view is absent.
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_underline;
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new TabCustomViewBinding((ConstraintLayout) rootView, tabText, tabUnderline);
    }
    // Converts the missing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
