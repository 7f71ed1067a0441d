/*
 * Holds typed references to the views of the activity_chat_selectbackgrond layout: a back
 * ImageView, a RecyclerView and a TextView under a LinearLayout root. Callers either call inflate,
 * which builds the tree and hands it to bind, or pass an existing tree straight to bind. bind
 * looks up each child by id and fails on the first one that is absent.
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

public final class ActivityChatSelectbackgrondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnSelectbackgrondBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvSelectbackgrond;

  @NonNull
  public final TextView tvBtnSelectbackgroundAccomplish;

  /**
   * Only stores references that bind has already checked. rootView and layoutRoot receive the same
   * LinearLayout object.
   */
  private ActivityChatSelectbackgrondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnSelectbackgrondBack, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvSelectbackgrond,
      @NonNull TextView tvBtnSelectbackgroundAccomplish) {
    this.rootView = rootView;
    this.ivBtnSelectbackgrondBack = ivBtnSelectbackgrondBack;
    this.layoutRoot = layoutRoot;
    this.rvSelectbackgrond = rvSelectbackgrond;
    this.tvBtnSelectbackgroundAccomplish = tvBtnSelectbackgroundAccomplish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSelectbackgrondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSelectbackgrondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by addView instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_selectbackgrond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSelectbackgrondBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_btn_selectbackgrond_back;
      ImageView ivBtnSelectbackgrondBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSelectbackgrondBack == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so a root that is not a LinearLayout throws
      // ClassCastException here. This cast comes after the back-button lookup, so a tree that
      // lacks that button and also has the wrong root type reports the missing id, not the failed
      // cast.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_selectbackgrond;
      RecyclerView rvSelectbackgrond = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectbackgrond == null) {
        break missingId;
      }

      id = R.id.tv_btn_selectbackground_accomplish;
      TextView tvBtnSelectbackgroundAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelectbackgroundAccomplish == null) {
        break missingId;
      }

      return new ActivityChatSelectbackgrondBinding((LinearLayout) rootView,
          ivBtnSelectbackgrondBack, layoutRoot, rvSelectbackgrond, tvBtnSelectbackgroundAccomplish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
