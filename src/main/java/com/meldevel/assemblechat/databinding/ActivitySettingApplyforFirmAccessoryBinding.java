/*
 * Binds the activity_setting_applyfor_firm_accessory layout to 25 public typed fields: five
 * ConstraintLayouts, one EditText, eight ImageViews, a nested LinearLayout, the title bar, eight
 * TextViews, and the LinearLayout root, which is exposed again as layoutRoot. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up 24 ids under the root
 * and returns an instance only after every lookup succeeds. The first id not found ends bind with
 * a NullPointerException naming that id, so callers never receive an instance holding a null
 * field. The root must be a LinearLayout, since bind casts it both for layoutRoot and for the
 * constructor's first argument.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingApplyforFirmAccessoryBinding implements ViewBinding {
  /**
   * This holds the same LinearLayout as layoutRoot, and getRoot returns it to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnAccessoryBehind;

  @NonNull
  public final ConstraintLayout clBtnAccessoryFront;

  @NonNull
  public final ConstraintLayout clBtnAccessoryLicence;

  @NonNull
  public final ConstraintLayout clBtnAccessoryUploadphoto;

  @NonNull
  public final ConstraintLayout clayoutCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAccessoryBehind;

  @NonNull
  public final ImageView ivAccessoryBehindphoto;

  @NonNull
  public final ImageView ivAccessoryBusinesslicense;

  @NonNull
  public final ImageView ivAccessoryFront;

  @NonNull
  public final ImageView ivAccessoryFrontphoto;

  @NonNull
  public final ImageView ivAccessoryLicence;

  @NonNull
  public final ImageView ivAccessoryLicencephoto;

  @NonNull
  public final ImageView ivAccessoryUploadphoto;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAccessoryBehind;

  @NonNull
  public final TextView tvAccessoryFront;

  @NonNull
  public final TextView tvAccessoryLicence;

  @NonNull
  public final TextView tvAccessoryUploadphoto;

  @NonNull
  public final TextView tvBtnAccessoryLast;

  @NonNull
  public final TextView tvBtnAccessorySubmit;

  @NonNull
  public final TextView tvBtnCode;

  @NonNull
  public final TextView tvCode;

  /**
   * Parameter order matches the field order and the argument list built at the end of bind. The 26
   * views share only five types, so swapping two arguments of the same type would still compile
   * but would wire the wrong views. Keep this order when views are added or removed.
   */
  private ActivitySettingApplyforFirmAccessoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnAccessoryBehind,
      @NonNull ConstraintLayout clBtnAccessoryFront,
      @NonNull ConstraintLayout clBtnAccessoryLicence,
      @NonNull ConstraintLayout clBtnAccessoryUploadphoto,
      @NonNull ConstraintLayout clayoutCode, @NonNull EditText etCode,
      @NonNull ImageView ivAccessoryBehind, @NonNull ImageView ivAccessoryBehindphoto,
      @NonNull ImageView ivAccessoryBusinesslicense, @NonNull ImageView ivAccessoryFront,
      @NonNull ImageView ivAccessoryFrontphoto, @NonNull ImageView ivAccessoryLicence,
      @NonNull ImageView ivAccessoryLicencephoto, @NonNull ImageView ivAccessoryUploadphoto,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutStep,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAccessoryBehind,
      @NonNull TextView tvAccessoryFront, @NonNull TextView tvAccessoryLicence,
      @NonNull TextView tvAccessoryUploadphoto, @NonNull TextView tvBtnAccessoryLast,
      @NonNull TextView tvBtnAccessorySubmit, @NonNull TextView tvBtnCode,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.clBtnAccessoryBehind = clBtnAccessoryBehind;
    this.clBtnAccessoryFront = clBtnAccessoryFront;
    this.clBtnAccessoryLicence = clBtnAccessoryLicence;
    this.clBtnAccessoryUploadphoto = clBtnAccessoryUploadphoto;
    this.clayoutCode = clayoutCode;
    this.etCode = etCode;
    this.ivAccessoryBehind = ivAccessoryBehind;
    this.ivAccessoryBehindphoto = ivAccessoryBehindphoto;
    this.ivAccessoryBusinesslicense = ivAccessoryBusinesslicense;
    this.ivAccessoryFront = ivAccessoryFront;
    this.ivAccessoryFrontphoto = ivAccessoryFrontphoto;
    this.ivAccessoryLicence = ivAccessoryLicence;
    this.ivAccessoryLicencephoto = ivAccessoryLicencephoto;
    this.ivAccessoryUploadphoto = ivAccessoryUploadphoto;
    this.layoutRoot = layoutRoot;
    this.layoutStep = layoutStep;
    this.tbTop = tbTop;
    this.tvAccessoryBehind = tvAccessoryBehind;
    this.tvAccessoryFront = tvAccessoryFront;
    this.tvAccessoryLicence = tvAccessoryLicence;
    this.tvAccessoryUploadphoto = tvAccessoryUploadphoto;
    this.tvBtnAccessoryLast = tvBtnAccessoryLast;
    this.tvBtnAccessorySubmit = tvBtnAccessorySubmit;
    this.tvBtnCode = tvBtnCode;
    this.tvCode = tvCode;
  }

  /**
   * Never null, because bind only constructs an instance from the cast root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApplyforFirmAccessoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout params on the root element are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApplyforFirmAccessoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params during inflation, and the view is attached separately by addView, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_setting_applyfor_firm_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApplyforFirmAccessoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be turned into a resource name below.
    int id;
    missingId: {
      // Lookups run in this order: the ConstraintLayouts first, then the EditText, the ImageViews,
      // layoutStep, the title bar and the TextViews. When several views are absent, only the first
      // one in this order is reported.
      id = R.id.cl_btn_accessory_behind;
      ConstraintLayout clBtnAccessoryBehind = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAccessoryBehind == null) {
        break missingId;
      }

      id = R.id.cl_btn_accessory_front;
      ConstraintLayout clBtnAccessoryFront = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAccessoryFront == null) {
        break missingId;
      }

      id = R.id.cl_btn_accessory_licence;
      ConstraintLayout clBtnAccessoryLicence = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAccessoryLicence == null) {
        break missingId;
      }

      id = R.id.cl_btn_accessory_uploadphoto;
      ConstraintLayout clBtnAccessoryUploadphoto = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAccessoryUploadphoto == null) {
        break missingId;
      }

      id = R.id.clayout_code;
      ConstraintLayout clayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (clayoutCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_accessory_behind;
      ImageView ivAccessoryBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryBehind == null) {
        break missingId;
      }

      id = R.id.iv_accessory_behindphoto;
      ImageView ivAccessoryBehindphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryBehindphoto == null) {
        break missingId;
      }

      id = R.id.iv_accessory_businesslicense;
      ImageView ivAccessoryBusinesslicense = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryBusinesslicense == null) {
        break missingId;
      }

      id = R.id.iv_accessory_front;
      ImageView ivAccessoryFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryFront == null) {
        break missingId;
      }

      id = R.id.iv_accessory_frontphoto;
      ImageView ivAccessoryFrontphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryFrontphoto == null) {
        break missingId;
      }

      id = R.id.iv_accessory_licence;
      ImageView ivAccessoryLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryLicence == null) {
        break missingId;
      }

      id = R.id.iv_accessory_licencephoto;
      ImageView ivAccessoryLicencephoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryLicencephoto == null) {
        break missingId;
      }

      id = R.id.iv_accessory_uploadphoto;
      ImageView ivAccessoryUploadphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryUploadphoto == null) {
        break missingId;
      }

      // The root needs no lookup and is reused as layoutRoot. This cast throws ClassCastException
      // for any other root type, but it runs only after the fourteen earlier lookups succeed, so a
      // missing earlier view is reported before a wrong root type.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // From here the search resumes for the ten ids still unchecked.
      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_accessory_behind;
      TextView tvAccessoryBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryBehind == null) {
        break missingId;
      }

      id = R.id.tv_accessory_front;
      TextView tvAccessoryFront = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryFront == null) {
        break missingId;
      }

      id = R.id.tv_accessory_licence;
      TextView tvAccessoryLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryLicence == null) {
        break missingId;
      }

      id = R.id.tv_accessory_uploadphoto;
      TextView tvAccessoryUploadphoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryUploadphoto == null) {
        break missingId;
      }

      id = R.id.tv_btn_accessory_last;
      TextView tvBtnAccessoryLast = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccessoryLast == null) {
        break missingId;
      }

      id = R.id.tv_btn_accessory_submit;
      TextView tvBtnAccessorySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAccessorySubmit == null) {
        break missingId;
      }

      id = R.id.tv_btn_code;
      TextView tvBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCode == null) {
        break missingId;
      }

      // tv_code is checked last, so its absence is reported only when all 23 other ids were found.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. rootView is cast again for the
      // private root field, so rootView and layoutRoot refer to the same object.
      return new ActivitySettingApplyforFirmAccessoryBinding((LinearLayout) rootView,
          clBtnAccessoryBehind, clBtnAccessoryFront, clBtnAccessoryLicence,
          clBtnAccessoryUploadphoto, clayoutCode, etCode, ivAccessoryBehind,
          ivAccessoryBehindphoto, ivAccessoryBusinesslicense, ivAccessoryFront,
          ivAccessoryFrontphoto, ivAccessoryLicence, ivAccessoryLicencephoto,
          ivAccessoryUploadphoto, layoutRoot, layoutStep, tbTop, tvAccessoryBehind,
          tvAccessoryFront, tvAccessoryLicence, tvAccessoryUploadphoto, tvBtnAccessoryLast,
          tvBtnAccessorySubmit, tvBtnCode, tvCode);
    }
    // Example: if tv_btn_code is missing but every earlier view is present, id was last set to
    // R.id.tv_btn_code. getResourceName gives its full name in package:type/entry form, ending in
    // id/tv_btn_code, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
