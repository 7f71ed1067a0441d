/*
 * Binds the activity_renhe_service layout to typed fields: a LinearLayout root reused as
 * layoutRoot, plus twelve child lookups covering a sub-account layout, a RecyclerView, the title
 * bar, five text views and four plain views. Both inflate overloads create the hierarchy and pass
 * it to bind. bind resolves the children one at a time and throws on the first absent id, so every
 * public field is non-null once construction returns. Callers use getRoot for the screen and the
 * fields for listeners, text and visibility.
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

public final class ActivityRenheServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind casts the root into this field, so no id lookup backs it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSubAccount;

  /**
   * Declared as RecyclerView, so the view under rv_renHeService must be a RecyclerView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRenHeService;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnEnterpriseCooperation;

  @NonNull
  public final TextView tvBtnMineMerchandiser;

  @NonNull
  public final TextView tvBtnMineWriteOff;

  @NonNull
  public final TextView tvItemModule;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so only general View calls such as setVisibility or setOnClickListener
   * are available without a cast; the same holds for the three View fields below.
   */
  @NonNull
  public final View viewLineEnterpriseCooperation;

  @NonNull
  public final View viewLineLayoutSubAccount;

  @NonNull
  public final View viewMineMerchandiser;

  @NonNull
  public final View viewMineWriteOff;

  private ActivityRenheServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutSubAccount,
      @NonNull RecyclerView rvRenHeService, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnEnterpriseCooperation, @NonNull TextView tvBtnMineMerchandiser,
      @NonNull TextView tvBtnMineWriteOff, @NonNull TextView tvItemModule, @NonNull TextView tvNum,
      @NonNull View viewLineEnterpriseCooperation, @NonNull View viewLineLayoutSubAccount,
      @NonNull View viewMineMerchandiser, @NonNull View viewMineWriteOff) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutSubAccount = layoutSubAccount;
    this.rvRenHeService = rvRenHeService;
    this.tbTop = tbTop;
    this.tvBtnEnterpriseCooperation = tvBtnEnterpriseCooperation;
    this.tvBtnMineMerchandiser = tvBtnMineMerchandiser;
    this.tvBtnMineWriteOff = tvBtnMineWriteOff;
    this.tvItemModule = tvItemModule;
    this.tvNum = tvNum;
    this.viewLineEnterpriseCooperation = viewLineEnterpriseCooperation;
    this.viewLineLayoutSubAccount = viewLineLayoutSubAccount;
    this.viewMineMerchandiser = viewMineMerchandiser;
    this.viewMineWriteOff = viewMineWriteOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenheServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenheServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent; any
    // attaching then happens below, and only when a non-null parent is supplied with
    // attachToParent true.
    View root = inflater.inflate(R.layout.activity_renhe_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenheServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The twelve lookups run in field order and each sets id first, so with both tv_num and
    // view_mine_writeOff absent the exception names tv_num, the earlier one.
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_sub_account;
      LinearLayout layoutSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubAccount == null) {
        break missingId;
      }

      // The entry name keeps its mixed case, so a failure here would be reported as ending in
      // id/rv_renHeService.
      id = R.id.rv_renHeService;
      RecyclerView rvRenHeService = ViewBindings.findChildViewById(rootView, id);
      if (rvRenHeService == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_enterprise_cooperation;
      TextView tvBtnEnterpriseCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEnterpriseCooperation == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_merchandiser;
      TextView tvBtnMineMerchandiser = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineMerchandiser == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine_writeOff;
      TextView tvBtnMineWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMineWriteOff == null) {
        break missingId;
      }

      id = R.id.tv_item_module;
      TextView tvItemModule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModule == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_line_enterprise_cooperation;
      View viewLineEnterpriseCooperation = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnterpriseCooperation == null) {
        break missingId;
      }

      id = R.id.view_line_layout_sub_account;
      View viewLineLayoutSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLayoutSubAccount == null) {
        break missingId;
      }

      id = R.id.view_mine_merchandiser;
      View viewMineMerchandiser = ViewBindings.findChildViewById(rootView, id);
      if (viewMineMerchandiser == null) {
        break missingId;
      }

      id = R.id.view_mine_writeOff;
      View viewMineWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (viewMineWriteOff == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again, to the same
      // LinearLayout already held in layoutRoot.
      return new ActivityRenheServiceBinding((LinearLayout) rootView, layoutRoot, layoutSubAccount,
          rvRenHeService, tbTop, tvBtnEnterpriseCooperation, tvBtnMineMerchandiser,
          tvBtnMineWriteOff, tvItemModule, tvNum, viewLineEnterpriseCooperation,
          viewLineLayoutSubAccount, viewMineMerchandiser, viewMineWriteOff);
    }
    // The resource name of the failed id becomes part of the message, for example "Missing
    // required view with ID: com.meldevel.assemblechat:id/layout_sub_account".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
