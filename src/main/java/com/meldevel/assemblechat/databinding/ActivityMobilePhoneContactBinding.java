/*
 * Wraps the activity_mobile_phone_contact layout, a LinearLayout root containing a RecyclerView, a
 * NavSlideBar, an ACTitleBar and a TextView, in typed final fields. Both inflate overloads build
 * the root and pass it to bind. bind resolves all four children by id before building the binding.
 * If any is absent, it throws with the first missing id's name.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.slidebar.NavSlideBar;

public final class ActivityMobilePhoneContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddressbook;

  @NonNull
  public final NavSlideBar slideBar;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvMark;

  private ActivityMobilePhoneContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddressbook, @NonNull NavSlideBar slideBar,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.rvAddressbook = rvAddressbook;
    this.slideBar = slideBar;
    this.tbTop = tbTop;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the inflated root as the return value so
    // bind receives it.
    View root = inflater.inflate(R.layout.activity_mobile_phone_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePhoneContactBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below and skips the return. Lookups run in the order
    // rv_addressbook, slide_bar, tb_top, tv_mark, so with several views missing the earliest is
    // the one named.
    missingId: {
      id = R.id.rv_addressbook;
      RecyclerView rvAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressbook == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      // The lookup is cast to NavSlideBar. A view with this id of another type makes bind throw
      // ClassCastException rather than the missing-view error.
      NavSlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMobilePhoneContactBinding((LinearLayout) rootView, rvAddressbook, slideBar,
          tbTop, tvMark);
    }
    // The failing int id is turned into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
