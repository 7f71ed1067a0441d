/*
 * Wraps the views of the activity_find_show_homepage layout so a caller can reach each child with
 * an id as a typed field instead of searching for it. inflate builds the layout from the inflater
 * and passes the new root to bind; bind can also be called directly on a root already built from
 * this layout. bind tries each id in a set order, stops at the first that has no match under the
 * root, and throws with that id's resource name. Only when every lookup returns a view is the
 * private constructor called, so a binding never holds a null field. The root is required to be a
 * LinearLayout and serves as both rootView and layoutRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityFindShowHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHomepageJoinblacklist;

  @NonNull
  public final ImageView ivBtnHomepageJoinblacklist;

  @NonNull
  public final ImageView ivHomepageHead;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under this id would fail the cast inside
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShowSign;

  @NonNull
  public final LinearLayout llBtnHomepageCall;

  @NonNull
  public final LinearLayout llBtnHomepageMessage;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBtnHomepageAddaddressbook;

  @NonNull
  public final TextView tvBtnHomepageCall;

  @NonNull
  public final TextView tvBtnHomepageDelete;

  @NonNull
  public final TextView tvBtnHomepageMessage;

  @NonNull
  public final TextView tvBtnHomepageShow;

  @NonNull
  public final TextView tvBtnShowRemark;

  @NonNull
  public final TextView tvHomepageJuxinnum;

  @NonNull
  public final TextView tvHomepageName;

  @NonNull
  public final TextView tvHomepageNamebelow;

  @NonNull
  public final TextView tvHomepageRegion;

  @NonNull
  public final TextView tvShowSign;

  /**
   * Reached only from bind, after each argument has been checked against null; the argument order
   * must match the order used at the call site because most parameters share the type TextView.
   */
  private ActivityFindShowHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHomepageJoinblacklist,
      @NonNull ImageView ivBtnHomepageJoinblacklist, @NonNull ImageView ivHomepageHead,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutShowSign, @NonNull LinearLayout llBtnHomepageCall,
      @NonNull LinearLayout llBtnHomepageMessage, @NonNull ACTitleBar tbTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBtnHomepageAddaddressbook,
      @NonNull TextView tvBtnHomepageCall, @NonNull TextView tvBtnHomepageDelete,
      @NonNull TextView tvBtnHomepageMessage, @NonNull TextView tvBtnHomepageShow,
      @NonNull TextView tvBtnShowRemark, @NonNull TextView tvHomepageJuxinnum,
      @NonNull TextView tvHomepageName, @NonNull TextView tvHomepageNamebelow,
      @NonNull TextView tvHomepageRegion, @NonNull TextView tvShowSign) {
    this.rootView = rootView;
    this.clHomepageJoinblacklist = clHomepageJoinblacklist;
    this.ivBtnHomepageJoinblacklist = ivBtnHomepageJoinblacklist;
    this.ivHomepageHead = ivHomepageHead;
    this.ivSex = ivSex;
    this.layoutRoot = layoutRoot;
    this.layoutShowSign = layoutShowSign;
    this.llBtnHomepageCall = llBtnHomepageCall;
    this.llBtnHomepageMessage = llBtnHomepageMessage;
    this.tbTop = tbTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBtnHomepageAddaddressbook = tvBtnHomepageAddaddressbook;
    this.tvBtnHomepageCall = tvBtnHomepageCall;
    this.tvBtnHomepageDelete = tvBtnHomepageDelete;
    this.tvBtnHomepageMessage = tvBtnHomepageMessage;
    this.tvBtnHomepageShow = tvBtnHomepageShow;
    this.tvBtnShowRemark = tvBtnShowRemark;
    this.tvHomepageJuxinnum = tvHomepageJuxinnum;
    this.tvHomepageName = tvHomepageName;
    this.tvHomepageNamebelow = tvHomepageNamebelow;
    this.tvHomepageRegion = tvHomepageRegion;
    this.tvShowSign = tvShowSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityFindShowHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShowHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // makes the call return the layout root itself rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_find_show_homepage, parent, false);
    // A true flag with a null parent is not allowed here; when set, the root is appended to the
    // parent's children after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShowHomepageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once the block is left early, it identifies the id whose
    // view was not found.
    int id;
    // A break from any check skips the return at the end of this block, so execution reaching the
    // code below means one required view was absent.
    missingId: {
      id = R.id.cl_homepage_joinblacklist;
      // Searches the views under rootView for this id and gives null when none matches; the
      // returned view is cast to the variable's type, so a mismatched class raises
      // ClassCastException.
      ConstraintLayout clHomepageJoinblacklist = ViewBindings.findChildViewById(rootView, id);
      if (clHomepageJoinblacklist == null) {
        break missingId;
      }

      id = R.id.iv_btn_homepage_joinblacklist;
      ImageView ivBtnHomepageJoinblacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHomepageJoinblacklist == null) {
        break missingId;
      }

      id = R.id.iv_homepage_head;
      ImageView ivHomepageHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // Cast instead of looked up; it runs after the first four lookups, so a root that is not a
      // LinearLayout is only detected once those ids have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_show_sign;
      LinearLayout layoutShowSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowSign == null) {
        break missingId;
      }

      id = R.id.ll_btn_homepage_call;
      LinearLayout llBtnHomepageCall = ViewBindings.findChildViewById(rootView, id);
      if (llBtnHomepageCall == null) {
        break missingId;
      }

      id = R.id.ll_btn_homepage_message;
      LinearLayout llBtnHomepageMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnHomepageMessage == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_homepage_addaddressbook;
      TextView tvBtnHomepageAddaddressbook = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHomepageAddaddressbook == null) {
        break missingId;
      }

      id = R.id.tv_btn_homepage_call;
      TextView tvBtnHomepageCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHomepageCall == null) {
        break missingId;
      }

      id = R.id.tv_btn_homepage_delete;
      TextView tvBtnHomepageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHomepageDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_homepage_message;
      TextView tvBtnHomepageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHomepageMessage == null) {
        break missingId;
      }

      id = R.id.tv_btn_homepage_show;
      TextView tvBtnHomepageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHomepageShow == null) {
        break missingId;
      }

      id = R.id.tv_btn_show_remark;
      TextView tvBtnShowRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShowRemark == null) {
        break missingId;
      }

      id = R.id.tv_homepage_juxinnum;
      TextView tvHomepageJuxinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageJuxinnum == null) {
        break missingId;
      }

      id = R.id.tv_homepage_name;
      TextView tvHomepageName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageName == null) {
        break missingId;
      }

      id = R.id.tv_homepage_namebelow;
      TextView tvHomepageNamebelow = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageNamebelow == null) {
        break missingId;
      }

      id = R.id.tv_homepage_region;
      TextView tvHomepageRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageRegion == null) {
        break missingId;
      }

      id = R.id.tv_show_sign;
      TextView tvShowSign = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSign == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as layoutRoot, after the same cast used above.
      return new ActivityFindShowHomepageBinding((LinearLayout) rootView, clHomepageJoinblacklist,
          ivBtnHomepageJoinblacklist, ivHomepageHead, ivSex, layoutRoot, layoutShowSign,
          llBtnHomepageCall, llBtnHomepageMessage, tbTop, tv1, tv2, tv3, tvBtnHomepageAddaddressbook,
          tvBtnHomepageCall, tvBtnHomepageDelete, tvBtnHomepageMessage, tvBtnHomepageShow,
          tvBtnShowRemark, tvHomepageJuxinnum, tvHomepageName, tvHomepageNamebelow, tvHomepageRegion,
          tvShowSign);
    }
    // Example: if every id through tv_1 is found but tv_2 is missing, the break leaves id equal to
    // R.id.tv_2, and getResourceName converts that number into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
