/*
 * Wraps the activity_map layout, whose LinearLayout root contains a send button, an input field,
 * an image, a progress bar, three RelativeLayouts, a RecyclerView and a cancel TextView, in typed
 * final fields. Both inflate overloads produce the root and pass it to bind. bind resolves nine
 * children by id in a fixed order, and takes layoutRoot from the root itself. It returns a binding
 * only when every lookup succeeds; otherwise it throws, naming the first missing id. layoutRoot
 * and getRoot() return the same LinearLayout object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivTuding;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPoi;

  @NonNull
  public final TextView tvCancel;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull EditText etInput, @NonNull ImageView ivTuding, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPoi,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivTuding = ivTuding;
    this.layoutRoot = layoutRoot;
    this.pbLoading = pbLoading;
    this.rlLocation = rlLocation;
    this.rlMap = rlMap;
    this.rlTop = rlTop;
    this.rvPoi = rvPoi;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root get layout params suited to it without being
    // attached here. With attach set to true, inflate would return the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null result breaks to the throw below, with id still holding the id that failed.
    // Because lookups run from btn_send to tv_cancel, only the first missing view in that order is
    // reported.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById is generic, so the declared type is the cast. A view with this id that
      // is not an AppCompatButton makes bind throw ClassCastException rather than reach the null
      // check.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_tuding;
      ImageView ivTuding = ViewBindings.findChildViewById(rootView, id);
      if (ivTuding == null) {
        break missingId;
      }

      // The root itself fills layoutRoot, so no lookup is done and this view can never be the
      // reported missing one. id is not updated here, so a later failure still names its own id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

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

      id = R.id.rv_poi;
      RecyclerView rvPoi = ViewBindings.findChildViewById(rootView, id);
      if (rvPoi == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and again as layoutRoot. Both need the layout's root
      // to be a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, btnSend, etInput, ivTuding, layoutRoot,
          pbLoading, rlLocation, rlMap, rlTop, rvPoi, tvCancel);
    }
    // The int id becomes a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
