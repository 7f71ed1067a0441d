/*
 * Holds typed references to the views of the activity_pouch_phoneverification layout: two input
 * fields, a title bar and three text views, all under a LinearLayout root. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds each child by id in a fixed order and
 * creates the object through the private constructor once all six exist. The first id that cannot
 * be found is reported in a NullPointerException, and no instance is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityPouchPhoneverificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPhoneverificationCode;

  /**
   * The two EditText fields differ only by id, code versus phone. Swapping those ids in the layout
   * would swap which field each reference points at, without any error.
   */
  @NonNull
  public final EditText etInputPhoneverificationPhone;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnPhoneverificationAccomplish;

  @NonNull
  public final TextView tvBtnPhoneverificationGetcode;

  @NonNull
  public final TextView tvPhoneverificationTitle;

  private ActivityPouchPhoneverificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPhoneverificationCode,
      @NonNull EditText etInputPhoneverificationPhone, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvBtnPhoneverificationAccomplish,
      @NonNull TextView tvBtnPhoneverificationGetcode,
      @NonNull TextView tvPhoneverificationTitle) {
    this.rootView = rootView;
    this.etInputPhoneverificationCode = etInputPhoneverificationCode;
    this.etInputPhoneverificationPhone = etInputPhoneverificationPhone;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvBtnPhoneverificationAccomplish = tvBtnPhoneverificationAccomplish;
    this.tvBtnPhoneverificationGetcode = tvBtnPhoneverificationGetcode;
    this.tvPhoneverificationTitle = tvPhoneverificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchPhoneverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a root with no parent and no container layout params, leaving
    // it to the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchPhoneverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. addView below attaches it when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pouch_phoneverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchPhoneverificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if both edit texts are present but tb_top is absent, id is R.id.tb_top when the
    // block is left. The message then names tb_top, and the three text views after it are not
    // searched.
    missingId: {
      id = R.id.et_input_phoneverification_code;
      EditText etInputPhoneverificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneverificationCode == null) {
        break missingId;
      }

      id = R.id.et_input_phoneverification_phone;
      EditText etInputPhoneverificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneverificationPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a LinearLayout, or a ClassCastException is
      // thrown before tb_top is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_phoneverification_accomplish;
      TextView tvBtnPhoneverificationAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPhoneverificationAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_btn_phoneverification_getcode;
      TextView tvBtnPhoneverificationGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPhoneverificationGetcode == null) {
        break missingId;
      }

      id = R.id.tv_phoneverification_title;
      TextView tvPhoneverificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneverificationTitle == null) {
        break missingId;
      }

      return new ActivityPouchPhoneverificationBinding((LinearLayout) rootView,
          etInputPhoneverificationCode, etInputPhoneverificationPhone, layoutRoot, tbTop,
          tvBtnPhoneverificationAccomplish, tvBtnPhoneverificationGetcode,
          tvPhoneverificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
