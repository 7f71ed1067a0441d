/*
 * Wraps the activity_pouch_bankcard layout as typed references to the LinearLayout root, a
 * RecyclerView, an ACTitleBar and a text view. Both inflate overloads end in bind, which casts the
 * root first and then looks up the three child ids, throwing a NullPointerException that names the
 * first one absent.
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

public final class ActivityPouchBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvBankcard;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnBankcardAdd;

  private ActivityPouchBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvBankcard,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnBankcardAdd) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvBankcard = rvBankcard;
    this.tbTop = tbTop;
    this.tvBtnBankcardAdd = tvBtnBankcardAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root and not parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pouch_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchBankcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported below.
    int id;
    missingId: {
      // Unlike the other bindings here, the cast comes before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_bankcard;
      RecyclerView rvBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankcard == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_bankcard_add;
      TextView tvBtnBankcardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBankcardAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView and layoutRoot are the same
      // object.
      return new ActivityPouchBankcardBinding((LinearLayout) rootView, layoutRoot, rvBankcard,
          tbTop, tvBtnBankcardAdd);
    }
    // id names the lookup that failed. For example, a layout lacking the title bar gives a message
    // ending in id/tb_top, and tv_btn_bankcard_add is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
