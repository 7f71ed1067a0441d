/*
 * Binds the activity_setting_applyfor layout to typed fields: a RecyclerView, three TextViews, the
 * title bar, and the LinearLayout root. Callers get an instance from either inflate overload, or
 * from bind on a view they already have. bind checks each required id in a fixed order and throws
 * on the first one missing, so every public field of a returned instance is non-null.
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

public final class ActivitySettingApplyforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvApplyfor;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnApplyforFirm;

  @NonNull
  public final TextView tvBtnApplyforJoinus;

  @NonNull
  public final TextView tvBtnApplyforWebsite;

  private ActivitySettingApplyforBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvApplyfor,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnApplyforFirm,
      @NonNull TextView tvBtnApplyforJoinus, @NonNull TextView tvBtnApplyforWebsite) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvApplyfor = rvApplyfor;
    this.tbTop = tbTop;
    this.tvBtnApplyforFirm = tvBtnApplyforFirm;
    this.tvBtnApplyforJoinus = tvBtnApplyforJoinus;
    this.tvBtnApplyforWebsite = tvBtnApplyforWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApplyforBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attachment happens separately
    // through addView. Because of this, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_applyfor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child id is present.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_applyfor;
      RecyclerView rvApplyfor = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyfor == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_applyfor_firm;
      TextView tvBtnApplyforFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyforFirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_applyfor_joinus;
      TextView tvBtnApplyforJoinus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyforJoinus == null) {
        break missingId;
      }

      id = R.id.tv_btn_applyfor_website;
      TextView tvBtnApplyforWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApplyforWebsite == null) {
        break missingId;
      }

      return new ActivitySettingApplyforBinding((LinearLayout) rootView, layoutRoot, rvApplyfor,
          tbTop, tvBtnApplyforFirm, tvBtnApplyforJoinus, tvBtnApplyforWebsite);
    }
    // Example: if rv_applyfor, tb_top and tv_btn_applyfor_firm are found but
    // tv_btn_applyfor_joinus is not, id was last set to R.id.tv_btn_applyfor_joinus.
    // getResourceName turns that id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
