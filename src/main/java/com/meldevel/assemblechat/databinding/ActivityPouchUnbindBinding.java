/*
 * Holds typed references to the views of the activity_pouch_unbind layout: an ImageView, four
 * TextViews, an ACTitleBar and the LinearLayout root. Both inflate overloads load that layout and
 * finish in bind. bind finds each child before calling the private constructor, so a binding it
 * returns holds no null view. After creation, the views are read directly from the public final
 * fields, and the root comes from getRoot.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPouchUnbindBinding implements ViewBinding {
  /**
   * This field is shared with layoutRoot, because bind passes the cast root into both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnbindBankcard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnUnbound;

  @NonNull
  public final TextView tvUnbindCardname;

  @NonNull
  public final TextView tvUnbindCardnumber;

  @NonNull
  public final TextView tvUnbindType;

  private ActivityPouchUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnbindBankcard, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnUnbound,
      @NonNull TextView tvUnbindCardname, @NonNull TextView tvUnbindCardnumber,
      @NonNull TextView tvUnbindType) {
    this.rootView = rootView;
    this.ivUnbindBankcard = ivUnbindBankcard;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnUnbound = tvBtnUnbound;
    this.tvUnbindCardname = tvUnbindCardname;
    this.tvUnbindCardnumber = tvUnbindCardnumber;
    this.tvUnbindType = tvUnbindType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached. The caller attaches getRoot or
    // sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_pouch_unbind, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchUnbindBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_unbind_bankcard;
      ImageView ivUnbindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbindBankcard == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, once the ImageView check has passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_unbound;
      TextView tvBtnUnbound = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUnbound == null) {
        break missingId;
      }

      id = R.id.tv_unbind_cardname;
      TextView tvUnbindCardname = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindCardname == null) {
        break missingId;
      }

      id = R.id.tv_unbind_cardnumber;
      TextView tvUnbindCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_unbind_type;
      TextView tvUnbindType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindType == null) {
        break missingId;
      }

      return new ActivityPouchUnbindBinding((LinearLayout) rootView, ivUnbindBankcard, layoutRoot,
          tbTop, tvBtnUnbound, tvUnbindCardname, tvUnbindCardnumber, tvUnbindType);
    }
    // The block exits at the first failed check, so only that id is reported. For example, if
    // tv_btn_unbound and tv_unbind_type are both absent, the message names tv_btn_unbound, and
    // tv_unbind_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
