/*
 * Gives typed access to the views of the activity_business_scope layout. The inflate methods build
 * the view tree without attaching it, add it to a parent if asked, and pass the root to bind. bind
 * looks up each required child by ID and either returns a binding holding all of them or throws,
 * naming the first one it could not find. The root is a LinearLayout that also serves as
 * layoutRoot, so getRoot() and layoutRoot return the same object.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityBusinessScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvBusinessScope;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnFirmNext;

  @NonNull
  public final TextView tvTip;

  private ActivityBusinessScopeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvBusinessScope,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnFirmNext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvBusinessScope = rvBusinessScope;
    this.tbTop = tbTop;
    this.tvBtnFirmNext = tvBtnFirmNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps root as the layout's own top view rather than parent, so bind
   * always receives the LinearLayout. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessScopeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is a ViewGroup but not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_business_scope;
      RecyclerView rvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_firm_next;
      TextView tvBtnFirmNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFirmNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityBusinessScopeBinding((LinearLayout) rootView, layoutRoot, rvBusinessScope,
          tbTop, tvBtnFirmNext, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
