/*
 * Binds the friend-search screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_addressbook_searchfriend and hands its root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. The root is a LinearLayout
 * that getRoot returns and that layoutRoot also points to. Callers either inflate a fresh tree or
 * call bind on a tree already inflated from the same layout. bind needs every id to be present, or
 * it throws NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityAddressbookSearchfriendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so users of the
   * ViewBinding interface get the typed LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnSearchfriendAddfriend;

  @NonNull
  public final EditText etInputSearchfriendSrarch;

  @NonNull
  public final ImageView ivBtnSearchfriendEmpty;

  @NonNull
  public final ImageView ivSearchfriendUserhead;

  /**
   * Same object as rootView, taken by a cast in bind rather than found by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvSearchfriendRandom;

  @NonNull
  public final RecyclerView rvSearchfriendTop;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSearchfriendReplace;

  @NonNull
  public final TextView tvSearchfriendNouser;

  @NonNull
  public final TextView tvSearchfriendUsername;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private ActivityAddressbookSearchfriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnSearchfriendAddfriend,
      @NonNull EditText etInputSearchfriendSrarch, @NonNull ImageView ivBtnSearchfriendEmpty,
      @NonNull ImageView ivSearchfriendUserhead, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvSearchfriendRandom, @NonNull RecyclerView rvSearchfriendTop,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnSearchfriendReplace,
      @NonNull TextView tvSearchfriendNouser, @NonNull TextView tvSearchfriendUsername) {
    this.rootView = rootView;
    this.clBtnSearchfriendAddfriend = clBtnSearchfriendAddfriend;
    this.etInputSearchfriendSrarch = etInputSearchfriendSrarch;
    this.ivBtnSearchfriendEmpty = ivBtnSearchfriendEmpty;
    this.ivSearchfriendUserhead = ivSearchfriendUserhead;
    this.layoutRoot = layoutRoot;
    this.rvSearchfriendRandom = rvSearchfriendRandom;
    this.rvSearchfriendTop = rvSearchfriendTop;
    this.tbTop = tbTop;
    this.tvBtnSearchfriendReplace = tvBtnSearchfriendReplace;
    this.tvSearchfriendNouser = tvSearchfriendNouser;
    this.tvSearchfriendUsername = tvSearchfriendUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookSearchfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookSearchfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate would return the
    // parent instead of the inflated root and bind would see the wrong view. The parent still
    // supplies the root's layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_addressbook_searchfriend, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order, and the first missing one decides the error. For
   * example, if the EditText is absent, id still holds R.id.et_input_searchfriend_srarch at the
   * break, so the message names that entry and the later lookups never run.
   */
  @NonNull
  public static ActivityAddressbookSearchfriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cl_btn_searchfriend_addfriend;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id.
      ConstraintLayout clBtnSearchfriendAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSearchfriendAddfriend == null) {
        break missingId;
      }

      id = R.id.et_input_searchfriend_srarch;
      EditText etInputSearchfriendSrarch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearchfriendSrarch == null) {
        break missingId;
      }

      id = R.id.iv_btn_searchfriend_empty;
      ImageView ivBtnSearchfriendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearchfriendEmpty == null) {
        break missingId;
      }

      id = R.id.iv_searchfriend_userhead;
      ImageView ivSearchfriendUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchfriendUserhead == null) {
        break missingId;
      }

      // No lookup is done here, so this view cannot take the missing-id path; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_searchfriend_random;
      RecyclerView rvSearchfriendRandom = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchfriendRandom == null) {
        break missingId;
      }

      id = R.id.rv_searchfriend_top;
      RecyclerView rvSearchfriendTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchfriendTop == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_searchfriend_replace;
      TextView tvBtnSearchfriendReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearchfriendReplace == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_nouser;
      TextView tvSearchfriendNouser = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendNouser == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_username;
      TextView tvSearchfriendUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendUsername == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityAddressbookSearchfriendBinding((LinearLayout) rootView,
          clBtnSearchfriendAddfriend, etInputSearchfriendSrarch, ivBtnSearchfriendEmpty,
          ivSearchfriendUserhead, layoutRoot, rvSearchfriendRandom, rvSearchfriendTop, tbTop,
          tvBtnSearchfriendReplace, tvSearchfriendNouser, tvSearchfriendUsername);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
