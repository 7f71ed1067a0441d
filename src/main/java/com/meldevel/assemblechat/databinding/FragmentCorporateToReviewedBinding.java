/*
 * Gives typed access to the two views of the to-be-reviewed layout. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up the refresh container and the
 * list under that root and builds the binding only when both are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCorporateToReviewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvToReviewed;

  private FragmentCorporateToReviewedBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvToReviewed) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvToReviewed = rvToReviewed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateToReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateToReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_corporate_to_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateToReviewedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // refresh_layout is checked first, so if both views are missing the message names
      // refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_to_reviewed;
      RecyclerView rvToReviewed = ViewBindings.findChildViewById(rootView, id);
      if (rvToReviewed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after both lookups succeed.
      return new FragmentCorporateToReviewedBinding((RelativeLayout) rootView, refreshLayout,
          rvToReviewed);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
