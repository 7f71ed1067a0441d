/*
 * Wraps the fragment_address_book_my_friends layout so callers get its ConstraintLayout root and
 * five named child views as typed final fields. Both inflate overloads end in bind, and code can
 * also call bind directly on a root inflated elsewhere. bind looks up every child by id and builds
 * the instance through the private constructor. It either returns a binding with all fields
 * non-null or throws, so no partly filled binding can exist.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.slidebar.NavSlideBar;

public final class FragmentAddressBookMyFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final NavSlideBar slideBar;

  @NonNull
  public final TextView tvHowManyFriends;

  @NonNull
  public final TextView tvMark;

  private FragmentAddressBookMyFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddressBook, @NonNull NestedScrollView scrollview,
      @NonNull NavSlideBar slideBar, @NonNull TextView tvHowManyFriends,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.rvAddressBook = rvAddressBook;
    this.scrollview = scrollview;
    this.slideBar = slideBar;
    this.tvHowManyFriends = tvHowManyFriends;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_book_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookMyFriendsBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // When a lookup misses, id still holds that view's id, so the error below names it. For
    // example, with both scrollview and tv_mark absent, the break happens at scrollview, tv_mark
    // is never searched for, and the message names scrollview.
    missingId: {
      id = R.id.rv_address_book;
      RecyclerView rvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressBook == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      NavSlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_how_many_friends;
      TextView tvHowManyFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyFriends == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even if
      // every child was found.
      return new FragmentAddressBookMyFriendsBinding((ConstraintLayout) rootView, rvAddressBook,
          scrollview, slideBar, tvHowManyFriends, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
