/*
 * Wraps the empty_address_book_person layout, a LinearLayout root with no bound children. The
 * inflate methods build the tree and attach it if asked, and bind reduces to a null check and a
 * cast of the root.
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

public final class EmptyAddressBookPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAddressBookPersonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressBookPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressBookPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_address_book_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressBookPersonBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only way a null root is reported, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new EmptyAddressBookPersonBinding((LinearLayout) rootView);
  }
}
