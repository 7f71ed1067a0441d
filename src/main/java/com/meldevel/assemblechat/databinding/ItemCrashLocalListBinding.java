/*
 * Binds the item_crash_local_list layout to typed fields: a LinearLayoutCompat root holding two
 * TextViews. Both inflate overloads end in bind, which finds each child by id, throws if one is
 * absent, and otherwise returns a holder whose fields are final.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCrashLocalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvItemCrashLocalName;

  @NonNull
  public final TextView tvItemCrashLocalTime;

  private ItemCrashLocalListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvItemCrashLocalName, @NonNull TextView tvItemCrashLocalTime) {
    this.rootView = rootView;
    this.tvItemCrashLocalName = tvItemCrashLocalName;
    this.tvItemCrashLocalTime = tvItemCrashLocalTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrashLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrashLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done below. parent must not be null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_crash_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrashLocalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If tv_item_crash_local_name is present but tv_item_crash_local_time is not, id holds the
      // second id when the block exits, so the message names the time view.
      id = R.id.tv_item_crash_local_name;
      TextView tvItemCrashLocalName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCrashLocalName == null) {
        break missingId;
      }

      id = R.id.tv_item_crash_local_time;
      TextView tvItemCrashLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCrashLocalTime == null) {
        break missingId;
      }

      return new ItemCrashLocalListBinding((LinearLayoutCompat) rootView, tvItemCrashLocalName,
          tvItemCrashLocalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
