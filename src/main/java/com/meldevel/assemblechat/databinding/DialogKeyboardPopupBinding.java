/*
 * Binds the views of the dialog_keyboard_popup layout: a LinearLayout root holding a delete
 * control, digit keys 0 to 9, a dot key and a confirm key. The inflate methods build the view tree
 * and hand it to bind. bind looks up every required child by id in a fixed order and packs them
 * into one holder whose fields cannot be reassigned. Callers reach the root through getRoot and
 * each key through its public final field, all set once in the private constructor.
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

public final class DialogKeyboardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike every key, the delete control is a LinearLayout container rather than a TextView, so it
   * cannot be treated as one without a cast.
   */
  @NonNull
  public final LinearLayout llBtnDelete;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView tvBtn5;

  @NonNull
  public final TextView tvBtn6;

  @NonNull
  public final TextView tvBtn7;

  @NonNull
  public final TextView tvBtn8;

  @NonNull
  public final TextView tvBtn9;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnDot;

  /**
   * Only bind calls this constructor, after checking that each child is non-null, so every field
   * holds a view found in the tree.
   */
  private DialogKeyboardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnDelete, @NonNull TextView tvBtn0, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4,
      @NonNull TextView tvBtn5, @NonNull TextView tvBtn6, @NonNull TextView tvBtn7,
      @NonNull TextView tvBtn8, @NonNull TextView tvBtn9, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnDot) {
    this.rootView = rootView;
    this.llBtnDelete = llBtnDelete;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvBtn5 = tvBtn5;
    this.tvBtn6 = tvBtn6;
    this.tvBtn7 = tvBtn7;
    this.tvBtn8 = tvBtn8;
    this.tvBtn9 = tvBtn9;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnDot = tvBtnDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; the parent, if given, only supplies layout params for
    // the root, and attaching is done below by hand so it happens once.
    View root = inflater.inflate(R.layout.dialog_keyboard_popup, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children of the freshly inflated tree, so a layout lacking any required id
    // fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Each lookup stores its id before searching and breaks on null, so the id held when the block
    // exits is the first missing one. For example, if tv_btn_3 is absent, keys 0, 1 and 2 are
    // found, the break leaves id set to R.id.tv_btn_3, and keys 4 to 9, confirm and dot are never
    // searched.
    missingId: {
      id = R.id.ll_btn_delete;
      // findChildViewById searches the root's descendants, not the root view itself.
      LinearLayout llBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_4;
      TextView tvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_btn_5;
      TextView tvBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn5 == null) {
        break missingId;
      }

      id = R.id.tv_btn_6;
      TextView tvBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_7;
      TextView tvBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn7 == null) {
        break missingId;
      }

      id = R.id.tv_btn_8;
      TextView tvBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn8 == null) {
        break missingId;
      }

      id = R.id.tv_btn_9;
      TextView tvBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn9 == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_dot;
      TextView tvBtnDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDot == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogKeyboardPopupBinding((LinearLayout) rootView, llBtnDelete, tvBtn0, tvBtn1,
          tvBtn2, tvBtn3, tvBtn4, tvBtn5, tvBtn6, tvBtn7, tvBtn8, tvBtn9, tvBtnConfirm, tvBtnDot);
    }
    // Turns the numeric id into its full resource name so the message identifies the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so callers never receive a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
