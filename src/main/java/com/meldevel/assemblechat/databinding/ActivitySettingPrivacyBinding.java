/*
 * Binds the privacy settings layout activity_setting_privacy, exposing two LinearLayouts, five
 * RelativeLayouts, five Switches, a title bar and six TextViews, plus the root itself as
 * layoutRoot. inflate builds the hierarchy and hands it to bind, which checks nineteen ids in a
 * fixed order and passes the results to the private constructor, or throws for the first absent
 * one. Nothing here reads or changes switch state or sets listeners; the class only holds
 * references for its callers.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view but the same LinearLayout as rootView, kept under its own field because
   * bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * This and each field below comes from a findChildViewById lookup in bind and is non-null
   * whenever an instance exists.
   */
  @NonNull
  public final LinearLayout llBtnPrivacyConsentfriendlook;

  @NonNull
  public final LinearLayout llBtnPrivacyVisiblerange;

  @NonNull
  public final RelativeLayout rlPrivacyAddressbook;

  @NonNull
  public final RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother;

  @NonNull
  public final RelativeLayout rlPrivacyAllowrecommendgroupchat;

  @NonNull
  public final RelativeLayout rlPrivacyRecommend;

  @NonNull
  public final RelativeLayout rlPrivacyStrangermessage;

  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgoodfriend;

  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgoodfriendtoother;

  @NonNull
  public final Switch switchBtnPrivacyAllowrecommendgroupchat;

  @NonNull
  public final Switch switchBtnPrivacyNophonesearch;

  @NonNull
  public final Switch switchBtnPrivacyStrangermessage;

  /**
   * Found by id tb_top, an id name the other setting bindings also use, but each binding searches
   * only within its own root, so the names do not clash.
   */
  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPrivacyBlacklist;

  @NonNull
  public final TextView tvBtnPrivacyNolookta;

  @NonNull
  public final TextView tvBtnPrivacyNotalook;

  @NonNull
  public final TextView tvPrivacyAddressbook;

  @NonNull
  public final TextView tvPrivacyAll;

  @NonNull
  public final TextView tvPrivacyAllvisible;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type (five
   * RelativeLayouts, five Switches, six TextViews), so swapping two of them in a call would still
   * compile yet wire fields to the wrong views; bind's argument list must mirror this order.
   */
  private ActivitySettingPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnPrivacyConsentfriendlook,
      @NonNull LinearLayout llBtnPrivacyVisiblerange,
      @NonNull RelativeLayout rlPrivacyAddressbook,
      @NonNull RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother,
      @NonNull RelativeLayout rlPrivacyAllowrecommendgroupchat,
      @NonNull RelativeLayout rlPrivacyRecommend,
      @NonNull RelativeLayout rlPrivacyStrangermessage,
      @NonNull Switch switchBtnPrivacyAllowrecommendgoodfriend,
      @NonNull Switch switchBtnPrivacyAllowrecommendgoodfriendtoother,
      @NonNull Switch switchBtnPrivacyAllowrecommendgroupchat,
      @NonNull Switch switchBtnPrivacyNophonesearch, @NonNull Switch switchBtnPrivacyStrangermessage,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnPrivacyBlacklist,
      @NonNull TextView tvBtnPrivacyNolookta, @NonNull TextView tvBtnPrivacyNotalook,
      @NonNull TextView tvPrivacyAddressbook, @NonNull TextView tvPrivacyAll,
      @NonNull TextView tvPrivacyAllvisible) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llBtnPrivacyConsentfriendlook = llBtnPrivacyConsentfriendlook;
    this.llBtnPrivacyVisiblerange = llBtnPrivacyVisiblerange;
    this.rlPrivacyAddressbook = rlPrivacyAddressbook;
    this.rlPrivacyAllowrecommendgoodfriendtoother = rlPrivacyAllowrecommendgoodfriendtoother;
    this.rlPrivacyAllowrecommendgroupchat = rlPrivacyAllowrecommendgroupchat;
    this.rlPrivacyRecommend = rlPrivacyRecommend;
    this.rlPrivacyStrangermessage = rlPrivacyStrangermessage;
    this.switchBtnPrivacyAllowrecommendgoodfriend = switchBtnPrivacyAllowrecommendgoodfriend;
    this.switchBtnPrivacyAllowrecommendgoodfriendtoother = switchBtnPrivacyAllowrecommendgoodfriendtoother;
    this.switchBtnPrivacyAllowrecommendgroupchat = switchBtnPrivacyAllowrecommendgroupchat;
    this.switchBtnPrivacyNophonesearch = switchBtnPrivacyNophonesearch;
    this.switchBtnPrivacyStrangermessage = switchBtnPrivacyStrangermessage;
    this.tbTop = tbTop;
    this.tvBtnPrivacyBlacklist = tvBtnPrivacyBlacklist;
    this.tvBtnPrivacyNolookta = tvBtnPrivacyNolookta;
    this.tvBtnPrivacyNotalook = tvBtnPrivacyNotalook;
    this.tvPrivacyAddressbook = tvPrivacyAddressbook;
    this.tvPrivacyAll = tvPrivacyAll;
    this.tvPrivacyAllvisible = tvPrivacyAllvisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the hierarchy is created detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params fit it without attaching; the
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only beneath it; id
      // has no value yet, and a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id naming the view that
      // was missing.
      id = R.id.ll_btn_privacy_consentfriendlook;
      LinearLayout llBtnPrivacyConsentfriendlook = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPrivacyConsentfriendlook == null) {
        break missingId;
      }

      id = R.id.ll_btn_privacy_visiblerange;
      LinearLayout llBtnPrivacyVisiblerange = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPrivacyVisiblerange == null) {
        break missingId;
      }

      id = R.id.rl_privacy_addressbook;
      RelativeLayout rlPrivacyAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAddressbook == null) {
        break missingId;
      }

      id = R.id.rl_privacy_allowrecommendgoodfriendtoother;
      RelativeLayout rlPrivacyAllowrecommendgoodfriendtoother = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAllowrecommendgoodfriendtoother == null) {
        break missingId;
      }

      id = R.id.rl_privacy_allowrecommendgroupchat;
      RelativeLayout rlPrivacyAllowrecommendgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAllowrecommendgroupchat == null) {
        break missingId;
      }

      id = R.id.rl_privacy_recommend;
      RelativeLayout rlPrivacyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyRecommend == null) {
        break missingId;
      }

      // If rl_privacy_strangermessage were absent, the six views already found would be discarded,
      // the exception would name rl_privacy_strangermessage, and no later ids would be checked.
      id = R.id.rl_privacy_strangermessage;
      RelativeLayout rlPrivacyStrangermessage = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyStrangermessage == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgoodfriend;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a Switch would fail here with a ClassCastException rather than at the null
      // check.
      Switch switchBtnPrivacyAllowrecommendgoodfriend = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgoodfriend == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgoodfriendtoother;
      Switch switchBtnPrivacyAllowrecommendgoodfriendtoother = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgoodfriendtoother == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_allowrecommendgroupchat;
      Switch switchBtnPrivacyAllowrecommendgroupchat = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyAllowrecommendgroupchat == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_nophonesearch;
      Switch switchBtnPrivacyNophonesearch = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyNophonesearch == null) {
        break missingId;
      }

      id = R.id.switch_btn_privacy_strangermessage;
      Switch switchBtnPrivacyStrangermessage = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPrivacyStrangermessage == null) {
        break missingId;
      }

      // Resolved like the others; a missing tb_top ends the lookups just as any other id does.
      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_privacy_blacklist;
      TextView tvBtnPrivacyBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_btn_privacy_nolookta;
      TextView tvBtnPrivacyNolookta = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyNolookta == null) {
        break missingId;
      }

      id = R.id.tv_btn_privacy_notalook;
      TextView tvBtnPrivacyNotalook = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrivacyNotalook == null) {
        break missingId;
      }

      id = R.id.tv_privacy_addressbook;
      TextView tvPrivacyAddressbook = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAddressbook == null) {
        break missingId;
      }

      id = R.id.tv_privacy_all;
      TextView tvPrivacyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAll == null) {
        break missingId;
      }

      id = R.id.tv_privacy_allvisible;
      TextView tvPrivacyAllvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAllvisible == null) {
        break missingId;
      }

      // Arguments go positionally in constructor order, with the root passed twice: once as
      // rootView and once as layoutRoot.
      return new ActivitySettingPrivacyBinding((LinearLayout) rootView, layoutRoot,
          llBtnPrivacyConsentfriendlook, llBtnPrivacyVisiblerange, rlPrivacyAddressbook,
          rlPrivacyAllowrecommendgoodfriendtoother, rlPrivacyAllowrecommendgroupchat,
          rlPrivacyRecommend, rlPrivacyStrangermessage, switchBtnPrivacyAllowrecommendgoodfriend,
          switchBtnPrivacyAllowrecommendgoodfriendtoother, switchBtnPrivacyAllowrecommendgroupchat,
          switchBtnPrivacyNophonesearch, switchBtnPrivacyStrangermessage, tbTop,
          tvBtnPrivacyBlacklist, tvBtnPrivacyNolookta, tvBtnPrivacyNotalook, tvPrivacyAddressbook,
          tvPrivacyAll, tvPrivacyAllvisible);
    }
    // Only reached through a break; getResourceName turns the last stored id into its
    // package:type/entry name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
