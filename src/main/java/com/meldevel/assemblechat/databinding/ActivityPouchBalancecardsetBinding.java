/*
 * Wraps the activity_pouch_balancecardset layout as typed references to an image, the LinearLayout
 * root, a RecyclerView and a text view. Both inflate overloads end in bind, which looks up the
 * three child ids in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. The RecyclerView comes back bare; giving it a layout manager and adapter is left to
 * the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityPouchBalancecardsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnBalancecardsetBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvBalancecardset;

  @NonNull
  public final TextView tvBtnBalancecardsetSave;

  /**
   * Private; bind calls it only after all three lookups succeeded, and it passes the cast root as
   * both rootView and layoutRoot.
   */
  private ActivityPouchBalancecardsetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnBalancecardsetBack, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvBalancecardset, @NonNull TextView tvBtnBalancecardsetSave) {
    this.rootView = rootView;
    this.ivBtnBalancecardsetBack = ivBtnBalancecardsetBack;
    this.layoutRoot = layoutRoot;
    this.rvBalancecardset = rvBalancecardset;
    this.tvBtnBalancecardsetSave = tvBtnBalancecardsetSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchBalancecardsetBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and left detached, so its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchBalancecardsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs;
    // parent only shapes its layout params. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_pouch_balancecardset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchBalancecardsetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_btn_balancecardset_back;
      ImageView ivBtnBalancecardsetBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBalancecardsetBack == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error, after the back image was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_balancecardset;
      RecyclerView rvBalancecardset = ViewBindings.findChildViewById(rootView, id);
      if (rvBalancecardset == null) {
        break missingId;
      }

      id = R.id.tv_btn_balancecardset_save;
      TextView tvBtnBalancecardsetSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBalancecardsetSave == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ActivityPouchBalancecardsetBinding((LinearLayout) rootView, ivBtnBalancecardsetBack,
          layoutRoot, rvBalancecardset, tvBtnBalancecardsetSave);
    }
    // id is the value from the failed lookup. For example, if the RecyclerView is absent, the
    // message ends in id/rv_balancecardset, and the save view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
