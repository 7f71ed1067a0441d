/*
 * Binds fragment_chat_applicationhistory to a RecyclerView and a TextView under a LinearLayout
 * root. inflate builds the tree and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentChatApplicationhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChatApplicationhistory;

  @NonNull
  public final TextView tvChatApplicationhistoryNodata;

  /**
   * Reached only through bind, after both lookups returned non-null views.
   */
  private FragmentChatApplicationhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChatApplicationhistory,
      @NonNull TextView tvChatApplicationhistoryNodata) {
    this.rootView = rootView;
    this.rvChatApplicationhistory = rvChatApplicationhistory;
    this.tvChatApplicationhistoryNodata = tvChatApplicationhistoryNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatApplicationhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentChatApplicationhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params; attaching
    // happens in the check below.
    View root = inflater.inflate(R.layout.fragment_chat_applicationhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentChatApplicationhistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // If both ids are missing, the error names rv_chat_applicationhistory, because this lookup
      // runs first and breaks out of the block.
      id = R.id.rv_chat_applicationhistory;
      RecyclerView rvChatApplicationhistory = ViewBindings.findChildViewById(rootView, id);
      if (rvChatApplicationhistory == null) {
        break missingId;
      }

      id = R.id.tv_chat_applicationhistory_nodata;
      TextView tvChatApplicationhistoryNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvChatApplicationhistoryNodata == null) {
        break missingId;
      }

      return new FragmentChatApplicationhistoryBinding((LinearLayout) rootView,
          rvChatApplicationhistory, tvChatApplicationhistoryNodata);
    }
    // id holds the id of the lookup that failed, turned here into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
