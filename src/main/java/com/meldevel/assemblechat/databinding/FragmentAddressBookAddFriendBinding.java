/*
 * Binds the views of the fragment_address_book_add_friend layout to typed final fields, one per id
 * plus the root. inflate builds the tree under an optional parent and passes its root to bind.
 * bind resolves each required view in field order and throws naming the first absent id; otherwise
 * it hands every reference to the private constructor. The root must be a NestedScrollView, since
 * both rootView and svParent are taken from it by cast. Fields never change after construction, so
 * an instance is valid only for the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class FragmentAddressBookAddFriendBinding implements ViewBinding {
  /**
   * Same object as svParent; both come from casting the root in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each declared type must match the class of the view with that id in the layout. The generic
   * lookup in bind is assigned straight to the field, so a mismatch fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clayoutSearchEdit;

  @NonNull
  public final ConstraintLayout clayoutSearchedUserinfo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivChangeBatchIcon;

  @NonNull
  public final ImageView ivIconSearchInEdit;

  @NonNull
  public final ImageView ivIconSearchInTextview;

  @NonNull
  public final ImageView ivSearchedUserAvatar;

  @NonNull
  public final LinearLayout layoutBeforeSearch;

  @NonNull
  public final LinearLayout layoutBtnChangeBatch;

  @NonNull
  public final LinearLayout layoutBtnParent;

  @NonNull
  public final LinearLayout layoutRecommend;

  /**
   * Found by id below the root, so it is a separate view from rootView and svParent.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llConcact;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView rvAddRecommend;

  @NonNull
  public final RecyclerView rvSearchedUser;

  /**
   * Filled by casting the root, not by lookup, so this field and getRoot return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvSearchedUserName;

  @NonNull
  public final TextView tvSearchedUserNooneTip;

  /**
   * Called only from bind, once all nineteen lookups have returned non-null. Many neighbouring
   * parameters share the LinearLayout or ImageView type, so their order here and in bind must stay
   * aligned.
   */
  private FragmentAddressBookAddFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clayoutSearchEdit, @NonNull ConstraintLayout clayoutSearchedUserinfo,
      @NonNull EditText etSearch, @NonNull ImageView ivChangeBatchIcon,
      @NonNull ImageView ivIconSearchInEdit, @NonNull ImageView ivIconSearchInTextview,
      @NonNull ImageView ivSearchedUserAvatar, @NonNull LinearLayout layoutBeforeSearch,
      @NonNull LinearLayout layoutBtnChangeBatch, @NonNull LinearLayout layoutBtnParent,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llConcact, @NonNull LinearLayout llScan,
      @NonNull RecyclerView rvAddRecommend, @NonNull RecyclerView rvSearchedUser,
      @NonNull NestedScrollView svParent, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvSearchedUserName, @NonNull TextView tvSearchedUserNooneTip) {
    this.rootView = rootView;
    this.clayoutSearchEdit = clayoutSearchEdit;
    this.clayoutSearchedUserinfo = clayoutSearchedUserinfo;
    this.etSearch = etSearch;
    this.ivChangeBatchIcon = ivChangeBatchIcon;
    this.ivIconSearchInEdit = ivIconSearchInEdit;
    this.ivIconSearchInTextview = ivIconSearchInTextview;
    this.ivSearchedUserAvatar = ivSearchedUserAvatar;
    this.layoutBeforeSearch = layoutBeforeSearch;
    this.layoutBtnChangeBatch = layoutBtnChangeBatch;
    this.layoutBtnParent = layoutBtnParent;
    this.layoutRecommend = layoutRecommend;
    this.layoutRoot = layoutRoot;
    this.llConcact = llConcact;
    this.llScan = llScan;
    this.rvAddRecommend = rvAddRecommend;
    this.rvSearchedUser = rvSearchedUser;
    this.svParent = svParent;
    this.tvBtnCancel = tvBtnCancel;
    this.tvSearchedUserName = tvSearchedUserName;
    this.tvSearchedUserNooneTip = tvSearchedUserNooneTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot stays false, so the returned view is the
    // layout root, which bind expects to be the NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_address_book_add_friend, parent, false);
    // When attachToParent is true, parent must be non-null, and the view is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookAddFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each search, a break leaves id at the first absent view. For
    // instance, if et_search were missing, the two earlier lookups succeed, id equals
    // R.id.et_search, and no later id is examined.
    missingId: {
      id = R.id.clayout_search_edit;
      LinearLayout clayoutSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (clayoutSearchEdit == null) {
        break missingId;
      }

      id = R.id.clayout_searched_userinfo;
      ConstraintLayout clayoutSearchedUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (clayoutSearchedUserinfo == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_change_batch_icon;
      ImageView ivChangeBatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_search_in_edit;
      ImageView ivIconSearchInEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearchInEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_search_in_textview;
      ImageView ivIconSearchInTextview = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearchInTextview == null) {
        break missingId;
      }

      id = R.id.iv_searched_user_avatar;
      ImageView ivSearchedUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchedUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_before_search;
      LinearLayout layoutBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSearch == null) {
        break missingId;
      }

      id = R.id.layout_btn_change_batch;
      LinearLayout layoutBtnChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnChangeBatch == null) {
        break missingId;
      }

      id = R.id.layout_btn_parent;
      LinearLayout layoutBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnParent == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_concact;
      LinearLayout llConcact = ViewBindings.findChildViewById(rootView, id);
      if (llConcact == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rv_add_recommend;
      RecyclerView rvAddRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAddRecommend == null) {
        break missingId;
      }

      id = R.id.rv_searched_user;
      RecyclerView rvSearchedUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedUser == null) {
        break missingId;
      }

      // Casts the root itself. A root of another class throws ClassCastException here, after the
      // earlier lookups have already run.
      NestedScrollView svParent = (NestedScrollView) rootView;

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_searched_user_name;
      TextView tvSearchedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedUserName == null) {
        break missingId;
      }

      id = R.id.tv_searched_user_noone_tip;
      TextView tvSearchedUserNooneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedUserNooneTip == null) {
        break missingId;
      }

      // The only way out of the block without a break.
      return new FragmentAddressBookAddFriendBinding((NestedScrollView) rootView, clayoutSearchEdit,
          clayoutSearchedUserinfo, etSearch, ivChangeBatchIcon, ivIconSearchInEdit,
          ivIconSearchInTextview, ivSearchedUserAvatar, layoutBeforeSearch, layoutBtnChangeBatch,
          layoutBtnParent, layoutRecommend, layoutRoot, llConcact, llScan, rvAddRecommend,
          rvSearchedUser, svParent, tvBtnCancel, tvSearchedUserName, tvSearchedUserNooneTip);
    }
    // Converts the id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
