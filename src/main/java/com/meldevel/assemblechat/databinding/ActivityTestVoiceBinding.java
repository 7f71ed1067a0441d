/*
 * Binds the activity_test_voice layout's Button, TextView and custom WaveView under a LinearLayout
 * root. inflate creates the tree and bind fills the fields. bind returns an instance only when all
 * three ids resolve, and otherwise throws naming the first missing one.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.WaveView;

public final class ActivityTestVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed to the app's own WaveView class, so the view in the layout must be that class or a
   * subclass for the lookup result to be assigned.
   */
  @NonNull
  public final WaveView waveView;

  private ActivityTestVoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView tvResult, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvResult = tvResult;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root, which is what
    // bind needs. A null parent is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_test_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Returns only once btnStart, tvResult and waveView are all non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityTestVoiceBinding((LinearLayout) rootView, btnStart, tvResult, waveView);
    }
    // getResourceName gives the full name of the failing id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
