/*
 * Wraps the empty_address_book_group layout, whose LinearLayout root has no children looked up by
 * id, so the binding holds only the root. inflate creates the tree and attaches it if asked; bind
 * only checks and casts the root.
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

public final class EmptyAddressBookGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAddressBookGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_address_book_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressBookGroupBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup can fail first; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new EmptyAddressBookGroupBinding((LinearLayout) rootView);
  }
}
