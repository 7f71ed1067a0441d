/*
 * Wraps the include_mine_drawerlayout_bottom layout, whose root is itself the RecyclerView.
 * inflate builds the view and passes it to bind, which checks and casts the root because there are
 * no children to look up.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class IncludeMineDrawerlayoutBottomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDrawerlayoutBottom;

  private IncludeMineDrawerlayoutBottomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDrawerlayoutBottom) {
    this.rootView = rootView;
    this.rvDrawerlayoutBottom = rvDrawerlayoutBottom;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineDrawerlayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineDrawerlayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mine_drawerlayout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineDrawerlayoutBottomBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView before the cast, because no
    // child lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this one RecyclerView; a root of any other type throws ClassCastException
    // here.
    RecyclerView rvDrawerlayoutBottom = (RecyclerView) rootView;

    return new IncludeMineDrawerlayoutBottomBinding((RecyclerView) rootView, rvDrawerlayoutBottom);
  }
}
