/*
 * Binds the blacklist layout activity_setting_privacy_blacklist, exposing an EditText, an
 * ImageView, a RecyclerView, a SlideBar, a title bar and the root itself as layoutRoot. inflate
 * creates the hierarchy and passes it to bind, which looks up the five child views by id in a
 * fixed order and returns a filled instance or throws for the first missing one. Nothing here sets
 * an adapter, listener or text; the class only holds the references.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

public final class ActivitySettingPrivacyBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBlacklist;

  @NonNull
  public final ImageView ivBtnSearchblacklist;

  /**
   * Same object as rootView; bind obtains it by casting the root, since an id lookup would only
   * search beneath it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final SlideBar sidrbarBlacklist;

  @NonNull
  public final ACTitleBar tbTop;

  private ActivitySettingPrivacyBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBlacklist, @NonNull ImageView ivBtnSearchblacklist,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvBlacklist,
      @NonNull SlideBar sidrbarBlacklist, @NonNull ACTitleBar tbTop) {
    this.rootView = rootView;
    this.etBlacklist = etBlacklist;
    this.ivBtnSearchblacklist = ivBtnSearchblacklist;
    this.layoutRoot = layoutRoot;
    this.rvBlacklist = rvBlacklist;
    this.sidrbarBlacklist = sidrbarBlacklist;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the new hierarchy detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true requires a non-null parent,
    // because the attach is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_setting_privacy_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_blacklist;
      EditText etBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (etBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_btn_searchblacklist;
      ImageView ivBtnSearchblacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearchblacklist == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a later break still reports the
      // id of the view actually missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_blacklist;
      RecyclerView rvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rvBlacklist == null) {
        break missingId;
      }

      id = R.id.sidrbar_blacklist;
      // SlideBar is the app's own view class; the result is cast to the assigned type, so a view
      // with this id of another class fails with a ClassCastException instead of reaching the null
      // check.
      SlideBar sidrbarBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (sidrbarBlacklist == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      return new ActivitySettingPrivacyBlacklistBinding((LinearLayout) rootView, etBlacklist,
          ivBtnSearchblacklist, layoutRoot, rvBlacklist, sidrbarBlacklist, tbTop);
    }
    // Reached only through a break; the last stored id is turned into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
