/*
 * Connects the activity_cancellaction_account layout to a CheckBox, a title bar and a TextView,
 * plus the root LinearLayout exposed twice as rootView and layoutRoot. Callers get an instance
 * either from inflate, which builds the tree unattached and forwards the root to bind, or by
 * calling bind directly on a tree they already hold. bind returns only when all three child
 * lookups find a view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCancellactionAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAccount;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnAccount;

  private ActivityCancellactionAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAccount, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnAccount) {
    this.rootView = rootView;
    this.checkboxAccount = checkboxAccount;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnAccount = tvBtnAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellactionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; with true, addView is called on it.
   */
  @NonNull
  public static ActivityCancellactionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellaction_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellactionAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The checks run as checkbox_account, tb_top, tv_btn_account. The first one that yields null
      // ends the block, with id still naming that view.
      id = R.id.checkbox_account;
      CheckBox checkboxAccount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccount == null) {
        break missingId;
      }

      // The root itself is the layoutRoot view, so anything done to layoutRoot also applies to
      // what getRoot() returns.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_account;
      TextView tvBtnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccount == null) {
        break missingId;
      }

      return new ActivityCancellactionAccountBinding((LinearLayout) rootView, checkboxAccount,
          layoutRoot, tbTop, tvBtnAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
