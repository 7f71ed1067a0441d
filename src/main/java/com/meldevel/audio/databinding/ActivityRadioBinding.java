/*
 * Binds the radio playback screen layout to typed fields. inflate builds the view tree and bind
 * looks up each required child by id, then wraps them together with the root. Lookups run in a
 * fixed order, and the first one that finds nothing stops with a NullPointerException naming that
 * id, so every public field is non-null once an instance exists. The constructor is private, so
 * instances come only from inflate or bind.
 */
package com.meldevel.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.audio.R;

public final class ActivityRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPlayFloating;

  @NonNull
  public final AppCompatTextView btnPlayStart;

  @NonNull
  public final AppCompatImageView ivRadioPic;

  @NonNull
  public final LinearLayoutCompat llControlBox;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final SeekBar sbTimeBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPlayFloating, @NonNull AppCompatTextView btnPlayStart,
      @NonNull AppCompatImageView ivRadioPic, @NonNull LinearLayoutCompat llControlBox,
      @NonNull LinearLayoutCompat llProgress, @NonNull SeekBar sbTimeBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnPlayFloating = btnPlayFloating;
    this.btnPlayStart = btnPlayStart;
    this.ivRadioPic = ivRadioPic;
    this.llControlBox = llControlBox;
    this.llProgress = llProgress;
    this.sbTimeBar = sbTimeBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is always false here; when
    // attachToParent is true the root is added by addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id still
    // holding the id that failed. For example, if btn_play_start is absent, id equals
    // R.id.btn_play_start and the message names that view.
    missingId: {
      id = R.id.btn_play_floating;
      AppCompatTextView btnPlayFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFloating == null) {
        break missingId;
      }

      id = R.id.btn_play_start;
      AppCompatTextView btnPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayStart == null) {
        break missingId;
      }

      id = R.id.iv_radio_pic;
      AppCompatImageView ivRadioPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioPic == null) {
        break missingId;
      }

      id = R.id.ll_control_box;
      LinearLayoutCompat llControlBox = ViewBindings.findChildViewById(rootView, id);
      if (llControlBox == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.sb_time_bar;
      SeekBar sbTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new ActivityRadioBinding((ConstraintLayout) rootView, btnPlayFloating, btnPlayStart,
          ivRadioPic, llControlBox, llProgress, sbTimeBar, tvEndTime, tvStartTime);
    }
    // Produces the full resource name, for example "com.meldevel.audio:id/sb_time_bar", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
