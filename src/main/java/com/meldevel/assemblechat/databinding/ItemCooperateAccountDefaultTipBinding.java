/*
 * Wraps the item_cooperate_account_default_tip layout, a ConstraintLayout root with one required
 * tv_tipContent child. inflate builds the view tree and passes its root to bind, which either
 * returns the binding or throws a NullPointerException naming the absent view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ItemCooperateAccountDefaultTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipContent;

  private ItemCooperateAccountDefaultTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperateAccountDefaultTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperateAccountDefaultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_cooperate_account_default_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperateAccountDefaultTipBinding bind(@NonNull View rootView) {
    // This is declared before the labeled block yet usable after it. The block ends normally only
    // through the break, and the break runs only after this is assigned, so Java treats it as
    // definitely assigned.
    String missingId;
    missingId: {
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, R.id.tv_tipContent);
      if (tvTipContent == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_tipContent);
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemCooperateAccountDefaultTipBinding((ConstraintLayout) rootView, tvTipContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
