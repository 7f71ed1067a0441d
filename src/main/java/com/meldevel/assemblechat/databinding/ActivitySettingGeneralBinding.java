/*
 * Gives typed access to the views of R.layout.activity_setting_general. bind looks up a Switch,
 * the title bar and a TextView by id, in that order, and wraps them with the root in a binding
 * whose fields are all non-null. No reference to the root is kept under a second name here;
 * getRoot() is the only way to reach it.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

public final class ActivitySettingGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.Switch found under R.id.switch_btn_push_nodisturbing; the binding only
   * holds it and sets no state on it.
   */
  @NonNull
  public final Switch switchBtnPushNodisturbing;

  @NonNull
  public final ACTitleBar tbTop;

  @NonNull
  public final TextView tvBtnSettingTypefaceSize;

  private ActivitySettingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchBtnPushNodisturbing, @NonNull ACTitleBar tbTop,
      @NonNull TextView tvBtnSettingTypefaceSize) {
    this.rootView = rootView;
    this.switchBtnPushNodisturbing = switchBtnPushNodisturbing;
    this.tbTop = tbTop;
    this.tvBtnSettingTypefaceSize = tvBtnSettingTypefaceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToParent is false; adding it to the parent is left
    // to the next lines.
    View root = inflater.inflate(R.layout.activity_setting_general, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, switch first, so the first absent id in this order is the
      // one reported.
      id = R.id.switch_btn_push_nodisturbing;
      Switch switchBtnPushNodisturbing = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPushNodisturbing == null) {
        break missingId;
      }

      id = R.id.tb_top;
      ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_btn_setting_typeface_size;
      TextView tvBtnSettingTypefaceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSettingTypefaceSize == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so here a wrong root type surfaces
      // as ClassCastException only when no view is missing.
      return new ActivitySettingGeneralBinding((LinearLayout) rootView,
          switchBtnPushNodisturbing, tbTop, tvBtnSettingTypefaceSize);
    }
    // For example, if the switch exists but tb_top does not, id holds R.id.tb_top and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
