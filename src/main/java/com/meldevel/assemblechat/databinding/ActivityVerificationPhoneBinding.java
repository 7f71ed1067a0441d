/*
 * Binds a ConstraintLayout-rooted layout that holds a code input field, a title bar and six text
 * views. inflate creates the tree from R.layout.activity_verification_phone and passes it to bind.
 * bind resolves the eight children by id in a fixed order and throws on the first missing one. No
 * public field holds the root, so getRoot is the only way to reach it.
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
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivityVerificationPhoneBinding implements ViewBinding {
  /**
   * The only reference to the root; with no public root field, callers use getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBtnGetcode;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVerfyPhoneLabel;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Private; bind calls it once all eight lookups have succeeded.
   */
  private ActivityVerificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ACTitleBar tbTop, @NonNull TextView tvBack,
      @NonNull TextView tvBtnGetcode, @NonNull TextView tvBtnNext, @NonNull TextView tvNext,
      @NonNull TextView tvVerfyPhoneLabel, @NonNull TextView tvVerificationTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tbTop = tbTop;
    this.tvBack = tvBack;
    this.tvBtnGetcode = tvBtnGetcode;
    this.tvBtnNext = tvBtnNext;
    this.tvNext = tvNext;
    this.tvVerfyPhoneLabel = tvVerfyPhoneLabel;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  /**
   * Returns the ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent, so the parent only supplies layout params.
    // attachToParent triggers the addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationPhoneBinding bind(@NonNull View rootView) {
    // id tracks the view being checked, so the throw below can name whichever lookup failed.
    int id;
    // Each null result leaves this labelled block and skips the return. Because checks go in field
    // order, if tv_back and tv_next are both missing, tv_back is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_getcode;
      TextView tvBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetcode == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_verfy_phone_label;
      TextView tvVerfyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerfyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_verification_title;
      TextView tvVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every child lookup has succeeded.
      return new ActivityVerificationPhoneBinding((ConstraintLayout) rootView, etCode, tbTop,
          tvBack, tvBtnGetcode, tvBtnNext, tvNext, tvVerfyPhoneLabel, tvVerificationTitle);
    }
    // For example, "com.meldevel.assemblechat:id/et_code" when the code field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
