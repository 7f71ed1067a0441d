/*
 * Binds dialog_project_recharge_confirm: a LinearLayout root with a title, a RecyclerView, a
 * separator view and left and right text buttons. inflate builds the tree and passes it to bind.
 * bind uses the root itself as layoutDialog, looks up the other children by id in order, and
 * throws on the first missing one. Otherwise it returns a holder with every field set.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogProjectRechargeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogProjectRechargeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialog, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.recyclerView = recyclerView;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the manual addView below attaches when asked, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_project_recharge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectRechargeConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // The cast runs before any id is assigned, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    missingId: {
      LinearLayout layoutDialog = (LinearLayout) rootView;

      // Lookups run recyclerView, tv_btn_left, tv_btn_right, tv_title, view_line. For example, if
      // tv_btn_right is missing, the first two succeed and the break leaves id set to
      // R.id.tv_btn_right.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five looked-up children exist; the root is passed both as rootView
      // and as layoutDialog.
      return new DialogProjectRechargeConfirmBinding((LinearLayout) rootView, layoutDialog,
          recyclerView, tvBtnLeft, tvBtnRight, tvTitle, viewLine);
    }
    // Every path here comes from a break that follows an id assignment, so id names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
