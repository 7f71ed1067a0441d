/*
 * Binds the activity_chat_setchatbackground layout, a title bar and three TextViews inside a
 * LinearLayout root, as final fields. inflate creates the tree and hands it to bind. bind resolves
 * each child by id and throws on the first one that is absent, so any returned instance has every
 * field set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityChatSetchatbackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSetchatbackgroundPhotoselect;

  @NonNull
  public final TextView tvBtnSetchatbackgroundSelectbackground;

  @NonNull
  public final TextView tvBtnSetchatbackgroundTakea;

  /**
   * Stores the checked references as given. rootView and layoutRoot get the same LinearLayout.
   */
  private ActivityChatSetchatbackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnSetchatbackgroundPhotoselect,
      @NonNull TextView tvBtnSetchatbackgroundSelectbackground,
      @NonNull TextView tvBtnSetchatbackgroundTakea) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnSetchatbackgroundPhotoselect = tvBtnSetchatbackgroundPhotoselect;
    this.tvBtnSetchatbackgroundSelectbackground = tvBtnSetchatbackgroundSelectbackground;
    this.tvBtnSetchatbackgroundTakea = tvBtnSetchatbackgroundTakea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSetchatbackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetchatbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view, and parent only
    // supplies layout parameters. addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_setchatbackground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetchatbackgroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of another type throws ClassCastException
      // before any id is checked. id is still unassigned at this point, but it is assigned before
      // every break, so the throw below always has a value to name.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      // The search covers only the descendants of rootView. The found view must be an ACTitleBar,
      // or the assignment throws ClassCastException instead of reaching the null check.
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_setchatbackground_photoselect;
      TextView tvBtnSetchatbackgroundPhotoselect = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetchatbackgroundPhotoselect == null) {
        break missingId;
      }

      id = R.id.tv_btn_setchatbackground_selectbackground;
      TextView tvBtnSetchatbackgroundSelectbackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetchatbackgroundSelectbackground == null) {
        break missingId;
      }

      id = R.id.tv_btn_setchatbackground_takea;
      TextView tvBtnSetchatbackgroundTakea = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetchatbackgroundTakea == null) {
        break missingId;
      }

      return new ActivityChatSetchatbackgroundBinding((LinearLayout) rootView, layoutRoot, tbTop,
          tvBtnSetchatbackgroundPhotoselect, tvBtnSetchatbackgroundSelectbackground,
          tvBtnSetchatbackgroundTakea);
    }
    // id still holds the first lookup that failed. For example, a missing photo-select view is
    // reported as "com.meldevel.assemblechat:id/tv_btn_setchatbackground_photoselect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
