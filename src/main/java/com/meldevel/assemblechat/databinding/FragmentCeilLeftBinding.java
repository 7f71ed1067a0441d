/*
 * Binds the fragment_ceil_left layout, exposing its LinearLayout root, nine looked-up child views
 * and layoutRoot as final fields. The children include a search EditText, two NoScrollRecycleViews
 * and a VerticalScrollView. layoutRoot is the root itself rather than a child, so rootView and
 * layoutRoot name one object. The inflate calls lead to bind, which checks the nine child ids in a
 * fixed order. It throws naming the first absent id, or else returns a binding with every field
 * non-null.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.NoScrollRecycleView;
import com.meldevel.assemblechat.view.VerticalScrollView;

public final class FragmentCeilLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediLeftSearch;

  @NonNull
  public final TextView jumpToPage2;

  /**
   * Holds the same object as rootView. bind sets it by a cast rather than a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llAddedTitle;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final NoScrollRecycleView rvAdded;

  @NonNull
  public final NoScrollRecycleView rvRecommend;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final VerticalScrollView verticalScrollView;

  private FragmentCeilLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ediLeftSearch, @NonNull TextView jumpToPage2,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llAddedTitle,
      @NonNull LinearLayout llSearchHint, @NonNull NoScrollRecycleView rvAdded,
      @NonNull NoScrollRecycleView rvRecommend, @NonNull TextView tvNoData,
      @NonNull TextView tvRecommendTitle, @NonNull VerticalScrollView verticalScrollView) {
    this.rootView = rootView;
    this.ediLeftSearch = ediLeftSearch;
    this.jumpToPage2 = jumpToPage2;
    this.layoutRoot = layoutRoot;
    this.llAddedTitle = llAddedTitle;
    this.llSearchHint = llSearchHint;
    this.rvAdded = rvAdded;
    this.rvRecommend = rvRecommend;
    this.tvNoData = tvNoData;
    this.tvRecommendTitle = tvRecommendTitle;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeilLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeilLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets only layout params. When attachToParent is true, the root is added to the
    // parent by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ceil_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeilLeftBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // The labelled block ends on the first null. For example, if ll_search_hint and tv_no_data are
    // both gone, the break happens at ll_search_hint, id still holds that id, and the later
    // lookups never run.
    missingId: {
      id = R.id.edi_left_search;
      EditText ediLeftSearch = ViewBindings.findChildViewById(rootView, id);
      if (ediLeftSearch == null) {
        break missingId;
      }

      id = R.id.jumpToPage2;
      TextView jumpToPage2 = ViewBindings.findChildViewById(rootView, id);
      if (jumpToPage2 == null) {
        break missingId;
      }

      // This is not a lookup, because the root is the layout_root view. The cast sits between
      // lookups: if the root is not a LinearLayout, it throws ClassCastException here, before any
      // later id is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_added_title;
      LinearLayout llAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddedTitle == null) {
        break missingId;
      }

      id = R.id.ll_search_hint;
      LinearLayout llSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.rv_added;
      NoScrollRecycleView rvAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvAdded == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      NoScrollRecycleView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_view;
      VerticalScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // The same root is passed twice, first as rootView and then as layoutRoot.
      return new FragmentCeilLeftBinding((LinearLayout) rootView, ediLeftSearch, jumpToPage2,
          layoutRoot, llAddedTitle, llSearchHint, rvAdded, rvRecommend, tvNoData, tvRecommendTitle,
          verticalScrollView);
    }
    // Execution reaches here only through a break. The thrown NullPointerException carries the
    // resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
