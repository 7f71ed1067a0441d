/*
 * Binds the payee chooser layout to typed fields: the inflate methods build
 * R.layout.activity_choose_payee and pass the root to bind, which finds ten child views by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Besides the
 * app's ACTitleBar it holds a SmartRefreshLayout and two RecyclerViews, so the layout must declare
 * views of those classes under the matching ids. The root must be a LinearLayout and is exposed
 * both through getRoot and the layoutRoot field.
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
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChoosePayeeBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar abTransferChoosePayeeTitle;

  @NonNull
  public final TextView btnTransferChoosePayeeSearch;

  /**
   * Must be an ImageView or subclass in the layout; a view of another class under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView btnTransferChoosePayeeSearchClear;

  @NonNull
  public final EditText etTransferChoosePayeeName;

  @NonNull
  public final EditText etTransferChoosePayeeSearch;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * From the SmartRefreshLayout library; the layout must place that class under id refresh, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Group and member lists are separate RecyclerViews under separate ids, and bind fails if either
   * is absent.
   */
  @NonNull
  public final RecyclerView rvTransferChoosePayeeGroup;

  @NonNull
  public final RecyclerView rvTransferChoosePayeeMember;

  @NonNull
  public final TextView tvTransferChoosePayeeGroupTitle;

  @NonNull
  public final TextView tvTransferChoosePayeeMemberCount;

  /**
   * Private; reached only from bind after all ten lookups succeeded, so no field is null.
   */
  private ActivityChoosePayeeBinding(@NonNull LinearLayout rootView,
      @NonNull ACTitleBar abTransferChoosePayeeTitle,
      @NonNull TextView btnTransferChoosePayeeSearch,
      @NonNull ImageView btnTransferChoosePayeeSearchClear,
      @NonNull EditText etTransferChoosePayeeName, @NonNull EditText etTransferChoosePayeeSearch,
      @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvTransferChoosePayeeGroup,
      @NonNull RecyclerView rvTransferChoosePayeeMember,
      @NonNull TextView tvTransferChoosePayeeGroupTitle,
      @NonNull TextView tvTransferChoosePayeeMemberCount) {
    this.rootView = rootView;
    this.abTransferChoosePayeeTitle = abTransferChoosePayeeTitle;
    this.btnTransferChoosePayeeSearch = btnTransferChoosePayeeSearch;
    this.btnTransferChoosePayeeSearchClear = btnTransferChoosePayeeSearchClear;
    this.etTransferChoosePayeeName = etTransferChoosePayeeName;
    this.etTransferChoosePayeeSearch = etTransferChoosePayeeSearch;
    this.layoutRoot = layoutRoot;
    this.refresh = refresh;
    this.rvTransferChoosePayeeGroup = rvTransferChoosePayeeGroup;
    this.rvTransferChoosePayeeMember = rvTransferChoosePayeeMember;
    this.tvTransferChoosePayeeGroupTitle = tvTransferChoosePayeeGroupTitle;
    this.tvTransferChoosePayeeMemberCount = tvTransferChoosePayeeMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored and a container that later adds it
    // applies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the LayoutParams without adding the view; the add below
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePayeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in id.
    int id;
    // Lookups run in this order and the first absence ends them; for example, with both refresh
    // and rv_transfer_choose_payee_member missing, only refresh is reported.
    missingId: {
      id = R.id.ab_transfer_choose_payee_title;
      ACTitleBar abTransferChoosePayeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTransferChoosePayeeTitle == null) {
        break missingId;
      }

      id = R.id.btn_transfer_choose_payee_search;
      TextView btnTransferChoosePayeeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferChoosePayeeSearch == null) {
        break missingId;
      }

      id = R.id.btn_transfer_choose_payee_search_clear;
      ImageView btnTransferChoosePayeeSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferChoosePayeeSearchClear == null) {
        break missingId;
      }

      id = R.id.et_transfer_choose_payee_name;
      EditText etTransferChoosePayeeName = ViewBindings.findChildViewById(rootView, id);
      if (etTransferChoosePayeeName == null) {
        break missingId;
      }

      id = R.id.et_transfer_choose_payee_search;
      EditText etTransferChoosePayeeSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTransferChoosePayeeSearch == null) {
        break missingId;
      }

      // Unchecked cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh;
      // Nesting does not matter: each lookup searches every level below rootView, so views inside
      // refresh or any other container are found the same way.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_transfer_choose_payee_group;
      RecyclerView rvTransferChoosePayeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferChoosePayeeGroup == null) {
        break missingId;
      }

      id = R.id.rv_transfer_choose_payee_member;
      RecyclerView rvTransferChoosePayeeMember = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferChoosePayeeMember == null) {
        break missingId;
      }

      id = R.id.tv_transfer_choose_payee_group_title;
      TextView tvTransferChoosePayeeGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChoosePayeeGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_choose_payee_member_count;
      TextView tvTransferChoosePayeeMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChoosePayeeMemberCount == null) {
        break missingId;
      }

      // Built only when every lookup passed; the root is cast again, giving the same object as
      // layoutRoot.
      return new ActivityChoosePayeeBinding((LinearLayout) rootView, abTransferChoosePayeeTitle,
          btnTransferChoosePayeeSearch, btnTransferChoosePayeeSearchClear, etTransferChoosePayeeName,
          etTransferChoosePayeeSearch, layoutRoot, refresh, rvTransferChoosePayeeGroup,
          rvTransferChoosePayeeMember, tvTransferChoosePayeeGroupTitle,
          tvTransferChoosePayeeMemberCount);
    }
    // id is the one whose lookup failed; getResourceName makes it a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
