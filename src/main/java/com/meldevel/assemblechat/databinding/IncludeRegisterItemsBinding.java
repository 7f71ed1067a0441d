/*
 * Binds the include_register_items form layout: a ConstraintLayout root holding eight
 * ConstraintLayout rows, five EditTexts, one ImageView and twelve TextViews. inflate produces the
 * view tree, and bind resolves all 26 children by id one after another before building the
 * binding. bind either returns an instance with every field set or throws naming the first id it
 * could not find, so callers need not test the fields for null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class IncludeRegisterItemsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the 26 public fields from here down is a child found by id in bind; none of them is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clayoutArea;

  @NonNull
  public final ConstraintLayout clayoutBusinessScope;

  @NonNull
  public final ConstraintLayout clayoutCode;

  @NonNull
  public final ConstraintLayout clayoutInvitationCode;

  @NonNull
  public final ConstraintLayout clayoutNickName;

  @NonNull
  public final ConstraintLayout clayoutPassword;

  @NonNull
  public final ConstraintLayout clayoutPhone;

  @NonNull
  public final ConstraintLayout clayoutRealName;

  /**
   * Declared as EditText rather than TextView, so editing methods are usable directly; a view with
   * this id but another type throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivHead;

  /**
   * The TextView fields are looked up in this same declaration order in bind, after the ImageView.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBtnBusinessScope;

  @NonNull
  public final TextView tvBtnCode;

  @NonNull
  public final TextView tvBtnRealName;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvShowArea;

  /**
   * Parameter order must match the argument order in bind's return statement; most parameters
   * share a type, so swapping two would still compile and bind the wrong view to a field.
   */
  private IncludeRegisterItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayoutArea, @NonNull ConstraintLayout clayoutBusinessScope,
      @NonNull ConstraintLayout clayoutCode, @NonNull ConstraintLayout clayoutInvitationCode,
      @NonNull ConstraintLayout clayoutNickName, @NonNull ConstraintLayout clayoutPassword,
      @NonNull ConstraintLayout clayoutPhone, @NonNull ConstraintLayout clayoutRealName,
      @NonNull EditText etCode, @NonNull EditText etInvitationCode, @NonNull EditText etNickName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivHead,
      @NonNull TextView tvArea, @NonNull TextView tvBtnBusinessScope, @NonNull TextView tvBtnCode,
      @NonNull TextView tvBtnRealName, @NonNull TextView tvBusinessScope, @NonNull TextView tvCode,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvNickName,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvShowArea) {
    this.rootView = rootView;
    this.clayoutArea = clayoutArea;
    this.clayoutBusinessScope = clayoutBusinessScope;
    this.clayoutCode = clayoutCode;
    this.clayoutInvitationCode = clayoutInvitationCode;
    this.clayoutNickName = clayoutNickName;
    this.clayoutPassword = clayoutPassword;
    this.clayoutPhone = clayoutPhone;
    this.clayoutRealName = clayoutRealName;
    this.etCode = etCode;
    this.etInvitationCode = etInvitationCode;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.tvArea = tvArea;
    this.tvBtnBusinessScope = tvBtnBusinessScope;
    this.tvBtnCode = tvBtnCode;
    this.tvBtnRealName = tvBtnRealName;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCode = tvCode;
    this.tvInvitationCode = tvInvitationCode;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvShowArea = tvShowArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so adding it to a hierarchy adds every
    // bound child with it.
    return rootView;
  }

  @NonNull
  public static IncludeRegisterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; a caller must attach it and
    // supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params resolve against it, while attaching is left
    // to the explicit step below.
    View root = inflater.inflate(R.layout.include_register_items, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then the parent must be non-null; attaching
      // here rather than in inflate means bind still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order: clayouts first, then EditTexts, the ImageView and the
      // TextViews; this order fixes which id is reported when several are missing.
      id = R.id.clayout_area;
      ConstraintLayout clayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (clayoutArea == null) {
        break missingId;
      }

      id = R.id.clayout_business_scope;
      ConstraintLayout clayoutBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (clayoutBusinessScope == null) {
        break missingId;
      }

      id = R.id.clayout_code;
      ConstraintLayout clayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (clayoutCode == null) {
        break missingId;
      }

      id = R.id.clayout_invitation_code;
      ConstraintLayout clayoutInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clayoutInvitationCode == null) {
        break missingId;
      }

      id = R.id.clayout_nick_name;
      ConstraintLayout clayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (clayoutNickName == null) {
        break missingId;
      }

      id = R.id.clayout_password;
      ConstraintLayout clayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (clayoutPassword == null) {
        break missingId;
      }

      id = R.id.clayout_phone;
      ConstraintLayout clayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (clayoutPhone == null) {
        break missingId;
      }

      id = R.id.clayout_real_name;
      ConstraintLayout clayoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (clayoutRealName == null) {
        break missingId;
      }

      // For example, if et_code and tv_code are both absent, the eight clayout lookups pass, this
      // one returns null, and the error names et_code; tv_code is never checked.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The only ImageView; if the view with this id is not an ImageView, the assignment throws
      // ClassCastException rather than reaching the missing-id error.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // From here to the end all lookups are TextViews, including the tvBtn ones, so they have
      // only TextView methods unless cast.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_btn_business_scope;
      TextView tvBtnBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_btn_code;
      TextView tvBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_real_name;
      TextView tvBtnRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRealName == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 26 children exist.
      id = R.id.tv_show_area;
      TextView tvShowArea = ViewBindings.findChildViewById(rootView, id);
      if (tvShowArea == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      return new IncludeRegisterItemsBinding((ConstraintLayout) rootView, clayoutArea,
          clayoutBusinessScope, clayoutCode, clayoutInvitationCode, clayoutNickName, clayoutPassword,
          clayoutPhone, clayoutRealName, etCode, etInvitationCode, etNickName, etPassword, etPhone,
          ivHead, tvArea, tvBtnBusinessScope, tvBtnCode, tvBtnRealName, tvBusinessScope, tvCode,
          tvInvitationCode, tvNickName, tvPassword, tvPhone, tvRealName, tvShowArea);
    }
    // id still holds the value set just before the failed lookup, so if only tv_show_area is
    // absent the message gives its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
