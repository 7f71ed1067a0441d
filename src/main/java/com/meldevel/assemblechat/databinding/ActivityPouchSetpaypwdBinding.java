/*
 * Holds typed references to the views of the activity_pouch_setpaypwd layout: an
 * MNPasswordEditText input, an ACTitleBar, a hint TextView and the LinearLayout root. Both inflate
 * overloads load that layout and hand the root to bind. bind looks up each child and only then
 * calls the private constructor, so no field of a binding it returns is null. The layout root must
 * be a LinearLayout.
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
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.MNPasswordEditText;

public final class ActivityPouchSetpaypwdBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText etInputSetpaypwd;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvSetpaypwdHint;

  private ActivityPouchSetpaypwdBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText etInputSetpaypwd, @NonNull LinearLayout layoutRoot,
      @NonNull ACTitleBar tbTop, @NonNull TextView tvSetpaypwdHint) {
    this.rootView = rootView;
    this.etInputSetpaypwd = etInputSetpaypwd;
    this.layoutRoot = layoutRoot;
    this.tbTop = tbTop;
    this.tvSetpaypwdHint = tvSetpaypwdHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouchSetpaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouchSetpaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned rather than the parent. Attaching
    // happens by hand below, and that step throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_pouch_setpaypwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouchSetpaypwdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_input_setpaypwd;
      MNPasswordEditText etInputSetpaypwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputSetpaypwd == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_setpaypwd_hint;
      TextView tvSetpaypwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpaypwdHint == null) {
        break missingId;
      }

      return new ActivityPouchSetpaypwdBinding((LinearLayout) rootView, etInputSetpaypwd, layoutRoot,
          tbTop, tvSetpaypwdHint);
    }
    // Only the first failed lookup reaches this line. If et_input_setpaypwd is absent, id is still
    // that id, and the tb_top and tv_setpaypwd_hint checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
