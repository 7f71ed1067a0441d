/*
 * Binds the dialog_update_user_info layout to five children under a ConstraintLayout root. The
 * inflate methods create the view tree and hand its root to bind. bind finds each child by id in
 * order and builds the binding only when all are present; otherwise it throws, naming the first id
 * that was not found. The resulting object holds only final references, so it reflects the views
 * that were found at bind time.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable field; its lookup rejects a view with id et_content that is not an EditText.
   */
  @NonNull
  public final EditText etContent;

  /**
   * bind requires the layout_btn_close child to be a LinearLayout or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBtnClose;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleName;

  private DialogUpdateUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout layoutBtnClose,
      @NonNull TextView tvBtnSave, @NonNull TextView tvNum, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutBtnClose = layoutBtnClose;
    this.tvBtnSave = tvBtnSave;
    this.tvNum = tvNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by addView only when
    // requested, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_num is absent, the et_content, layout_btn_close and tv_btn_save lookups
    // pass, id is left at tv_num, and the message names it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_btn_close;
      LinearLayout layoutBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUpdateUserInfoBinding((ConstraintLayout) rootView, etContent,
          layoutBtnClose, tvBtnSave, tvNum, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
