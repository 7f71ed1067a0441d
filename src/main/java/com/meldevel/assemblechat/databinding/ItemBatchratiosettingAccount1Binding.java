/*
 * Binds the item_batchratiosetting_account1 layout, giving typed access to an EditText, a
 * LinearLayout, a RecyclerView and a name TextView under a ConstraintLayout root. A caller either
 * inflates through one of the inflate overloads or passes an existing tree to bind. Both paths end
 * in bind, which resolves the four ids and either returns a fully populated instance or throws
 * naming the first missing id. Nothing is set after construction, so an instance stays tied to the
 * one view tree it was built from.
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

public final class ItemBatchratiosettingAccount1Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputBatchratiosettingInputproportion;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvInputproportionAccount1;

  @NonNull
  public final TextView tvItemAccount1Name;

  private ItemBatchratiosettingAccount1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputBatchratiosettingInputproportion, @NonNull LinearLayout ll1,
      @NonNull RecyclerView rvInputproportionAccount1, @NonNull TextView tvItemAccount1Name) {
    this.rootView = rootView;
    this.etInputBatchratiosettingInputproportion = etInputBatchratiosettingInputproportion;
    this.ll1 = ll1;
    this.rvInputproportionAccount1 = rvInputproportionAccount1;
    this.tvItemAccount1Name = tvItemAccount1Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchratiosettingAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchratiosettingAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the instance is
    // returned the same way whether or not it is attached. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_batchratiosetting_account1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchratiosettingAccount1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // bind only checks that these ids exist under the root and that the root is a
    // ConstraintLayout. Any tree meeting both passes, whatever layout it came from.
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

      id = R.id.rv_inputproportion_account1;
      RecyclerView rvInputproportionAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (rvInputproportionAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_item_account1_name;
      TextView tvItemAccount1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccount1Name == null) {
        break missingId;
      }

      return new ItemBatchratiosettingAccount1Binding((ConstraintLayout) rootView,
          etInputBatchratiosettingInputproportion, ll1, rvInputproportionAccount1,
          tvItemAccount1Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
