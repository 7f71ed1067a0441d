/*
 * Wraps item_setting_feedback, whose root is a single TextView exposed both as getRoot() and as
 * tvItemFeedack. bind does no id lookup: it only checks for null and casts the root.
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

public final class ItemSettingFeedbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemFeedack;

  private ItemSettingFeedbackBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemFeedack) {
    this.rootView = rootView;
    this.tvItemFeedack = tvItemFeedack;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFeedbackBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose fields
    // are null. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView raises ClassCastException here.
    TextView tvItemFeedack = (TextView) rootView;

    // The same root object fills both rootView and tvItemFeedack.
    return new ItemSettingFeedbackBinding((TextView) rootView, tvItemFeedack);
  }
}
