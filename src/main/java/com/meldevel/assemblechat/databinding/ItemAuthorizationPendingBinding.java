/*
 * Binds item_authorization_pending, a LinearLayout row with two TextViews, one for time and one
 * for content. inflate builds the row and passes it to bind, which needs both children under the
 * root and otherwise throws with the missing one's resource name.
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

public final class ItemAuthorizationPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplayTime;

  @NonNull
  public final TextView tvApplyContent;

  private ItemAuthorizationPendingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplayTime, @NonNull TextView tvApplyContent) {
    this.rootView = rootView;
    this.tvApplayTime = tvApplayTime;
    this.tvApplyContent = tvApplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are not resolved and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the item root; attaching, if asked, is done next.
    View root = inflater.inflate(R.layout.item_authorization_pending, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationPendingBinding bind(@NonNull View rootView) {
    int id;
    // tv_applay_time is looked up first; if it and tv_applyContent are both absent, only
    // tv_applay_time is reported.
    missingId: {
      id = R.id.tv_applay_time;
      TextView tvApplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayTime == null) {
        break missingId;
      }

      id = R.id.tv_applyContent;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemAuthorizationPendingBinding((LinearLayout) rootView, tvApplayTime,
          tvApplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
