/*
 * Wraps the item_find_mine_invisible layout, whose LinearLayout root is also exposed as
 * layoutItemImCirclePermissionBtn. bind looks up no children; it rejects a null view and casts the
 * root.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

/**
 * 圈子不可见
 */
public final class ItemFindMineInvisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout layoutItemImCirclePermissionBtn;

  private ItemFindMineInvisibleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemImCirclePermissionBtn) {
    this.rootView = rootView;
    this.layoutItemImCirclePermissionBtn = layoutItemImCirclePermissionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMineInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMineInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_mine_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMineInvisibleBinding bind(@NonNull View rootView) {
    // Checks at run time what @NonNull only declares. Without this check, a null would pass the
    // cast unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutItemImCirclePermissionBtn = (LinearLayout) rootView;

    return new ItemFindMineInvisibleBinding((LinearLayout) rootView,
        layoutItemImCirclePermissionBtn);
  }
}
