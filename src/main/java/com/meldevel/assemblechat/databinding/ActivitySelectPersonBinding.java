/*
 * Binds the activity_select_person layout, a LinearLayout root with a title bar, a search field
 * and its two buttons, a SmartRefreshLayout and a RecyclerView, to typed final fields. A caller
 * gets a binding either through inflate, which builds the tree and passes it to bind, or by
 * calling bind on an existing tree. bind finds each required view below the root in a fixed order
 * and throws as soon as one is missing, naming its id. It also keeps the root itself as
 * layoutRoot, so every field of a returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource layout/activity_select_person.
 */
public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ACTitleBar abTransferChoosePayeeTitle;

  @NonNull
  public final ImageView btnSelectPersonSearchClear;

  @NonNull
  public final TextView btnTransferChoosePayeeSearch;

  @NonNull
  public final EditText etSelectPersonSearch;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A SmartRefreshLayout from the scwang library; bind looks it up by the id refresh like any
   * other view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTransferChoosePayeeMember;

  private ActivitySelectPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ACTitleBar abTransferChoosePayeeTitle,
      @NonNull ImageView btnSelectPersonSearchClear,
      @NonNull TextView btnTransferChoosePayeeSearch, @NonNull EditText etSelectPersonSearch,
      @NonNull LinearLayout layoutRoot, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvTransferChoosePayeeMember) {
    this.rootView = rootView;
    this.abTransferChoosePayeeTitle = abTransferChoosePayeeTitle;
    this.btnSelectPersonSearchClear = btnSelectPersonSearchClear;
    this.btnTransferChoosePayeeSearch = btnTransferChoosePayeeSearch;
    this.etSelectPersonSearch = etSelectPersonSearch;
    this.layoutRoot = layoutRoot;
    this.refresh = refresh;
    this.rvTransferChoosePayeeMember = rvTransferChoosePayeeMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree whose root layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root, and attaches it afterwards only on
    // request; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id of the first view that was
    // not found.
    int id;
    // Any break out of this block skips the return, so the throw below runs only when some view is
    // missing.
    missingId: {
      id = R.id.ab_transfer_choose_payee_title;
      ACTitleBar abTransferChoosePayeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTransferChoosePayeeTitle == null) {
        break missingId;
      }

      id = R.id.btn_select_person_search_clear;
      ImageView btnSelectPersonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPersonSearchClear == null) {
        break missingId;
      }

      id = R.id.btn_transfer_choose_payee_search;
      TextView btnTransferChoosePayeeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferChoosePayeeSearch == null) {
        break missingId;
      }

      id = R.id.et_select_person_search;
      EditText etSelectPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPersonSearch == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it; the cast throws ClassCastException if
      // the root is not a LinearLayout, and id stays at et_select_person_search.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.refresh;
      // The declared type decides the class expected for this view: if the view with this id is
      // not a SmartRefreshLayout, the assignment fails with ClassCastException, not the
      // missing-view error.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_transfer_choose_payee_member;
      RecyclerView rvTransferChoosePayeeMember = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferChoosePayeeMember == null) {
        break missingId;
      }

      // Values go in constructor order; the root appears twice, once cast as rootView and once as
      // layoutRoot.
      return new ActivitySelectPersonBinding((LinearLayout) rootView, abTransferChoosePayeeTitle,
          btnSelectPersonSearchClear, btnTransferChoosePayeeSearch, etSelectPersonSearch,
          layoutRoot, refresh, rvTransferChoosePayeeMember);
    }
    // Reached only by a break, so the lookup order decides which id is named when more than one
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
