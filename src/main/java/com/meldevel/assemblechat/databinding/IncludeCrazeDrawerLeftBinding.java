/*
 * Inflates include_craze_drawer_left and exposes its root LinearLayoutCompat plus eighteen views
 * found by id as final public fields. Both inflate overloads produce the root and pass it to bind,
 * which searches for each view in a fixed order, throws at the first one absent, and otherwise
 * hands every reference to the private constructor. The root is stored twice, as rootView for
 * getRoot and as layoutDrawerLeft, so either name reaches the same object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeCrazeDrawerLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivDrawerLeftAvatar;

  @NonNull
  public final AppCompatImageView aivDrawerLeftRqcode;

  @NonNull
  public final AppCompatImageView aivDrawerLeftSex;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final LinearLayout layoutBtnDrawerLeftPartner;

  @NonNull
  public final LinearLayout layoutBtnDrawerLeftSetting;

  @NonNull
  public final ConstraintLayout layoutBtnDrawerLeftTop;

  /**
   * Holds the root itself rather than a looked-up child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutDrawerLeft;

  @NonNull
  public final LinearLayout layoutDrawerLeftChangeAccount;

  @NonNull
  public final RecyclerView rvDrewerLeftRole;

  @NonNull
  public final TextView tvBtnDrawerLeftAddReference;

  @NonNull
  public final TextView tvBtnDrawerLeftFeedbackPrivacyPolicy;

  @NonNull
  public final TextView tvBtnDrawerLeftLogout;

  @NonNull
  public final TextView tvBtnDrawerLeftUserAgreement;

  @NonNull
  public final TextView tvChangedAccountTip;

  @NonNull
  public final TextView tvDrawerLeftAccount;

  @NonNull
  public final TextView tvDrawerLeftArea;

  @NonNull
  public final TextView tvDrawerLeftReference;

  @NonNull
  public final TextView tvDrawerLeftUsername;

  /**
   * Parameters follow the lookup order in bind; several share a type, so swapping two of them
   * would still compile yet bind the wrong views to the fields.
   */
  private IncludeCrazeDrawerLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivDrawerLeftAvatar,
      @NonNull AppCompatImageView aivDrawerLeftRqcode,
      @NonNull AppCompatImageView aivDrawerLeftSex, @NonNull ConstraintLayout clReference,
      @NonNull LinearLayout layoutBtnDrawerLeftPartner,
      @NonNull LinearLayout layoutBtnDrawerLeftSetting,
      @NonNull ConstraintLayout layoutBtnDrawerLeftTop,
      @NonNull LinearLayoutCompat layoutDrawerLeft,
      @NonNull LinearLayout layoutDrawerLeftChangeAccount,
      @NonNull RecyclerView rvDrewerLeftRole, @NonNull TextView tvBtnDrawerLeftAddReference,
      @NonNull TextView tvBtnDrawerLeftFeedbackPrivacyPolicy,
      @NonNull TextView tvBtnDrawerLeftLogout, @NonNull TextView tvBtnDrawerLeftUserAgreement,
      @NonNull TextView tvChangedAccountTip, @NonNull TextView tvDrawerLeftAccount,
      @NonNull TextView tvDrawerLeftArea, @NonNull TextView tvDrawerLeftReference,
      @NonNull TextView tvDrawerLeftUsername) {
    this.rootView = rootView;
    this.aivDrawerLeftAvatar = aivDrawerLeftAvatar;
    this.aivDrawerLeftRqcode = aivDrawerLeftRqcode;
    this.aivDrawerLeftSex = aivDrawerLeftSex;
    this.clReference = clReference;
    this.layoutBtnDrawerLeftPartner = layoutBtnDrawerLeftPartner;
    this.layoutBtnDrawerLeftSetting = layoutBtnDrawerLeftSetting;
    this.layoutBtnDrawerLeftTop = layoutBtnDrawerLeftTop;
    this.layoutDrawerLeft = layoutDrawerLeft;
    this.layoutDrawerLeftChangeAccount = layoutDrawerLeftChangeAccount;
    this.rvDrewerLeftRole = rvDrewerLeftRole;
    this.tvBtnDrawerLeftAddReference = tvBtnDrawerLeftAddReference;
    this.tvBtnDrawerLeftFeedbackPrivacyPolicy = tvBtnDrawerLeftFeedbackPrivacyPolicy;
    this.tvBtnDrawerLeftLogout = tvBtnDrawerLeftLogout;
    this.tvBtnDrawerLeftUserAgreement = tvBtnDrawerLeftUserAgreement;
    this.tvChangedAccountTip = tvChangedAccountTip;
    this.tvDrawerLeftAccount = tvDrawerLeftAccount;
    this.tvDrawerLeftArea = tvDrawerLeftArea;
    this.tvDrawerLeftReference = tvDrawerLeftReference;
    this.tvDrawerLeftUsername = tvDrawerLeftUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCrazeDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCrazeDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false only so the inflater can build layout params for the
    // root; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_craze_drawer_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCrazeDrawerLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past this labeled block to the error path; the return at its end is the
    // only way out on success.
    missingId: {
      id = R.id.aiv_drawer_left_avatar;
      // The result is cast to the variable's type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      AppCompatImageView aivDrawerLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivDrawerLeftAvatar == null) {
        break missingId;
      }

      id = R.id.aiv_drawer_left_rqcode;
      AppCompatImageView aivDrawerLeftRqcode = ViewBindings.findChildViewById(rootView, id);
      if (aivDrawerLeftRqcode == null) {
        break missingId;
      }

      id = R.id.aiv_drawer_left_sex;
      AppCompatImageView aivDrawerLeftSex = ViewBindings.findChildViewById(rootView, id);
      if (aivDrawerLeftSex == null) {
        break missingId;
      }

      id = R.id.cl_reference;
      ConstraintLayout clReference = ViewBindings.findChildViewById(rootView, id);
      if (clReference == null) {
        break missingId;
      }

      id = R.id.layout_btn_drawer_left_partner;
      LinearLayout layoutBtnDrawerLeftPartner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDrawerLeftPartner == null) {
        break missingId;
      }

      id = R.id.layout_btn_drawer_left_setting;
      LinearLayout layoutBtnDrawerLeftSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDrawerLeftSetting == null) {
        break missingId;
      }

      id = R.id.layout_btn_drawer_left_top;
      ConstraintLayout layoutBtnDrawerLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDrawerLeftTop == null) {
        break missingId;
      }

      // No search and no id update happen here; a root that is not a LinearLayoutCompat throws
      // ClassCastException after the seven earlier lookups already passed.
      LinearLayoutCompat layoutDrawerLeft = (LinearLayoutCompat) rootView;

      // From here the lookups resume with id tracking, so an error message can again name the
      // exact missing view.
      id = R.id.layout_drawer_left_change_account;
      LinearLayout layoutDrawerLeftChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerLeftChangeAccount == null) {
        break missingId;
      }

      id = R.id.rv_drewer_left_role;
      // Only presence is checked here; no adapter or layout manager is set, so the caller must
      // configure the RecyclerView before it shows items.
      RecyclerView rvDrewerLeftRole = ViewBindings.findChildViewById(rootView, id);
      if (rvDrewerLeftRole == null) {
        break missingId;
      }

      // The four tv_btn lookups run in this order; reordering them changes which id the error
      // message names when several are missing.
      id = R.id.tv_btn_drawer_left_add_reference;
      TextView tvBtnDrawerLeftAddReference = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDrawerLeftAddReference == null) {
        break missingId;
      }

      id = R.id.tv_btn_drawer_left_feedbackPrivacyPolicy;
      TextView tvBtnDrawerLeftFeedbackPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDrawerLeftFeedbackPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_btn_drawer_left_logout;
      TextView tvBtnDrawerLeftLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDrawerLeftLogout == null) {
        break missingId;
      }

      id = R.id.tv_btn_drawer_left_userAgreement;
      TextView tvBtnDrawerLeftUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDrawerLeftUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_changed_account_tip;
      TextView tvChangedAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_drawer_left_account;
      TextView tvDrawerLeftAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLeftAccount == null) {
        break missingId;
      }

      id = R.id.tv_drawer_left_area;
      TextView tvDrawerLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLeftArea == null) {
        break missingId;
      }

      id = R.id.tv_drawer_left_reference;
      TextView tvDrawerLeftReference = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLeftReference == null) {
        break missingId;
      }

      // If this last lookup succeeds, all eighteen ids were found and the constructor call below
      // only assigns fields.
      id = R.id.tv_drawer_left_username;
      TextView tvDrawerLeftUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLeftUsername == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and layoutDrawerLeft are the same
      // object.
      return new IncludeCrazeDrawerLeftBinding((LinearLayoutCompat) rootView, aivDrawerLeftAvatar,
          aivDrawerLeftRqcode, aivDrawerLeftSex, clReference, layoutBtnDrawerLeftPartner,
          layoutBtnDrawerLeftSetting, layoutBtnDrawerLeftTop, layoutDrawerLeft,
          layoutDrawerLeftChangeAccount, rvDrewerLeftRole, tvBtnDrawerLeftAddReference,
          tvBtnDrawerLeftFeedbackPrivacyPolicy, tvBtnDrawerLeftLogout, tvBtnDrawerLeftUserAgreement,
          tvChangedAccountTip, tvDrawerLeftAccount, tvDrawerLeftArea, tvDrawerLeftReference,
          tvDrawerLeftUsername);
    }
    // id holds the first id that failed in lookup order: with both the avatar and username views
    // absent, the message names aiv_drawer_left_avatar because its search runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so code catching it must use that type;
    // getResourceName itself throws Resources.NotFoundException for an id the resources do not
    // know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
