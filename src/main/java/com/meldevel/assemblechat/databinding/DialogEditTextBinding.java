/*
 * Turns a view tree from the dialog_edit_text layout into an object with typed fields for an
 * EditText, an ImageView, three TextViews, a plain View and the root LinearLayout. inflate creates
 * the tree and hands it to bind, which resolves each child id in turn and throws, naming the id,
 * at the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

/**
 * All public fields are set once in the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull ImageView ivTop, @NonNull LinearLayout layoutDialog, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivTop = ivTop;
    this.layoutDialog = layoutDialog;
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
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets it supply layout params, while attaching happens
    // explicitly below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break skips the return and leaves id at the lookup that failed; for example, a missing
    // tv_btn_right ends the search before tv_title and view_line are checked.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // layoutDialog is the root view itself, so it needs no lookup and can never take the
      // missing-id path; the cast requires the root to be a LinearLayout.
      LinearLayout layoutDialog = (LinearLayout) rootView;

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

      // rootView and layoutDialog are passed the same object, so getRoot and layoutDialog return
      // one view.
      return new DialogEditTextBinding((LinearLayout) rootView, editContent, ivTop, layoutDialog,
          tvBtnLeft, tvBtnRight, tvTitle, viewLine);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
