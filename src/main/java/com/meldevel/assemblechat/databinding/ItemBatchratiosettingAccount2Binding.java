/*
 * Binds the item_batchratiosetting_account2 layout: an input EditText, a LinearLayout, a
 * RecyclerView and two TextViews inside a ConstraintLayout root. Both inflate overloads inflate
 * that layout and delegate to bind, which resolves five ids in field order. The first id not found
 * aborts the build and is reported by its resource name in a NullPointerException. The ids
 * et_input_batchratiosetting_inputproportion and ll_1 are the same constants the account1 and
 * account3 bindings look up.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemBatchratiosettingAccount2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputBatchratiosettingInputproportion;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvInputproportionAccount2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItemAccount2Name;

  private ItemBatchratiosettingAccount2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputBatchratiosettingInputproportion, @NonNull LinearLayout ll1,
      @NonNull RecyclerView rvInputproportionAccount2, @NonNull TextView tv1,
      @NonNull TextView tvItemAccount2Name) {
    this.rootView = rootView;
    this.etInputBatchratiosettingInputproportion = etInputBatchratiosettingInputproportion;
    this.ll1 = ll1;
    this.rvInputproportionAccount2 = rvInputproportionAccount2;
    this.tv1 = tv1;
    this.tvItemAccount2Name = tvItemAccount2Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchratiosettingAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the tree is created without a container and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchratiosettingAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batchratiosetting_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchratiosettingAccount2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the layout has everything but tv_1, four lookups run and the fourth returns
    // null. At the break, id is R.id.tv_1, and tv_item_account2_name is never looked up.
    missingId: {
      id = R.id.et_input_batchratiosetting_inputproportion;
      EditText etInputBatchratiosettingInputproportion = ViewBindings.findChildViewById(rootView, id);
      if (etInputBatchratiosettingInputproportion == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rv_inputproportion_account2;
      RecyclerView rvInputproportionAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (rvInputproportionAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_item_account2_name;
      TextView tvItemAccount2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccount2Name == null) {
        break missingId;
      }

      // Only reached with all five views non-null, so every public field of the instance is set.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBatchratiosettingAccount2Binding((ConstraintLayout) rootView,
          etInputBatchratiosettingInputproportion, ll1, rvInputproportionAccount2, tv1,
          tvItemAccount2Name);
    }
    // getResourceName gives the package-qualified name, so the message identifies the id even
    // though only its int value was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
