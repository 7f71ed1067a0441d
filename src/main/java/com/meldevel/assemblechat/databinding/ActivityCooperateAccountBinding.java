/*
 * Gives typed access to the activity_cooperate_account layout: a search edit field with its icon
 * and button inside a search holder, a result list with a tip text, and the title bar. Instances
 * come from inflate, which builds the layout and passes its root on, or from bind on an existing
 * root. bind resolves the seven required children one by one and throws on the first it cannot
 * find, so a returned binding never holds a null field. getRoot and layoutRoot both return the
 * root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityCooperateAccountBinding implements ViewBinding {
  /**
   * The same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCooperateAccountSearchEdit;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSearchHolder;

  @NonNull
  public final RecyclerView rvSearchResultRecyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvAccountRecyclerViewTip;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityCooperateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCooperateAccountSearchEdit, @NonNull LinearLayout layoutRoot,
      @NonNull ConstraintLayout layoutSearchHolder,
      @NonNull RecyclerView rvSearchResultRecyclerView, @NonNull ImageView searchIcon,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvAccountRecyclerViewTip,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.etCooperateAccountSearchEdit = etCooperateAccountSearchEdit;
    this.layoutRoot = layoutRoot;
    this.layoutSearchHolder = layoutSearchHolder;
    this.rvSearchResultRecyclerView = rvSearchResultRecyclerView;
    this.searchIcon = searchIcon;
    this.tbTop = tbTop;
    this.tvAccountRecyclerViewTip = tvAccountRecyclerViewTip;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens next, and only if asked.
    View root = inflater.inflate(R.layout.activity_cooperate_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block know which view was
      // missing.
      id = R.id.et_cooperateAccountSearchEdit;
      EditText etCooperateAccountSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCooperateAccountSearchEdit == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, not the missing-view
      // NullPointerException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_searchHolder;
      ConstraintLayout layoutSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHolder == null) {
        break missingId;
      }

      id = R.id.rv_searchResultRecyclerView;
      RecyclerView rvSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_accountRecyclerViewTip;
      TextView tvAccountRecyclerViewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecyclerViewTip == null) {
        break missingId;
      }

      id = R.id.tv_searchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so it and layoutRoot refer to the same
      // view.
      return new ActivityCooperateAccountBinding((LinearLayout) rootView,
          etCooperateAccountSearchEdit, layoutRoot, layoutSearchHolder, rvSearchResultRecyclerView,
          searchIcon, tbTop, tvAccountRecyclerViewTip, tvSearchBtn);
    }
    // Reached only by a break; turns the failed ID, still held in id, into its resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
