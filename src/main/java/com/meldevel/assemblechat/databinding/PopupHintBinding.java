/*
 * Holds typed references to the left and right text views and the title text view of the
 * popup_hint layout, under a LinearLayout root. Callers get an instance from inflate or, when the
 * tree already exists, from bind. bind checks the left, right and title ids in that order and
 * returns a holder only when all three resolve. It throws for the first missing one.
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

public final class PopupHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnPopHintLeft;

  @NonNull
  public final TextView tvBtnPopHintRight;

  @NonNull
  public final TextView tvPopHintTitle;

  /**
   * Private; every argument arrives from bind already checked for null.
   */
  private PopupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnPopHintLeft,
      @NonNull TextView tvBtnPopHintRight, @NonNull TextView tvPopHintTitle) {
    this.rootView = rootView;
    this.tvBtnPopHintLeft = tvBtnPopHintLeft;
    this.tvBtnPopHintRight = tvBtnPopHintRight;
    this.tvPopHintTitle = tvPopHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the inflated root is returned while a supplied parent still
    // supplies layout params; the addView below does any attaching, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHintBinding bind(@NonNull View rootView) {
    // Records the current lookup's id so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_btn_pop_hint_left;
      TextView tvBtnPopHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopHintLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_pop_hint_right;
      TextView tvBtnPopHintRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPopHintRight == null) {
        break missingId;
      }

      id = R.id.tv_pop_hint_title;
      TextView tvPopHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopHintTitle == null) {
        break missingId;
      }

      return new PopupHintBinding((LinearLayout) rootView, tvBtnPopHintLeft, tvBtnPopHintRight,
          tvPopHintTitle);
    }
    // Only reachable via a break. For example, when the left and right views exist but
    // tv_pop_hint_title does not, id holds R.id.tv_pop_hint_title, and the message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
