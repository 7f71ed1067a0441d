/*
 * Binds the activity_set_money layout, a LinearLayout root holding an amount input, an ACTitleBar
 * and a TextView, to typed final fields. The inflate overloads build the tree and pass it to bind.
 * bind finds each child by id and keeps the root as layoutRoot, throwing with the id's resource
 * name as soon as a child is missing.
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

/**
 * A view binding for resource layout/activity_set_money.
 */
public final class ActivitySetMoneyBinding implements ViewBinding {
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

  private ActivitySetMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputMoney,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop, @NonNull TextView tv1) {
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
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the root, not the parent, goes to bind; it is attached only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id naming the view that was not found and skips straight to the throw
    // below.
    missingId: {
      id = R.id.et_input_money;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, which throws ClassCastException if it is not a
      // LinearLayout, and id is left at et_input_money.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutRoot, both the same object.
      return new ActivitySetMoneyBinding((LinearLayout) rootView, etInputMoney, layoutRoot, tbTop,
          tv1);
    }
    // Because lookups stop at the first miss, a layout missing both tb_top and tv_1 reports only
    // tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
