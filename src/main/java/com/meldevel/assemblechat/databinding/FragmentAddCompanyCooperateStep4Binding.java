/*
 * Holds typed references to the views of the fragment_add_company_cooperate_step4 layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id and passes all of them to
 * the private constructor in one call. An instance keeps nothing but final view references, so it
 * stays tied to the one tree it was built from. A caller only needs to inflate or bind first, then
 * read the public fields or getRoot.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentAddCompanyCooperateStep4Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as layoutRoot, because bind
   * assigns both from the one cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two text views: this one (next) and btnCompanyApplyPreStep4 (previous). Like every field
   * except layoutRoot, they are looked up by id inside the root.
   */
  @NonNull
  public final TextView btnCompanyApplyNextStep4;

  /**
   * Four upload slots share one naming pattern: Behind, Front, Khxk and Yyzz. Each slot has a
   * FrameLayout, a delete ImageView, a default ImageView, a picture ImageView and a default
   * TextView, giving twenty views across the slots.
   */
  @NonNull
  public final FrameLayout btnCompanyApplyPicBehind;

  @NonNull
  public final FrameLayout btnCompanyApplyPicFront;

  @NonNull
  public final FrameLayout btnCompanyApplyPicKhxk;

  @NonNull
  public final FrameLayout btnCompanyApplyPicYyzz;

  @NonNull
  public final TextView btnCompanyApplyPreStep4;

  @NonNull
  public final ImageView btnDeleteBehind;

  @NonNull
  public final ImageView btnDeleteFront;

  @NonNull
  public final ImageView btnDeleteKhxk;

  @NonNull
  public final ImageView btnDeleteYyzz;

  @NonNull
  public final ImageView ivCompanyApplyDefaultBehind;

  @NonNull
  public final ImageView ivCompanyApplyDefaultFront;

  @NonNull
  public final ImageView ivCompanyApplyDefaultKhxk;

  @NonNull
  public final ImageView ivCompanyApplyDefaultYyzz;

  @NonNull
  public final ImageView ivPicBehind;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ImageView ivPicKhxk;

  @NonNull
  public final ImageView ivPicYyzz;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCompanyApplyDefaultBehind;

  @NonNull
  public final TextView tvCompanyApplyDefaultFront;

  @NonNull
  public final TextView tvCompanyApplyDefaultKhxk;

  @NonNull
  public final TextView tvCompanyApplyDefaultYyzz;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null when
   * stored. The parameter order must match the argument order in bind, because many neighbours
   * share a type and a swap would still compile.
   */
  private FragmentAddCompanyCooperateStep4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompanyApplyNextStep4, @NonNull FrameLayout btnCompanyApplyPicBehind,
      @NonNull FrameLayout btnCompanyApplyPicFront, @NonNull FrameLayout btnCompanyApplyPicKhxk,
      @NonNull FrameLayout btnCompanyApplyPicYyzz, @NonNull TextView btnCompanyApplyPreStep4,
      @NonNull ImageView btnDeleteBehind, @NonNull ImageView btnDeleteFront,
      @NonNull ImageView btnDeleteKhxk, @NonNull ImageView btnDeleteYyzz,
      @NonNull ImageView ivCompanyApplyDefaultBehind, @NonNull ImageView ivCompanyApplyDefaultFront,
      @NonNull ImageView ivCompanyApplyDefaultKhxk, @NonNull ImageView ivCompanyApplyDefaultYyzz,
      @NonNull ImageView ivPicBehind, @NonNull ImageView ivPicFront, @NonNull ImageView ivPicKhxk,
      @NonNull ImageView ivPicYyzz, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvCompanyApplyDefaultBehind, @NonNull TextView tvCompanyApplyDefaultFront,
      @NonNull TextView tvCompanyApplyDefaultKhxk, @NonNull TextView tvCompanyApplyDefaultYyzz) {
    this.rootView = rootView;
    this.btnCompanyApplyNextStep4 = btnCompanyApplyNextStep4;
    this.btnCompanyApplyPicBehind = btnCompanyApplyPicBehind;
    this.btnCompanyApplyPicFront = btnCompanyApplyPicFront;
    this.btnCompanyApplyPicKhxk = btnCompanyApplyPicKhxk;
    this.btnCompanyApplyPicYyzz = btnCompanyApplyPicYyzz;
    this.btnCompanyApplyPreStep4 = btnCompanyApplyPreStep4;
    this.btnDeleteBehind = btnDeleteBehind;
    this.btnDeleteFront = btnDeleteFront;
    this.btnDeleteKhxk = btnDeleteKhxk;
    this.btnDeleteYyzz = btnDeleteYyzz;
    this.ivCompanyApplyDefaultBehind = ivCompanyApplyDefaultBehind;
    this.ivCompanyApplyDefaultFront = ivCompanyApplyDefaultFront;
    this.ivCompanyApplyDefaultKhxk = ivCompanyApplyDefaultKhxk;
    this.ivCompanyApplyDefaultYyzz = ivCompanyApplyDefaultYyzz;
    this.ivPicBehind = ivPicBehind;
    this.ivPicFront = ivPicFront;
    this.ivPicKhxk = ivPicKhxk;
    this.ivPicYyzz = ivPicYyzz;
    this.layoutRoot = layoutRoot;
    this.tvCompanyApplyDefaultBehind = tvCompanyApplyDefaultBehind;
    this.tvCompanyApplyDefaultFront = tvCompanyApplyDefaultFront;
    this.tvCompanyApplyDefaultKhxk = tvCompanyApplyDefaultKhxk;
    this.tvCompanyApplyDefaultYyzz = tvCompanyApplyDefaultYyzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only lets the inflater build layout params for
    // the root. Attaching is done by hand below, so the value given to bind is always the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_company_cooperate_step4, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCompanyCooperateStep4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for before searching, so a null result that
    // breaks out of this labelled block leaves id naming the failing view. Lookups run in field
    // order and stop at the first miss. For example, a layout lacking btn_delete_front reports
    // that id, and btn_delete_khxk and later ids are never checked.
    missingId: {
      id = R.id.btn_company_apply_next_step4;
      TextView btnCompanyApplyNextStep4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyNextStep4 == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_behind;
      FrameLayout btnCompanyApplyPicBehind = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicBehind == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_front;
      FrameLayout btnCompanyApplyPicFront = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicFront == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_khxk;
      FrameLayout btnCompanyApplyPicKhxk = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicKhxk == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pic_yyzz;
      FrameLayout btnCompanyApplyPicYyzz = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPicYyzz == null) {
        break missingId;
      }

      id = R.id.btn_company_apply_pre_step4;
      TextView btnCompanyApplyPreStep4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyApplyPreStep4 == null) {
        break missingId;
      }

      id = R.id.btn_delete_behind;
      ImageView btnDeleteBehind = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBehind == null) {
        break missingId;
      }

      id = R.id.btn_delete_front;
      ImageView btnDeleteFront = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFront == null) {
        break missingId;
      }

      id = R.id.btn_delete_khxk;
      ImageView btnDeleteKhxk = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteKhxk == null) {
        break missingId;
      }

      id = R.id.btn_delete_yyzz;
      ImageView btnDeleteYyzz = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteYyzz == null) {
        break missingId;
      }

      id = R.id.iv_company_apply_default_behind;
      ImageView ivCompanyApplyDefaultBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyApplyDefaultBehind == null) {
        break missingId;
      }

      id = R.id.iv_company_apply_default_front;
      ImageView ivCompanyApplyDefaultFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyApplyDefaultFront == null) {
        break missingId;
      }

      id = R.id.iv_company_apply_default_khxk;
      ImageView ivCompanyApplyDefaultKhxk = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyApplyDefaultKhxk == null) {
        break missingId;
      }

      id = R.id.iv_company_apply_default_yyzz;
      ImageView ivCompanyApplyDefaultYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyApplyDefaultYyzz == null) {
        break missingId;
      }

      id = R.id.iv_pic_behind;
      ImageView ivPicBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBehind == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.iv_pic_khxk;
      ImageView ivPicKhxk = ViewBindings.findChildViewById(rootView, id);
      if (ivPicKhxk == null) {
        break missingId;
      }

      id = R.id.iv_pic_yyzz;
      ImageView ivPicYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivPicYyzz == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged. If the inflated root
      // is not a LinearLayout, this throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_company_apply_default_behind;
      TextView tvCompanyApplyDefaultBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyDefaultBehind == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_default_front;
      TextView tvCompanyApplyDefaultFront = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyDefaultFront == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_default_khxk;
      TextView tvCompanyApplyDefaultKhxk = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyDefaultKhxk == null) {
        break missingId;
      }

      id = R.id.tv_company_apply_default_yyzz;
      TextView tvCompanyApplyDefaultYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApplyDefaultYyzz == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The block returns here, so the code
      // after it runs only on a break.
      return new FragmentAddCompanyCooperateStep4Binding((LinearLayout) rootView,
          btnCompanyApplyNextStep4, btnCompanyApplyPicBehind, btnCompanyApplyPicFront,
          btnCompanyApplyPicKhxk, btnCompanyApplyPicYyzz, btnCompanyApplyPreStep4,
          btnDeleteBehind, btnDeleteFront, btnDeleteKhxk, btnDeleteYyzz,
          ivCompanyApplyDefaultBehind, ivCompanyApplyDefaultFront, ivCompanyApplyDefaultKhxk,
          ivCompanyApplyDefaultYyzz, ivPicBehind, ivPicFront, ivPicKhxk, ivPicYyzz, layoutRoot,
          tvCompanyApplyDefaultBehind, tvCompanyApplyDefaultFront, tvCompanyApplyDefaultKhxk,
          tvCompanyApplyDefaultYyzz);
    }
    // getResourceName turns the stored numeric id into its package:type/entry resource name, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
