/*
 * Wraps the item_msg_record_transaction_head layout, whose root view is itself the only text view,
 * so rootView and tvTransactionHead are the same object and bind does no child lookups.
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

public final class ItemMsgRecordTransactionHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTransactionHead;

  private ItemMsgRecordTransactionHeadBinding(@NonNull TextView rootView,
      @NonNull TextView tvTransactionHead) {
    this.rootView = rootView;
    this.tvTransactionHead = tvTransactionHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordTransactionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordTransactionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_record_transaction_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordTransactionHeadBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with ClassCastException.
    TextView tvTransactionHead = (TextView) rootView;

    return new ItemMsgRecordTransactionHeadBinding((TextView) rootView, tvTransactionHead);
  }
}
