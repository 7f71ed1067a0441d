/*
 * Binds the fragment_ceil_right layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and passes them all to the private
 * constructor. Every field is final and set once, so a returned binding never has a null view. If
 * any of the ten looked-up ids is absent from the tree, bind throws instead of returning a partial
 * binding.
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

public final class FragmentCeilRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; layoutRoot refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediRightSearch;

  @NonNull
  public final TextView jumpToPage1;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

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

  @NonNull
  public final VerticalScrollView verticalScrollView;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private FragmentCeilRightBinding(@NonNull LinearLayout rootView, @NonNull EditText ediRightSearch,
      @NonNull TextView jumpToPage1, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llAdded, @NonNull LinearLayout llRightSearchHint,
      @NonNull NoScrollRecycleView rvAdded, @NonNull NoScrollRecycleView rvRecommend,
      @NonNull TextView tvAddedAppNum, @NonNull TextView tvNoData, @NonNull TextView tvOtherTitle,
      @NonNull VerticalScrollView verticalScrollView) {
    this.rootView = rootView;
    this.ediRightSearch = ediRightSearch;
    this.jumpToPage1 = jumpToPage1;
    this.layoutRoot = layoutRoot;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentCeilRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentCeilRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_ceil_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or a view inflated elsewhere. rootView must be a LinearLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentCeilRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the error names the earliest
      // one. For example, with both edi_right_search and tv_no_data missing, id still holds
      // R.id.edi_right_search at the break.
      id = R.id.edi_right_search;
      EditText ediRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (ediRightSearch == null) {
        break missingId;
      }

      id = R.id.jumpToPage1;
      TextView jumpToPage1 = ViewBindings.findChildViewById(rootView, id);
      if (jumpToPage1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not changed here, and a wrong root
      // type fails with ClassCastException, not the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.vertical_scroll_view;
      VerticalScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentCeilRightBinding((LinearLayout) rootView, ediRightSearch, jumpToPage1,
          layoutRoot, llAdded, llRightSearchHint, rvAdded, rvRecommend, tvAddedAppNum, tvNoData,
          tvOtherTitle, verticalScrollView);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks one of these ids fail at bind time, before any
    // caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
