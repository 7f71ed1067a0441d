/*
 * Exposes the views of the layout activity_collection_qr_code_collection as typed final fields.
 * Both inflate overloads build that tree and pass its root to bind. bind looks up six child views
 * by id and stops at the first one that is absent. When all six are present, it passes them with
 * the root to the private constructor, so each field is fixed to the one tree the binding was
 * built from.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCollectionQrCodeCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollectionCode;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnCollectionSaveCode;

  @NonNull
  public final TextView tvBtnCollectionSetMoney;

  @NonNull
  public final TextView tvTextCollectionMoney;

  @NonNull
  public final TextView tvTextCollectionUserName;

  private ActivityCollectionQrCodeCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollectionCode, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnCollectionSaveCode,
      @NonNull TextView tvBtnCollectionSetMoney, @NonNull TextView tvTextCollectionMoney,
      @NonNull TextView tvTextCollectionUserName) {
    this.rootView = rootView;
    this.ivCollectionCode = ivCollectionCode;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnCollectionSaveCode = tvBtnCollectionSaveCode;
    this.tvBtnCollectionSetMoney = tvBtnCollectionSetMoney;
    this.tvTextCollectionMoney = tvTextCollectionMoney;
    this.tvTextCollectionUserName = tvTextCollectionUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionQrCodeCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionQrCodeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_collection_qr_code_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionQrCodeCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block leaves id holding the lookup that failed. For example, if
    // iv_collection_code is found but tb_top is not, the message names tb_top and the later views
    // are never searched.
    missingId: {
      id = R.id.iv_collection_code;
      ImageView ivCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCode == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_collection_saveCode;
      TextView tvBtnCollectionSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCollectionSaveCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_collection_setMoney;
      TextView tvBtnCollectionSetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCollectionSetMoney == null) {
        break missingId;
      }

      id = R.id.tv_text_collection_money;
      TextView tvTextCollectionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCollectionMoney == null) {
        break missingId;
      }

      id = R.id.tv_text_collection_userName;
      TextView tvTextCollectionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCollectionUserName == null) {
        break missingId;
      }

      return new ActivityCollectionQrCodeCollectionBinding((LinearLayout) rootView, ivCollectionCode,
          layoutRoot, tbTop, tvBtnCollectionSaveCode, tvBtnCollectionSetMoney, tvTextCollectionMoney,
          tvTextCollectionUserName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
