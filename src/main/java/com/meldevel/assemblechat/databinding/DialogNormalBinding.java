/*
 * Binds dialog_normal, a LinearLayout root with a top image, title, content text, separator and
 * left and right text buttons. inflate produces the view tree, and bind checks that each required
 * child exists before building the holder. The first missing id ends the lookup with a
 * NullPointerException naming it, so a returned holder always has every field filled.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Alias of the root view, assigned in bind without any lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only assigns fields; all checking happens in bind before this is called.
   */
  private DialogNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutDialog = layoutDialog;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lends layout params, and the manual addView
    // below runs only for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Lookups run iv_top, tv_btn_left, tv_btn_right, tv_content, tv_title, view_line. For example,
    // if tv_content is missing, three lookups succeed, the fourth breaks with id set to
    // R.id.tv_content, and the title and line are never searched.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root itself serves as layoutDialog; the cast throws ClassCastException if the root is
      // not a LinearLayout, before any later lookup.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all six looked-up children were found.
      return new DialogNormalBinding((LinearLayout) rootView, ivTop, layoutDialog, tvBtnLeft,
          tvBtnRight, tvContent, tvTitle, viewLine);
    }
    // The resource name of the id in hand is put into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
