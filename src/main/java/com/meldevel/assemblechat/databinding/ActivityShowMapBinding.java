/*
 * Binds the activity_show_map layout to typed fields so its buttons, texts and containers are
 * reachable without repeated lookups. Inflation builds the tree and hands the root to bind, which
 * resolves ten children in order before calling the private constructor; the root itself is cast
 * rather than searched. A tree missing any of the ten makes bind throw a NullPointerException
 * naming the first absent id.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * Fields are final and set once, so a binding is tied to one view tree; inflating again or calling
 * bind on a new tree gives fresh references.
 */
public final class ActivityShowMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageView ivTuding;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same object as rootView, exposed publicly under this name while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCancel;

  private ActivityShowMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull AppCompatButton btnSend, @NonNull ImageView ivTuding,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnSend = btnSend;
    this.ivTuding = ivTuding;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.rlLocation = rlLocation;
    this.rlMap = rlMap;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflating with attachToRoot false still yields the layout root for bind and
    // lets addView below do the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters for the error: with both btn_go and tv_cancel absent, the chain stops here
      // and the message names btn_go.
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_tuding;
      ImageView ivTuding = ViewBindings.findChildViewById(rootView, id);
      if (ivTuding == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Reached only after btn_go through layout_bottom are found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityShowMapBinding((LinearLayout) rootView, btnGo, btnSend, ivTuding,
          layoutBottom, layoutRoot, rlLocation, rlMap, rlTop, tvAddress, tvAddressTitle, tvCancel);
    }
    // getResourceName gives the full package:type/name form, so when only tv_cancel is missing the
    // message is the prefix above followed by a name ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
