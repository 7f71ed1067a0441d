/*
 * Inflates or wraps the share-sell layout and exposes its root LinearLayout and the title bar
 * inside it. Both inflate overloads end in bind, which looks up the title bar by id and builds the
 * binding only when it is found; otherwise it throws a NullPointerException naming the missing
 * resource.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Holds the views of R.layout.activity_share_sell, whose root is a LinearLayout. Every field is
 * non-null once bind returns.
 */
public final class ActivityShareSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tb_top; bind throws rather than store a null here.
   */
  @NonNull
  public final ACTitleBar tbTop;

  private ActivityShareSellBinding(@NonNull LinearLayout rootView, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards lets bind run on the inflated root
    // itself, not on the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_share_sell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path below.
    missingId: {
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view throws
      // ClassCastException.
      return new ActivityShareSellBinding((LinearLayout) rootView, tbTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
