/*
 * Binds the chat group management screen's layout to typed fields. inflate creates the view tree
 * and hands its root to bind. bind looks up every required child by id in a fixed order and throws
 * on the first one that is absent. Only bind calls the private constructor, so an instance exists
 * only when all twenty-seven child lookups and the root cast succeed, and every field then points
 * at a view in the same tree as getRoot. The root is held twice: as the private rootView that
 * getRoot returns, and as the public layoutRoot. Nothing is refreshed after construction, so a
 * newly inflated layout needs a new bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Holds one reference per view; all fields are final and set once in the constructor, so the
 * binding cannot later be pointed at another tree.
 */
public final class ActivityChatGroupManagementBinding implements ViewBinding {
  /**
   * The root that bind receives; typed as LinearLayout because bind casts it to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnManagementApplyfor;

  @NonNull
  public final ConstraintLayout clManagementRecommendgroup;

  @NonNull
  public final ConstraintLayout clayoutAdminPower;

  /**
   * The same object as rootView, exposed publicly; bind takes it by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnManagementAdministrator;

  /**
   * The six Switch fields are only held here; the binding never reads or sets their checked state.
   */
  @NonNull
  public final Switch switchBtnManagementDeletemembers;

  @NonNull
  public final Switch switchBtnManagementEditannouncement;

  @NonNull
  public final Switch switchBtnManagementInvite;

  @NonNull
  public final Switch switchBtnManagementRecommendgroup;

  @NonNull
  public final Switch switchBtnManagementScancode;

  @NonNull
  public final Switch switchBtnManagementVerification;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvBtnManagementBannedmanagement;

  @NonNull
  public final TextView tvBtnManagementGroupcustomerservice;

  @NonNull
  public final TextView tvBtnManagementMakeover;

  @NonNull
  public final TextView tvGroupManageSettingLabel;

  @NonNull
  public final TextView tvManagementManagementname;

