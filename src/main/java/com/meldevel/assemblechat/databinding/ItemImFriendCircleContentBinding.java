/*
 * Wraps the item_im_friend_circle_content layout, whose only bound view is its LinearLayout root;
 * inflate creates the view, and bind only checks it for null and casts it, with no child lookups.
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

public final class ItemImFriendCircleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemImFriendCircleContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFriendCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFriendCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_friend_circle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFriendCircleContentBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null view fails here with the message "rootView"
    // instead of producing a binding whose root is null. A root that is not a LinearLayout throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImFriendCircleContentBinding((LinearLayout) rootView);
  }
}
