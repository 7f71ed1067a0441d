/*
 * Wraps the item_share_withdraw_nodata layout, which exposes no child views. bind only casts the
 * root to LinearLayout, and getRoot returns it.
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

public final class ItemShareWithdrawNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShareWithdrawNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWithdrawNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWithdrawNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_withdraw_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWithdrawNodataBinding bind(@NonNull View rootView) {
    // An explicit null argument fails here with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing else is looked up, so any view passes bind as long as it is a LinearLayout. Any
    // other class throws ClassCastException.
    return new ItemShareWithdrawNodataBinding((LinearLayout) rootView);
  }
}
