/*
 * Wraps the activity_pouch_addsucceed layout as typed references to an image, the LinearLayout
 * root and one text view. Both inflate overloads end in bind, which looks up the two child ids in
 * order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityPouchAddsucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnAddsucceedAccomplish;

  /**
   * Private; only bind creates instances, and only after both lookups succeeded.
   */
  private ActivityPouchAddsucceedBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnAddsucceedAccomplish) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layoutRoot = layoutRoot;
    this.tvBtnAddsucceedAccomplish = tvBtnAddsucceedAccomplish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchAddsucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not applied until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchAddsucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind expects. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pouch_addsucceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchAddsucceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // This is the root itself, cast. A root of another type throws ClassCastException here,
      // after iv_1 was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_addsucceed_accomplish;
      TextView tvBtnAddsucceedAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddsucceedAccomplish == null) {
        break missingId;
      }

      return new ActivityPouchAddsucceedBinding((LinearLayout) rootView, iv1, layoutRoot,
          tvBtnAddsucceedAccomplish);
    }
    // Reached only through break. For example, if iv_1 exists but the accomplish text view does
    // not, id names tv_btn_addsucceed_accomplish in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