  /**
   * view1 to view3 and viewManagementMakeover are typed as plain View, so any view class under
   * those ids binds without a cast error.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewManagementMakeover;

  /**
   * Private, so the null checks in bind cannot be bypassed. The argument order must match the call
   * at the end of bind: many parameters share a type, and a swap would still compile but wire the
   * wrong view to a field.
   */
  private ActivityChatGroupManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnManagementApplyfor,
      @NonNull ConstraintLayout clManagementRecommendgroup,
      @NonNull ConstraintLayout clayoutAdminPower, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llBtnManagementAdministrator,
      @NonNull Switch switchBtnManagementDeletemembers,
      @NonNull Switch switchBtnManagementEditannouncement,
      @NonNull Switch switchBtnManagementInvite,
      @NonNull Switch switchBtnManagementRecommendgroup,
      @NonNull Switch switchBtnManagementScancode,
      @NonNull Switch switchBtnManagementVerification, @NonNull ACTitleBar tbTop,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvBtnManagementBannedmanagement,
      @NonNull TextView tvBtnManagementGroupcustomerservice,
      @NonNull TextView tvBtnManagementMakeover, @NonNull TextView tvGroupManageSettingLabel,
      @NonNull TextView tvManagementManagementname, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewManagementMakeover) {
    // Only assignments; no view is touched, so building the binding does not change the layout.
    this.rootView = rootView;
    this.clBtnManagementApplyfor = clBtnManagementApplyfor;
    this.clManagementRecommendgroup = clManagementRecommendgroup;
    this.clayoutAdminPower = clayoutAdminPower;
    this.layoutRoot = layoutRoot;
    this.llBtnManagementAdministrator = llBtnManagementAdministrator;
    this.switchBtnManagementDeletemembers = switchBtnManagementDeletemembers;
    this.switchBtnManagementEditannouncement = switchBtnManagementEditannouncement;
    this.switchBtnManagementInvite = switchBtnManagementInvite;
    this.switchBtnManagementRecommendgroup = switchBtnManagementRecommendgroup;
    this.switchBtnManagementScancode = switchBtnManagementScancode;
    this.switchBtnManagementVerification = switchBtnManagementVerification;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvBtnManagementBannedmanagement = tvBtnManagementBannedmanagement;
    this.tvBtnManagementGroupcustomerservice = tvBtnManagementGroupcustomerservice;
    this.tvBtnManagementMakeover = tvBtnManagementMakeover;
    this.tvGroupManageSettingLabel = tvGroupManageSettingLabel;
    this.tvManagementManagementname = tvManagementManagementname;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewManagementMakeover = viewManagementMakeover;
  }

  /**
   * Implements ViewBinding; returns the same instance on every call, identical to layoutRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's own layout_* attributes
   * have nothing to build LayoutParams from, so they take effect only once something attaches the
   * root.
   */
  @NonNull
  public static ActivityChatGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's root rather than parent; parent
    // still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_chat_group_management, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the inflated root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but rootView must be this layout's LinearLayout root,
   * because it is cast to one.
   */
  @NonNull
  public static ActivityChatGroupManagementBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field-name order and stop at the first miss. For example, if tv_3 and view_2
    // are both absent, only tv_3 is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself. Its result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.cl_btn_management_applyfor;
      ConstraintLayout clBtnManagementApplyfor = ViewBindings.findChildViewById(rootView, id);
      if (clBtnManagementApplyfor == null) {
        break missingId;
      }

      id = R.id.cl_management_recommendgroup;
      ConstraintLayout clManagementRecommendgroup = ViewBindings.findChildViewById(rootView, id);
      if (clManagementRecommendgroup == null) {
        break missingId;
      }

      id = R.id.clayout_admin_power;
      ConstraintLayout clayoutAdminPower = ViewBindings.findChildViewById(rootView, id);
      if (clayoutAdminPower == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing cl_* view is reported before a wrong
      // root type. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_management_administrator;
      LinearLayout llBtnManagementAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (llBtnManagementAdministrator == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_deletemembers;
      Switch switchBtnManagementDeletemembers = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementDeletemembers == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_editannouncement;
      Switch switchBtnManagementEditannouncement = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementEditannouncement == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_invite;
      Switch switchBtnManagementInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementInvite == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_recommendgroup;
      Switch switchBtnManagementRecommendgroup = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementRecommendgroup == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_scancode;
      Switch switchBtnManagementScancode = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementScancode == null) {
        break missingId;
      }

      id = R.id.switch_btn_management_verification;
      Switch switchBtnManagementVerification = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnManagementVerification == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_btn_management_bannedmanagement;
      TextView tvBtnManagementBannedmanagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnManagementBannedmanagement == null) {
        break missingId;
      }

      id = R.id.tv_btn_management_groupcustomerservice;
      TextView tvBtnManagementGroupcustomerservice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnManagementGroupcustomerservice == null) {
        break missingId;
      }

      id = R.id.tv_btn_management_makeover;
      TextView tvBtnManagementMakeover = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnManagementMakeover == null) {
        break missingId;
      }

      id = R.id.tv_group_manage_setting_label;
      TextView tvGroupManageSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManageSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_management_managementname;
      TextView tvManagementManagementname = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementManagementname == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_management_makeover;
      View viewManagementMakeover = ViewBindings.findChildViewById(rootView, id);
      if (viewManagementMakeover == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again here, and it is the
      // same object as layoutRoot, so getRoot() == layoutRoot.
      return new ActivityChatGroupManagementBinding((LinearLayout) rootView,
          clBtnManagementApplyfor, clManagementRecommendgroup, clayoutAdminPower, layoutRoot,
          llBtnManagementAdministrator, switchBtnManagementDeletemembers,
          switchBtnManagementEditannouncement, switchBtnManagementInvite,
          switchBtnManagementRecommendgroup, switchBtnManagementScancode,
          switchBtnManagementVerification, tbTop, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvBtnManagementBannedmanagement, tvBtnManagementGroupcustomerservice,
          tvBtnManagementMakeover, tvGroupManageSettingLabel, tvManagementManagementname, view1,
          view2, view3, viewManagementMakeover);
    }
    // id still holds the lookup that failed. getResourceName gives "package:type/entry", e.g.
    // com.meldevel.assemblechat:id/tb_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without building any binding, so callers never get a partly filled instance. The
    // message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
