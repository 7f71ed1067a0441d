/*
 * Binds the system apps setting layout, whose root is a VerticalScrollView, to typed fields: an
 * EditText, an ImageView, four TextViews, two LinearLayouts and two NoScrollRecycleViews. inflate
 * produces the tree and passes it to bind. bind finds ten children by id in a fixed order and
 * builds the holder only if all of them exist; otherwise it throws a NullPointerException naming
 * the first absent id. verticalScrollView is the root itself, not a searched child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.NoScrollRecycleView;
import com.meldevel.assemblechat.view.VerticalScrollView;

public final class ActivitySysAppsSettingBinding implements ViewBinding {
  @NonNull
  private final VerticalScrollView rootView;

  @NonNull
  public final EditText ediRightSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jumpToPage1;

  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llRightSearchHint;

  @NonNull
  public final NoScrollRecycleView rvAdded;

  @NonNull
  public final NoScrollRecycleView rvRecommend;

  @NonNull
  public final TextView tvAddedAppNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Same object as the private rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final VerticalScrollView verticalScrollView;

  /**
   * rvAdded and rvRecommend share a type, as do the four TextViews, so only the argument order
   * from bind keeps each field pointing at its own view.
   */
  private ActivitySysAppsSettingBinding(@NonNull VerticalScrollView rootView,
      @NonNull EditText ediRightSearch, @NonNull ImageView imgBack, @NonNull TextView jumpToPage1,
      @NonNull LinearLayout llAdded, @NonNull LinearLayout llRightSearchHint,
      @NonNull NoScrollRecycleView rvAdded, @NonNull NoScrollRecycleView rvRecommend,
      @NonNull TextView tvAddedAppNum, @NonNull TextView tvNoData, @NonNull TextView tvOtherTitle,
      @NonNull VerticalScrollView verticalScrollView) {
    this.rootView = rootView;
    this.ediRightSearch = ediRightSearch;
    this.imgBack = imgBack;
    this.jumpToPage1 = jumpToPage1;
    this.llAdded = llAdded;
    this.llRightSearchHint = llRightSearchHint;
    this.rvAdded = rvAdded;
    this.rvRecommend = rvRecommend;
    this.tvAddedAppNum = tvAddedAppNum;
    this.tvNoData = tvNoData;
    this.tvOtherTitle = tvOtherTitle;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public VerticalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysAppsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysAppsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, addView is called
    // on it, so it must be non-null.
    View root = inflater.inflate(R.layout.activity_sys_apps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysAppsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view just searched. With ll_added
    // absent, for example, the message names ll_added and the recycler views are never searched.
    missingId: {
      id = R.id.edi_right_search;
      EditText ediRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (ediRightSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jumpToPage1;
      TextView jumpToPage1 = ViewBindings.findChildViewById(rootView, id);
      if (jumpToPage1 == null) {
        break missingId;
      }

      id = R.id.ll_added;
      LinearLayout llAdded = ViewBindings.findChildViewById(rootView, id);
      if (llAdded == null) {
        break missingId;
      }

      id = R.id.ll_right_search_hint;
      LinearLayout llRightSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (llRightSearchHint == null) {
        break missingId;
      }

      id = R.id.rv_added;
      // findChildViewById is generic, so the cast to NoScrollRecycleView happens at this
      // assignment. A different view class under rv_added throws ClassCastException rather than
      // the missing-view error.
      NoScrollRecycleView rvAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvAdded == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      NoScrollRecycleView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_added_app_num;
      TextView tvAddedAppNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAppNum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a wrong root type is detected
      // after the missing-view checks, not before them.
      VerticalScrollView verticalScrollView = (VerticalScrollView) rootView;

      return new ActivitySysAppsSettingBinding((VerticalScrollView) rootView, ediRightSearch,
          imgBack, jumpToPage1, llAdded, llRightSearchHint, rvAdded, rvRecommend, tvAddedAppNum,
          tvNoData, tvOtherTitle, verticalScrollView);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
