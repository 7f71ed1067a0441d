/*
 * Binds the item_batchratiosetting_account3 layout, exposing an EditText, a LinearLayout and two
 * TextViews under a ConstraintLayout root. Unlike the account1 and account2 bindings, it holds no
 * RecyclerView. Creation always goes through bind, either directly or after one of the inflate
 * overloads. bind returns an instance only when all four ids are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemBatchratiosettingAccount3Binding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputBatchratiosettingInputproportion;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItemAccount3Name;

  private ItemBatchratiosettingAccount3Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputBatchratiosettingInputproportion, @NonNull LinearLayout ll1,
      @NonNull TextView tv1, @NonNull TextView tvItemAccount3Name) {
    this.rootView = rootView;
    this.etInputBatchratiosettingInputproportion = etInputBatchratiosettingInputproportion;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvItemAccount3Name = tvItemAccount3Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchratiosettingAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchratiosettingAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from the
    // parent. Attaching happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_batchratiosetting_account3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchratiosettingAccount3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for all four failures: a return inside it means
    // success, and falling out of it means a lookup failed.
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_item_account3_name;
      TextView tvItemAccount3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccount3Name == null) {
        break missingId;
      }

      // A ClassCastException here means the root of the tree is not a ConstraintLayout, even
      // though all four children were present.
      return new ItemBatchratiosettingAccount3Binding((ConstraintLayout) rootView,
          etInputBatchratiosettingInputproportion, ll1, tv1, tvItemAccount3Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
