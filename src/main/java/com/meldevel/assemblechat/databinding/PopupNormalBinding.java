/*
 * Wraps the popup_normal layout: a LinearLayout root holding an ImageView, a LinearLayout, a
 * RelativeLayout, a RecyclerView and two TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind resolves six children in a fixed order and throws a NullPointerException
 * naming the first one missing. layoutDialog is not searched for but is the root itself, so
 * layoutDialog and getRoot return the same view.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class PopupNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final LinearLayout layoutBottomCancel;

  /**
   * The same instance as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvPopupContent;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvTitleName;

  private PopupNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopClose,
      @NonNull LinearLayout layoutBottomCancel, @NonNull LinearLayout layoutDialog,
      @NonNull RelativeLayout layoutTopTitle, @NonNull RecyclerView rvPopupContent,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.layoutBottomCancel = layoutBottomCancel;
    this.layoutDialog = layoutDialog;
    this.layoutTopTitle = layoutTopTitle;
    this.rvPopupContent = rvPopupContent;
    this.tvBtnCancel = tvBtnCancel;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters suited to that
    // parent. The view is added in the next step only if asked, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_top_close, layout_bottom_cancel, layout_top_title,
      // rv_popup_content, tv_btn_cancel, tv_title_name. That order decides which id an error
      // reports when several views are missing.
      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom_cancel;
      LinearLayout layoutBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCancel == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // here. A root that is not a LinearLayout throws a ClassCastException.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_popup_content;
      RecyclerView rvPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new PopupNormalBinding((LinearLayout) rootView, ivTopClose, layoutBottomCancel,
          layoutDialog, layoutTopTitle, rvPopupContent, tvBtnCancel, tvTitleName);
    }
    // id is never set for layoutDialog, so the message always names one of the six looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
