/*
 * Binds the include_caht_panel_expression layout, a LinearLayout root around one EmotionLayout
 * from com.lqr.emoji. bind requires that child and reuses the root as emotionLayout. inflate
 * builds the tree first and then delegates to bind.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.lqr.emoji.EmotionLayout;

public final class IncludeCahtPanelExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child EmotionLayout found under emo_layout.
   */
  @NonNull
  public final EmotionLayout emoLayout;

  /**
   * Same instance as getRoot(); despite the similar name, this is the root LinearLayout, not the
   * EmotionLayout in emoLayout.
   */
  @NonNull
  public final LinearLayout emotionLayout;

  private IncludeCahtPanelExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionLayout emoLayout, @NonNull LinearLayout emotionLayout) {
    this.rootView = rootView;
    this.emoLayout = emoLayout;
    this.emotionLayout = emotionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCahtPanelExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCahtPanelExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_caht_panel_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCahtPanelExpressionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.emo_layout;
      EmotionLayout emoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoLayout == null) {
        break missingId;
      }

      // Aliased from the root after the only lookup, so once emo_layout is found, bind cannot fail
      // on a missing view.
      LinearLayout emotionLayout = (LinearLayout) rootView;

      return new IncludeCahtPanelExpressionBinding((LinearLayout) rootView, emoLayout,
          emotionLayout);
    }
    // Here id can only be emo_layout, the single ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
