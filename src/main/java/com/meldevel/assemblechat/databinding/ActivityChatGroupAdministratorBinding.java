/*
 * Binds the activity_chat_group_administrator layout to eleven public view fields: an EditText,
 * two ImageViews, two LinearLayouts, three RecyclerViews and three TextViews. inflate creates the
 * tree and hands its root to bind, which resolves each child ID in turn and builds the binding
 * only when none is missing. The class only locates these widgets and sets no adapter, listener or
 * text on them. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * layoutRoot.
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

public final class ActivityChatGroupAdministratorBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in layoutRoot, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAdministratorSearch;

  @NonNull
  public final ImageView ivAdministratorSearch;

  @NonNull
  public final ImageView ivBtnAdministratorBack;

  /**
   * Found under the ID layout_manager like any other child, unlike layoutRoot, which is the root
   * view itself.
   */
  @NonNull
  public final LinearLayout layoutManager;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvAdministratorAdministratornum;

  @NonNull
  public final RecyclerView rvAdministratorPitchon;

  @NonNull
  public final RecyclerView rvAdministratorSelect;

  @NonNull
  public final TextView tvAdministratorAdministratornum;

  @NonNull
  public final TextView tvBtnAdministratorAccomplish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking every view for null, so each field is set once
   * and never changes.
   */
  private ActivityChatGroupAdministratorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputAdministratorSearch, @NonNull ImageView ivAdministratorSearch,
      @NonNull ImageView ivBtnAdministratorBack, @NonNull LinearLayout layoutManager,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvAdministratorAdministratornum,
      @NonNull RecyclerView rvAdministratorPitchon, @NonNull RecyclerView rvAdministratorSelect,
      @NonNull TextView tvAdministratorAdministratornum,
      @NonNull TextView tvBtnAdministratorAccomplish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputAdministratorSearch = etInputAdministratorSearch;
    this.ivAdministratorSearch = ivAdministratorSearch;
    this.ivBtnAdministratorBack = ivBtnAdministratorBack;
    this.layoutManager = layoutManager;
    this.layoutRoot = layoutRoot;
    this.rvAdministratorAdministratornum = rvAdministratorAdministratornum;
    this.rvAdministratorPitchon = rvAdministratorPitchon;
    this.rvAdministratorSelect = rvAdministratorSelect;
    this.tvAdministratorAdministratornum = tvAdministratorAdministratornum;
    this.tvBtnAdministratorAccomplish = tvBtnAdministratorAccomplish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked for, so the parent only shapes the root's
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_chat_group_administrator, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupAdministratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result jumps out of this block, and id is assigned before each lookup so the
    // error path below can name the view that was missing.
    missingId: {
      id = R.id.et_input_administrator_search;
      // findChildViewById returns null when no descendant of rootView has this ID; a view of
      // another class under the ID fails the cast instead.
      EditText etInputAdministratorSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputAdministratorSearch == null) {
        break missingId;
      }

      id = R.id.iv_administrator_search;
      ImageView ivAdministratorSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAdministratorSearch == null) {
        break missingId;
      }

      id = R.id.iv_btn_administrator_back;
      ImageView ivBtnAdministratorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAdministratorBack == null) {
        break missingId;
      }

      id = R.id.layout_manager;
      LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      // Casting the root needs no ID, but it throws ClassCastException if the root is not a
      // LinearLayout, and it runs only after the first four lookups succeed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_administrator_administratornum;
      // Each of the three RecyclerView lookups needs a view of the androidx RecyclerView class or
      // a subclass under its ID.
      RecyclerView rvAdministratorAdministratornum = ViewBindings.findChildViewById(rootView, id);
      if (rvAdministratorAdministratornum == null) {
        break missingId;
      }

      id = R.id.rv_administrator_pitchon;
      RecyclerView rvAdministratorPitchon = ViewBindings.findChildViewById(rootView, id);
      if (rvAdministratorPitchon == null) {
        break missingId;
      }

      id = R.id.rv_administrator_select;
      RecyclerView rvAdministratorSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvAdministratorSelect == null) {
        break missingId;
      }

      id = R.id.tv_administrator_administratornum;
      TextView tvAdministratorAdministratornum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministratorAdministratornum == null) {
        break missingId;
      }

      id = R.id.tv_btn_administrator_accomplish;
      TextView tvBtnAdministratorAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdministratorAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups returned a view.
      return new ActivityChatGroupAdministratorBinding((LinearLayout) rootView,
          etInputAdministratorSearch, ivAdministratorSearch, ivBtnAdministratorBack, layoutManager,
          layoutRoot, rvAdministratorAdministratornum, rvAdministratorPitchon,
          rvAdministratorSelect, tvAdministratorAdministratornum, tvBtnAdministratorAccomplish,
          tvTitle);
    }
    // Example: if rv_administrator_pitchon is missing, the earlier lookups pass, id holds
    // R.id.rv_administrator_pitchon, and the message ends with a name of the form
    // package:id/rv_administrator_pitchon.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first missing view, so only that one is named even if later ones are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
