/*
 * Gives typed access to the views of activity_chat_group_applyhistory: an ImageView, a TabLayout,
 * a TextView and a ViewPager, plus the LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind checks the four child IDs in order and throws on the first one that is
 * absent, so any binding it returns has every field set. Nothing here links the TabLayout to the
 * ViewPager.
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
import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChatGroupApplyhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnApplyhistoryBack;

  /**
   * The same object as the private root; bind fills it by casting, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout tlApplyhistory;

  @NonNull
  public final TextView tvBtnApplyhistoryClearinghistory;

  @NonNull
  public final ViewPager vpApplyhistory;

  private ActivityChatGroupApplyhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnApplyhistoryBack, @NonNull LinearLayout layoutRoot,
      @NonNull TabLayout tlApplyhistory, @NonNull TextView tvBtnApplyhistoryClearinghistory,
      @NonNull ViewPager vpApplyhistory) {
    this.rootView = rootView;
    this.ivBtnApplyhistoryBack = ivBtnApplyhistoryBack;
    this.layoutRoot = layoutRoot;
    this.tlApplyhistory = tlApplyhistory;
    this.tvBtnApplyhistoryClearinghistory = tvBtnApplyhistoryClearinghistory;
    this.vpApplyhistory = vpApplyhistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupApplyhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupApplyhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to inflate stays false, so the parent only provides layout params and root
    // remains the layout's root.
    View root = inflater.inflate(R.layout.activity_chat_group_applyhistory, parent, false);
    // With attachToParent true, parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupApplyhistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves the failing ID in it for the message below.
    missingId: {
      id = R.id.iv_btn_applyhistory_back;
      ImageView ivBtnApplyhistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnApplyhistoryBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once the first
      // lookup has succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tl_applyhistory;
      TabLayout tlApplyhistory = ViewBindings.findChildViewById(rootView, id);
      if (tlApplyhistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_applyhistory_clearinghistory;
      TextView tvBtnApplyhistoryClearinghistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyhistoryClearinghistory == null) {
        break missingId;
      }

      id = R.id.vp_applyhistory;
      ViewPager vpApplyhistory = ViewBindings.findChildViewById(rootView, id);
      if (vpApplyhistory == null) {
        break missingId;
      }

      // Built only when all four lookups found their views.
      return new ActivityChatGroupApplyhistoryBinding((LinearLayout) rootView,
          ivBtnApplyhistoryBack, layoutRoot, tlApplyhistory, tvBtnApplyhistoryClearinghistory,
          vpApplyhistory);
    }
    // Example: if vp_applyhistory is absent, the first three lookups pass and the message names
    // package:id/vp_applyhistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
