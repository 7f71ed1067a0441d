/*
 * Binds a LinearLayout-rooted layout with a label-name edit field, a clear image, a list, a title
 * bar and a delete-label text view. inflate creates the tree from
 * R.layout.activity_transfer_label_edit. bind then resolves the five children by id and throws on
 * the first one missing, before the private constructor stores them. The root itself is held
 * twice, as rootView and as layoutRoot.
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

public final class ActivityTransferLabelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediLabelName;

  @NonNull
  public final ImageView imgClear;

  /**
   * The root view cast, not a child, and the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvDeleteLabel;

  /**
   * Reachable only from bind, so a half-filled binding cannot be built.
   */
  private ActivityTransferLabelEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ediLabelName, @NonNull ImageView imgClear,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerview,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvDeleteLabel) {
    this.rootView = rootView;
    this.ediLabelName = ediLabelName;
    this.imgClear = imgClear;
    this.layoutRoot = layoutRoot;
    this.recyclerview = recyclerview;
    this.tbTop = tbTop;
    this.tvDeleteLabel = tvDeleteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is set, the following addView does the
    // attaching, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_transfer_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferLabelEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below; any null result breaks out with id naming that view, which
    // skips the return.
    missingId: {
      id = R.id.edi_label_name;
      EditText ediLabelName = ViewBindings.findChildViewById(rootView, id);
      if (ediLabelName == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // The root itself, so there is no lookup and no chance to break; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_delete_label;
      TextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutRoot.
      return new ActivityTransferLabelEditBinding((LinearLayout) rootView, ediLabelName, imgClear,
          layoutRoot, recyclerview, tbTop, tvDeleteLabel);
    }
    // For example, "com.meldevel.assemblechat:id/img_clear" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
