/*
 * Binds the item_notmember_main layout: a LinearLayout root with one required TextView,
 * tv_item_main_letter. inflate builds the layout, and bind looks that view up, throwing with its
 * resource name if it is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemNotmemberMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMainLetter;

  private ItemNotmemberMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMainLetter) {
    this.rootView = rootView;
    this.tvItemMainLetter = tvItemMainLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotmemberMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotmemberMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the new root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_notmember_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotmemberMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With a single lookup, a break can only mean tv_item_main_letter is absent, so the message
    // always names that id.
    missingId: {
      id = R.id.tv_item_main_letter;
      TextView tvItemMainLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainLetter == null) {
        break missingId;
      }

      return new ItemNotmemberMainBinding((LinearLayout) rootView, tvItemMainLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
