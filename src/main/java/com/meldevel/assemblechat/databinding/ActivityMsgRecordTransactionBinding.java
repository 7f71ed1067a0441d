/*
 * Binds the transaction message-record screen, a title bar above a list, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which requires both children by id
 * and throws naming the first that is absent. layoutRoot is the root itself, so it and getRoot()
 * return the same view.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityMsgRecordTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final RecyclerView transactionList;

  private ActivityMsgRecordTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRecordTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRecordTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; parent only gives it layout parameters, and attaching
    // follows when requested.
    View root = inflater.inflate(R.layout.activity_msg_record_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRecordTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tb_top is found but transactionList is not, the break skips the return and leaves id at
    // R.id.transactionList, so the exception names it.
    missingId: {
      // Cast first, so a non-LinearLayout root fails before any lookup is made.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      return new ActivityMsgRecordTransactionBinding((LinearLayout) rootView, layoutRoot, tbTop,
          transactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
