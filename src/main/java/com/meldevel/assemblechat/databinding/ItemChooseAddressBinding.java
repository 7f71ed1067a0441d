/*
 * Wraps the inflated item_choose_address layout in typed view references. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind, which casts the root to
 * RelativeLayout, looks up tv_name and returns the holder. The root is stored twice, as rootView
 * and as layoutArea, so getRoot() and layoutArea are the same object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemChooseAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final TextView tvName;

  private ItemChooseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutArea, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    // The root itself is the area layout.
    RelativeLayout layoutArea = (RelativeLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_name)));
    }

    return new ItemChooseAddressBinding((RelativeLayout) rootView, layoutArea, tvName);
  }
}
