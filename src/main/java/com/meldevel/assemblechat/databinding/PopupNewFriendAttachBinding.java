/*
 * Wraps the popup_new_friend_attach layout, whose root is itself a TextView, so rootView and
 * tvNewFriendAttach refer to the same object. bind does no id lookups; it rejects a null root and
 * then casts it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldevel.assemblechat.R;

public final class PopupNewFriendAttachBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNewFriendAttach;

  private PopupNewFriendAttachBinding(@NonNull TextView rootView,
      @NonNull TextView tvNewFriendAttach) {
    this.rootView = rootView;
    this.tvNewFriendAttach = tvNewFriendAttach;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewFriendAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewFriendAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_new_friend_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewFriendAttachBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw a ClassCastException.
    TextView tvNewFriendAttach = (TextView) rootView;

    return new PopupNewFriendAttachBinding((TextView) rootView, tvNewFriendAttach);
  }
}
