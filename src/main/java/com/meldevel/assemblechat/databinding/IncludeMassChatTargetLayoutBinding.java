/*
 * Binds the views of the include_mass_chat_target_layout layout to typed fields, so callers reach
 * them without their own lookups. Both inflate overloads end in bind. bind takes the LinearLayout
 * root and finds two required children by id, and it returns a binding only when both are found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeMassChatTargetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMassChat;

  @NonNull
  public final RecyclerView rvMassTarget;

  @NonNull
  public final TextView tvMassTargetTip;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private IncludeMassChatTargetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMassChat, @NonNull RecyclerView rvMassTarget,
      @NonNull TextView tvMassTargetTip) {
    this.rootView = rootView;
    this.layoutMassChat = layoutMassChat;
    this.rvMassTarget = rvMassTarget;
    this.tvMassTargetTip = tvMassTargetTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMassChatTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMassChatTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching waits for the
    // next step; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_mass_chat_target_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMassChatTargetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, so layoutMassChat and rootView are the same
      // object; a root of another type throws ClassCastException here.
      LinearLayout layoutMassChat = (LinearLayout) rootView;

      id = R.id.rv_mass_target;
      RecyclerView rvMassTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvMassTarget == null) {
        break missingId;
      }

      id = R.id.tv_mass_target_tip;
      TextView tvMassTargetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMassTargetTip == null) {
        break missingId;
      }

      return new IncludeMassChatTargetLayoutBinding((LinearLayout) rootView, layoutMassChat,
          rvMassTarget, tvMassTargetTip);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example,
    // R.id.tv_mass_target_tip when the RecyclerView was found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
