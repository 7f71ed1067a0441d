/*
 * Binds the item_time_settlementlist2 layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree, and bind checks that the list is present before returning the binding,
 * which exposes the root and the list.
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

public final class ItemTimeSettlementlist2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemSettlementlist2;

  private ItemTimeSettlementlist2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemSettlementlist2) {
    this.rootView = rootView;
    this.rvItemSettlementlist2 = rvItemSettlementlist2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSettlementlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSettlementlist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_settlementlist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSettlementlist2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item_settlementlist2;
      RecyclerView rvItemSettlementlist2 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSettlementlist2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type throws ClassCastException
      // even though the RecyclerView was found.
      return new ItemTimeSettlementlist2Binding((LinearLayout) rootView, rvItemSettlementlist2);
    }
    // The only id that can reach here is rv_item_settlementlist2, so the message always names the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
