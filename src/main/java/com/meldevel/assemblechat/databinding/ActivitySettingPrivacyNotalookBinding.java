/*
 * Binds the layout activity_setting_privacy_notalook, exposing a ConstraintLayout, a RecyclerView,
 * a SlideBar, a title bar, three TextViews and the root itself as layoutRoot. inflate builds the
 * hierarchy and hands it to bind, which resolves seven child ids in a fixed order and either
 * passes them to the private constructor or throws for the first one it cannot find. Nothing here
 * sets an adapter, listener or text; the class only keeps the references, all non-null once an
 * instance exists.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meldevel.assemblechat.view.SlideBar;

public final class ActivitySettingPrivacyNotalookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout from the androidx constraintlayout library, looked up by cl_notalook like
   * any other child view.
   */
  @NonNull
  public final ConstraintLayout clNotalook;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvNotalook;

  @NonNull
  public final SlideBar sidrbarNotalook;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnNotalookAdd;

  @NonNull
  public final TextView tvBtnNotalookMove;

  @NonNull
  public final TextView tvPrivacyNotmember;

  /**
   * Called only from bind. The three TextView parameters sit side by side, so their order must
   * match bind's call or the fields would silently point at the wrong views.
   */
  private ActivitySettingPrivacyNotalookBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotalook, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvNotalook, @NonNull SlideBar sidrbarNotalook,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnNotalookAdd,
      @NonNull TextView tvBtnNotalookMove, @NonNull TextView tvPrivacyNotmember) {
    this.rootView = rootView;
    this.clNotalook = clNotalook;
    this.layoutRoot = layoutRoot;
    this.rvNotalook = rvNotalook;
    this.sidrbarNotalook = sidrbarNotalook;
    this.tbTop = tbTop;
    this.tvBtnNotalookAdd = tvBtnNotalookAdd;
    this.tvBtnNotalookMove = tvBtnNotalookMove;
    this.tvPrivacyNotmember = tvPrivacyNotmember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyNotalookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the hierarchy is created detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyNotalookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params fit it; the manual addView
    // below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_privacy_notalook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyNotalookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_notalook;
      ConstraintLayout clNotalook = ViewBindings.findChildViewById(rootView, id);
      if (clNotalook == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root only, so the root is cast here; id is
      // untouched, so later misses still report their own ids.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_notalook;
      RecyclerView rvNotalook = ViewBindings.findChildViewById(rootView, id);
      if (rvNotalook == null) {
        break missingId;
      }

      id = R.id.sidrbar_notalook;
      SlideBar sidrbarNotalook = ViewBindings.findChildViewById(rootView, id);
      if (sidrbarNotalook == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_notalook_add;
      TextView tvBtnNotalookAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNotalookAdd == null) {
        break missingId;
      }

      // Were tv_btn_notalook_move missing, the six earlier results would be dropped, the message
      // would name tv_btn_notalook_move, and tv_privacy_notmember would never be checked.
      id = R.id.tv_btn_notalook_move;
      TextView tvBtnNotalookMove = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNotalookMove == null) {
        break missingId;
      }

      id = R.id.tv_privacy_notmember;
      TextView tvPrivacyNotmember = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNotmember == null) {
        break missingId;
      }

      // Arguments go positionally in constructor order, with the root passed twice, as rootView
      // and as layoutRoot.
      return new ActivitySettingPrivacyNotalookBinding((LinearLayout) rootView, clNotalook,
          layoutRoot, rvNotalook, sidrbarNotalook, tbTop, tvBtnNotalookAdd, tvBtnNotalookMove,
          tvPrivacyNotmember);
    }
    // Reached only through a break; getResourceName gives the last stored id's package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
