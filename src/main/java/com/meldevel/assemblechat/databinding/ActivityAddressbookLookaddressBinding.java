/*
 * Binds the look-address screen, exposing its list and title bar as typed fields. inflate loads
 * R.layout.activity_addressbook_lookaddress and calls bind. bind resolves both children and
 * returns a binding, or throws naming the first one that is absent.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddressbookLookaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvLookaddress;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivityAddressbookLookaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvLookaddress,
      @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvLookaddress = rvLookaddress;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookLookaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookLookaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_addressbook_lookaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookLookaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its search, so on break id names the missing view; with both
    // absent, rv_lookaddress is reported.
    missingId: {
      // A root of another type throws ClassCastException before either lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_lookaddress;
      RecyclerView rvLookaddress = ViewBindings.findChildViewById(rootView, id);
      if (rvLookaddress == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivityAddressbookLookaddressBinding((LinearLayout) rootView, layoutRoot,
          rvLookaddress, tbTop);
    }
    // Converts the numeric ID to package:id/entry text so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
