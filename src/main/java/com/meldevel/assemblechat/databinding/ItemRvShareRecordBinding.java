/*
 * Wraps a share-record item whose root is itself a LinearLayout and gives callers typed access to
 * it. Both inflate overloads end in bind. bind needs a non-null root of that type and makes the
 * root and the public field point at the same view. It does no child lookups, so it cannot fail on
 * a missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code R.layout.item_rv_share_record}.
 */
public final class ItemRvShareRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemShareRecord;

  private ItemRvShareRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemShareRecord) {
    this.rootView = rootView;
    // Receives the very object held in rootView, because bind passes the cast root for both
    // arguments.
    this.layoutItemShareRecord = layoutItemShareRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.item_rv_share_record}.
   */
  @NonNull
  public static ItemRvShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_rv_share_record}, either attached to {@code parent} or not.
   */
  @NonNull
  public static ItemRvShareRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View _inflatedView = inflater.inflate(R.layout.item_rv_share_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(_inflatedView);
    }
    return bind(_inflatedView);
  }

  /**
   * Binds a view with {@code R.layout.item_rv_share_record}.
   */
  @NonNull
  public static ItemRvShareRecordBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    LinearLayout layoutItemShareRecord = (LinearLayout) rootView;
    return new ItemRvShareRecordBinding((LinearLayout) rootView, layoutItemShareRecord);
  }
}
