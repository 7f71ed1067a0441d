/*
 * Connects a ConstraintLayout root from the dialog_group_notice layout to three typed views
 * beneath it: two TextViews and an EditText. inflate produces the tree and passes it to bind,
 * which looks up each id and throws, naming it, at the first one missing.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGroupNoticeSubmit;

  @NonNull
  public final EditText etGroupNoticeInput;

  @NonNull
  public final TextView noticeTitle;

  private DialogGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGroupNoticeSubmit, @NonNull EditText etGroupNoticeInput,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.btnGroupNoticeSubmit = btnGroupNoticeSubmit;
    this.etGroupNoticeInput = etGroupNoticeInput;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; it is done below only when requested, and a request
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The order is btn_group_notice_submit, et_group_notice_input, notice_title; if the first two
    // are both absent, the exception names btn_group_notice_submit alone.
    missingId: {
      id = R.id.btn_group_notice_submit;
      TextView btnGroupNoticeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupNoticeSubmit == null) {
        break missingId;
      }

      id = R.id.et_group_notice_input;
      EditText etGroupNoticeInput = ViewBindings.findChildViewById(rootView, id);
      if (etGroupNoticeInput == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // The cast holds only when the root view is a ConstraintLayout; any other type throws
      // ClassCastException before an object exists.
      return new DialogGroupNoticeBinding((ConstraintLayout) rootView, btnGroupNoticeSubmit,
          etGroupNoticeInput, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
