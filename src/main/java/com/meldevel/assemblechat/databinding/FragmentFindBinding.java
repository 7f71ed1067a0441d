/*
 * Wraps the fragment_find layout in an object that keeps direct, typed references to its root
 * LinearLayout and ten named views, among them a Banner, two ImageViews and three TextViews.
 * Callers either let inflate build the view tree and bind it, or pass an existing tree straight to
 * bind. bind looks each view up once by id and builds the object only when every lookup succeeds,
 * so a constructed binding never holds a null field. Because all fields are final, a binding keeps
 * pointing at the views found at bind time for its whole life.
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
import com.youth.banner.Banner;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final ImageView ivBtnFindAdd;

  @NonNull
  public final ImageView ivBtnFindSearch;

  /**
   * Not looked up by id: bind casts the root itself into this field, so layoutRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llBtnFindShow;

  @NonNull
  public final LinearLayout llBtnFindcollege;

  @NonNull
  public final TextView tvBtnFindEquity;

  @NonNull
  public final TextView tvBtnFindLive;

  @NonNull
  public final TextView tvBtnHindFind;

  @NonNull
  public final View viewFindCollege;

  @NonNull
  public final View viewFindShow;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerFind,
      @NonNull ImageView ivBtnFindAdd, @NonNull ImageView ivBtnFindSearch,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llBtnFindShow,
      @NonNull LinearLayout llBtnFindcollege, @NonNull TextView tvBtnFindEquity,
      @NonNull TextView tvBtnFindLive, @NonNull TextView tvBtnHindFind,
      @NonNull View viewFindCollege, @NonNull View viewFindShow) {
    this.rootView = rootView;
    this.bannerFind = bannerFind;
    this.ivBtnFindAdd = ivBtnFindAdd;
    this.ivBtnFindSearch = ivBtnFindSearch;
    this.layoutRoot = layoutRoot;
    this.llBtnFindShow = llBtnFindShow;
    this.llBtnFindcollege = llBtnFindcollege;
    this.tvBtnFindEquity = tvBtnFindEquity;
    this.tvBtnFindLive = tvBtnFindLive;
    this.tvBtnHindFind = tvBtnHindFind;
    this.viewFindCollege = viewFindCollege;
    this.viewFindShow = viewFindShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can create
    // layout params that suit it, and attaching is done by hand below so the same root View
    // reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while the success path
    // returns from inside it, so the code after the block runs only for a missing view.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.banner_find;
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      id = R.id.iv_btn_find_add;
      ImageView ivBtnFindAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFindAdd == null) {
        break missingId;
      }

      id = R.id.iv_btn_find_search;
      ImageView ivBtnFindSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFindSearch == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a LinearLayout throws ClassCastException,
      // but only after the three lookups above have passed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_btn_find_show;
      LinearLayout llBtnFindShow = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFindShow == null) {
        break missingId;
      }

      id = R.id.ll_btn_findcollege;
      LinearLayout llBtnFindcollege = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFindcollege == null) {
        break missingId;
      }

      id = R.id.tv_btn_find_equity;
      TextView tvBtnFindEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFindEquity == null) {
        break missingId;
      }

      id = R.id.tv_btn_find_live;
      TextView tvBtnFindLive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFindLive == null) {
        break missingId;
      }

      id = R.id.tv_btn_hind_find;
      TextView tvBtnHindFind = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHindFind == null) {
        break missingId;
      }

      id = R.id.view_find_college;
      View viewFindCollege = ViewBindings.findChildViewById(rootView, id);
      if (viewFindCollege == null) {
        break missingId;
      }

      id = R.id.view_find_show;
      View viewFindShow = ViewBindings.findChildViewById(rootView, id);
      if (viewFindShow == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as layoutRoot through the
      // earlier cast.
      return new FragmentFindBinding((LinearLayout) rootView, bannerFind, ivBtnFindAdd,
          ivBtnFindSearch, layoutRoot, llBtnFindShow, llBtnFindcollege, tvBtnFindEquity,
          tvBtnFindLive, tvBtnHindFind, viewFindCollege, viewFindShow);
    }
    // Reached only through a break. getResourceName turns the failed id into its full name, so a
    // missing ll_btn_find_show produces a message ending in the package:id/ll_btn_find_show form.
    // Checks run in declaration order, so when several views are missing only the first one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
