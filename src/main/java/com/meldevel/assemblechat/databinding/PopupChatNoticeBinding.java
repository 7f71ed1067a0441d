/*
 * Wraps the inflated popup_chat_notice layout, whose root LinearLayout is itself the view exposed
 * as layoutNotice. Unlike the other bindings, bind performs no child lookups. It checks the root
 * for null and uses the same object for both fields.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class PopupChatNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view in both positions.
   */
  @NonNull
  public final LinearLayout layoutNotice;

  private PopupChatNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotice) {
    this.rootView = rootView;
    this.layoutNotice = layoutNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.popup_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatNoticeBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root an exception naming rootView instead of one arising in
    // later code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as layoutNotice, so no search is needed and no missing-id error can occur.
    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    LinearLayout layoutNotice = (LinearLayout) rootView;

    return new PopupChatNoticeBinding((LinearLayout) rootView, layoutNotice);
  }
}
