/*
 * Binds the pop_main_merchandiser_shopcode layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and three TextViews, all five required. Callers either inflate through one of the
 * inflate overloads or wrap an existing view with bind. bind looks up the five children in a fixed
 * order and constructs the binding only once all are found; otherwise it throws, naming the first
 * missing ID. The binding keeps final references, so the views stay the ones found at bind time.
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

public final class PopMainMerchandiserShopcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopMerchandiserCode;

  @NonNull
  public final LinearLayout llScreenshotData;

  @NonNull
  public final TextView tvPopMerchandiserDianpuName;

  @NonNull
  public final TextView tvPopMerchandiserSaveItemCode;

  @NonNull
  public final TextView tvPopMerchandiserShopeName;

  private PopMainMerchandiserShopcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopMerchandiserCode, @NonNull LinearLayout llScreenshotData,
      @NonNull TextView tvPopMerchandiserDianpuName,
      @NonNull TextView tvPopMerchandiserSaveItemCode,
      @NonNull TextView tvPopMerchandiserShopeName) {
    this.rootView = rootView;
    this.ivPopMerchandiserCode = ivPopMerchandiserCode;
    this.llScreenshotData = llScreenshotData;
    this.tvPopMerchandiserDianpuName = tvPopMerchandiserDianpuName;
    this.tvPopMerchandiserSaveItemCode = tvPopMerchandiserSaveItemCode;
    this.tvPopMerchandiserShopeName = tvPopMerchandiserShopeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainMerchandiserShopcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainMerchandiserShopcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while not attaching lets the root take layout params from parent; the
    // manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.pop_main_merchandiser_shopcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainMerchandiserShopcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_pop_merchandiser_code;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment, and a
      // view of another type under this ID raises ClassCastException.
      ImageView ivPopMerchandiserCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMerchandiserCode == null) {
        break missingId;
      }

      id = R.id.ll_screenshot_data;
      LinearLayout llScreenshotData = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshotData == null) {
        break missingId;
      }

      id = R.id.tv_pop_merchandiser_dianpuName;
      TextView tvPopMerchandiserDianpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMerchandiserDianpuName == null) {
        break missingId;
      }

      id = R.id.tv_pop_merchandiser_saveItemCode;
      TextView tvPopMerchandiserSaveItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMerchandiserSaveItemCode == null) {
        break missingId;
      }

      id = R.id.tv_pop_merchandiser_shopeName;
      TextView tvPopMerchandiserShopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMerchandiserShopeName == null) {
        break missingId;
      }

      // Reaching the constructor means all five lookups returned non-null views, which is what
      // backs the @NonNull fields.
      return new PopMainMerchandiserShopcodeBinding((LinearLayout) rootView, ivPopMerchandiserCode,
          llScreenshotData, tvPopMerchandiserDianpuName, tvPopMerchandiserSaveItemCode,
          tvPopMerchandiserShopeName);
    }
    // For example, if only tv_pop_merchandiser_saveItemCode is missing, the first three lookups
    // succeed, id holds that ID at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
