/*
 * Binds the activity_chat_group_bannedmanagement layout to six public view fields: an EditText, an
 * ImageView, three TextViews and the LinearLayout root. The inflate overloads create the view
 * tree, and bind looks up the five child IDs in order. bind calls the private constructor only
 * when every lookup succeeds. Otherwise it throws an exception naming the first ID that was not
 * found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatGroupBannedmanagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText or a subclass under et_bannedmanagement, or bind fails with
   * ClassCastException when it assigns this view.
   */
  @NonNull
  public final EditText etBannedmanagement;

  @NonNull
  public final ImageView ivBtnBannedmanagementBack;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvBtnBannedmanagementComplete;

  @NonNull
  public final TextView tvBtnBannedmanagementHasbeenbanned;

  @NonNull
  public final TextView tvBtnBannedmanagementHotsilence;

  private ActivityChatGroupBannedmanagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBannedmanagement, @NonNull ImageView ivBtnBannedmanagementBack,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvBtnBannedmanagementComplete,
      @NonNull TextView tvBtnBannedmanagementHasbeenbanned,
      @NonNull TextView tvBtnBannedmanagementHotsilence) {
    this.rootView = rootView;
    this.etBannedmanagement = etBannedmanagement;
    this.ivBtnBannedmanagementBack = ivBtnBannedmanagementBack;
    this.layoutRoot = layoutRoot;
    this.tvBtnBannedmanagementComplete = tvBtnBannedmanagementComplete;
    this.tvBtnBannedmanagementHasbeenbanned = tvBtnBannedmanagementHasbeenbanned;
    this.tvBtnBannedmanagementHotsilence = tvBtnBannedmanagementHotsilence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupBannedmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupBannedmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is always left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_chat_group_bannedmanagement, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupBannedmanagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break from this block leaves the failing ID for
    // the message.
    missingId: {
      id = R.id.et_bannedmanagement;
      EditText etBannedmanagement = ViewBindings.findChildViewById(rootView, id);
      if (etBannedmanagement == null) {
        break missingId;
      }

      id = R.id.iv_btn_bannedmanagement_back;
      ImageView ivBtnBannedmanagementBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBannedmanagementBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, once the first two
      // lookups have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_btn_bannedmanagement_complete;
      TextView tvBtnBannedmanagementComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBannedmanagementComplete == null) {
        break missingId;
      }

      id = R.id.tv_btn_bannedmanagement_hasbeenbanned;
      TextView tvBtnBannedmanagementHasbeenbanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBannedmanagementHasbeenbanned == null) {
        break missingId;
      }

      id = R.id.tv_btn_bannedmanagement_hotsilence;
      TextView tvBtnBannedmanagementHotsilence = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBannedmanagementHotsilence == null) {
        break missingId;
      }

      // Reached only when all five ID lookups returned a view.
      return new ActivityChatGroupBannedmanagementBinding((LinearLayout) rootView,
          etBannedmanagement, ivBtnBannedmanagementBack, layoutRoot, tvBtnBannedmanagementComplete,
          tvBtnBannedmanagementHasbeenbanned, tvBtnBannedmanagementHotsilence);
    }
    // Example: if tv_btn_bannedmanagement_hotsilence is missing, the message ends with a name of
    // the form package:id/tv_btn_bannedmanagement_hotsilence.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
