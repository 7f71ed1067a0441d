/*
 * Holds typed references to the three child views of the activity_pouch_opensucceed layout plus
 * its LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id and calls the private constructor only once all three are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityPouchOpensucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnSetsucceed;

  @NonNull
  public final TextView tvSetsucceedOpen;

  private ActivityPouchOpensucceedBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnSetsucceed,
      @NonNull TextView tvSetsucceedOpen) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layoutRoot = layoutRoot;
    this.tvBtnSetsucceed = tvBtnSetsucceed;
    this.tvSetsucceedOpen = tvSetsucceedOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchOpensucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchOpensucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the root detached, and parent only supplies layout params. addView below
    // attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pouch_opensucceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchOpensucceedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order iv_1, tv_btn_setsucceed, tv_setsucceed_open. If the last two are
    // both absent, only tv_btn_setsucceed is reported.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast happens between the first and second lookup. A root that is not a LinearLayout
      // but has iv_1 throws ClassCastException here, while one that lacks iv_1 reports the missing
      // id first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_setsucceed;
      TextView tvBtnSetsucceed = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetsucceed == null) {
        break missingId;
      }

      id = R.id.tv_setsucceed_open;
      TextView tvSetsucceedOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSetsucceedOpen == null) {
        break missingId;
      }

      return new ActivityPouchOpensucceedBinding((LinearLayout) rootView, iv1, layoutRoot,
          tvBtnSetsucceed, tvSetsucceedOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
