/*
 * Exposes the views of the layout activity_collection_set_money as typed fields. inflate builds
 * the tree; bind finds three child views by id, takes the root as is, and the private constructor
 * stores them. A lookup that returns null aborts binding with a NullPointerException naming that
 * view's id, so a binding object exists only when the layout holds every expected view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCollectionSetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  private ActivityCollectionSetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMoney, @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.etInputMoney = etInputMoney;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionSetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionSetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_set_money, parent, false);
    // addView runs only after inflation, so the root and not the parent is handed to bind; a true
    // attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionSetMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input_money;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      // layoutRoot and rootView refer to the same LinearLayout; the cast fails with
      // ClassCastException if the layout's root is some other view type.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // If et_input_money and tb_top were found but tv_1 is absent, id still holds R.id.tv_1 when
      // the block is left, and the error names it.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityCollectionSetMoneyBinding((LinearLayout) rootView, etInputMoney, layoutRoot,
          tbTop, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
