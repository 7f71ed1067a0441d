/*
 * Binds the fragment_address_book layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the tree and passes it to bind, which looks up both
 * children by id and throws naming the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabFragmentAddressBook;

  @NonNull
  public final ViewPager2 vp2FragmentAddressBook;

  /**
   * Reached only from bind, once both lookups have succeeded.
   */
  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabFragmentAddressBook, @NonNull ViewPager2 vp2FragmentAddressBook) {
    this.rootView = rootView;
    this.tabFragmentAddressBook = tabFragmentAddressBook;
    this.vp2FragmentAddressBook = vp2FragmentAddressBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, reaches bind. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search. If vp2_fragment_address_book is missing, the tab lookup has
    // already succeeded, id holds the pager id, and the message names it.
    missingId: {
      id = R.id.tab_fragment_address_book;
      TabLayout tabFragmentAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentAddressBook == null) {
        break missingId;
      }

      id = R.id.vp2_fragment_address_book;
      ViewPager2 vp2FragmentAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (vp2FragmentAddressBook == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAddressBookBinding((LinearLayout) rootView, tabFragmentAddressBook,
          vp2FragmentAddressBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
