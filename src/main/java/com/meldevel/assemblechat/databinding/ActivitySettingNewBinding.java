/*
 * Gives typed access to the views of R.layout.activity_setting_new. inflate builds the tree and
 * bind resolves fourteen descendants by id: four LinearLayout rows, the title bar, eight TextViews
 * and one plain View. It keeps them with the root in final public fields. The private constructor
 * is reached only after all fourteen lookups succeed, so callers can use every field without null
 * checks. A layout missing any id fails with an exception naming the first id, in lookup order,
 * that was not found.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields are typed as containers, so each matching id in the layout must
   * be a LinearLayout or a subclass for the generic lookup to return it as one.
   */
  @NonNull
  public final LinearLayout llBtnAccountCertification;

  @NonNull
  public final LinearLayout llBtnAccountQQ;

  @NonNull
  public final LinearLayout llBtnAccountWb;

  @NonNull
  public final LinearLayout llBtnAccountWx;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSettingAboutjuxin;

  @NonNull
  public final TextView tvBtnSettingAccountssecurity;

  @NonNull
  public final TextView tvBtnSettingGeneral;

  @NonNull
  public final TextView tvBtnSettingPrivacysetting;

  /**
   * Paired by id suffix with the llBtnAccount rows above, but bind keeps them as independent
   * lookups and checks no parent-child link.
   */
  @NonNull
  public final TextView tvTextAccountQQ;

  @NonNull
  public final TextView tvTextAccountWb;

  @NonNull
  public final TextView tvTextAccountWx;

  @NonNull
  public final TextView tvTextReal;

  /**
   * Typed as plain View, so any view class under R.id.v_setting_privacysetting satisfies the
   * lookup.
   */
  @NonNull
  public final View vSettingPrivacysetting;

  private ActivitySettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnAccountCertification, @NonNull LinearLayout llBtnAccountQQ,
      @NonNull LinearLayout llBtnAccountWb, @NonNull LinearLayout llBtnAccountWx,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnSettingAboutjuxin,
      @NonNull TextView tvBtnSettingAccountssecurity, @NonNull TextView tvBtnSettingGeneral,
      @NonNull TextView tvBtnSettingPrivacysetting, @NonNull TextView tvTextAccountQQ,
      @NonNull TextView tvTextAccountWb, @NonNull TextView tvTextAccountWx,
      @NonNull TextView tvTextReal, @NonNull View vSettingPrivacysetting) {
    this.rootView = rootView;
    this.llBtnAccountCertification = llBtnAccountCertification;
    this.llBtnAccountQQ = llBtnAccountQQ;
    this.llBtnAccountWb = llBtnAccountWb;
    this.llBtnAccountWx = llBtnAccountWx;
    this.tbTop = tbTop;
    this.tvBtnSettingAboutjuxin = tvBtnSettingAboutjuxin;
    this.tvBtnSettingAccountssecurity = tvBtnSettingAccountssecurity;
    this.tvBtnSettingGeneral = tvBtnSettingGeneral;
    this.tvBtnSettingPrivacysetting = tvBtnSettingPrivacysetting;
    this.tvTextAccountQQ = tvTextAccountQQ;
    this.tvTextAccountWb = tvTextAccountWb;
    this.tvTextAccountWx = tvTextAccountWx;
    this.tvTextReal = tvTextReal;
    this.vSettingPrivacysetting = vSettingPrivacysetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater hands back the new root, not the parent. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_btn_account_certification;
      LinearLayout llBtnAccountCertification = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountCertification == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so R.id.ll_btn_account_QQ must match the layout's id
      // exactly, uppercase included.
      id = R.id.ll_btn_account_QQ;
      LinearLayout llBtnAccountQQ = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountQQ == null) {
        break missingId;
      }

      id = R.id.ll_btn_account_wb;
      LinearLayout llBtnAccountWb = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountWb == null) {
        break missingId;
      }

      id = R.id.ll_btn_account_wx;
      LinearLayout llBtnAccountWx = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccountWx == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_aboutjuxin;
      TextView tvBtnSettingAboutjuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAboutjuxin == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_accountssecurity;
      TextView tvBtnSettingAccountssecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingAccountssecurity == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_general;
      TextView tvBtnSettingGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingGeneral == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_privacysetting;
      TextView tvBtnSettingPrivacysetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingPrivacysetting == null) {
        break missingId;
      }

      id = R.id.tv_text_account_QQ;
      TextView tvTextAccountQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountQQ == null) {
        break missingId;
      }

      id = R.id.tv_text_account_wb;
      TextView tvTextAccountWb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountWb == null) {
        break missingId;
      }

      id = R.id.tv_text_account_wx;
      TextView tvTextAccountWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccountWx == null) {
        break missingId;
      }

      id = R.id.tv_text_real;
      TextView tvTextReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReal == null) {
        break missingId;
      }

      // This last lookup is made before the root cast below. A layout missing only this view fails
      // with the missing-view exception, even when its root is not a LinearLayout.
      id = R.id.v_setting_privacysetting;
      View vSettingPrivacysetting = ViewBindings.findChildViewById(rootView, id);
      if (vSettingPrivacysetting == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The root is cast here and not
      // earlier, so a wrong root type only shows when nothing is missing.
      return new ActivitySettingNewBinding((LinearLayout) rootView,
          llBtnAccountCertification, llBtnAccountQQ, llBtnAccountWb, llBtnAccountWx, tbTop,
          tvBtnSettingAboutjuxin, tvBtnSettingAccountssecurity, tvBtnSettingGeneral,
          tvBtnSettingPrivacysetting, tvTextAccountQQ, tvTextAccountWb, tvTextAccountWx,
          tvTextReal, vSettingPrivacysetting);
    }
    // id keeps the value set just before the break. For example, if tv_text_real is absent but
    // every earlier id was found, the message names tv_text_real, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
