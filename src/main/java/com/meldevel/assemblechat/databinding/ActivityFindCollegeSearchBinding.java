/*
 * Holds typed references to the views of the activity_find_college_search layout so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which either returns a
 * binding with every field filled or throws, so an instance never holds a missing view. The
 * private constructor only stores what bind has already found. The layout's root must be a
 * LinearLayout; getRoot and layoutRoot expose that same object.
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

public final class ActivityFindCollegeSearchBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind passes this same object to
   * layoutRoot as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputSrarch;

  @NonNull
  public final ImageView ivBtnSrarchBack;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of
   * searching its children.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llSearchQuestions;

  @NonNull
  public final LinearLayout llSearchShop;

  @NonNull
  public final LinearLayout llSearchTeach;

  @NonNull
  public final RecyclerView rvSearchQuestions;

  @NonNull
  public final RecyclerView rvSearchShop;

  @NonNull
  public final RecyclerView rvSearchTeach;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvSrarchNot;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityFindCollegeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSrarch, @NonNull ImageView ivBtnSrarchBack,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout llSearchQuestions,
      @NonNull LinearLayout llSearchShop, @NonNull LinearLayout llSearchTeach,
      @NonNull RecyclerView rvSearchQuestions, @NonNull RecyclerView rvSearchShop,
      @NonNull RecyclerView rvSearchTeach, @NonNull TextView tvBtnSearch,
      @NonNull TextView tvSrarchNot) {
    this.rootView = rootView;
    this.etInputSrarch = etInputSrarch;
    this.ivBtnSrarchBack = ivBtnSrarchBack;
    this.layoutRoot = layoutRoot;
    this.llSearchQuestions = llSearchQuestions;
    this.llSearchShop = llSearchShop;
    this.llSearchTeach = llSearchTeach;
    this.rvSearchQuestions = rvSearchQuestions;
    this.rvSearchShop = rvSearchShop;
    this.rvSearchTeach = rvSearchTeach;
    this.tvBtnSearch = tvBtnSearch;
    this.tvSrarchNot = tvSrarchNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout to hand to setContentView or to add to a parent; the other fields all sit
    // somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityFindCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the root element, so the
    // root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done separately below.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_college_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCollegeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view that was not found,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.et_input_srarch;
      EditText etInputSrarch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSrarch == null) {
        break missingId;
      }

      id = R.id.iv_btn_srarch_back;
      ImageView ivBtnSrarchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSrarchBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after the first two
      // lookups have succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_search_questions;
      LinearLayout llSearchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llSearchQuestions == null) {
        break missingId;
      }

      id = R.id.ll_search_shop;
      LinearLayout llSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchShop == null) {
        break missingId;
      }

      id = R.id.ll_search_teach;
      LinearLayout llSearchTeach = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTeach == null) {
        break missingId;
      }

      id = R.id.rv_search_questions;
      RecyclerView rvSearchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchQuestions == null) {
        break missingId;
      }

      id = R.id.rv_search_shop;
      RecyclerView rvSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchShop == null) {
        break missingId;
      }

      id = R.id.rv_search_teach;
      RecyclerView rvSearchTeach = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTeach == null) {
        break missingId;
      }

      id = R.id.tv_btn_search;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tv_srarch_not;
      TextView tvSrarchNot = ViewBindings.findChildViewById(rootView, id);
      if (tvSrarchNot == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views; the root is cast again for the
      // rootView field.
      return new ActivityFindCollegeSearchBinding((LinearLayout) rootView, etInputSrarch,
          ivBtnSrarchBack, layoutRoot, llSearchQuestions, llSearchShop, llSearchTeach,
          rvSearchQuestions, rvSearchShop, rvSearchTeach, tvBtnSearch, tvSrarchNot);
    }
    // Worked case: the first eight lookups succeed and tv_btn_search is absent. id then holds
    // R.id.tv_btn_search, and getResourceName turns it into a name of the form
    // package:id/tv_btn_search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
