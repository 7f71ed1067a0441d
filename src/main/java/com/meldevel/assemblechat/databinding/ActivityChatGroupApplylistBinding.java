/*
 * Binds the activity_chat_group_applylist layout to typed fields: a CheckBox, an ImageView, two
 * LinearLayouts, a RecyclerView and four TextViews. A caller inflates through one of the inflate
 * overloads, or passes an existing root to bind. bind resolves each child ID in a fixed order and
 * stops at the first missing one with an exception that names it. Only a complete set of views
 * reaches the private constructor, and the views are stored without any configuration.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class ActivityChatGroupApplylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID cb_btn_applylist_checkall must be a CheckBox or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox cbBtnApplylistCheckall;

  @NonNull
  public final ImageView ivBtnApplylistBack;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A child found under ll_applylist_list, separate from layoutRoot, which is the root view cast
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout llApplylistList;

  @NonNull
  public final RecyclerView rvApplylist;

  @NonNull
  public final TextView tvApplylistNoapplicationor;

  @NonNull
  public final TextView tvBtnApplylistApplyhistory;

  @NonNull
  public final TextView tvBtnApplylistPass;

  @NonNull
  public final TextView tvBtnApplylistRefuse;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ActivityChatGroupApplylistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBtnApplylistCheckall, @NonNull ImageView ivBtnApplylistBack,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llApplylistList,
      @NonNull RecyclerView rvApplylist, @NonNull TextView tvApplylistNoapplicationor,
      @NonNull TextView tvBtnApplylistApplyhistory, @NonNull TextView tvBtnApplylistPass,
      @NonNull TextView tvBtnApplylistRefuse) {
    this.rootView = rootView;
    this.cbBtnApplylistCheckall = cbBtnApplylistCheckall;
    this.ivBtnApplylistBack = ivBtnApplylistBack;
    this.layoutRoot = layoutRoot;
    this.llApplylistList = llApplylistList;
    this.rvApplylist = rvApplylist;
    this.tvApplylistNoapplicationor = tvApplylistNoapplicationor;
    this.tvBtnApplylistApplyhistory = tvBtnApplylistApplyhistory;
    this.tvBtnApplylistPass = tvBtnApplylistPass;
    this.tvBtnApplylistRefuse = tvBtnApplylistRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupApplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupApplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false, so the returned root is the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_group_applylist, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupApplylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failed lookups one exit, and id is set before each lookup so it
    // names the view that came back null.
    missingId: {
      id = R.id.cb_btn_applylist_checkall;
      // findChildViewById looks through rootView's descendants and returns null when this ID is
      // not there.
      CheckBox cbBtnApplylistCheckall = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnApplylistCheckall == null) {
        break missingId;
      }

      id = R.id.iv_btn_applylist_back;
      ImageView ivBtnApplylistBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnApplylistBack == null) {
        break missingId;
      }

      // Casting needs no lookup, but a root that is not a LinearLayout throws ClassCastException
      // here after the first two lookups.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_applylist_list;
      LinearLayout llApplylistList = ViewBindings.findChildViewById(rootView, id);
      if (llApplylistList == null) {
        break missingId;
      }

      id = R.id.rv_applylist;
      RecyclerView rvApplylist = ViewBindings.findChildViewById(rootView, id);
      if (rvApplylist == null) {
        break missingId;
      }

      id = R.id.tv_applylist_noapplicationor;
      TextView tvApplylistNoapplicationor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplylistNoapplicationor == null) {
        break missingId;
      }

      id = R.id.tv_btn_applylist_applyhistory;
      TextView tvBtnApplylistApplyhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplylistApplyhistory == null) {
        break missingId;
      }

      id = R.id.tv_btn_applylist_pass;
      TextView tvBtnApplylistPass = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplylistPass == null) {
        break missingId;
      }

      id = R.id.tv_btn_applylist_refuse;
      TextView tvBtnApplylistRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplylistRefuse == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, while layoutRoot holds the same
      // object.
      return new ActivityChatGroupApplylistBinding((LinearLayout) rootView, cbBtnApplylistCheckall,
          ivBtnApplylistBack, layoutRoot, llApplylistList, rvApplylist, tvApplylistNoapplicationor,
          tvBtnApplylistApplyhistory, tvBtnApplylistPass, tvBtnApplylistRefuse);
    }
    // Example: if tv_btn_applylist_pass is absent, id holds R.id.tv_btn_applylist_pass, and the
    // message ends with a name of the form package:id/tv_btn_applylist_pass.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partly bound screen from reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
