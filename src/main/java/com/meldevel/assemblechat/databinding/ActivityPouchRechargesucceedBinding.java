/*
 * Holds typed references to the activity_pouch_rechargesucceed layout's LinearLayout root and
 * three text views inside it. The inflate overloads inflate that layout and hand the root to bind.
 * bind finds the text views by id in order and builds the object through the private constructor
 * only if all three exist. Otherwise it throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityPouchRechargesucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnRechargesucceedAccomplish;

  @NonNull
  public final TextView tvRechargesucceedMoney;

  @NonNull
  public final TextView tvRechargesucceedWho;

  private ActivityPouchRechargesucceedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnRechargesucceedAccomplish,
      @NonNull TextView tvRechargesucceedMoney, @NonNull TextView tvRechargesucceedWho) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvBtnRechargesucceedAccomplish = tvBtnRechargesucceedAccomplish;
    this.tvRechargesucceedMoney = tvRechargesucceedMoney;
    this.tvRechargesucceedWho = tvRechargesucceedWho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchRechargesucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchRechargesucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pouch_rechargesucceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchRechargesucceedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when a text view is also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // If only tv_rechargesucceed_who is missing, the first two lookups succeed and id ends as
      // R.id.tv_rechargesucceed_who. That name then appears in the message.
      id = R.id.tv_btn_rechargesucceed_accomplish;
      TextView tvBtnRechargesucceedAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRechargesucceedAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_rechargesucceed_money;
      TextView tvRechargesucceedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesucceedMoney == null) {
        break missingId;
      }

      id = R.id.tv_rechargesucceed_who;
      TextView tvRechargesucceedWho = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesucceedWho == null) {
        break missingId;
      }

      return new ActivityPouchRechargesucceedBinding((LinearLayout) rootView, layoutRoot,
          tvBtnRechargesucceedAccomplish, tvRechargesucceedMoney, tvRechargesucceedWho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
