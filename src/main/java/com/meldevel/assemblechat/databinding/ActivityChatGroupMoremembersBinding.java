/*
 * Binds the member list screen's layout to typed fields: an EditText, an ImageView, a
 * RecyclerView, two TextViews, and the root itself as layoutRoot. bind looks up the five children
 * by id and throws on the first one missing. inflate always ends in bind, so every instance holds
 * non-null views from one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatGroupMoremembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMoremembersSearch;

  @NonNull
  public final ImageView ivBtnMoremembersBack;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvMoremembers;

  @NonNull
  public final TextView tvBtnMoremembersDeletinggroupmember;

  @NonNull
  public final TextView tvMoremembersTitle;

  /**
   * Private and called only from bind; the two TextView parameters must stay in the order bind
   * passes them.
   */
  private ActivityChatGroupMoremembersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMoremembersSearch, @NonNull ImageView ivBtnMoremembersBack,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvMoremembers,
      @NonNull TextView tvBtnMoremembersDeletinggroupmember, @NonNull TextView tvMoremembersTitle) {
    this.rootView = rootView;
    this.etInputMoremembersSearch = etInputMoremembersSearch;
    this.ivBtnMoremembersBack = ivBtnMoremembersBack;
    this.layoutRoot = layoutRoot;
    this.rvMoremembers = rvMoremembers;
    this.tvBtnMoremembersDeletinggroupmember = tvBtnMoremembersDeletinggroupmember;
    this.tvMoremembersTitle = tvMoremembersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupMoremembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupMoremembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it; the
    // manual addView below keeps the return value as the layout's root.
    View root = inflater.inflate(R.layout.activity_chat_group_moremembers, parent, false);
    // A true flag needs a non-null parent. If bind fails afterwards, the root is left attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupMoremembersBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Five lookups run in field-name order; the first miss ends the block, so any later missing
    // views go unreported.
    missingId: {
      id = R.id.et_input_moremembers_search;
      EditText etInputMoremembersSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoremembersSearch == null) {
        break missingId;
      }

      id = R.id.iv_btn_moremembers_back;
      ImageView ivBtnMoremembersBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMoremembersBack == null) {
        break missingId;
      }

      // Taken by a cast because findChildViewById skips the root itself. A root of another type
      // throws ClassCastException, after the first two lookups have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_moremembers;
      RecyclerView rvMoremembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMoremembers == null) {
        break missingId;
      }

      id = R.id.tv_btn_moremembers_deletinggroupmember;
      TextView tvBtnMoremembersDeletinggroupmember = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMoremembersDeletinggroupmember == null) {
        break missingId;
      }

      id = R.id.tv_moremembers_title;
      TextView tvMoremembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoremembersTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; layoutRoot and the rootView cast here are one
      // object.
      return new ActivityChatGroupMoremembersBinding((LinearLayout) rootView,
          etInputMoremembersSearch, ivBtnMoremembersBack, layoutRoot, rvMoremembers,
          tvBtnMoremembersDeletinggroupmember, tvMoremembersTitle);
    }
    // id holds the failed lookup, named like com.meldevel.assemblechat:id/rv_moremembers.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. The message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
