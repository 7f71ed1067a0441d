/*
 * Binds the item_msg_record_foot layout, whose root is a single TextView, exposing that root both
 * through getRoot() and as tvBtnMore. bind does no id lookups; it only rejects a null root and
 * casts it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class ItemMsgRecordFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final TextView tvBtnMore;

  private ItemMsgRecordFootBinding(@NonNull TextView rootView, @NonNull TextView tvBtnMore) {
    this.rootView = rootView;
    this.tvBtnMore = tvBtnMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_record_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordFootBinding bind(@NonNull View rootView) {
    // With no ids to search, a null root is the only failure checked; a root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvBtnMore = (TextView) rootView;
    return new ItemMsgRecordFootBinding((TextView) rootView, tvBtnMore);
  }
}
