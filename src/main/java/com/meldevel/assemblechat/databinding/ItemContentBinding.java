/*
 * Gives typed access to the views of the item_content layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind casts the root to RelativeLayout, finds
 * tv_content and returns the holder, or throws a NullPointerException naming tv_content when it is
 * absent. The root fills both rootView and layoutContent, so getRoot() and layoutContent return
 * one object.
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

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  private ItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params here, and the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // The root itself is the content layout.
    RelativeLayout layoutContent = (RelativeLayout) rootView;

    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_content)));
    }

    return new ItemContentBinding((RelativeLayout) rootView, layoutContent, tvContent);
  }
}
